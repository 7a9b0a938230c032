/*
 * Stand-in for Compose UI's FontWeight: j is Bold.
 */
package E0;

public final class FontWeight {
    public static final FontWeight j = new FontWeight(700);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
