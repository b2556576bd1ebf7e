// Stand-in for gRPC's ExponentialBackoffPolicy (its settings).
package io.grpc.internal;

import java.util.Random;

public class ExponentialBackoffPolicy {
    public Random random;
    public long nextBackoffNanos;
    public long maxBackoffNanos;
    public double multiplier;
    public double jitter;
}
