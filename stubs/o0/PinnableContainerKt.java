/*
 * Stands in for Compose UI's LocalPinnableContainer: the local, null by default.
 */
package o0;

public final class PinnableContainerKt {
    public static final G.CompositionLocal LocalPinnableContainer = new G.CompositionLocal(null);
}
