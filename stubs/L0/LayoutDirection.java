/*
 * Stands in for Compose UI's LayoutDirection.
 */
package L0;

public enum LayoutDirection {
    Ltr,
    Rtl
}
