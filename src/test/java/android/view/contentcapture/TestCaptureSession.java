/*
 * A ContentCaptureSession with no capture service behind it: each overridden member either does
 * nothing or returns a fixed value, so code under test can hold a session.
 */
package android.view.contentcapture;

import android.content.ComponentName;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.autofill.AutofillId;

import java.util.ArrayList;

/** A session with no service behind it (the base class's abstract members are package-private). */
public final class TestCaptureSession extends ContentCaptureSession {
    /**
     * The session is its own main session, so a lookup of the main session stops here.
     */
    @Override ContentCaptureSession getMainCaptureSession() { return this; }
    @Override void start(IBinder a, IBinder b, ComponentName c, int d) { }
    /**
     * It always reports itself enabled, and setDisabled returns false whatever it is asked.
     */
    @Override boolean isDisabled() { return false; }
    @Override boolean setDisabled(boolean a) { return false; }
    /**
     * A new child is this same object, so child sessions are not tracked separately.
     */
    @Override ContentCaptureSession newChild(ContentCaptureContext a) { return this; }
    /**
     * From here on, flushes, context updates, destruction and every view and session notification
     * are accepted and dropped.
     */
    @Override void flush(int a) { }
    @Override void updateContentCaptureContext(ContentCaptureContext a) { }
    @Override void onDestroy() { }
    @Override void internalNotifyViewAppeared(int a, ViewNode.ViewStructureImpl b) { }
    @Override void internalNotifyViewDisappeared(int a, AutofillId b) { }
    @Override void internalNotifyViewTextChanged(int a, AutofillId b, CharSequence c) { }
    @Override void internalNotifyViewInsetsChanged(int a, Insets b) { }
    @Override void internalNotifyViewTreeEvent(int a, boolean b) { }
    @Override void internalNotifySessionResumed() { }
    @Override void internalNotifySessionPaused() { }
    @Override void internalNotifyChildSessionStarted(int a, int b, ContentCaptureContext c) { }
    @Override void internalNotifyChildSessionFinished(int a, int b) { }
    @Override void internalNotifyContextUpdated(int a, ContentCaptureContext b) { }
    @Override public void notifyWindowBoundsChanged(int a, Rect b) { }
    @Override public void notifyContentCaptureEvents(SparseArray<ArrayList<Object>> a) { }
}
