/*
 * Stands in for Compose UI's NodeCoordinator: a box at x, y in root pixels with a width and height,
 * ending at node L0 (its tail). F is localToRoot and V localBoundingBoxOf over packed offsets
 * (x bits << 32 | y bits).
 */
package q0;

public final class b0_2 implements o0.q_2 {
    private final S.n_2 tail;
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public b0_2(S.n_2 tail, float x, float y, float width, float height) {
        this.tail = tail;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public S.n_2 L0() {
        return tail;
    }

    public long F(long offset) {
        return J2.d_2.d(x + Float.intBitsToFloat((int) (offset >>> 32)), y + Float.intBitsToFloat((int) offset));
    }

    public Y.d_2 V(b0_2 other, boolean clipBounds) {
        float left = other.x - x;
        float top = other.y - y;
        return new Y.d_2(left, top, left + other.width, top + other.height);
    }
}
