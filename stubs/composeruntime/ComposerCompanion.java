/*
 * Stand-in for the Compose runtime's Composer.Companion: Empty is the empty-slot sentinel.
 */
package composeruntime;

public final class ComposerCompanion {
    public static final Object Empty = new Object();
}
