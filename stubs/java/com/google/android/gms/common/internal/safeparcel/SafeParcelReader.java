// Stand-in for the Play services safe-parcel field reader (SafeParcelReader).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the layout SafeParcelWriter writes: an object header
 * (id 20293) whose size runs to the object's end, then fields. A field header int holds the id in
 * its low 16 bits and the size in its high 16 bits; size 0xFFFF means the size follows as an int.
 */
public final class SafeParcelReader {
    private static final int OBJECT_HEADER = 20293;

    private SafeParcelReader() {
    }

    /** An unchecked parse failure, with the parcel's position and size in its message. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /** Size of the field whose header was just read; reads the extra size int of a large field. */
    public static int readSize(int header, Parcel parcel) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    /** Skips a field this reader does not know. */
    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the field has the given size. */
    public static void checkFieldSize(Parcel parcel, int header, int expected) {
        check(parcel, readSize(header, parcel), expected);
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Checks that the fields ended exactly at the object's end. */
    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static Boolean readBooleanObject(int header, Parcel parcel) {
        return present(parcel, header, 4) ? parcel.readInt() != 0 : null;
    }

    public static byte readByte(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 4);
        return (byte) parcel.readInt();
    }

    public static int readInt(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static Integer readIntegerObject(int header, Parcel parcel) {
        return present(parcel, header, 4) ? parcel.readInt() : null;
    }

    public static long readLong(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static Long readLongObject(int header, Parcel parcel) {
        return present(parcel, header, 8) ? parcel.readLong() : null;
    }

    public static float readFloat(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static Float readFloatObject(int header, Parcel parcel) {
        return present(parcel, header, 4) ? parcel.readFloat() : null;
    }

    public static double readDouble(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 8);
        return parcel.readDouble();
    }

    public static Double readDoubleObject(int header, Parcel parcel) {
        return present(parcel, header, 8) ? parcel.readDouble() : null;
    }

    public static String createString(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::readString);
    }

    public static byte[] createByteArray(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::createByteArray);
    }

    public static int[] createIntArray(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::createIntArray);
    }

    public static Bundle createBundle(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::readBundle);
    }

    public static IBinder readIBinder(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::readStrongBinder);
    }

    /** A nested parcelable, read with its creator; null when the field is empty. */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return sized(header, parcel, p -> creator.createFromParcel(p));
    }

    /** A list of strings. */
    public static ArrayList<String> createStringList(int header, Parcel parcel) {
        return sized(header, parcel, Parcel::createStringArrayList);
    }

    /** A list of parcelables of one type. */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return sized(header, parcel, p -> p.createTypedArrayList(creator));
    }

    /** An array of parcelables of one type. */
    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return sized(header, parcel, p -> p.createTypedArray(creator));
    }

    /** A field of variable size read by read, or null when it is empty; the parcel then stands at its end. */
    private static <T> T sized(int header, Parcel parcel, Function<Parcel, T> read) {
        int size = readSize(header, parcel);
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
        int size = readSize(header, parcel);
        if (size == 0) {
            return false;
        }
        check(parcel, size, expected);
        return true;
    }

    private static void check(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")", parcel);
        }
    }
}
