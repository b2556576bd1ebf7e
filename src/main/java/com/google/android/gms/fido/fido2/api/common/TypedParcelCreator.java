/*
 * Decodes Android Parcel data into one of thirty classes, picked by the index given to the
 * constructor: indices 0 to 28 each have a case and every other index falls to a default branch.
 * Most branches read a framed object. validateObjectHeader gives the end position, a loop reads
 * each field header and dispatches on its low 16 bits, unknown ids are skipped, ensureAtEnd checks
 * the final position, and the collected values go to the class constructor. Indices 3, 5, 6, 9 and
 * 11 instead read a bare string, and 24 and 28 a bare int, which goes to a static parser whose
 * checked exception is rethrown unchecked. Nested fields are read by passing the same parcel to
 * other classes' CREATOR objects, which continue from the current position. newArray switches on
 * the same index, so arrays match the class createFromParcel returns.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import parcel.ParsedCode;
import parcel.ParsedCodeException;
import parcel.ParsedIntCode;
import parcel.ParsedIntCodeException;
import parcel.ParsedIntEnum;
import parcel.ParsedIntEnumException;
import parcel.ParsedKey;
import parcel.ParsedKeyException;
import parcel.ParsedName;
import parcel.ParsedNameException;
import parcel.ParsedPath;
import parcel.ParsedPathException;
import parcel.ParsedToken;
import parcel.ParsedTokenException;
import parcel.TitledIdParcel;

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

  /**
   * Reads one object starting at the parcel's current position and leaves the position after it.
   * Every branch either returns a new instance or throws, so no case falls through into the next.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The index never changes after construction, so a given instance always takes the same branch
    // and returns the same class on every call.
    switch (this.type) {
      case 0:
        {
          // validateObjectHeader reads this object's own header and returns the absolute position
          // where its fields end. The loop below runs until dataPosition reaches that value.
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String value = null;
          // Stays null when field 3 is absent. The int fields of types 12 and 20 default to 0
          // instead, so there a zero and a missing field look the same.
          Integer number = null;
          // Fields may come in any order. A repeated id overwrites the earlier value, and an
          // absent one keeps the null or zero set above.
          while (parcel.dataPosition() < end) {
            // The whole int is kept because each reader below is handed the header along with the
            // parcel, not just the 16-bit id taken from it.
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the field, because the cast to char drops
            // the upper half. A header of 0x00180002 selects field 2. Every framed type below uses
            // the same cast.
            switch ((char) header) {
              case 2:
                // The header goes to every SafeParcelReader call because it carries the field's
                // size, which the reader uses to consume exactly that field.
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
          // Runs after the loop and compares the final position with end before any object is
          // built from the collected values.
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Field 2 becomes the first constructor argument and field 3 the second. A field 3
          // written as 0 arrives as an Integer of 0, which differs from the null of an absent
          // field.
          return new TitledIdParcel(value, number);
        }
      case 1:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // All nine locals start as null, so any field the writer left out reaches the
          // constructor as null. None of them has a primitive default here.
          byte[] challenge = null;
          Double timeoutSeconds = null;
          String rpId = null;
          ArrayList allowList = null;
          Integer requestId = null;
          TokenBinding tokenBinding = null;
          String requireUserVerification = null;
          AuthenticationExtensions authenticationExtensions = null;
          Long longRequestId = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 2:
                challenge = SafeParcelReader.createByteArray(header, parcel);
                break;
              case 3:
                // Read as a boxed Double, so a missing timeout stays null rather than becoming
                // 0.0.
                timeoutSeconds = SafeParcelReader.readDoubleObject(header, parcel);
                break;
              case 4:
                rpId = SafeParcelReader.createString(header, parcel);
                break;
              case 5:
                // Elements are built with PublicKeyCredentialDescriptor.CREATOR. The list stays null if field 5 never
                // appears.
                allowList = SafeParcelReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                break;
              case 6:
                // Boxed as well, so an absent field 6 yields null rather than 0.
                requestId = SafeParcelReader.readIntegerObject(header, parcel);
                break;
              case 7:
                // Field 7 nests a TokenBinding and field 9 an AuthenticationExtensions. Each is
                // read through its own class's CREATOR from the current position and stays null
                // when absent.
                tokenBinding =
                    (TokenBinding)
                        SafeParcelReader.createParcelable(parcel, header, TokenBinding.CREATOR);
                break;
              case 8:
                requireUserVerification = SafeParcelReader.createString(header, parcel);
                break;
              case 9:
                authenticationExtensions =
                    (AuthenticationExtensions)
                        SafeParcelReader.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
                break;
              case 10:
                // Long stays null when field 10 is absent, unlike the long field of type 25, which
                // defaults to 0.
                longRequestId = SafeParcelReader.readLongObject(header, parcel);
                break;
              default:
                SafeParcelReader.skipUnknownField(header, parcel);
                break;
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Arguments follow the field ids in order, 2 through 10. The constructor's parameter
          // order and the ids the writer assigns have to stay aligned, or values land in the wrong
          // slots.
          return new PublicKeyCredentialRequestOptions(
              challenge, timeoutSeconds, rpId, allowList, requestId, tokenBinding, requireUserVerification, authenticationExtensions, longRequestId);
        }
      case 2:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String id = null;
          String name = null;
          String icon = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 2:
                id = SafeParcelReader.createString(header, parcel);
                break;
              case 3:
                name = SafeParcelReader.createString(header, parcel);
                break;
              case 4:
                icon = SafeParcelReader.createString(header, parcel);
                break;
              default:
                SafeParcelReader.skipUnknownField(header, parcel);
                break;
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Three string fields with ids 2 to 4, passed to the constructor in id order. Any of
          // them may be null.
          return new PublicKeyCredentialRpEntity(id, name, icon);
        }
      case 3:
        {
          // This type is a bare string at the current position, with no end bound and no field
          // loop. The checked parse exception is rethrown unchecked because createFromParcel
          // cannot declare it.
          String readString = parcel.readString();
          try {
            // fromString gets whatever readString returned, including null when the parcel held a
            // null string.
            return ParsedToken.fromString(readString);
          } catch (ParsedTokenException e) {
            // The parse exception is kept as the cause, so its message stays available inside the
            // RuntimeException.
            throw new RuntimeException(e);
          }
        }
      case 4:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String name = null;
          String icon = null;
          byte[] id = null;
          String displayName = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The if-chain does the same job as the switch used in other branches. Only the form
            // differs.
            char fieldId = (char) header;
            if (fieldId == 2) {
              id = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 3) {
              name = SafeParcelReader.createString(header, parcel);
            } else if (fieldId == 4) {
              icon = SafeParcelReader.createString(header, parcel);
            } else if (fieldId != 5) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              displayName = SafeParcelReader.createString(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Field 2 carries the id, yet it goes last to the constructor. Ids 3, 4 and 5 fill
          // name, icon and displayName.
          return new PublicKeyCredentialUserEntity(name, icon, displayName, id);
        }
      case 5:
        {
          // A bare string read from the current position, with no header, no end bound and no
          // ensureAtEnd check.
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
          // Both strings stay null when their field is absent, and the constructor takes them in
          // id order, 2 then 3.
          String tokenBindingStatus = null;
          String tokenBindingId = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              tokenBindingStatus = SafeParcelReader.createString(header, parcel);
            } else if (fieldId != 3) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              tokenBindingId = SafeParcelReader.createString(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new TokenBinding(tokenBindingStatus, tokenBindingId);
        }
      case 8:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // A primitive default of false, so an absent field 1 and a written false give the same
          // result.
          boolean uvm = false;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id 1 is the only one taken. Types 8, 15 and 27 share this layout and differ
            // only in the class built.
            if ((char) header != 1) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              uvm = SafeParcelReader.readBoolean(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new UserVerificationMethodExtension(uvm);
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
          ArrayList uvmEntryList = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              // Elements are UvmEntry values. The list stays null, not empty, when field 1
              // is absent.
              uvmEntryList =
                  SafeParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // UvmEntries receives the list unchanged, so it may get null.
          return new UvmEntries(uvmEntryList);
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
          // Primitive defaults, so an entry missing any of its three fields gets 0 in that slot.
          int userVerificationMethod = 0;
          short keyProtectionType = 0;
          short matcherProtectionType = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              // Field 1 keeps all 32 bits, unlike fields 2 and 3 below, which are narrowed to
              // short.
              userVerificationMethod = SafeParcelReader.readInt(header, parcel);
            } else if (fieldId == 2) {
              // The raw parcel.readInt below does not look at the header, so checkFieldSize first
              // checks against the header that the field is 4 bytes long.
              SafeParcelReader.checkFieldSize(parcel, header, 4);
              // The value travels as a full int and is narrowed here, so only its low 16 bits
              // survive: 70000 becomes 4464 and 40000 becomes -25536.
              keyProtectionType = (short) parcel.readInt();
            } else if (fieldId != 3) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              SafeParcelReader.checkFieldSize(parcel, header, 4);
              // The same narrowing as field 2, where the int is cut to its low 16 bits. 65536
              // becomes 0 and 65535 becomes -1.
              matcherProtectionType = (short) parcel.readInt();
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Constructor order matches ids 1 to 3: the int first, then the two shorts.
          return new UvmEntry(userVerificationMethod, keyProtectionType, matcherProtectionType);
        }
      case 13:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // All four nested results start as null, and any subset of them may be present in the
          // parcel.
          zzf devicePublicKeyOutputs = null;
          UvmEntries uvmEntries = null;
          AuthenticationExtensionsCredPropsOutputs credProps = null;
          zzh prfOutputs = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            // Ids here start at 1, while the neighbouring framed types mostly start at 2. Each
            // type keeps its own numbering.
            if (fieldId == 1) {
              uvmEntries =
                  (UvmEntries)
                      SafeParcelReader.createParcelable(parcel, header, UvmEntries.CREATOR);
            } else if (fieldId == 2) {
              devicePublicKeyOutputs =
                  (zzf)
                      SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
            } else if (fieldId == 3) {
              credProps =
                  (AuthenticationExtensionsCredPropsOutputs)
                      SafeParcelReader.createParcelable(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
            } else if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              prfOutputs =
                  (zzh)
                      SafeParcelReader.createParcelable(parcel, header, zzh.CREATOR);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Arguments go in id order, 1 to 4, which differs from the order the locals were
          // declared in above. Follow the ids, not the declarations, when changing this call.
          return new AuthenticationExtensionsClientOutputs(uvmEntries, devicePublicKeyOutputs, credProps, prfOutputs);
        }
      case 14:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // Ten nested values for fields 2 to 11, each null until its field appears. An object
          // with no recognised fields yields an instance whose every argument is null.
          FidoAppIdExtension fidoAppIdExtension = null;
          zzs cableAuthenticationExtension = null;
          UserVerificationMethodExtension userVerificationMethodExtension = null;
          zzz googleMultiAssertionExtension = null;
          zzab googleSessionIdExtension = null;
          zzad googleSilentVerificationExtension = null;
          zzu devicePublicKeyExtension = null;
          zzag googleTunnelServerIdExtension = null;
          GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
          zzai prfExtension = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 2:
                // Nested objects are read with each class's own CREATOR. Field 1 is never matched
                // here.
                fidoAppIdExtension =
                    (FidoAppIdExtension)
                        SafeParcelReader.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                break;
              case 3:
                cableAuthenticationExtension =
                    (zzs)
                        SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                break;
              case 4:
                userVerificationMethodExtension =
                    (UserVerificationMethodExtension)
                        SafeParcelReader.createParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
                break;
              case 5:
                googleMultiAssertionExtension =
                    (zzz) SafeParcelReader.createParcelable(parcel, header, zzz.CREATOR);
                break;
              case 6:
                googleSessionIdExtension =
                    (zzab) SafeParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                break;
              case 7:
                googleSilentVerificationExtension =
                    (zzad) SafeParcelReader.createParcelable(parcel, header, zzad.CREATOR);
                break;
              case 8:
                devicePublicKeyExtension =
                    (zzu)
                        SafeParcelReader.createParcelable(parcel, header, zzu.CREATOR);
                break;
              case 9:
                googleTunnelServerIdExtension =
                    (zzag) SafeParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                break;
              case 10:
                googleThirdPartyPaymentExtension =
                    (GoogleThirdPartyPaymentExtension) SafeParcelReader.createParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                break;
              case 11:
                prfExtension =
                    (zzai) SafeParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                break;
              default:
                SafeParcelReader.skipUnknownField(header, parcel);
                break;
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Arguments follow ids 2 through 11 in order. Changing a case above without changing
          // this call would put a value in the wrong position.
          return new AuthenticationExtensions(
              fidoAppIdExtension, cableAuthenticationExtension, userVerificationMethodExtension, googleMultiAssertionExtension, googleSessionIdExtension, googleSilentVerificationExtension, devicePublicKeyExtension, googleTunnelServerIdExtension, googleThirdPartyPaymentExtension, prfExtension);
        }
      case 15:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // Same one-boolean layout as type 8, with false when field 1 is absent.
          boolean discoverableCredential = false;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              discoverableCredential = SafeParcelReader.readBoolean(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new AuthenticationExtensionsCredPropsOutputs(discoverableCredential);
        }
      case 16:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          byte[] signature = null;
          byte[] devicePublicKey = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              // Field 1 goes to devicePublicKey even though signature is declared first. The constructor takes
              // them in id order.
              devicePublicKey = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId != 2) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              signature = SafeParcelReader.createByteArray(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new zzf(devicePublicKey, signature);
        }
      case 17:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // Field 2 is the byte array and field 1 the boolean, yet the constructor takes the bytes
          // first even though their id is higher.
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
          return new zzh(bytes, flag);
        }
      case 18:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          byte[] keyHandle = null;
          byte[] clientDataJSON = null;
          byte[] authenticatorData = null;
          byte[] signature = null;
          byte[] userHandle = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              keyHandle = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 3) {
              clientDataJSON = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 4) {
              authenticatorData = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 5) {
              signature = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId != 6) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              userHandle = SafeParcelReader.createByteArray(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Five byte arrays with ids 2 to 6, passed in id order. Each is null when its field is
          // absent.
          return new AuthenticatorAssertionResponse(keyHandle, clientDataJSON, authenticatorData, signature, userHandle);
        }
      case 19:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          byte[] keyHandle = null;
          byte[] clientDataJSON = null;
          byte[] attestationObject = null;
          // The one String array field here is read by hand in the field 5 branch rather than
          // through a SafeParcelReader helper.
          String[] transports = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              keyHandle = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 3) {
              clientDataJSON = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId == 4) {
              attestationObject = SafeParcelReader.createByteArray(header, parcel);
            } else if (fieldId != 5) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              // readSize returns the byte length recorded for field 5. The position taken right
              // after it marks where the field's data begins, which the reset below relies on.
              int readSize = SafeParcelReader.readSize(header, parcel);
              int dataPosition = parcel.dataPosition();
              // A size of zero yields a null array, not an empty one, and nothing more is read for
              // this field.
              if (readSize != 0) {
                // createStringArray reads the element count and then each string from the field's
                // data.
                String[] createStringArray = parcel.createStringArray();
                // Position is reset from the recorded size, not from wherever createStringArray
                // stopped, so the next header is read where this field ends. With readSize 24 at
                // position 100, the next readInt starts at 124.
                parcel.setDataPosition(dataPosition + readSize);
                transports = createStringArray;
              } else {
                // Set explicitly, so a later field 5 of size zero replaces an array read from an
                // earlier field 5 with null.
                transports = null;
              }
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Fields 2 to 5 are passed in id order, and transports may be null for either of the two
          // reasons above.
          return new AuthenticatorAttestationResponse(keyHandle, clientDataJSON, attestationObject, transports);
        }
      case 20:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          int internalErrorCode = 0;
          String errorMessage = null;
          // Both int fields default to 0, so an absent code and a written 0 cannot be told apart.
          int errorCode = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              errorCode = SafeParcelReader.readInt(header, parcel);
            } else if (fieldId == 3) {
              errorMessage = SafeParcelReader.createString(header, parcel);
            } else if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              // Field 2 is errorCode and field 4 is internalErrorCode. The errorMessage from field 3 sits between them in
              // the constructor.
              internalErrorCode = SafeParcelReader.readInt(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new AuthenticatorErrorResponse(errorCode, errorMessage, internalErrorCode);
        }
      case 21:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // Boolean rather than boolean, so an absent field 3 stays null and stays distinct from
          // false.
          Boolean requireResidentKey = null;
          String attachment = null;
          String requireUserVerification = null;
          String residentKeyRequirement = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              attachment = SafeParcelReader.createString(header, parcel);
            } else if (fieldId == 3) {
              requireResidentKey = SafeParcelReader.readBooleanObject(header, parcel);
            } else if (fieldId == 4) {
              requireUserVerification = SafeParcelReader.createString(header, parcel);
            } else if (fieldId != 5) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              residentKeyRequirement = SafeParcelReader.createString(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Arguments go in id order 2, 3, 4, 5. attachment is declared after requireResidentKey
          // yet passed first because its id is lower.
          return new AuthenticatorSelectionCriteria(attachment, requireResidentKey, requireUserVerification, residentKeyRequirement);
        }
      case 22:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
          Uri origin = null;
          byte[] clientDataHash = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              // Field 2 holds a PublicKeyCredentialCreationOptions and field 3 a platform Uri. Both stay null when absent.
              publicKeyCredentialCreationOptions =
                  (PublicKeyCredentialCreationOptions)
                      SafeParcelReader.createParcelable(parcel, header, PublicKeyCredentialCreationOptions.CREATOR);
            } else if (fieldId == 3) {
              origin =
                  (Uri)
                      SafeParcelReader.createParcelable(
                          parcel, header, Uri.CREATOR);
            } else if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              clientDataHash = SafeParcelReader.createByteArray(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Constructor order is field 2, field 3, field 4. The hash stays null when field 4 is
          // missing.
          return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, origin, clientDataHash);
        }
      // Same three-field layout as type 22, except field 2 nests a
      // PublicKeyCredentialRequestOptions instead of creation options.
      case 23:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
          Uri origin = null;
          byte[] clientDataHash = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
              publicKeyCredentialRequestOptions =
                  (PublicKeyCredentialRequestOptions)
                      SafeParcelReader.createParcelable(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
            } else if (fieldId == 3) {
              origin =
                  (Uri)
                      SafeParcelReader.createParcelable(
                          parcel, header, Uri.CREATOR);
            } else if (fieldId != 4) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              clientDataHash = SafeParcelReader.createByteArray(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          // Arguments in id order, as in type 22.
          return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, origin, clientDataHash);
        }
      case 24:
        {
          // A bare int with no field framing. Type 28 is read the same way.
          int readInt = parcel.readInt();
          try {
            // fromCode turns the int into a ParsedIntCode. A code it rejects surfaces as
            // ParsedIntCodeException and is wrapped like the string-parsed types.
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
          // Constructor order follows ids 1 to 4: the long first, then the three arrays in id
          // order.
          return new zzq(longValue, first, second, third);
        }
      case 26:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // Field 1 is a typed list whose elements are built with zzq.CREATOR. It stays null, not
          // empty, when field 1 is absent.
          ArrayList records = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              records =
                  SafeParcelReader.createTypedList(parcel, header, zzq.CREATOR);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new zzs(records);
        }
      case 27:
        {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // Same one-boolean layout as types 8 and 15, false by default, and only the class built
          // differs.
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
          return new zzu(flag);
        }
      case 28:
        {
          // Read with no framing, like type 24. Only the parser and the exception type raised on a
          // rejected code differ.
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
      // Every index outside 0 to 28, negative ones included, decodes a FidoAppIdExtension whose
      // string is field 2.
      default:
        {
          // Only field 2 is read. Every other id, including 1, is skipped, and appId stays null
          // when field 2 is absent.
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String appId = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 2) {
              SafeParcelReader.skipUnknownField(header, parcel);
            } else {
              appId = SafeParcelReader.createString(header, parcel);
            }
          }
          SafeParcelReader.ensureAtEnd(end, parcel);
          return new FidoAppIdExtension(appId);
        }
    }
  }

  /**
   * Returns an array of the class that createFromParcel builds for the same index, which Android's
   * Parcel uses when it reads typed arrays. A negative size makes the allocation throw
   * NegativeArraySizeException.
   */
  @Override
  public final Object[] newArray(int i) {
    switch (this.type) {
      case 0:
        return new TitledIdParcel[i];
      case 1:
        return new PublicKeyCredentialRequestOptions[i];
      case 2:
        return new PublicKeyCredentialRpEntity[i];
      case 3:
        return new ParsedToken[i];
      case 4:
        return new PublicKeyCredentialUserEntity[i];
      case 5:
        return new ParsedPath[i];
      case 6:
        return new ParsedKey[i];
      case 7:
        return new TokenBinding[i];
      case 8:
        return new UserVerificationMethodExtension[i];
      case 9:
        return new ParsedName[i];
      case 10:
        return new UvmEntries[i];
      case 11:
        return new ParsedCode[i];
      case 12:
        return new UvmEntry[i];
      case 13:
        return new AuthenticationExtensionsClientOutputs[i];
      case 14:
        return new AuthenticationExtensions[i];
      case 15:
        return new AuthenticationExtensionsCredPropsOutputs[i];
      case 16:
        return new zzf[i];
      case 17:
        return new zzh[i];
      case 18:
        return new AuthenticatorAssertionResponse[i];
      case 19:
        return new AuthenticatorAttestationResponse[i];
      case 20:
        return new AuthenticatorErrorResponse[i];
      case 21:
        return new AuthenticatorSelectionCriteria[i];
      case 22:
        return new BrowserPublicKeyCredentialCreationOptions[i];
      case 23:
        return new BrowserPublicKeyCredentialRequestOptions[i];
      case 24:
        return new ParsedIntCode[i];
      case 25:
        return new zzq[i];
      case 26:
        return new zzs[i];
      case 27:
        return new zzu[i];
      case 28:
        return new ParsedIntEnum[i];
      default:
        // Mirrors the default branch of createFromParcel, so any index outside 0 to 28 gets
        // FidoAppIdExtension arrays as well.
        return new FidoAppIdExtension[i];
    }
  }
}
