/*
 * Holds the current ContentValue of a screen in a state that recomposes on change.
 */
package app.ui;

public final class ContentHolder {
    public final G.d0_2 state;

    public ContentHolder(ContentValue initial) {
        this.state = new G.d0_2(initial);
    }
}
