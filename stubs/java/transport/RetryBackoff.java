// Stand-in for gRPC's exponential backoff policy (its settings).
package transport;

import java.util.Random;

public class RetryBackoff {
    public Random random;
    public long nextBackoffNanos;
    public long maxBackoffNanos;
    public double multiplier;
    public double jitter;
}
