// Stand-in for Glide's ArrayPool, a pool of reusable arrays: get hands out a pooled array of at least
// the size asked for (or a new one), put takes an array back.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArrayPool {
    private final List<Object> free = new ArrayList<>();

    public synchronized Object get(int size, Class<?> arrayClass) {
        for (Iterator<Object> it = free.iterator(); it.hasNext(); ) {
            Object array = it.next();
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                it.remove();
                return array;
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        free.add(array);
    }
}
