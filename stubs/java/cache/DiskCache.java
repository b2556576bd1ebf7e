// Stand-in for the image library's disk cache type.
package cache;

public interface DiskCache {
}
