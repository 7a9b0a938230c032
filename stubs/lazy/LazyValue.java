/*
 * Stand-in for androidx.lifecycle.ViewModelLazy: on first read, gets the model from the owner's
 * store through the real ViewModelProvider with the given factory and extras.
 */
package lazy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import reflect.TypeRef;

public final class LazyValue {
    public TypeRef targetClass;
    public Function0 ownerProvider;
    public Function0 factoryProvider;
    public Function0 extrasProvider;
    private ViewModel cached;

    public LazyValue(int kind) {
    }

    public Object getValue() {
        if (cached == null) {
            cached = new ViewModelProvider((ViewModelStore) ownerProvider.invoke(), (ViewModelProvider.Factory) factoryProvider.invoke(),
                    (CreationExtras) extrasProvider.invoke()).get((KClass<ViewModel>) targetClass.kotlinClass);
        }
        return cached;
    }
}
