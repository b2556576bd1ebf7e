// Stand-in for gRPC's thread factory helper: threads named from a format and a counter.
package transport;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactories {
    public static ThreadFactory named(String format) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, String.format(format, count.getAndIncrement()));
            t.setDaemon(true);
            return t;
        };
    }
}
