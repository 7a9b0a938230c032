/*
 * Stand-in for Compose UI's ComposeView: a FrameLayout whose content block is composed by the
 * composeruntime.Composer stand-in into plain views, again on each state change, until it leaves
 * the window.
 */
package views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import composeruntime.Composer;
import composition.ComposableBlock;

public class ComposeView extends FrameLayout {
    private final LinearLayout root;
    private ComposableBlock content;
    private Composer composer;

    public ComposeView(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The parent composition is not used: each ComposeView composes on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableBlock content) {
        this.content = content;
        if (composer != null) {
            composer.dispose();
        }
        composer = new Composer(root, content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer == null && content != null) {
            composer = new Composer(root, content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
