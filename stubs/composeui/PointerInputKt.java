/*
 * Stands in for Compose UI's pointerInput modifier: the view's touches go, as pointer changes,
 * into an InputScope that block reads. block starts once per view and key, on the main thread,
 * and the view takes the touches; once a modifier without it lands, block is cancelled.
 */
package composeui;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Offset;

import input.InputScope;
import input.PointerChange;

import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class PointerInputKt {
    // view -> {key, job, touch listener, claimed by the modifier that is landing}
    private static final WeakHashMap<View, Object[]> running = new WeakHashMap<>();

    public static composeui.Modifier pointerInput(composeui.Modifier modifier, Object key, Function2 block) {
        return composeui.ModifierKt.then(modifier, view -> {
            Object[] run = running.get(view);
            if (run == null || !Objects.equals(run[0], key)) {
                if (run != null) {
                    ((Job) run[1]).cancel(null);
                }
                InputScope input = new InputScope();
                Job job = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> block.invoke(input, cont));
                View.OnTouchListener touches = (v, event) -> {
                    int action = event.getActionMasked();
                    boolean pressed = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
                    input.offer(new PointerChange(pressed, new Offset(event.getX(), event.getY())));
                    return true;
                };
                run = new Object[] {key, job, touches, null};
                running.put(view, run);
            }
            run[3] = Boolean.TRUE;
            view.setOnTouchListener((View.OnTouchListener) run[2]);
        });
    }

    /** Before a modifier lands on view (composeui.ModifierKt.applyTo): its running block is no longer claimed. */
    public static void unclaim(View view) {
        Object[] run = running.get(view);
        if (run != null) {
            run[3] = null;
        }
    }

    /** After a modifier landed: a block that it no longer carries is cancelled. */
    public static void cancelUnclaimed(View view) {
        Object[] run = running.get(view);
        if (run != null && run[3] == null) {
            ((Job) run[1]).cancel(null);
            running.remove(view);
        }
    }
}
