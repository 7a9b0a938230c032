/*
 * Stands in for Compose UI's FontFamily.Resolver; text code only compares it by reference.
 */
package composeui;

public final class FontFamilyResolver {
}
