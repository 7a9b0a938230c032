/*
 * Stands in for Compose UI's LocalPinnableContainer: a is the local, null by default.
 */
package o0;

public final class L_2 {
    public static final G.z_2 a = new G.z_2(null);
}
