package app.autofill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.TestCaptureSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ContentCaptureAutofillHelperTest {
    @Test
    public void virtualChildIdUnderTheViewFromApi29AndNullBelow() {
        View view = new View(RuntimeEnvironment.getApplication());
        ContentCaptureAutofillHelper helper = new ContentCaptureAutofillHelper(new TestCaptureSession(), view);
        AutofillId id = helper.autofillIdFor(7L);
        assertEquals(view.getAutofillId().getViewId(), id.getViewId());
        assertEquals(7L, id.getVirtualChildLongId());
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            assertNull(helper.autofillIdFor(7L));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
