/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name the Compose UI files call:
 * the base of bound method references, with the real class's equality by receiver and name.
 */
package S1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
