/*
 * Stands in for Compose UI's DensityImpl: a Density holding its density and a font scale.
 */
package composeui;

public final class DensityImpl implements Density {
    public final float density;
    private final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
