/*
 * Stand-in for ComponentActivity's androidx ActivityResultRegistry: request codes per key, the
 * callbacks of started owners, and results held back until their owner is started again.
 */
package activity;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import api.ResultContract;
import result.LifecycleContainer;
import result.RegistrationObserver;

public final class ResultRegistry {
    public final LinkedHashMap<String, Integer> keyToCode = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, String> codeToKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, LifecycleContainer> keyToContainer = new LinkedHashMap<>();
    /** Observers whose owner is started, by key. */
    public final Map<String, RegistrationObserver> keyToCallback = new HashMap<>();
    /** Results that came back while no observer was started for their key. */
    public final Map<String, Instrumentation.ActivityResult> pendingResults = new HashMap<>();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void onLaunch(int requestCode, ResultContract contract, Intent input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** Returns false when the request code was not registered here. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        RegistrationObserver observer = keyToCallback.get(key);
        if (observer != null) {
            observer.callback.onActivityResult(observer.contract.parseResult(resultCode, data));
        } else {
            pendingResults.put(key, new Instrumentation.ActivityResult(resultCode, data));
        }
        return true;
    }

    public void unregister(String key) {
        Integer code = keyToCode.remove(key);
        if (code != null) {
            codeToKey.remove(code);
        }
        keyToCallback.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = keyToContainer.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }
}
