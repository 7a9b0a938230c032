/*
 * Stand-in for Compose UI's two-dimensional Alignment: a plain gravity.
 */
package composeui;

public final class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
