/*
 * Stands in for Compose UI's Density: the density and the font scale.
 */
package composeui;

public interface Density {
    float getDensity();

    float getFontScale();
}
