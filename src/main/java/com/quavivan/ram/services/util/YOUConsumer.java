package com.quavivan.ram.services.util;

/**
 * Receives the result of an asynchronous YOUUtils call on the main thread.
 */
public interface YOUConsumer<T> {
    void accept(T t);
}
