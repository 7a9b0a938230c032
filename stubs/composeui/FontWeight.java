/*
 * Stand-in for Compose UI's FontWeight: Bold and the weight it holds.
 */
package composeui;

public final class FontWeight {
    public static final FontWeight Bold = new FontWeight(700);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
