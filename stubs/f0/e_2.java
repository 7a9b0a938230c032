/*
 * Stands in for f0.e_2, the merged singleton class of the toolkit: plain marker objects (node
 * traverse keys, shared pool holders) told apart by the kind given at construction.
 */
package f0;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
