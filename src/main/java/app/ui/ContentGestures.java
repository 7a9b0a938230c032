/*
 * KEY keys the pointer input of ScreenScaffold's content, so its gesture block starts once.
 */
package app.ui;

public final class ContentGestures {
    public static final Object KEY = new Object();
}
