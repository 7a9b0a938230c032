/*
 * Stand-in for kotlin.jvm.internal.Lambda under the name the Compose UI files call: the base
 * class of compiled lambdas.
 */
package S1;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
