/*
 * Login form: a subscription URL with either a subscription code or a username and password. Each
 * field keeps its text in a remembered state, the two buttons hand the current texts to their
 * callbacks and are off while a login runs, and the error and message lines appear only when set.
 */
package app.ui.screens;

import material3.ButtonKt;
import material3.OutlinedTextFieldKt;
import material3.TextKt;
import material3.Typography;
import material3.TypographyKt;

import composeruntime.SnapshotMutableState;
import composeruntime.ComposerCompanion;
import composeruntime.Composer;
import composeruntime.SnapshotMutationPolicy;

import app.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginForm {
    /**
     * The stand-in composer never skips, so no dirty flags are computed: every run reads the
     * arguments as given. onSubscription gets (url, code), onCredentials (url, username, password).
     */
    public static final void render(String error, boolean loading, String message, Function2 onSubscription, Function3 onCredentials, Composer composer, int changed) {
        composer.startRestartGroup(-1583092734);
        // The four texts are remembered in this order, so each keeps its slot across runs.
        SnapshotMutableState url = rememberText(composer);
        SnapshotMutableState code = rememberText(composer);
        SnapshotMutableState username = rememberText(composer);
        SnapshotMutableState password = rememberText(composer);
        composeui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(composeui.ModifierCompanion.Empty);
        composeui.Modifier rootModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundClickableKt.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, ThemeKt.colorScheme.background), 24);
        composefoundation.ColumnMeasurePolicy columnPolicy = composefoundation.ColumnKt.columnMeasurePolicy(composefoundation.ArrangementValues.spacedBy(12), composeui.AlignmentCompanion.Start, composer, 6);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeui.ComposeUiNodeCompanion.getConstructor());
        } else {
            composer.useNode();
        }
        composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetMeasurePolicy(), columnPolicy);
        composeruntime.RuntimeKt.set(composer, composeui.ComposeUiNodeCompanion.getSetModifier(), composeui.ModifierKt.materializeModifier(composer, rootModifier));
        Typography typography = (Typography) composer.consume(TypographyKt.LocalTypography);
        TextKt.Text("ورود به حساب", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.titleLarge, composer, 6, 0, 65534);
        OutlinedTextFieldKt.OutlinedTextField((String) url.getValue(), value -> set(url, value), fillWidth, !loading, "آدرس اشتراک", false, composer, 0);
        OutlinedTextFieldKt.OutlinedTextField((String) code.getValue(), value -> set(code, value), fillWidth, !loading, "کد اشتراک", false, composer, 0);
        ButtonKt.Button(() -> onSubscription.invoke(url.getValue(), code.getValue()), fillWidth, !loading, "ورود با کد اشتراک", composer, 0);
        OutlinedTextFieldKt.OutlinedTextField((String) username.getValue(), value -> set(username, value), fillWidth, !loading, "نام کاربری", false, composer, 0);
        OutlinedTextFieldKt.OutlinedTextField((String) password.getValue(), value -> set(password, value), fillWidth, !loading, "رمز عبور", true, composer, 0);
        ButtonKt.Button(() -> onCredentials.invoke(url.getValue(), username.getValue(), password.getValue()), fillWidth, !loading, "ورود با نام کاربری", composer, 0);
        // A null or empty error or message emits no line at all.
        if (error != null && !error.isEmpty()) {
            TextKt.Text(error, null, ThemeKt.colorScheme.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 0, 0, 65530);
        }
        if (message != null && !message.isEmpty()) {
            TextKt.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 0, 0, 65534);
        }
        composer.endNode();
        composer.endRestartGroup();
    }

    // One remembered text state, created empty on the first run.
    private static SnapshotMutableState rememberText(Composer composer) {
        Object cached = composer.rememberedValue();
        if (cached == ComposerCompanion.Empty) {
            cached = composeruntime.RuntimeKt.mutableStateOf("", SnapshotMutationPolicy.StructuralEquality);
            composer.updateRememberedValue(cached);
        }
        return (SnapshotMutableState) cached;
    }

    private static Unit set(SnapshotMutableState state, Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
