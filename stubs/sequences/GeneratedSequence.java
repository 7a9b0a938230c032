/* Stand-in for kotlin's GeneratorSequence: the real generateSequence(seed, next). */
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import result.RandomCode;

public final class GeneratedSequence implements Sequence<Integer> {
    private final Sequence<Integer> sequence;

    public GeneratedSequence(RandomCode seed, SequenceStep step) {
        this.sequence = SequencesKt.generateSequence(seed, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return sequence.iterator();
    }
}
