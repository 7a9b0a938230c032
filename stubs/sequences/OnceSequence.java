/* Stand-in for kotlin's ConstrainedOnceSequence: the real constrainOnce, iterable a single time. */
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OnceSequence<T> {
    private final Sequence<T> sequence;

    public OnceSequence(Sequence<T> sequence) {
        this.sequence = SequencesKt.constrainOnce(sequence);
    }

    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
