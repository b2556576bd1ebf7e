// Stand-in for the Play services safe-parcel field reader and preconditions (SafeParcelReader /
// Preconditions), under the repackaged name the code uses.
package androidx.lifecycle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

import errors.ParcelException;

/**
 * Reads the layout the writers (m4.ParcelUtils, serialization.ParcelUtils) write: an object header
 * (id 20293) whose size runs to the object's end, then fields. A field header int holds the id in
 * its low 16 bits and the size in its high 16 bits; size 0xFFFF means the size follows as an int.
 */
public final class p0_2 {
    private static final int OBJECT_HEADER = 20293;

    private p0_2() {
    }

    /** Preconditions.checkNotNull with a message. */
    public static <T> T n(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Preconditions.checkNotNull. */
    public static <T> T o(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Preconditions.checkNotEmpty. */
    public static String j(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /** Size of the field whose header was just read; reads the extra size int of a large field. */
    public static int j0(int header, Parcel parcel) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    /** Skips a field this reader does not know. */
    public static void m0(int header, Parcel parcel) {
        int size = j0(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the field has the given size. */
    public static void p0(Parcel parcel, int header, int expected) {
        check(parcel, j0(header, parcel), expected);
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int n0(Parcel parcel) {
        int header = parcel.readInt();
        int size = j0(header, parcel);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new ParcelException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParcelException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Checks that the fields ended exactly at the object's end. */
    public static void I(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new ParcelException("Overread allowed size end=" + end, parcel);
        }
    }

    public static boolean X(int header, Parcel parcel) {
        p0(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static Boolean Y(int header, Parcel parcel) {
        return present(parcel, header, 4) ? parcel.readInt() != 0 : null;
    }

    public static byte Z(int header, Parcel parcel) {
        p0(parcel, header, 4);
        return (byte) parcel.readInt();
    }

    public static int f0(int header, Parcel parcel) {
        p0(parcel, header, 4);
        return parcel.readInt();
    }

    public static Integer g0(int header, Parcel parcel) {
        return present(parcel, header, 4) ? parcel.readInt() : null;
    }

    public static long h0(int header, Parcel parcel) {
        p0(parcel, header, 8);
        return parcel.readLong();
    }

    public static Long i0(int header, Parcel parcel) {
        return present(parcel, header, 8) ? parcel.readLong() : null;
    }

    public static float c0(int header, Parcel parcel) {
        p0(parcel, header, 4);
        return parcel.readFloat();
    }

    public static Float d0(int header, Parcel parcel) {
        return present(parcel, header, 4) ? parcel.readFloat() : null;
    }

    public static double a0(int header, Parcel parcel) {
        p0(parcel, header, 8);
        return parcel.readDouble();
    }

    public static Double b0(int header, Parcel parcel) {
        return present(parcel, header, 8) ? parcel.readDouble() : null;
    }

    public static String A(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::readString);
    }

    public static byte[] w(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::createByteArray);
    }

    public static int[] x(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::createIntArray);
    }

    public static Bundle v(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::readBundle);
    }

    public static IBinder e0(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::readStrongBinder);
    }

    /** A nested parcelable, read with its creator; null when the field is empty. */
    public static <T> T y(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return sized(header, parcel, p -> creator.createFromParcel(p));
    }

    /** A list of strings. */
    public static ArrayList<String> B(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::createStringArrayList);
    }

    /** A list of parcelables of one type. */
    public static <T> ArrayList<T> D(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return sized(header, parcel, p -> p.createTypedArrayList(creator));
    }

    /** An array of parcelables of one type. */
    public static <T> T[] C(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return sized(header, parcel, p -> p.createTypedArray(creator));
    }

    /** A field of variable size read by read, or null when it is empty; the parcel then stands at its end. */
    private static <T> T sized(int header, Parcel parcel, Function<Parcel, T> read) {
        int size = j0(header, parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads the size of a field that may be absent (size 0); otherwise checks it. */
    private static boolean present(Parcel parcel, int header, int expected) {
        int size = j0(header, parcel);
        if (size == 0) {
            return false;
        }
        check(parcel, size, expected);
        return true;
    }

    private static void check(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParcelException("Expected size " + expected + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")", parcel);
        }
    }
}
