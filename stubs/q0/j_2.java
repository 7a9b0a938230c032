/*
 * Stand-in for Compose UI's ComposeUiNode: c is its Companion (the files only touch it).
 */
package q0;

public final class j_2 {
    public static final i_2 c = new i_2();
}
