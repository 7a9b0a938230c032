/*
 * Stands in for Compose UI's NodeCoordinator: a box at x, y in root pixels with a width and height,
 * ending at its tail node. localToRoot and localBoundingBoxOf work over packed offsets
 * (x bits << 32 | y bits).
 */
package q0;

public final class NodeCoordinator implements o0.LayoutCoordinates {
    private final S.ModifierNode tail;
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public NodeCoordinator(S.ModifierNode tail, float x, float y, float width, float height) {
        this.tail = tail;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public S.ModifierNode getTail() {
        return tail;
    }

    public long localToRoot(long offset) {
        return J2.UiKt.Offset(x + Float.intBitsToFloat((int) (offset >>> 32)), y + Float.intBitsToFloat((int) offset));
    }

    public Y.Rect localBoundingBoxOf(NodeCoordinator other, boolean clipBounds) {
        float left = other.x - x;
        float top = other.y - y;
        return new Y.Rect(left, top, left + other.width, top + other.height);
    }
}
