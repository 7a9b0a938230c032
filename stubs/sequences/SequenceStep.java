/* Stand-in for the next-value lambda of kotlin's generateSequence(nextFunction): draws another request code. */
package sequences;

import kotlin.jvm.functions.Function1;

import result.RandomCode;

public final class SequenceStep implements Function1<Integer, Integer> {
    public SequenceStep(int arity, int kind) {
    }

    @Override
    public Integer invoke(Integer previous) {
        return RandomCode.INSTANCE.invoke();
    }
}
