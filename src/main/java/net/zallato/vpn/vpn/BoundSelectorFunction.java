/*
 * Callback that holds a target and a selector. invoke passes the engine's String status to the
 * target progress reporter as the subtitle under the "connecting" title; both selectors stand for
 * the same reporter lambda of the two smart-connect paths.
 */
package net.zallato.vpn.vpn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundSelectorFunction implements Function1<Object, Object> {
    public final int selector;
    public final Function2<String, String, ?> target;
    public BoundSelectorFunction(Function2<String, String, ?> target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: return target.invoke("در حال اتصال…", (String) arg);
            default: return target.invoke("در حال اتصال…", (String) arg);
        }
    }
}
