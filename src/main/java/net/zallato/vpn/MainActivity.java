/*
 * Main screen activity that lazily resolves a VpnViewModel and shows its UI through a ComposeView.
 * The constructor fills the lazy model holder with the model class and the owner, factory and
 * extras providers. It then registers an activity-result launcher with the inherited result
 * registry, and that registration throws if the lifecycle has already reached STARTED. onCreate
 * styles the system bars through an insets strategy chosen by SDK level. It then installs the
 * composed content, either into an existing ComposeView or into a new one set as the content view.
 */
package net.zallato.vpn;

import activity.ActivityLambda;
import activity.BarStyle;
import activity.BaseActivity;
import activity.InsetsApi26;
import activity.InsetsApi28;
import activity.InsetsApi29;
import activity.InsetsApi30;
import activity.InsetsLegacy;
import activity.ResultRegistry;
import activity.SystemBarColors;
import activity.SystemBarDefaults;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeOwners;

import api.ApiClient;
import api.ResultContract;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import launch.LaunchCallback;

import result.LifecycleContainer;
import result.RandomCode;
import result.RegistrationObserver;

import app.vpn.session.VpnViewModel;

import app.ui.main.ComposeContentLambda;

import views.ComposeView;

public final class MainActivity extends BaseActivity {
    public static final int initial;
    /**
     * Read through getViewModel; the constructor configures it with the VpnViewModel class and
     * three providers built from this activity.
     */
    public final ViewModelLazy viewModel;
    /**
     * Launcher bound to the request key registered in the constructor and to the same contract
     * instance that the registration observer uses.
     */
    public final ApiClient activityLauncher;

    static {
        initial = 0;
    }

    public MainActivity() {
        ActivityLambda factoryProvider = new ActivityLambda(this, 4);
        KClass modelType = Reflection.getOrCreateKotlinClass(VpnViewModel.class);
        ActivityLambda ownerProvider = new ActivityLambda(this, 5);
        ActivityLambda extrasProvider = new ActivityLambda(this, 6);
        // The holder is constructed with all four values before it is stored in viewModel.
        ViewModelLazy lazyModel = new ViewModelLazy(modelType, ownerProvider, factoryProvider, extrasProvider);
        this.viewModel = lazyModel;
        ResultContract contract = new ResultContract(29);
        LaunchCallback callback = new LaunchCallback(this);
        ResultRegistry registry = this.resultRegistry;
        Intrinsics.checkNotNullParameter(registry, "registry");
        // Each registration takes the next value of the shared counter, so each launcher gets its
        // own key.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        Intrinsics.checkNotNullParameter(key, "key");
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Registration is refused once the lifecycle state compares at or above STARTED; a call
        // made in STARTED or RESUMED throws IllegalStateException instead of registering.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        LinkedHashMap keyToCode = registry.keyToCode;
        // A key that already has a request code keeps it; only a key without a code gets a new
        // one.
        if (keyToCode.get(key) == null) {
            // Pick the first generated request code that is not registered yet
            RandomCode seed = RandomCode.INSTANCE;
            Sequence sequence = SequencesKt.generateSequence(seed);
            Iterator iterator = sequence.iterator();
            Number number;
            int intValue;
            Map codeToKey;
            // Draws candidate codes from the random sequence and skips any already in codeToKey,
            // so no code is mapped to two keys; if the sequence runs out, NoSuchElementException
            // is thrown.
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                number = (Number) iterator.next();
                intValue = number.intValue();
                codeToKey = registry.codeToKey;
            } while (codeToKey.containsKey(intValue));
            int code = number.intValue();
            // The mapping is written in both directions, code to key and key to code, which keeps
            // the two maps consistent.
            codeToKey.put(code, key);
            keyToCode.put(key, code);
        }
        LinkedHashMap keyToContainer = registry.keyToContainer;
        // An existing container for the key is reused and gains one more observer; otherwise a new
        // container wraps this activity's lifecycle.
        LifecycleContainer container = (LifecycleContainer) keyToContainer.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        RegistrationObserver observer = new RegistrationObserver(registry, key, callback, contract);
        // The observer is added to the container's lifecycle and also kept in its observers list,
        // and only then is the container stored under the key.
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        keyToContainer.put(key, container);
        this.activityLauncher = new ApiClient(registry, key, contract, 11);
    }

    public final VpnViewModel getViewModel() {
        // Resolves the model through the lazy holder built in the constructor and casts it to
        // VpnViewModel.
        return (VpnViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Function1 darkModeDetector = SystemBarDefaults.DARK_MODE_DETECTOR;
        // The status bar style passes 0 for both scrim colours, while the navigation bar uses the
        // light and dark scrims; both styles share the same dark-mode detector.
        BarStyle statusBarStyle = new BarStyle(0, 0, darkModeDetector);
        final BarStyle navigationBarStyle = new BarStyle(SystemBarColors.LIGHT_SCRIM, SystemBarColors.DARK_SCRIM, darkModeDetector);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // The detector is called once for each bar against the decor view's resources, and the
        // results become the two dark flags passed to applyStyle.
        boolean statusBarDark = (Boolean) darkModeDetector.invoke(resources);
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarDark = (Boolean) darkModeDetector.invoke(resources2);
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the strategy for the highest matching SDK level: 30 and up, 29, 28, 26 to 27, and
        // legacy below that. On SDK 29, for instance, InsetsApi29 is used.
        insets.InsetsStrategy strategy = sdkInt >= Build.VERSION_CODES.R ? new InsetsApi30() : sdkInt >= Build.VERSION_CODES.Q ? new InsetsApi29() : sdkInt >= Build.VERSION_CODES.P ? new InsetsApi28() : sdkInt >= Build.VERSION_CODES.O ? new InsetsApi26() : new InsetsLegacy();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // The bar styles are applied before applyWindow, and both calls use the current window.
        strategy.applyStyle(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        strategy.applyWindow(window2);
        composition.ComposableBlock content = new composition.ComposableBlock(-832406075, new ComposeContentLambda(1, this), true);
        // Looks at the first child of the platform content container, and only a ComposeView found
        // there is reused.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            // An existing ComposeView only has its parent composition context cleared and gets the
            // new content; setContentView is not called again.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Each tag is set on the decor view only when no owner is found there already, so an
            // owner set elsewhere is left in place.
            if (ViewTreeOwners.getLifecycleOwner(decorView2) == null) {
                ViewTreeOwners.setLifecycleOwner(decorView2, this);
            }
            if (ViewTreeOwners.getViewModelStoreOwner(decorView2) == null) {
                decorView2.setTag(net.zallato.vpn.R.id.view_tree_view_model_store_owner, this);
            }
            if (util.Utils.findSavedStateOwner(decorView2) == null) {
                decorView2.setTag(net.zallato.vpn.R.id.view_tree_saved_state_registry_owner, this);
            }
            // The new ComposeView is installed with the shared content layout parameters.
            setContentView(composeView2, layout.LayoutDefaults.CONTENT_PARAMS);
        }
    }
}
