package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Creator for several Parcelable types; the type index picks which one is read. */
public final class TypedParcelCreator implements Parcelable.Creator {
  /**
   * Fixed at construction. Both createFromParcel and newArray switch on it, so any index added or
   * moved in one switch must change in the other.
   */
  public final int type;

  /**
   * Any int is accepted. Values outside 0 to 28 fall to the default branch in both methods.
   */
  public TypedParcelCreator(int type) {
    this.type = type;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (this.type) {
      case 0:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String value = null;
          // Stays null when field 3 is absent. The int fields of types 12 and 20 default to 0
          // instead, so there a zero and a missing field look the same.
          Integer number = null;
          // Fields may come in any order. A repeated id overwrites the earlier value, and an
          // absent one keeps the null or zero set above.
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the field, because the cast to char drops
            // the upper half. A header of 0x00180002 selects field 2. Every framed type below uses
            // the same cast.
            switch ((char) header) {
              case 2:
                value = SafeParcelReader.createString(header, parcel);
                break;
              case 3:
                number = SafeParcelReader.readIntegerObject(header, parcel);
                break;
              default:
                // Ids not listed here, including 0, 1 and anything above 3, go to skipUnknownField with their
                // header.
                SafeParcelReader.skipUnknownField(header, parcel);
                break;
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new TitledIdParcel(value, number);
        }
      case 1:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          byte[] bytes = null;
          Double number = null;
          String text = null;
          ArrayList items = null;
          Integer count = null;
          PairStringRecord pairStringRecord = null;
          String label = null;
          ExtendedRecord extendedRecord = null;
          Long longValue = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 2:
                bytes = SafeParcelReader.createByteArray(header, parcel);
                break;
              case 3:
                number = SafeParcelReader.readDoubleObject(header, parcel);
                break;
              case 4:
                text = SafeParcelReader.createString(header, parcel);
                break;
              case 5:
                // Elements are built with ItemParcel.CREATOR. The list stays null if field 5 never
                // appears.
                items = SafeParcelReader.createTypedList(parcel, header, ItemParcel.CREATOR);
                break;
              case 6:
                count = SafeParcelReader.readIntegerObject(header, parcel);
                break;
              case 7:
                pairStringRecord =
                    (PairStringRecord)
                        SafeParcelReader.createParcelable(parcel, header, PairStringRecord.CREATOR);
                break;
              case 8:
                label = SafeParcelReader.createString(header, parcel);
                break;
              case 9:
                extendedRecord =
                    (ExtendedRecord)
                        SafeParcelReader.createParcelable(parcel, header, ExtendedRecord.CREATOR);
                break;
              case 10:
                // Long stays null when field 10 is absent, unlike the long field of type 25, which
                // defaults to 0.
                longValue = SafeParcelReader.readLongObject(header, parcel);
                break;
              default:
                SafeParcelReader.skipUnknownField(header, parcel);
                break;
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new MultiFieldRecord(
              bytes, number, text, items, count, pairStringRecord, label, extendedRecord, longValue);
        }
      case 2:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String first = null;
          String second = null;
          String third = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 2:
                first = SafeParcelReader.createString(header, parcel);
                break;
              case 3:
                second = SafeParcelReader.createString(header, parcel);
                break;
              case 4:
                third = SafeParcelReader.createString(header, parcel);
                break;
              default:
                SafeParcelReader.skipUnknownField(header, parcel);
                break;
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new TripleStringRecord(first, second, third);
        }
      case 3:
        {
          // This type is a bare string at the current position, with no end bound and no field
          // loop. The checked parse exception is rethrown unchecked because createFromParcel
          // cannot declare it.
          String readString = parcel.readString();
          try {
            return ParsedToken.fromString(readString);
          } catch (ParsedTokenException e) {
            throw new RuntimeException(e);
          }
        }
      case 4:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String first = null;
          String second = null;
          byte[] bytes = null;
          String third = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              bytes = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 3) {
              first = SafeParcelReader.createString(header, parcel);
            } else if (fieldId == 4) {
              second = SafeParcelReader.createString(header, parcel);
            } else if (fieldId != 5) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              third = SafeParcelReader.createString(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Field 2 carries the bytes, yet they go last to the constructor. Ids 3, 4 and 5 fill
          // first, second and third.
          return new QuadFieldRecord(first, second, third, bytes);
        }
      case 5:
        {
          String value = parcel.readString();
          try {
            // Only this parsed type turns a null string into "" before parsing. Types 3, 6, 9 and
            // 11 hand a null straight to fromString.
            if (value == null) {
              value = "";
            }
            return ParsedPath.fromString(value);
          } catch (ParsedPathException e) {
            throw new RuntimeException(e);
          }
        }
      case 6:
        {
          String value = parcel.readString();
          try {
            return ParsedKey.fromString(value);
          } catch (ParsedKeyException e) {
            throw new RuntimeException(e);
          }
        }
      case 7:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String first = null;
          String second = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              first = SafeParcelReader.createString(header, parcel);
            } else if (fieldId != 3) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              second = SafeParcelReader.createString(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new PairStringRecord(first, second);
        }
      case 8:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          boolean flag = false;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id 1 is the only one taken. Types 8, 15 and 27 share this layout and differ
            // only in the class built.
            if ((char) header != 1) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              flag = SafeParcelReader.readBoolean(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new FlagRecord(flag);
        }
      case 9:
        {
          String value = parcel.readString();
          try {
            return ParsedName.fromString(value);
          } catch (ParsedNameException e) {
            throw new RuntimeException(e);
          }
        }
      case 10:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          ArrayList records = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              // Elements are ShortPairRecord values. The list stays null, not empty, when field 1
              // is absent.
              records =
                  SafeParcelReader.createTypedList(parcel, header, ShortPairRecord.CREATOR);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new ListRecord(records);
        }
      case 11:
        {
          String value = parcel.readString();
          try {
            return ParsedCode.fromString(value);
          } catch (ParsedCodeException e) {
            throw new RuntimeException(e);
          }
        }
      case 12:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          int number = 0;
          short first = 0;
          short second = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              number = SafeParcelReader.readInt(header, parcel);
            } else if (fieldId == 2) {
              SafeParcelReader.checkFieldSize(parcel, header, 4);
              // The value travels as a full int and is narrowed here, so only its low 16 bits
              // survive: 70000 becomes 4464 and 40000 becomes -25536.
              first = (short) parcel.readInt();
            } else if (fieldId != 3) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              SafeParcelReader.checkFieldSize(parcel, header, 4);
              second = (short) parcel.readInt();
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new ShortPairRecord(number, first, second);
        }
      case 13:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          BytePairRecord bytePairRecord = null;
          ListRecord listRecord = null;
          BoolRecord boolRecord = null;
          BytesFlagRecord bytesFlagRecord = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            // Ids here start at 1, while the neighbouring framed types mostly start at 2. Each
            // type keeps its own numbering.
            if (fieldId == 1) {
              listRecord =
                  (ListRecord)
                      SafeParcelReader.createParcelable(parcel, header, ListRecord.CREATOR);
            } else if (fieldId == 2) {
              bytePairRecord =
                  (BytePairRecord)
                      SafeParcelReader.createParcelable(parcel, header, BytePairRecord.CREATOR);
            } else if (fieldId == 3) {
              boolRecord =
                  (BoolRecord)
                      SafeParcelReader.createParcelable(parcel, header, BoolRecord.CREATOR);
            } else if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              bytesFlagRecord =
                  (BytesFlagRecord)
                      SafeParcelReader.createParcelable(parcel, header, BytesFlagRecord.CREATOR);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new QuadRecord(listRecord, bytePairRecord, boolRecord, bytesFlagRecord);
        }
      case 14:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          SingleStringRecord singleStringRecord = null;
          ListOfLongBytes listOfLongBytes = null;
          FlagRecord flagRecord = null;
          FifthExtension fifthExtension = null;
          SixthExtension sixthExtension = null;
          SeventhExtension seventhExtension = null;
          ExtensionFlagRecord extensionFlagRecord = null;
          NinthExtension ninthExtension = null;
          TenthExtension tenthExtension = null;
          EleventhExtension eleventhExtension = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 2:
                // Nested objects are read with each class's own CREATOR. Field 1 is never matched
                // here.
                singleStringRecord =
                    (SingleStringRecord)
                        SafeParcelReader.createParcelable(parcel, header, SingleStringRecord.CREATOR);
                break;
              case 3:
                listOfLongBytes =
                    (ListOfLongBytes)
                        SafeParcelReader.createParcelable(parcel, header, ListOfLongBytes.CREATOR);
                break;
              case 4:
                flagRecord =
                    (FlagRecord)
                        SafeParcelReader.createParcelable(parcel, header, FlagRecord.CREATOR);
                break;
              case 5:
                fifthExtension =
                    (FifthExtension) SafeParcelReader.createParcelable(parcel, header, FifthExtension.CREATOR);
                break;
              case 6:
                sixthExtension =
                    (SixthExtension) SafeParcelReader.createParcelable(parcel, header, SixthExtension.CREATOR);
                break;
              case 7:
                seventhExtension =
                    (SeventhExtension) SafeParcelReader.createParcelable(parcel, header, SeventhExtension.CREATOR);
                break;
              case 8:
                extensionFlagRecord =
                    (ExtensionFlagRecord)
                        SafeParcelReader.createParcelable(parcel, header, ExtensionFlagRecord.CREATOR);
                break;
              case 9:
                ninthExtension =
                    (NinthExtension) SafeParcelReader.createParcelable(parcel, header, NinthExtension.CREATOR);
                break;
              case 10:
                tenthExtension =
                    (TenthExtension) SafeParcelReader.createParcelable(parcel, header, TenthExtension.CREATOR);
                break;
              case 11:
                eleventhExtension =
                    (EleventhExtension) SafeParcelReader.createParcelable(parcel, header, EleventhExtension.CREATOR);
                break;
              default:
                SafeParcelReader.skipUnknownField(header, parcel);
                break;
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new ExtendedRecord(
              singleStringRecord, listOfLongBytes, flagRecord, fifthExtension, sixthExtension, seventhExtension, extensionFlagRecord, ninthExtension, tenthExtension, eleventhExtension);
        }
      case 15:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          boolean flag = false;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              flag = SafeParcelReader.readBoolean(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new BoolRecord(flag);
        }
      case 16:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          byte[] second = null;
          byte[] first = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              // Field 1 goes to first even though second is declared first. The constructor takes
              // them in id order.
              first = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId != 2) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              second = SafeParcelReader.createByteArray(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new BytePairRecord(first, second);
        }
      case 17:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          byte[] bytes = null;
          boolean flag = false;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              // The flag defaults to false when field 1 is absent, while the bytes stay null.
              flag = SafeParcelReader.readBoolean(header, parcel);
            } else if (fieldId != 2) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              bytes = SafeParcelReader.createByteArray(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new BytesFlagRecord(bytes, flag);
        }
      case 18:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          byte[] first = null;
          byte[] second = null;
          byte[] third = null;
          byte[] fourth = null;
          byte[] fifth = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              first = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 3) {
              second = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 4) {
              third = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 5) {
              fourth = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId != 6) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              fifth = SafeParcelReader.createByteArray(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new FiveBytesRecord(first, second, third, fourth, fifth);
        }
      case 19:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          byte[] first = null;
          byte[] second = null;
          byte[] third = null;
          String[] strings = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              first = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 3) {
              second = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 4) {
              third = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId != 5) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              int readSize = SafeParcelReader.readSize(header, parcel);
              int dataPosition = parcel.dataPosition();
              // A size of zero yields a null array, not an empty one, and nothing more is read for
              // this field.
              if (readSize != 0) {
                String[] createStringArray = parcel.createStringArray();
                // Position is reset from the recorded size, not from wherever createStringArray
                // stopped, so the next header is read where this field ends. With readSize 24 at
                // position 100, the next readInt starts at 124.
                parcel.setDataPosition(dataPosition + readSize);
                strings = createStringArray;
              } else {
                strings = null;
              }
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new BytesAndStringsRecord(first, second, third, strings);
        }
      case 20:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          int last = 0;
          String text = null;
          int first = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              first = SafeParcelReader.readInt(header, parcel);
            } else if (fieldId == 3) {
              text = SafeParcelReader.createString(header, parcel);
            } else if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              // Field 2 is first and field 4 is last. The text from field 3 sits between them in
              // the constructor.
              last = SafeParcelReader.readInt(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new IntStringIntRecord(first, text, last);
        }
      case 21:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // Boolean rather than boolean, so an absent field 3 stays null and stays distinct from
          // false.
          Boolean flag = null;
          String first = null;
          String second = null;
          String third = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              first = SafeParcelReader.createString(header, parcel);
            } else if (fieldId == 3) {
              flag = SafeParcelReader.readBooleanObject(header, parcel);
            } else if (fieldId == 4) {
              second = SafeParcelReader.createString(header, parcel);
            } else if (fieldId != 5) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              third = SafeParcelReader.createString(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new StringBoolRecord(first, flag, second, third);
        }
      case 22:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          UriRef uriRef = null;
          Uri uri = null;
          byte[] bytes = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              // Field 2 holds a UriRef and field 3 a platform Uri. Both stay null when absent.
              uriRef =
                  (UriRef)
                      SafeParcelReader.createParcelable(parcel, header, UriRef.CREATOR);
            } else if (fieldId == 3) {
              uri =
                  (Uri)
                      SafeParcelReader.createParcelable(
                          parcel, header, Uri.CREATOR);
            } else if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              bytes = SafeParcelReader.createByteArray(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new UriBytesRecord(uriRef, uri, bytes);
        }
      case 23:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          MultiFieldRecord multiFieldRecord = null;
          Uri uri = null;
          byte[] bytes = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              multiFieldRecord =
                  (MultiFieldRecord)
                      SafeParcelReader.createParcelable(parcel, header, MultiFieldRecord.CREATOR);
            } else if (fieldId == 3) {
              uri =
                  (Uri)
                      SafeParcelReader.createParcelable(
                          parcel, header, Uri.CREATOR);
            } else if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              bytes = SafeParcelReader.createByteArray(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new ReferenceUriRecord(multiFieldRecord, uri, bytes);
        }
      case 24:
        {
          // A bare int with no field framing. Type 28 is read the same way.
          int readInt = parcel.readInt();
          try {
            return ParsedIntCode.fromCode(readInt);
          } catch (ParsedIntCodeException e) {
            throw new RuntimeException(e);
          }
        }
      case 25:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          long longValue = 0;
          byte[] first = null;
          byte[] second = null;
          byte[] third = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              // Defaults to 0 when field 1 is absent, so a stored zero cannot be told apart from a
              // missing one.
              longValue = SafeParcelReader.readLong(header, parcel);
            } else if (fieldId == 2) {
              first = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 3) {
              second = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              third = SafeParcelReader.createByteArray(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new LongBytesRecord(longValue, first, second, third);
        }
      case 26:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          ArrayList records = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              records =
                  SafeParcelReader.createTypedList(parcel, header, LongBytesRecord.CREATOR);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new ListOfLongBytes(records);
        }
      case 27:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          boolean flag = false;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              flag = SafeParcelReader.readBoolean(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new ExtensionFlagRecord(flag);
        }
      case 28:
        {
          int readInt = parcel.readInt();
          try {
            return ParsedIntEnum.fromCode(readInt);
          } catch (ParsedIntEnumException e) {
            // Unlike the other parsed types, a bad code here comes out as IllegalArgumentException
            // rather than a plain RuntimeException, and callers that catch by type see the
            // difference.
            throw new IllegalArgumentException(e);
          }
        }
      // Every index outside 0 to 28, negative ones included, decodes a SingleStringRecord whose
      // string is field 2.
      default:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String value = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 2) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              value = SafeParcelReader.createString(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new SingleStringRecord(value);
        }
    }
  }

  @Override
  public final Object[] newArray(int i) {
    switch (this.type) {
      case 0:
        return new TitledIdParcel[i];
      case 1:
        return new MultiFieldRecord[i];
      case 2:
        return new TripleStringRecord[i];
      case 3:
        return new ParsedToken[i];
      case 4:
        return new QuadFieldRecord[i];
      case 5:
        return new ParsedPath[i];
      case 6:
        return new ParsedKey[i];
      case 7:
        return new PairStringRecord[i];
      case 8:
        return new FlagRecord[i];
      case 9:
        return new ParsedName[i];
      case 10:
        return new ListRecord[i];
      case 11:
        return new ParsedCode[i];
      case 12:
        return new ShortPairRecord[i];
      case 13:
        return new QuadRecord[i];
      case 14:
        return new ExtendedRecord[i];
      case 15:
        return new BoolRecord[i];
      case 16:
        return new BytePairRecord[i];
      case 17:
        return new BytesFlagRecord[i];
      case 18:
        return new FiveBytesRecord[i];
      case 19:
        return new BytesAndStringsRecord[i];
      case 20:
        return new IntStringIntRecord[i];
      case 21:
        return new StringBoolRecord[i];
      case 22:
        return new UriBytesRecord[i];
      case 23:
        return new ReferenceUriRecord[i];
      case 24:
        return new ParsedIntCode[i];
      case 25:
        return new LongBytesRecord[i];
      case 26:
        return new ListOfLongBytes[i];
      case 27:
        return new ExtensionFlagRecord[i];
      case 28:
        return new ParsedIntEnum[i];
      default:
        return new SingleStringRecord[i];
    }
  }
}
