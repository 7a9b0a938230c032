/*
 * Stand-in for Compose UI's ComposeUiNode: its Companion (the files only touch it).
 */
package composeui;

public final class ComposeUiNode {
    public static final ComposeUiNodeCompanion Companion = new ComposeUiNodeCompanion();
}
