/*
 * Stand-in for Compose UI's Alignment.Vertical: a plain gravity.
 */
package S;

public final class f {
    public final int gravity;

    public f(int gravity) {
        this.gravity = gravity;
    }
}
