/* Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
package reflect;

import kotlin.jvm.internal.Reflection;

public final class Types {
    public static TypeRef classOf(Class<?> type) {
        return new TypeRef(Reflection.getOrCreateKotlinClass(type));
    }
}
