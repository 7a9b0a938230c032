/*
 * Stand-in for Compose UI's Alignment.Horizontal: a plain gravity.
 */
package composeui;

public final class HorizontalAlignment {
    public final int gravity;

    public HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
