/*
 * Callback that holds a target and a selector. For every selector, select passes a fixed connecting
 * title and the String argument to the target.
 */
package net.zallato.vpn.vpn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundSelectorFunction implements Function1 {
    public final int selector;
    public final Function2 target;
    public BoundSelectorFunction(Function2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public final Object invoke(Object arg) { return select(arg); }
    public final Object select(Object arg) {
        switch (selector) {
            case 0: return target.invoke("در حال اتصال…", (String) arg);
            default: return target.invoke("در حال اتصال…", (String) arg);
        }
    }
}
