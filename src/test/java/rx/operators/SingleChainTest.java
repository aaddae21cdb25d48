/*
 * Checks SourceOperator. It subscribes to a first SourceEmitter, hands that source's result to a
 * ThrowingFunction that returns a second source, and delivers the second source's result to a
 * PairSink. The Storage built by emits calls success twice, so the tests also show that only the
 * first success of each step gets through. A failure in either the source or the mapper reaches
 * the sink's error side once.
 */
package rx.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.functional.ThrowingFunction;
import observers.PairSink;
import operators.ResponseCallback;
import reactive.Storage;

// The SDK's init request signs its parameters in one step and sends them in a second one
// (a flatMap), and its observer gets one result or one error.
@RunWith(RobolectricTestRunner.class)
public class SingleChainTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    /**
     * Emits value and then "second"; the one-element check below shows the second call is dropped.
     */
    static Storage emits(final Object value) {
        return new Storage() {
            @Override
            public void emitTo(ResponseCallback emitter) {
                emitter.success(value);
                emitter.success("second");
            }
        };
    }

    @Test
    public void theSecondStepGetsTheFirstResultAndItsOwnResultIsDelivered() {
        final List<Object> seen = new ArrayList<>();
        // The first source emits 2, the mapper multiplies it by 10 into a new source, and that
        // source's 20 is the only value the sink sees.
        new SourceOperator(new SourceEmitter(emits(2), 0), new ThrowingFunction() {
            @Override
            public Object apply(Object value) {
                return new SourceEmitter(emits((Integer) value * 10), 0);
            }
        }, 0).subscribe(new PairSink(0, seen::add, error -> seen.add("error")));
        assertEquals(1, seen.size());
        assertEquals(20, seen.get(0));
    }

    @Test
    public void aFailingStepOrMapperEndsWithTheError() {
        final List<Object> seen = new ArrayList<>();
        final RuntimeException boom = new RuntimeException("boom");
        // The first chain fails in its source and the second in its mapper. Each sends the same
        // exception once to PairSink's error side and nothing to its success side.
        new SourceOperator(new SourceEmitter(new Storage() {
            @Override
            public void emitTo(ResponseCallback emitter) {
                throw boom;
            }
        }, 0), value -> value, 1).subscribe(new PairSink(0, seen::add, seen::add));
        new SourceOperator(new SourceEmitter(emits("v"), 0), value -> {
            throw boom;
        }, 1).subscribe(new PairSink(0, seen::add, seen::add));
        assertEquals(2, seen.size());
        assertTrue(seen.get(0) == boom && seen.get(1) == boom);
    }
}
