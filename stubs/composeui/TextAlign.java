/*
 * Stand-in for Compose UI's TextAlign value class (1 left, 2 right, 3 center, 5 start, 6 end).
 */
package composeui;

public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
