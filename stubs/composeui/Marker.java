/*
 * Stands in for the toolkit's plain marker objects (node traverse keys, shared pool holders),
 * told apart by the kind given at construction.
 */
package composeui;

public final class Marker {
    public final int kind;

    public Marker(int kind) {
        this.kind = kind;
    }
}
