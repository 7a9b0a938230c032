/*
 * Stands in for Compose UI's LayoutDirection.
 */
package composeui;

public enum LayoutDirection {
    Ltr,
    Rtl
}
