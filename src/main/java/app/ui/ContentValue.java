/*
 * A state of a ContentHolder's content. Only LoadedContent is rendered; any other value renders
 * nothing.
 */
package app.ui;

public interface ContentValue {
}
