/*
 * Stand-in for the Compose runtime's Composer.Companion: a holds the empty-slot sentinel.
 */
package G;

public final class ComposerCompanion {
    public static final SnapshotMutationPolicy a = new SnapshotMutationPolicy();
}
