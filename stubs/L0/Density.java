/*
 * Stands in for Compose UI's Density: the density and the font scale.
 */
package L0;

public interface Density {
    float getDensity();

    float getFontScale();
}
