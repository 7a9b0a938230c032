/*
 * Stands in for Compose UI's Rect: left a, top b, right c, bottom d; h is translate by a packed
 * offset (x bits << 32 | y bits).
 */
package Y;

public final class Rect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public Rect(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public Rect h(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >>> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Rect(a + dx, b + dy, c + dx, d + dy);
    }
}
