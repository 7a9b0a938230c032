/*
 * Stands in for Compose UI's NodeCoordinator: a box at x, y in root pixels with a width and height,
 * ending at its tail node. localToRoot and localBoundingBoxOf work over packed offsets
 * (x bits << 32 | y bits).
 */
package composeui;

public final class NodeCoordinator implements composeui.LayoutCoordinates {
    private final composeui.ModifierNode tail;
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public NodeCoordinator(composeui.ModifierNode tail, float x, float y, float width, float height) {
        this.tail = tail;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public composeui.ModifierNode getTail() {
        return tail;
    }

    public long localToRoot(long offset) {
        return composeui.UiKt.Offset(x + Float.intBitsToFloat((int) (offset >>> 32)), y + Float.intBitsToFloat((int) offset));
    }

    public composeui.Rect localBoundingBoxOf(NodeCoordinator other, boolean clipBounds) {
        float left = other.x - x;
        float top = other.y - y;
        return new composeui.Rect(left, top, left + other.width, top + other.height);
    }
}
