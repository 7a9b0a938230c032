/*
 * The items ContentView.render shows, copied from loaded content.
 */
package app.ui;

import java.util.List;

public final class ContentModel {
    public final List<?> items;

    public ContentModel(List<?> items) {
        this.items = items;
    }
}
