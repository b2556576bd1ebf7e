// Stand-in for an object pool's instance factory.
package task;

public interface InstanceFactory {
    Object createInstance();
}
