/*
 * Stand-in for kotlin.jvm.internal.Reflection under the name the Compose UI files call: a gives
 * the Kotlin class of a Java class, b its simple name (null for anonymous classes).
 */
package S1;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class v_2 {
    private final KClass kClass;

    private v_2(KClass kClass) {
        this.kClass = kClass;
    }

    public static v_2 a(Class type) {
        return new v_2(Reflection.getOrCreateKotlinClass(type));
    }

    public String b() {
        return kClass.getSimpleName();
    }
}
