/*
 * Gathers several unrelated callback implementations in one class: a backoff-policy factory, a
 * Firebase registrar processor, a float interpolator, a gRPC buffer read operation, a shared
 * timer-executor resource, and an accessor for Element values. Only the read operation depends on
 * state, through the kind field. The constructors set kind to 8 unless a value is given.
 */
package app.runtime;

import com.google.firebase.components.ComponentRegistrar;

import elements.Element;
import elements.ElementAccessor;

import io.grpc.internal.CompositeReadableBuffer;
import io.grpc.internal.ExponentialBackoffPolicy;
import io.grpc.internal.GrpcUtil;
import io.grpc.internal.ReadableBuffer;
import io.grpc.internal.SharedResourceHolder;

import com.google.firebase.tracing.NamedComponentFactory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import android.animation.TypeEvaluator;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

public final class RuntimeAdapter
        implements TypeEvaluator<Number>, ComponentRegistrarProcessor, ElementAccessor, CompositeReadableBuffer.NoThrowReadOperation, SharedResourceHolder.Resource {

    // Selects the read operation: 12 skips bytes, any other value copies into a ByteBuffer.
    public int kind;

    /**
     * 8 is not 12, so default instances copy bytes in read.
     */
    public RuntimeAdapter() {
        kind = 8;
    }

    /**
     * Starts at 1 s (1,000,000,000 ns) and caps at 2 min (120,000,000,000 ns), with multiplier 1.6
     * and jitter 0.2. Each call gets its own Random.
     */
    public static ExponentialBackoffPolicy newBackoffPolicy() {
        ExponentialBackoffPolicy p = new ExponentialBackoffPolicy();
        p.random = new Random();
        long initialSeconds = 1;
        p.nextBackoffNanos = TimeUnit.SECONDS.toNanos(initialSeconds);
        long maxMinutes = 2;
        p.maxBackoffNanos = TimeUnit.MINUTES.toNanos(maxMinutes);
        p.multiplier = 1.6d;
        p.jitter = 0.2d;
        return p;
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            String name = component.name;
            // Only named components are rebuilt, with their factory wrapped in
            // NamedComponentFactory and every other field copied as is. Unnamed components pass
            // through unchanged, and the registrar's order is kept.
            if (name != null) {
                NamedComponentFactory factory = new NamedComponentFactory(name, 1, component);
                component = new Component(name, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type, factory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override // android.animation.TypeEvaluator
    public final Number evaluate(float fraction, Number startValue, Number endValue) {
        float start = startValue.floatValue();
        // Linear interpolation in float: start 10, end 20 and fraction 0.25 give 10 * 0.25 + 10 =
        // 12.5, boxed as a Float.
        return (endValue.floatValue() - start) * fraction + start;
    }

    @Override // io.grpc.internal.CompositeReadableBuffer.NoThrowReadOperation
    public final int read(ReadableBuffer readableBuffer, int length, Object obj, int value) {
        switch (kind) {
            case 12: {
                readableBuffer.skipBytes(length);
                return 0;
            }
            default: {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                int limit = byteBuffer.limit();
                // Narrowing the limit bounds what readBytes can write to length bytes from the
                // current position; position 4 and length 10 give limit 14. The old limit is
                // restored afterwards.
                byteBuffer.limit(byteBuffer.position() + length);
                readableBuffer.readBytes(byteBuffer);
                byteBuffer.limit(limit);
                return 0;
            }
        }
    }

    @Override // io.grpc.internal.SharedResourceHolder.Resource
    public final Object create() {
        // One daemon thread, named from the grpc-timer-%d pattern, runs all scheduled tasks.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, GrpcUtil.getThreadFactory("grpc-timer-%d", true));
        // setRemoveOnCancelPolicy is called reflectively and skipped where it does not exist.
        try {
            service.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(service, Boolean.TRUE);
        } catch (NoSuchMethodException unused) {
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Checked reflection failures are wrapped, while unchecked ones pass through
            // unchanged.
            throw new RuntimeException(e);
        }
        // The unconfigurable wrapper stops callers from casting back to the pool to change its
        // settings.
        return Executors.unconfigurableScheduledExecutorService(service);
    }

    @Override // io.grpc.internal.SharedResourceHolder.Resource
    public final void close(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    /**
     * Both accessor methods cast obj to Element, so any other type raises ClassCastException.
     */
    @Override // elements.ElementAccessor
    public final boolean isSet(Object obj) {
        return ((Element) obj).isSet();
    }

    @Override // elements.ElementAccessor
    public final int getValue(Object obj) {
        return ((Element) obj).getValue();
    }

    public RuntimeAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is ignored, and kind becomes 8 as with the no-argument constructor.
     */
    public RuntimeAdapter(Object unused) {
        this();
    }
}
