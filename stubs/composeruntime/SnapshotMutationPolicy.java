/*
 * Stand-in for the Compose runtime's Composer.Empty sentinel and snapshot mutation policies, which
 * the UI files reach as one type.
 */
package composeruntime;

public final class SnapshotMutationPolicy {
    /** structuralEqualityPolicy(): a write of an equal value changes nothing. */
    public static final SnapshotMutationPolicy StructuralEquality = new SnapshotMutationPolicy();
}
