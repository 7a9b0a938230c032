/*
 * Stands in for Compose UI's DensityImpl: a Density holding its density in d and a font scale.
 */
package L0;

public final class DensityImpl implements Density {
    public final float d;
    private final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.d = density;
        this.fontScale = fontScale;
    }

    @Override
    public float a() {
        return d;
    }

    @Override
    public float n() {
        return fontScale;
    }
}
