/*
 * Stand-in for the Compose runtime's ComposableLambdaImpl as MainActivity builds it (key, block,
 * tracked): the root content of a ComposeView.
 */
package composition;

import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2 {
    private final Function2 block;

    public ComposableBlock(int key, Function2 block, boolean tracked) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }
}
