// Stand-in for gRPC's GrpcUtil (its thread factory: threads named from a format and a counter).
package io.grpc.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GrpcUtil {
    public static ThreadFactory getThreadFactory(String nameFormat, boolean daemon) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, String.format(nameFormat, count.getAndIncrement()));
            t.setDaemon(daemon);
            return t;
        };
    }
}
