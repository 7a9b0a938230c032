/*
 * Stand-in for Compose UI's two-dimensional Alignment: a plain gravity.
 */
package S;

public final class g_2 {
    public final int gravity;

    public g_2(int gravity) {
        this.gravity = gravity;
    }
}
