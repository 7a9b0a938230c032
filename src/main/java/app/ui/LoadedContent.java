/*
 * Content that has finished loading: its items, in display order.
 */
package app.ui;

import java.util.List;

public final class LoadedContent implements ContentValue {
    public final List<?> data;

    public LoadedContent(List<?> data) {
        this.data = data;
    }
}
