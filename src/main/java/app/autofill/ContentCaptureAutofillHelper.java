/*
 * Pairs a virtual child id with the host view's AutofillId inside the stored session to produce a
 * new AutofillId, or gives null below API 29.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

import androidx.core.view.ViewCompat;
import androidx.core.view.autofill.AutofillIdCompat;

/**
 * Creates autofill ids for virtual children of a view within a content capture session
 * (API 29 and later).
 */
public final class ContentCaptureAutofillHelper {

   public final Object session;

   public final View view;

    public ContentCaptureAutofillHelper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId autofillIdFor(long id){
	    // Below API 29 the session is never cast or touched and null is returned.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
		ContentCaptureSession session = (ContentCaptureSession) this.session;
		AutofillIdCompat parentId = ViewCompat.getAutofillId(this.view);
		// Fails with NullPointerException if ViewCompat.getAutofillId gives null for the view;
		// toAutofillId() gives the platform AutofillId that it wraps.
		Objects.requireNonNull(parentId);
		AutofillId autofillId = AutofillIds.newAutofillId(session, parentId.toAutofillId(), id);
		return autofillId;
	    } else {
		return null;
	    }
	}

}
