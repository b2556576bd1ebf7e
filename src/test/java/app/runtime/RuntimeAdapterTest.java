/*
 * Exercises separate RuntimeAdapter helpers: building a backoff policy, re-wrapping named
 * components from a registrar, linear interpolation, copying bytes out of a ReadableBuffer, and
 * creating and closing a timer executor. Each test builds its own adapter or policy, and no state
 * is shared between tests.
 */
package app.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.google.firebase.tracing.NamedComponentFactory;
import com.google.firebase.components.Component;
import io.grpc.internal.ExponentialBackoffPolicy;
import io.grpc.internal.ReadableBuffer;
import io.grpc.internal.ReadableBuffers;

public class RuntimeAdapterTest {
    @Test
    public void backoffPolicy() {
        ExponentialBackoffPolicy p = RuntimeAdapter.newBackoffPolicy();
        // In nanoseconds the initial backoff is 1 second and the maximum is 120 seconds.
        assertEquals(1_000_000_000L, p.nextBackoffNanos);
        assertEquals(120_000_000_000L, p.maxBackoffNanos);
        assertEquals(1.6, p.multiplier, 0);
        assertEquals(0.2, p.jitter, 0);
        // Two calls must not share one random source. assertNotSame checks the random field of two
        // separate policies.
        assertNotSame(p.random, RuntimeAdapter.newBackoffPolicy().random);
    }

    @Test
    public void registrarWrapsNamedComponents() {
        Component named = new Component("a", Set.of(String.class), Set.of(), 1, 2, c -> "made " + c, Set.of());
        Component unnamed = new Component(null, Set.of(), Set.of(), 0, 0, c -> c, Set.of());
        // Only the component with a name is replaced by a copy. The nameless one comes back as the
        // very same object, and the list order is kept.
        List out = new RuntimeAdapter().processRegistrar(() -> Arrays.asList(named, unnamed));
        Component copy = (Component) out.get(0);
        assertSame(unnamed, out.get(1));
        assertEquals(Arrays.asList("a", named.providedInterfaces, 1, 2),
                Arrays.asList(copy.name, copy.providedInterfaces, copy.instantiation, copy.type));
        assertTrue(copy.factory instanceof NamedComponentFactory);
        // The wrapping factory still reaches the original lambda, which prefixes "made ", so
        // applying it to "x" gives "made x".
        assertEquals("made x", copy.factory.apply("x"));
    }

    @Test
    public void interpolates() {
        // Moving a quarter of the way from 10 to 20 gives 10 + 0.25 × 10 = 12.5.
        assertEquals(12.5f, new RuntimeAdapter().evaluate(0.25f, 10, 20));
    }

    @Test
    public void readsAndSkipsBuffer() {
        ReadableBuffer buffer = ReadableBuffers.wrap(new byte[] {1, 2, 3, 4, 5});
        // With a null target the call returns 0 but still consumes two bytes: the next read copies
        // 3 and 4, not 1 and 2.
        assertEquals(0, new RuntimeAdapter(12).read(buffer, 2, null, 0));
        ByteBuffer out = ByteBuffer.allocate(4);
        out.position(1);
        // Copying starts at the target's position 1, so bytes go to slots 1 and 2. The position
        // ends at 3 and the limit stays at the capacity, 4.
        new RuntimeAdapter().read(buffer, 2, out, 0);
        assertArrayEquals(new byte[] {0, 3, 4, 0}, out.array());
        assertEquals(3, out.position());
        assertEquals(4, out.limit());
        out.position(3);
        // At position 3 the target has one slot left and the source has one unread byte, so a
        // two-byte read throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new RuntimeAdapter().read(buffer, 2, out, 0));
    }

    @Test
    public void timerExecutorRunsAndCloses() throws Exception {
        RuntimeAdapter adapter = new RuntimeAdapter();
        ScheduledExecutorService timer = (ScheduledExecutorService) adapter.create();
        assertFalse(timer instanceof ThreadPoolExecutor);
        // The first thread of the created executor is named grpc-timer-0.
        assertEquals("grpc-timer-0",
                timer.schedule(() -> Thread.currentThread().getName(), 1, TimeUnit.MILLISECONDS).get());
        // close must shut the executor down. Otherwise awaitTermination waits the full 5 seconds
        // and returns false.
        adapter.close(timer);
        assertTrue(timer.awaitTermination(5, TimeUnit.SECONDS));
    }
}
