/*
 * Stand-in for Compose UI's FontWeight: j is Bold.
 */
package E0;

public final class z_2 {
    public static final z_2 j = new z_2(700);
    public final int weight;

    public z_2(int weight) {
        this.weight = weight;
    }
}
