/*
 * Holds the current ContentValue of a screen in a state that recomposes on change.
 */
package app.ui;

public final class ContentHolder {
    public final G.SnapshotMutableState state;

    public ContentHolder(ContentValue initial) {
        this.state = new G.SnapshotMutableState(initial);
    }
}
