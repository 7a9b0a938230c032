/*
 * Stand-in for Compose UI's TextAlign value class (1 left, 2 right, 3 center, 5 start, 6 end).
 */
package K0;

public final class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
