/*
 * Holds the current ContentValue of a screen in a state that recomposes on change.
 */
package app.ui;

public final class ContentHolder {
    public final composeruntime.SnapshotMutableState state;

    public ContentHolder(ContentValue initial) {
        this.state = new composeruntime.SnapshotMutableState(initial);
    }
}
