/*
 * Stand-in for Compose UI's ComposeUiNode: its Companion (the files only touch it).
 */
package q0;

public final class ComposeUiNode {
    public static final ComposeUiNodeCompanion Companion = new ComposeUiNodeCompanion();
}
