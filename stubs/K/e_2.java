/*
 * Stands in for androidx.core's AutofillIdCompat: a holds the platform AutofillId it wraps.
 */
package K;

public final class e_2 {
    public final Object a;

    public e_2(Object a) {
        this.a = a;
    }
}
