/*
 * Stand-in for Compose UI's Alignment.Vertical: a plain gravity.
 */
package composeui;

public final class VerticalAlignment {
    public final int gravity;

    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
