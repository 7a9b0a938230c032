/*
 * Stand-in for the Compose runtime's snapshot mutation policies.
 */
package composeruntime;

public final class SnapshotMutationPolicy {
    /** structuralEqualityPolicy(): a write of an equal value changes nothing. */
    public static final SnapshotMutationPolicy StructuralEquality = new SnapshotMutationPolicy();
}
