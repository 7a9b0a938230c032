/*
 * Stands in for Compose UI's LayoutDirection.
 */
package L0;

public enum k_2 {
    Ltr,
    Rtl
}
