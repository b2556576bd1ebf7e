// Stand-in for the image library's disk cache factory.
package cache;

public interface DiskCacheFactory {
    DiskCache create();
}
