// Stand-in for the image library's fallback cache used when no disk cache can be made.
package memory;

import cache.DiskCache;

public class InMemoryDiskCache implements DiskCache {
}
