/*
 * Checks CreateStream scheduling and termination. subscribeOn moves the source's work to
 * Schedulers.io and observeOn moves delivery to MainThreadScheduler, so the first test has to poll
 * the main looper while the io thread runs, and then expects the values in order followed by one
 * completion. The second test subscribes with no schedulers, and its source throws after one
 * value, so the stream ends with that error and no completion.
 */
package observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mainthread.MainThreadScheduler;
import reactive.EmitterSource;
import schedulers.Schedulers;

// The tracker jobs read and write their file on io and hand the result to the main thread.
@RunWith(RobolectricTestRunner.class)
public class StreamSchedulingTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    @Test
    public void valuesMadeOnIoArriveInOrderOnTheMainThreadThenComplete() throws Exception {
        final List<Object> seen = new ArrayList<>();
        final Thread[] sourceThread = new Thread[1];
        new CreateStream(new EmitterSource() {
            @Override
            public void subscribe(ResponseCallback emitter) {
                sourceThread[0] = Thread.currentThread();
                emitter.onNext("a");
                emitter.onNext("b");
                emitter.onComplete();
                // Emitted after onComplete; the three-element check below shows it never reaches
                // the observer.
                emitter.onNext("late");
            }
        }, 0)
                .subscribeOn(Schedulers.io)
                .observeOn(MainThreadScheduler.get())
                .subscribe(value -> {
                    // Every value must be delivered on the main looper's thread.
                    assertTrue(Looper.getMainLooper().isCurrentThread());
                    seen.add(value);
                }, error -> seen.add(error), () -> seen.add("done"));

        // Polls for up to 200 rounds of 10 ms, about two seconds, idling the main looper each
        // round so values the io thread has posted get delivered. It stops early once all three
        // events are in.
        for (int i = 0; i < 200 && seen.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, seen.size());
        assertEquals("a", seen.get(0));
        assertEquals("b", seen.get(1));
        assertEquals("done", seen.get(2));
        // Proves the source ran off the main thread.
        assertTrue(sourceThread[0] != Looper.getMainLooper().getThread());
    }

    @Test
    public void aFailingSourceEndsWithItsErrorAndNoCompletion() {
        final List<Object> seen = new ArrayList<>();
        final IllegalStateException boom = new IllegalStateException("boom");
        new CreateStream(new EmitterSource() {
            @Override
            public void subscribe(ResponseCallback emitter) {
                emitter.onNext("x");
                throw boom;
            }
        }, 0).subscribe(seen::add, seen::add, () -> seen.add("done"));
        // The thrown exception goes to the error callback after "x", and the completion callback
        // is never called.
        assertEquals(2, seen.size());
        assertEquals("x", seen.get(0));
        assertEquals(boom, seen.get(1));
    }
}
