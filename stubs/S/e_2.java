/*
 * Stand-in for Compose UI's Alignment.Horizontal: a plain gravity.
 */
package S;

public final class e_2 {
    public final int gravity;

    public e_2(int gravity) {
        this.gravity = gravity;
    }
}
