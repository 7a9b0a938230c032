/*
 * Stand-in for the lifecycle observer ActivityResultRegistry.register adds: the callback receives
 * results while the owner is started; a result held back meanwhile is delivered on start.
 */
package result;

import android.app.Instrumentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activity.ResultRegistry;
import api.ResultContract;
import launch.LaunchCallback;

public final class RegistrationObserver implements LifecycleEventObserver {
    private final ResultRegistry registry;
    private final String key;
    public final LaunchCallback callback;
    public final ResultContract contract;

    public RegistrationObserver(ResultRegistry registry, String key, LaunchCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.keyToCallback.put(key, this);
            // Only raw results are looked up here, whereas androidx first checks a map of results
            // already parsed for this key.
            Instrumentation.ActivityResult pending = registry.pendingResults.remove(key);
            if (pending != null) {
                callback.onActivityResult(contract.parseResult(pending.getResultCode(), pending.getResultData()));
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.keyToCallback.remove(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
