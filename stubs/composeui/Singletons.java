/*
 * Stands in for the merged singleton class of the toolkit: plain marker objects (node
 * traverse keys, shared pool holders) told apart by the kind given at construction.
 */
package composeui;

public final class Singletons {
    public final int kind;

    public Singletons(int kind) {
        this.kind = kind;
    }
}
