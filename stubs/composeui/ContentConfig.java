/*
 * Stands in for the display configuration a content screen passes on to its renderer; the
 * stand-in carries nothing.
 */
package composeui;

public final class ContentConfig {
}
