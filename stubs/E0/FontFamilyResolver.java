/*
 * Stands in for Compose UI's FontFamily.Resolver; text code only compares it by reference.
 */
package E0;

public final class FontFamilyResolver {
}
