/*
 * Compose bodies chosen by kind. Kind 0 reads the view model's state and tunnelStats into State
 * holders on each run and renders LoginForm or ConnectionScreen, creating its callbacks once and
 * keeping them in composer slots. Kind 1 nests a kind 0 instance inside AppTheme, and the
 * remaining kind hands the activity field, which then holds content rather than an activity, to
 * MaterialThemeKt.MaterialTheme with the theme's colors, shapes and typography.
 */
package app.ui.main;

import material3.MaterialThemeKt;
import material3.Typography;
import material3.ColorScheme;

import composeruntime.State;
import composeruntime.ComposerCompanion;
import composeruntime.Composer;

import app.actions.ActivityAction;
import app.binding.NoArgReference;
import app.callable.TwoArgReference;
import app.reference.ThreeArgReference;
import app.ui.screens.LoginForm;
import app.ui.VpnScreens;
import app.ui.theme.ThemeKt;
import app.ui.theme.TypeKt;
import app.vpn.model.Protocol;
import app.vpn.model.TunnelStats;
import app.vpn.session.VpnUiState;
import app.vpn.session.VpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import net.zallato.vpn.MainActivity;
import net.zallato.vpn.core.AppManifest;

/**
 * Composable content: kind 0 shows the login form or the connection screen, kind 1 wraps
 * kind 0 in the app theme, any other kind applies the theme to the given content.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Fixed at construction; it alone decides which branch of invoke runs.
     */
    public final int kind;
    /**
     * A MainActivity for kinds 0 and 1 but a composeruntime.ComposableLambda for every other kind;
     * the casts in invoke fail with ClassCastException otherwise.
     */
    public final Object activity;

    public ComposeContentLambda(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * p1 is always the composer Composer and p2 a Number of change flags; every branch returns
     * Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object a = activity;

        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();

                // The low two bits of $changed are tested: when they equal 2, for example $changed
                // 6 since 6 & 3 is 2, and $composer.getSkipping() is true, the body is skipped
                // through $composer.skipToGroupEnd() and nothing is read from the view model.
                if ((($changed & 0x3) == 0x2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    MainActivity activity = (MainActivity) a;

                    // Both holders are read again each time a field is needed below, so every read
                    // sees the holder's current value.
                    State uiState = composeruntime.SnapshotStateKt.collectAsState(activity.getViewModel().state, $composer);

                    State statsState = composeruntime.SnapshotStateKt.collectAsState(activity.getViewModel().tunnelStats, $composer);

                    // The login flag alone picks the screen; error, loading and message matter
                    // only on the login side.
                    boolean notLoggedIn = !((VpnUiState) uiState.getValue()).isLoggedIn;

                    // Compared with what $composer.rememberedValue() returns, to tell an empty slot
                    // from a stored callback.
                    Object empty = ComposerCompanion.Empty;

                    if (notLoggedIn) {
                        // Each branch opens its own replace group with a distinct key and closes it
                        // with end(false) at its end; every inner block nests its own pair the same
                        // way.
                        $composer.startReplaceGroup(285812060);

                        String error = ((VpnUiState) uiState.getValue()).error;
                        boolean loading = ((VpnUiState) uiState.getValue()).isLoading;

                        String message = ((VpnUiState) uiState.getValue()).username;

                        Function2 loginSubscription;
                        {
                            VpnViewModel viewModel = activity.getViewModel();

                            $composer.startReplaceGroup(-1930434876);

                            // A new reference is built when changedInstance reports true for the
                            // view model or the slot is empty; otherwise the stored one is reused,
                            // so LoginForm keeps getting the same callback across runs.
                            boolean invalid = $composer.changedInstance(viewModel);

                            Object it = $composer.rememberedValue();
                            if (invalid || it == empty) {
                                // Bound reference to loginWithSubscription on this view model,
                                // taking two Strings as its descriptor string states.
                                TwoArgReference value =
                                    new TwoArgReference(
                                        2,
                                        viewModel,
                                        VpnViewModel.class,
                                        "loginWithSubscription",
                                        "loginWithSubscription(Ljava/lang/String;Ljava/lang/String;)V",
                                        0,
                                        2
                                    );

                                $composer.updateRememberedValue(value);
                                it = value;
                            }

                            // The slot value is cast through FunctionReferenceImpl to Function2;
                            // anything else stored in that slot would throw ClassCastException.
                            loginSubscription = (Function2) (FunctionReferenceImpl) it;

                            // Closes the group opened just above; each startReplaceGroup in this
                            // method is matched by one end(false) in the same block.
                            $composer.end(false);
                        }

                        Function3 loginCredentials;
                        {
                            VpnViewModel viewModel = activity.getViewModel();

                            $composer.startReplaceGroup(-1930432221);

                            // Same caching rule as for loginSubscription: rebuilt only when h
                            // reports true for the view model or nothing is stored.
                            boolean invalid = $composer.changedInstance(viewModel);

                            Object it = $composer.rememberedValue();
                            if (invalid || it == empty) {
                                // Takes three Strings, matching the descriptor given for
                                // loginWithCredentials.
                                ThreeArgReference value =
                                    new ThreeArgReference(
                                        3,
                                        viewModel,
                                        VpnViewModel.class,
                                        "loginWithCredentials",
                                        "loginWithCredentials(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                                        0,
                                        1
                                    );

                                $composer.updateRememberedValue(value);
                                it = value;
                            }

                            FunctionReferenceImpl reference = (FunctionReferenceImpl) it;

                            $composer.end(false);

                            loginCredentials = (Function3) reference;
                        }

                        // The trailing 0 is passed as LoginForm's change flags.
                        LoginForm.render(
                            error,
                            loading,
                            message,
                            loginSubscription,
                            loginCredentials,
                            $composer,
                            0
                        );

                        // Closes the login branch group before invoke returns.
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(286260351);

                        AppManifest manifest =
                            ((VpnUiState) uiState.getValue()).manifest;

                        // A missing manifest is replaced by a default AppManifest, so
                        // ConnectionScreen never receives null.
                        if (manifest == null) {
                            manifest = new AppManifest();
                        }

                        Protocol selectedProtocol =
                            ((VpnUiState) uiState.getValue()).protocol;

                        String selectedServerId =
                            ((VpnUiState) uiState.getValue()).serverId;

                        // Stats come from the second holder, separate from the login and selection
                        // state.
                        TunnelStats tunnelStats =
                            (TunnelStats) statsState.getValue();

                        boolean isConnected =
                            activity.getViewModel().isConnected();

                        Function1 onSelectProtocol;
                        {
                            $composer.startReplaceGroup(-1930416860);

                            // Keyed on the activity rather than the view model, because the
                            // callback holds the activity and asks it for the view model on every
                            // call.
                            boolean invalid = $composer.changedInstance(activity);
                            Object it = $composer.rememberedValue();

                            if (invalid || it == empty) {
                                // Kind 0 of ProtocolSelectCallback stops any tunnel, stores the
                                // protocol and resets the server to "__smart__".
                                Function1 value =
                                    new ProtocolSelectCallback(
                                        activity,
                                        0
                                    );

                                $composer.updateRememberedValue(value);
                                it = value;
                            }

                            onSelectProtocol = (Function1) it;
                            $composer.end(false);
                        }

                        Function1 onSelectServer;
                        {
                            $composer.startReplaceGroup(-1930409336);

                            boolean invalid = $composer.changedInstance(activity);
                            Object it = $composer.rememberedValue();

                            if (invalid || it == empty) {
                                // Kind 1 stores the chosen server id and leaves the protocol
                                // alone.
                                Function1 value =
                                    new ProtocolSelectCallback(
                                        activity,
                                        1
                                    );

                                $composer.updateRememberedValue(value);
                                it = value;
                            }

                            onSelectServer = (Function1) it;
                            $composer.end(false);
                        }

                        Function0 onConnect;
                        {
                            $composer.startReplaceGroup(-1930401479);

                            boolean invalid = $composer.changedInstance(activity);
                            Object it = $composer.rememberedValue();

                            if (invalid || it == empty) {
                                // ActivityAction of kind 3 bound to the activity serves as the
                                // connect action.
                                Object value =
                                    new ActivityAction(3, activity);

                                $composer.updateRememberedValue(value);
                                it = value;
                            }

                            onConnect = (Function0) it;
                            $composer.end(false);
                        }

                        Function0 onRefresh;
                        {
                            VpnViewModel viewModel = activity.getViewModel();

                            $composer.startReplaceGroup(-1930391650);

                            // Same rule: a bound refreshManifest taking no arguments, rebuilt only
                            // when changedInstance reports true for the view model.
                            boolean invalid = $composer.changedInstance(viewModel);

                            Object it = $composer.rememberedValue();
                            if (invalid || it == empty) {
                                NoArgReference value =
                                    new NoArgReference(
                                        0,
                                        viewModel,
                                        VpnViewModel.class,
                                        "refreshManifest",
                                        "refreshManifest()V",
                                        0,
                                        7
                                    );

                                $composer.updateRememberedValue(value);
                                it = value;
                            }

                            FunctionReferenceImpl reference = (FunctionReferenceImpl) it;

                            $composer.end(false);

                            onRefresh = (Function0) reference;
                        }

                        FunctionReferenceImpl onLogout;
                        {
                            VpnViewModel viewModel = activity.getViewModel();

                            $composer.startReplaceGroup(-1930389643);

                            boolean invalid = $composer.changedInstance(viewModel);

                            Object it = $composer.rememberedValue();
                            // Same rule for logout; the value is kept as FunctionReferenceImpl and
                            // cast to Function0 only at the call below.
                            if (invalid || it == empty) {
                                NoArgReference value =
                                    new NoArgReference(
                                        0,
                                        viewModel,
                                        VpnViewModel.class,
                                        "logout",
                                        "logout()V",
                                        0,
                                        8
                                    );

                                $composer.updateRememberedValue(value);
                                it = value;
                            }

                            onLogout = (FunctionReferenceImpl) it;
                            $composer.end(false);
                        }

                        // Callbacks are passed in this order: protocol, server, connect, refresh,
                        // logout, followed by the composer and 0 as flags.
                        VpnScreens.ConnectionScreen(
                            manifest,
                            selectedProtocol,
                            selectedServerId,
                            tunnelStats,
                            isConnected,
                            onSelectProtocol,
                            onSelectServer,
                            onConnect,
                            onRefresh,
                            (Function0) onLogout,
                            $composer,
                            0
                        );
                        // Closes the connection branch group opened with key 286260351.
                        $composer.end(false);
                    }
                }
                return unit;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();

                // Same skip test as kind 0, on this call's own $changed.
                if ((($changed & 0x3) == 0x2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // A new kind 0 instance for the same activity is wrapped by
                    // composeruntime.ComposableLambdaKt.rememberComposableLambda under a fixed key
                    // and passed as AppTheme's content, with flags 0x6.
                    ThemeKt.AppTheme(
                            composeruntime.ComposableLambdaKt.rememberComposableLambda(1905662957, new ComposeContentLambda(0, (MainActivity) a), $composer),
                            $composer, 0x6);
                }
                return unit;
            }

            default: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();

                if ((($changed & 0x3) == 0x2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Color scheme and shapes come from ThemeKt and typography from TypeKt; the
                    // activity field is cast to composeruntime.ComposableLambda and used as the
                    // content.
                    ColorScheme colorScheme = ThemeKt.colorScheme;
                    Typography typography = TypeKt.typography;

                    // 438 is passed as MaterialThemeKt.MaterialTheme's change flags.
                    MaterialThemeKt.MaterialTheme(colorScheme, ThemeKt.shapes, typography, (composeruntime.ComposableLambda) a, $composer, 438);
                }
                return unit;
            }
        }
    }
}
