/*
 * Drives MainActivity's login form through its views against a PanelServer started for each test
 * on port 0. Fields are found by hint and buttons by label in a breadth-first list of the window's
 * views, and type and click act on them. await then polls until a text or the view model's state
 * shows the outcome. A successful login appears as a connection-screen label, while a failed one
 * leaves an error text on the form.
 */
package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.zallato.vpn.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import panel.PanelServer;

/** Jobs 2 and 3 on screen: the login form of MainActivity against the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFormTest {
    private PanelServer panel;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        panel = PanelServer.start(0);
        // setup() takes the activity through create, start and resume, so the form is on screen
        // before anything is typed.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        panel.stop();
    }

    @Test
    public void codeLoginReplacesTheFormWithTheConnectionScreen() {
        type("آدرس اشتراک", panel.baseUrl);
        type("کد اشتراک", "DEMO-2024");
        click("ورود با کد اشتراک");
        // A label of the connection screen appearing marks the login as finished.
        await(() -> texts().contains("سرویس فعال"));
        assertTrue(activity.getViewModel().state.getValue().isLoggedIn);
        assertFalse(texts().contains("ورود به حساب"));
    }

    @Test
    public void wrongPasswordShowsTheErrorThenTheRightOneLogsIn() {
        type("آدرس اشتراک", panel.baseUrl);
        type("نام کاربری", "demo");
        type("رمز عبور", "wrong");
        click("ورود با نام کاربری");
        // The panel's bad-credentials message appears while the form stays on screen. The same
        // form then accepts the right password.
        await(() -> texts().contains(PanelServer.BAD_CREDENTIALS));
        assertTrue(texts().contains("ورود به حساب"));
        type("رمز عبور", "demo-pass");
        click("ورود با نام کاربری");
        await(() -> texts().contains("سرویس فعال"));
    }

    @Test
    public void emptyCodeShowsTheErrorOnTheForm() {
        type("آدرس اشتراک", panel.baseUrl);
        click("ورود با کد اشتراک");
        // Waits both for an error and for the button to be enabled again, so the checks below run
        // only after the request has settled.
        await(() -> activity.getViewModel().state.getValue().error != null && button("ورود با کد اشتراک").isEnabled());
        String error = activity.getViewModel().state.getValue().error;
        assertTrue(texts().contains(error));
        assertFalse(activity.getViewModel().state.getValue().isLoggedIn);
    }

    private void type(String hint, String text) {
        // If several fields share the hint, the last one found in the view list is used.
        EditText field = null;
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
                field = (EditText) view;
            }
        }
        assertNotNull(hint + texts(), field);
        field.setText(text);
        idle();
        // After idling, the field must still hold the typed text, so the screen did not rewrite
        // it.
        assertEquals(text, field.getText().toString());
    }

    private Button button(String label) {
        for (View view : views(activity.getWindow().getDecorView())) {
            // Returns the first match in breadth-first order, and fails the test when no button
            // carries the label.
            if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
                return (Button) view;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private void click(String label) {
        // performClick returns true only when a click listener ran, so a button without one fails
        // here.
        assertTrue(button(label).performClick());
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView())) {
            // EditTexts are left out so that typed values do not count as shown texts.
            if (view instanceof TextView && !(view instanceof EditText)) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        // Works breadth-first: children are appended to the list being scanned, and the loop
        // reaches them because the size is read again on each pass.
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) all.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    all.add(group.getChildAt(j));
                }
            }
        }
        return all;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            // Idling before each check lets done see the screen's latest state. The wait gives up
            // after 15 seconds, and an interrupted sleep becomes a test failure.
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
