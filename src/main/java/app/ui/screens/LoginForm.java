/*
 * Login form: a subscription URL with either a subscription code or a username and password. Each
 * field keeps its text in a remembered state, the two buttons hand the current texts to their
 * callbacks and are off while a login runs, and the error and message lines appear only when set.
 */
package app.ui.screens;

import D.ButtonKt;
import D.OutlinedTextFieldKt;
import D.m1_2;
import D.n1_2;
import D.o1_2;

import G.d0_2;
import G.l_2;
import G.p_2;
import G.X_2;

import app.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginForm {
    /**
     * The stand-in composer never skips, so no dirty flags are computed: every run reads the
     * arguments as given. onSubscription gets (url, code), onCredentials (url, username, password).
     */
    public static final void render(String error, boolean loading, String message, Function2 onSubscription, Function3 onCredentials, p_2 composer, int changed) {
        composer.V(-1583092734);
        // The four texts are remembered in this order, so each keeps its slot across runs.
        d0_2 url = rememberText(composer);
        d0_2 code = rememberText(composer);
        d0_2 username = rememberText(composer);
        d0_2 password = rememberText(composer);
        S.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(S.l_2.a);
        S.o_2 rootModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, ThemeKt.colorScheme.background), 24);
        r.s_2 columnPolicy = r.q_2.a(r.j_2.g(12), S.b_2.o, composer, 6);
        composer.X();
        if (composer.A()) {
            composer.l(q0.i_2.a());
        } else {
            composer.g0();
        }
        G.d_2.P(composer, q0.i_2.c(), columnPolicy);
        G.d_2.P(composer, q0.i_2.d(), S.a_2.d(composer, rootModifier));
        n1_2 typography = (n1_2) composer.k(o1_2.a);
        m1_2.b("ورود به حساب", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.g, composer, 6, 0, 65534);
        OutlinedTextFieldKt.a((String) url.getValue(), value -> set(url, value), fillWidth, !loading, "آدرس اشتراک", false, composer, 0);
        OutlinedTextFieldKt.a((String) code.getValue(), value -> set(code, value), fillWidth, !loading, "کد اشتراک", false, composer, 0);
        ButtonKt.a(() -> onSubscription.invoke(url.getValue(), code.getValue()), fillWidth, !loading, "ورود با کد اشتراک", composer, 0);
        OutlinedTextFieldKt.a((String) username.getValue(), value -> set(username, value), fillWidth, !loading, "نام کاربری", false, composer, 0);
        OutlinedTextFieldKt.a((String) password.getValue(), value -> set(password, value), fillWidth, !loading, "رمز عبور", true, composer, 0);
        ButtonKt.a(() -> onCredentials.invoke(url.getValue(), username.getValue(), password.getValue()), fillWidth, !loading, "ورود با نام کاربری", composer, 0);
        // A null or empty error or message emits no line at all.
        if (error != null && !error.isEmpty()) {
            m1_2.b(error, null, ThemeKt.colorScheme.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.a(), composer, 0, 0, 65530);
        }
        if (message != null && !message.isEmpty()) {
            m1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.a(), composer, 0, 0, 65534);
        }
        composer.r();
        composer.t();
    }

    // One remembered text state, created empty on the first run.
    private static d0_2 rememberText(p_2 composer) {
        Object cached = composer.K();
        if (cached == l_2.a) {
            cached = G.d_2.I("", X_2.i);
            composer.d0(cached);
        }
        return (d0_2) cached;
    }

    private static Unit set(d0_2 state, Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
