/*
 * Stands in for Compose UI's LocalPinnableContainer: the local, null by default.
 */
package composeui;

public final class PinnableContainerKt {
    public static final composeruntime.CompositionLocal LocalPinnableContainer = new composeruntime.CompositionLocal(null);
}
