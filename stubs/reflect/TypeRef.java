/* Stand-in for kotlin.reflect.KClass: wraps the real KClass of a Java class. */
package reflect;

import kotlin.reflect.KClass;

public final class TypeRef {
    public final KClass<?> kotlinClass;

    TypeRef(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
