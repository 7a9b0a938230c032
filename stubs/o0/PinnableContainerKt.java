/*
 * Stands in for Compose UI's LocalPinnableContainer: a is the local, null by default.
 */
package o0;

public final class PinnableContainerKt {
    public static final G.CompositionLocal a = new G.CompositionLocal(null);
}
