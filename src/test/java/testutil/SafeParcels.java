package testutil;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Writes safe-parcel data for the creator tests, and shows what a creator read. */
public final class SafeParcels {
    /** Something written to a parcel: an object, one of its fields, or bare values. */
    public interface Part {
        void write(Parcel parcel);
    }

    /** The names each test class gave, so that equal values of another class's test keep theirs. */
    private static final Map<Class<?>, Map<Object, String>> NAMES = new HashMap<>();
    private static final StackWalker STACK = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private SafeParcels() {
    }

    /** A parcel holding what the parts write, read from its start. */
    public static Parcel parcel(Part... parts) {
        Parcel parcel = Parcel.obtain();
        for (Part part : parts) {
            part.write(parcel);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    /** A safe-parcel object: its header, then its fields. */
    public static Part obj(Part... fields) {
        return field(20293, parcel -> {
            for (Part field : fields) {
                field.write(parcel);
            }
        });
    }

    /** A field whose size is written after its header. */
    public static Part field(int id, Part body) {
        return parcel -> {
            int start = SafeParcelWriter.beginObjectHeader(id, parcel);
            body.write(parcel);
            SafeParcelWriter.finishObjectHeader(start, parcel);
        };
    }

    public static Part i(int id, int value) {
        return parcel -> {
            SafeParcelWriter.writeHeader(parcel, id, 4);
            parcel.writeInt(value);
        };
    }

    public static Part z(int id, boolean value) {
        return i(id, value ? 1 : 0);
    }

    public static Part l(int id, long value) {
        return parcel -> {
            SafeParcelWriter.writeHeader(parcel, id, 8);
            parcel.writeLong(value);
        };
    }

    public static Part f(int id, float value) {
        return parcel -> {
            SafeParcelWriter.writeHeader(parcel, id, 4);
            parcel.writeFloat(value);
        };
    }

    public static Part d(int id, double value) {
        return parcel -> {
            SafeParcelWriter.writeHeader(parcel, id, 8);
            parcel.writeDouble(value);
        };
    }

    public static Part s(int id, String value) {
        return parcel -> SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static Part bytes(int id, byte... value) {
        return field(id, parcel -> parcel.writeByteArray(value));
    }

    public static Part strings(int id, String... value) {
        return field(id, parcel -> parcel.writeStringList(List.of(value)));
    }

    public static Part bundle(int id, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return field(id, parcel -> parcel.writeBundle(bundle));
    }

    /** A framework parcelable as a field, written by its own writeToParcel. */
    public static Part parcelable(int id, Parcelable value) {
        return field(id, parcel -> value.writeToParcel(parcel, 0));
    }

    /** A typed list or array: its length, then each item marked present. */
    public static Part list(int id, Part... items) {
        return field(id, parcel -> {
            parcel.writeInt(items.length);
            for (Part item : items) {
                parcel.writeInt(1);
                item.write(parcel);
            }
        });
    }

    /** What creator reads from the parts, kept in an array from its newArray (which must take it). */
    public static String read(Parcelable.Creator<?> creator, Part... parts) {
        Object[] array = creator.newArray(1);
        array[0] = creator.createFromParcel(parcel(parts));
        return dump(array[0]);
    }

    /** Shows value as name in dump (an object dump cannot print the same way twice). */
    public static <T> T named(String name, T value) {
        names().put(value, name);
        return value;
    }

    /**
     * The value with the fields of this project's types listed by name (their superclasses'
     * included), so that one string shows everything a creator read.
     */
    public static String dump(Object value) {
        if (value == null || names().containsKey(value)) {
            return value == null ? "null" : names().get(value);
        }
        if (value instanceof Object[]) {
            return dump(Arrays.asList((Object[]) value));
        }
        if (value.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            for (int n = 0; n < java.lang.reflect.Array.getLength(value); n++) {
                items.add(java.lang.reflect.Array.get(value, n));
            }
            return items.toString();
        }
        if (value instanceof Collection) {
            List<String> items = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                items.add(dump(item));
            }
            return items.toString();
        }
        if (value instanceof Map) {
            Map<Object, String> entries = new TreeMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> entries.put(k, dump(v)));
            return entries.toString();
        }
        if (value instanceof Bundle) {
            ((Bundle) value).size();
        }
        if (isPlatform(value.getClass())) {
            return value.toString();
        }
        Map<String, String> fields = new TreeMap<>();
        for (Class<?> type = value.getClass(); !isPlatform(type); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.getName().startsWith("__robo")) {
                    field.setAccessible(true);
                    try {
                        fields.put(field.getName(), dump(field.get(value)));
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        return value.getClass().getSimpleName() + fields;
    }

    private static Map<Object, String> names() {
        Class<?> test = STACK.walk(frames -> frames.map(StackWalker.StackFrame::getDeclaringClass)
                .filter(type -> type != SafeParcels.class).findFirst().get());
        return NAMES.computeIfAbsent(test, type -> new HashMap<>());
    }

    private static boolean isPlatform(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || (name.startsWith("android.") && !name.startsWith("android.support."));
    }
}
