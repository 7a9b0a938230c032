/*
 * Stands in for Compose UI's Density: a() is the density, n() the font scale.
 */
package L0;

public interface Density {
    float a();

    float n();
}
