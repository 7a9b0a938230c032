/*
 * Stands in for Compose UI's LayoutCoordinates.
 */
package composeui;

public interface LayoutCoordinates {
}
