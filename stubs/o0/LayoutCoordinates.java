/*
 * Stands in for Compose UI's LayoutCoordinates.
 */
package o0;

public interface LayoutCoordinates {
}
