/*
 * Stands in for the Compose runtime's MutableVector: the items in d, of which the first f are in
 * use.
 */
package I;

public final class MutableVector {
    public Object[] d;
    public int f;

    public MutableVector(Object[] d, int f) {
        this.d = d;
        this.f = f;
    }
}
