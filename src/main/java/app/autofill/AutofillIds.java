/*
 * Builds the AutofillId of a virtual child inside a content capture session (API 29 and later).
 */
package app.autofill;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class AutofillIds {

    private AutofillIds() {
    }

    // The session pairs the parent's id with the virtual child id; nothing is cached.
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newAutofillId(parentId, virtualId);
    }
}
