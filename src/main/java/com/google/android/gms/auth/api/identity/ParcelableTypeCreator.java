/*
 * Rebuilds objects of one of thirty classes from a Parcel and allocates typed arrays for them,
 * with an int fixed at construction deciding the class. createFromParcel dispatches on that int.
 * Every branch except type 25 gets an end position from validateObjectHeader, then loops over
 * tagged fields, storing the ids it knows and skipping the rest, and finally passes the collected
 * values to that class's constructor. Type 25 reads a single strong binder instead. newArray
 * dispatches on the same int, so the number-to-class mapping must match in both methods. Nested
 * objects and lists are built by other creators that are handed to the reader calls.
 */
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import intents.BinderHolder;
import intents.IntentHolder;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;

import java.util.ArrayList;

/** One creator for many parcelable types; {@link #type} selects which one is read or allocated. */
public final class ParcelableTypeCreator implements Parcelable.Creator {
    /**
     * This is fixed at construction, so one instance always serves a single type.
     */
    public final int type;

    /**
     * There is no range check. Any int is accepted, and unknown values act as the default TelemetryData type
     * in both methods.
     */
    public ParcelableTypeCreator(int type) {
        // Nothing else is set up here. Both overridden methods switch on this value each time they
        // are called, and an instance holds no mutable state.
        this.type = type;
    }

    /**
     * This reads the tagged fields for the selected type until the parcel position reaches end,
     * then builds one object from whatever was found. If no field is present, the object is still
     * built, holding only starting values.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch assigns result before break, so the method never returns without a value
        // for a type.
        Object result;
        // This value picks both the read layout here and the array type in newArray, so the two
        // switches must list the same numbers. Any type outside 0–28, negative included, falls to
        // the default branch in both and yields TelemetryData.
        switch (this.type) {
            // Type 0 gathers up to eight fields. Four of them are nested option objects, and each
            // is built by its own CREATOR passed to SafeParcelReader.createParcelable on this same
            // parcel.
            case 0: {
                // end is an absolute parcel position compared with dataPosition below. The loop
                // therefore stops at this object's boundary and not at the parcel's end, so bytes
                // written after this object are left for the caller.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                BeginSignInRequest.PasswordRequestOptions passwordRequestOptions = null;
                BeginSignInRequest.GoogleIdTokenRequestOptions googleIdTokenRequestOptions = null;
                BeginSignInRequest.PasskeyJsonRequestOptions passkeyJsonRequestOptions = null;
                BeginSignInRequest.PasskeysRequestOptions passkeysRequestOptions = null;
                String field3 = null;
                boolean field4 = false;
                boolean field8 = false;
                int field5 = 0;
                // Fields may arrive in any order. A repeated id overwrites the earlier value, so
                // the last one wins. An id that never appears leaves its starting value of null,
                // false or 0.
                while (parcel.dataPosition() < end) {
                    // The whole int header, not just its id, is passed to each reader call. The
                    // switch uses only the low 16 bits, and the reader receives all of them.
                    int header = parcel.readInt();
                    // The field id is the low 16 bits of header. For example, (char) 0x00050002 is
                    // 2, so the upper half of the int never affects which case runs.
                    switch ((char) header) {
                        case 1:
                            // The cast assumes BeginSignInRequest.PasswordRequestOptions.CREATOR
                            // returns that class. The nested object is read in place from this
                            // parcel using the same header.
                            passwordRequestOptions = (BeginSignInRequest.PasswordRequestOptions) SafeParcelReader.createParcelable(parcel, header, BeginSignInRequest.PasswordRequestOptions.CREATOR);
                            break;
                        case 2:
                            googleIdTokenRequestOptions = (BeginSignInRequest.GoogleIdTokenRequestOptions) SafeParcelReader.createParcelable(parcel, header, BeginSignInRequest.GoogleIdTokenRequestOptions.CREATOR);
                            break;
                        case 3:
                            // field3 is the only plain string in type 0, and it reaches the
                            // constructor as the third argument.
                            field3 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            // field5 is the only int in type 0. A written 0 and a missing id 5
                            // both reach the constructor as 0.
                            field5 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            // Id 6 fills passkeysRequestOptions and id 7 fills
                            // passkeyJsonRequestOptions, while the local declarations above list
                            // them the other way round. When adding a field, match it by id and
                            // not by declaration order.
                            passkeysRequestOptions = (BeginSignInRequest.PasskeysRequestOptions) SafeParcelReader.createParcelable(parcel, header, BeginSignInRequest.PasskeysRequestOptions.CREATOR);
                            break;
                        case 7:
                            passkeyJsonRequestOptions = (BeginSignInRequest.PasskeyJsonRequestOptions) SafeParcelReader.createParcelable(parcel, header, BeginSignInRequest.PasskeyJsonRequestOptions.CREATOR);
                            break;
                        // '\b' is field id 8, not a character field.
                        case '\b':
                            field8 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        // Ids without a case are handed to SafeParcelReader.skipUnknownField and never stored. A new field
                        // needs both a case here and a matching constructor argument.
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // This runs after the loop with the same end value that stopped it. Every tagged
                // branch finishes this way; only type 25 does not.
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Constructor order is not id order here: passkeysRequestOptions (id 6) is passed before
                // passkeyJsonRequestOptions (id 7), and field8 comes last.
                result = new BeginSignInRequest(passwordRequestOptions, googleIdTokenRequestOptions, field3, field4, field5, passkeysRequestOptions, passkeyJsonRequestOptions, field8);
                // break leaves the outer switch with result set. Without it, control would fall
                // into the next type's branch, read another header from the same parcel and
                // overwrite result.
                break;
            }
            // Type 1 holds a single PendingIntent at id 1 and builds BeginSignInResult from it.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Single-field branch: only id 1 is stored, and every other id, including a
                    // repeated 1 after a different id, follows the same rules as above. The same
                    // holds at types 2, 7, 9, 11 and 24.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // If id 1 never appears, BeginSignInResult is built with a null PendingIntent.
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                // This is reached even when the loop ran zero times, so an object with no fields
                // goes through the same end step as a full one.
                SafeParcelReader.ensureAtEnd(end, parcel);
                result = new BeginSignInResult(pendingIntent);
                break;
            }
            // Type 2 holds one int at id 1 for GetPhoneNumberHintIntentRequest.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // An absent id 1 leaves the code at 0, which cannot be told apart from a
                        // written 0.
                        field1 = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The int is passed as read, and no range is checked here.
                result = new GetPhoneNumberHintIntentRequest(field1);
                break;
            }
            // Type 3 keeps ids 1 to 6, that is four strings, a boolean and an int, and skips every
            // other id.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            // A missing id 5 gives false, the same value as a written false, so
                            // the constructor cannot tell the two apart.
                            field5 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            // readInt gets the full header along with the parcel, just like the
                            // string and boolean reads above it.
                            field6 = SafeParcelReader.readInt(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments are passed in id order 1 to 6: four strings, a boolean, then an int.
                result = new GetSignInIntentRequest(field1, field2, field3, field4, field5, field6);
                break;
            }
            // Type 4 reads seven ids for GoogleIdTokenRequestOptions: three booleans, three
            // strings and one string list at id 6.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean field1 = false;
                String field2 = null;
                String field3 = null;
                boolean field4 = false;
                String field5 = null;
                // The raw ArrayList type carries no element check. The element type depends only
                // on what the branch reads into it.
                ArrayList field6 = null;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Ids 1, 4 and 7 are all booleans. Each defaults to false when its id
                            // is missing.
                            field1 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            // ArrayList fields stay null when their id is absent, not an empty
                            // list.
                            field6 = SafeParcelReader.createStringList(header, parcel);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 7.
                result = new BeginSignInRequest.GoogleIdTokenRequestOptions(field1, field2, field3, field4, field5, field6, field7);
                break;
            }
            // Type 5 stores a boolean at id 1 and a string at id 2 for PasskeyJsonRequestOptions.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The id is computed once into a char, so each test in the if chain compares
                    // the same 16-bit value.
                    char id = (char) header;
                    // The chain first tests 1, then sends anything other than 2 to
                    // skipUnknownField, so the final else is reached only for id 2. For example,
                    // id 2 fails the first test, fails id != 2, and lands in the else.
                    if (id == 1) {
                        field1 = SafeParcelReader.readBoolean(header, parcel);
                    } else if (id != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field2 = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments are passed in reverse id order: the id 2 string first, then the id 1
                // boolean.
                result = new BeginSignInRequest.PasskeyJsonRequestOptions(field2, field1);
                break;
            }
            // Type 6 stores a boolean, a byte array and a string at ids 1 to 3 for
            // PasskeysRequestOptions.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field3 = null;
                boolean field1 = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.readBoolean(header, parcel);
                    } else if (id == 2) {
                        // The returned array goes to the constructor without any length or content
                        // check here.
                        bytes = SafeParcelReader.createByteArray(header, parcel);
                    } else if (id != 3) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field3 = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 3: boolean, bytes, string. bytes stays null when
                // id 2 is absent.
                result = new BeginSignInRequest.PasskeysRequestOptions(field1, bytes, field3);
                break;
            }
            // Type 7 keeps one boolean at id 1 for PasswordRequestOptions.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field1 = SafeParcelReader.readBoolean(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // A parcel without id 1 yields an options object whose flag is false.
                result = new BeginSignInRequest.PasswordRequestOptions(field1);
                break;
            }
            // '\b' is the char literal for 8, so this is type 8 and pairs with case 8 in newArray.
            // Likewise '\t' is 9, '\n' is 10, '\f' is 12 and '\r' is 13.
            case '\b': {
                // Type 8 reads six fields for SaveAccountLinkingTokenRequest, led by a
                // PendingIntent at id 1, with a string list at id 4 and an int at id 6.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                String field2 = null;
                String field3 = null;
                ArrayList field4 = null;
                String field5 = null;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            // The string list is stored in the raw ArrayList local and stays null
                            // if id 4 is missing.
                            field4 = SafeParcelReader.createStringList(header, parcel);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readInt(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 6, and the PendingIntent is first.
                result = new SaveAccountLinkingTokenRequest(pendingIntent, field2, field3, field4, field5, field6);
                break;
            }
            // Type 9 has the same layout as types 1 and 11, a single PendingIntent at id 1, but it
            // builds SaveAccountLinkingTokenResult.
            case '\t': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                result = new SaveAccountLinkingTokenResult(pendingIntent);
                break;
            }
            // Type 10 reads a nested SignInPassword at id 1, a string at id 2 and an int at id 3
            // for SavePasswordRequest.
            case '\n': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                SignInPassword signInPassword = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        // The nested SignInPassword is built by SignInPassword.CREATOR from this
                        // parcel and header, and the cast assumes that creator returns a
                        // SignInPassword.
                        signInPassword = (SignInPassword) SafeParcelReader.createParcelable(parcel, header, SignInPassword.CREATOR);
                    } else if (id == 2) {
                        field2 = SafeParcelReader.createString(header, parcel);
                    } else if (id != 3) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Reached only for id 3, because ids 1 and 2 are matched earlier and every
                        // other id is skipped.
                        field3 = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Argument order is signInPassword (id 1), then the string (id 2), then the int (id 3).
                result = new SavePasswordRequest(signInPassword, field2, field3);
                break;
            }
            // Type 11 reads one PendingIntent at id 1 into SavePasswordResult.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                result = new SavePasswordResult(pendingIntent);
                break;
            }
            // Type 12 reads nine fields for SignInCredential. In the inner switch, ids 8 and 9 are
            // written as the literals '\b' and '\t'.
            case '\f': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                Uri uri = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                PublicKeyCredential publicKeyCredential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            // The Uri is built by Uri.CREATOR through the same createParcelable
                            // call used for other nested objects, and it stays null when id 5 is
                            // missing.
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\t':
                            // The credential at id 9 is read with PublicKeyCredential.CREATOR, and
                            // the cast assumes that class comes back.
                            publicKeyCredential = (PublicKeyCredential) SafeParcelReader.createParcelable(parcel, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 9. The Uri is id 5 and PublicKeyCredential is id 9.
                result = new SignInCredential(field1, field2, field3, field4, uri, field6, field7, field8, publicKeyCredential);
                break;
            }
            // Type 13 reads two strings at ids 1 and 2 for SignInPassword.
            case '\r': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.createString(header, parcel);
                    } else if (id != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Reached only for id 2: id 1 is matched first and any other id is
                        // skipped.
                        field2 = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Both strings are passed in id order and stay null when absent.
                result = new SignInPassword(field1, field2);
                break;
            }
            // Type 14 reads ids 1 to 5 plus id 1000 for ProxyRequest. Id 1000 is matched like the
            // others because it fits in the 16-bit id: a header of 0x001003E8 casts to 0x03E8,
            // which is 1000.
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                int field2 = 0;
                int field1000 = 0;
                byte[] bytes = null;
                long field3 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.createString(header, parcel);
                    } else if (id == 2) {
                        field2 = SafeParcelReader.readInt(header, parcel);
                    } else if (id == 3) {
                        // Id 3 is the only long in this type, and it stays 0 when missing.
                        field3 = SafeParcelReader.readLong(header, parcel);
                    } else if (id == 4) {
                        // The byte array at id 4 stays null when missing and is passed on as the
                        // fifth constructor argument.
                        bytes = SafeParcelReader.createByteArray(header, parcel);
                    } else if (id != 5) {
                        // 1000 fits in a char, so this comparison against the 16-bit id can match.
                        // field1000 is read last but is passed to ProxyRequest first.
                        if (id != 1000) {
                            SafeParcelReader.skipUnknownField(header, parcel);
                        } else {
                            field1000 = SafeParcelReader.readInt(header, parcel);
                        }
                    } else {
                        // Reached only for id 5. Ids 1 to 4 were matched earlier, and any other
                        // id, 1000 included, took the nested branch above.
                        bundle = SafeParcelReader.createBundle(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Argument order is id 1000 first, then ids 1 to 5 in order: string, int, long,
                // bytes, bundle.
                result = new ProxyRequest(field1000, field1, field2, field3, bytes, bundle);
                break;
            }
            // Type 15 reads ints at ids 1 and 3, a PendingIntent at 2, a bundle at 4, bytes at 5
            // and an int at 1000 for ProxyResponse.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                Bundle bundle = null;
                PendingIntent pendingIntent = null;
                int field1 = 0;
                int field3 = 0;
                int field1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.readInt(header, parcel);
                    } else if (id == 2) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (id == 3) {
                        field3 = SafeParcelReader.readInt(header, parcel);
                    } else if (id == 4) {
                        // The bundle comes from SafeParcelReader.createBundle and stays null when
                        // id 4 is missing.
                        bundle = SafeParcelReader.createBundle(header, parcel);
                    } else if (id != 5) {
                        if (id != 1000) {
                            SafeParcelReader.skipUnknownField(header, parcel);
                        } else {
                            field1000 = SafeParcelReader.readInt(header, parcel);
                        }
                    } else {
                        // Reached only for id 5, so bytes is set by that field alone, and the last
                        // id 5 in the parcel wins.
                        bytes = SafeParcelReader.createByteArray(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Here bundle (id 4) is passed before bytes (id 5), the reverse of their ids, and
                // id 1000 again leads.
                result = new ProxyResponse(field1000, field1, pendingIntent, field3, bundle, bytes);
                break;
            }
            // Type 16 reads two ints and a bundle for GoogleSignInOptionsExtensionParcelable.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.readInt(header, parcel);
                    } else if (id == 2) {
                        field2 = SafeParcelReader.readInt(header, parcel);
                    } else if (id != 3) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Only id 3 reaches here. A parcel without it builds the object with a
                        // null bundle.
                        bundle = SafeParcelReader.createBundle(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 3, and the bundle is last.
                result = new GoogleSignInOptionsExtensionParcelable(field1, field2, bundle);
                break;
            }
            // Type 17 stores a string at id 2 and a nested GoogleSignInOptions at id 5 for
            // SignInConfiguration.
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    // Only ids 2 and 5 are stored for this type. Ids 1, 3 and 4 take the default
                    // path like any unknown id.
                    if (id == 2) {
                        field2 = SafeParcelReader.createString(header, parcel);
                    } else if (id != 5) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // The nested options object is built by GoogleSignInOptions.CREATOR from
                        // this same parcel and header.
                        googleSignInOptions = (GoogleSignInOptions) SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Argument order is the id 2 string, then the id 5 options.
                result = new SignInConfiguration(field2, googleSignInOptions);
                break;
            }
            // Type 18 reads twelve ids into GoogleSignInAccount: one int, one long, eight strings,
            // a Uri and a list.
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                // field8 is the long at id 8. It is declared near the top but only filled when
                // that id is read.
                long field8 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                // The raw list holds whatever createTypedList returns for id 10, and it is null
                // when that id is missing.
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\b':
                            // readLong takes the same header and parcel arguments as readInt. Only
                            // the type of the returned value differs.
                            field8 = SafeParcelReader.readLong(header, parcel);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\n':
                            // The Scope list is built with Scope.CREATOR, so its items come from
                            // type 26 of the same layout.
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\f':
                            field12 = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 12. Id 8 is the only long, and the Scope list is
                // id 10.
                result = new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
                break;
            }
            // Type 19 reads ten ids for GoogleSignInOptions, including an Account, three booleans
            // and two typed lists.
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList scopes = null;
                Account account = null;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                String field7 = null;
                String field8 = null;
                ArrayList bundleHolders = null;
                String field10 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // This scope list uses the same reader call and Scope.CREATOR as id 10
                            // of type 18.
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            // The Account is built by Account.CREATOR and stays null when id 3 is
                            // missing.
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\t':
                            // Items of this list are created with GoogleSignInOptionsExtensionParcelable.CREATOR, which
                            // corresponds to type 16 of the same layout.
                            bundleHolders = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // bundleHolders, null when id 9 is absent, reaches the constructor only through
                // GoogleSignInOptions.extensionsByType, not as the raw list.
                result = new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, GoogleSignInOptions.extensionsByType(bundleHolders), field10);
                break;
            }
            // Type 20 keeps only ids 4, 7 and 8 for SignInAccount.
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Unlike every other branch, the strings here start as "" rather than null, so an
                // absent id 4 or 8 reaches SignInAccount as an empty string.
                String field4 = "";
                String field8 = "";
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 4) {
                        field4 = SafeParcelReader.createString(header, parcel);
                    } else if (id == 7) {
                        // The nested account is built by GoogleSignInAccount.CREATOR, and it stays
                        // null when id 7 is missing.
                        googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    } else if (id != 8) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Reached only for id 8, because ids 4 and 7 were matched earlier and
                        // every other id was skipped.
                        field8 = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Argument order is the id 4 string, the id 7 account, then the id 8 string.
                result = new SignInAccount(field4, googleSignInAccount, field8);
                break;
            }
            // Type 21 reads six ids into AccountChangeEvent: three ints, one long and two strings.
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long field2 = 0;
                int field1 = 0;
                int field4 = 0;
                int field5 = 0;
                String field3 = null;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Id 2 is the only long here. A missing id 2 leaves 0.
                            field2 = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 6. Id 2 is a long, and ids 4 and 5 are ints.
                result = new AccountChangeEvent(field1, field2, field3, field4, field5, field6);
                break;
            }
            // Type 22 reads two ints, a string and an Account for AccountChangeEventsRequest.
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                String field3 = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.readInt(header, parcel);
                    } else if (id == 2) {
                        field2 = SafeParcelReader.readInt(header, parcel);
                    } else if (id == 3) {
                        field3 = SafeParcelReader.createString(header, parcel);
                    } else if (id != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Reached only for id 4, since ids 1 to 3 are matched first. The Account
                        // is built by Account.CREATOR.
                        account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 4, and the Account is last.
                result = new AccountChangeEventsRequest(field1, field2, field3, account);
                break;
            }
            // Type 23 reads an int at id 1 and a typed list at id 2 for
            // AccountChangeEventsResponse.
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList metadataList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.readInt(header, parcel);
                    } else if (id != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // List items use AccountChangeEvent.CREATOR, which corresponds to type 21.
                        metadataList = SafeParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // metadataList reaches the constructor as null, not as an empty list, when id 2 is
                // missing.
                result = new AccountChangeEventsResponse(field1, metadataList);
                break;
            }
            // Type 24 keeps one Intent at id 1 for IntentHolder.
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // The Intent is built by Intent.CREATOR through createParcelable like any
                        // other nested object.
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // If id 1 never appears, IntentHolder is built with a null Intent.
                result = new IntentHolder(intent);
                break;
            }
            case 25: {
                // This type is written as a bare binder, not as a field-tagged object.
                IBinder binder = parcel.readStrongBinder();
                // The binder is handed to BinderHolder as read, with no interface check here.
                result = new BinderHolder(binder);
                break;
            }
            // Type 26 reads an int at id 1 and a string at id 2 for Scope.
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.readInt(header, parcel);
                    } else if (id != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field2 = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order: the int, then the string.
                result = new Scope(field1, field2);
                break;
            }
            // Type 27 reads four ids for Status: an int, a string, a PendingIntent and a
            // ConnectionResult.
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.readInt(header, parcel);
                    } else if (id == 2) {
                        field2 = SafeParcelReader.createString(header, parcel);
                    } else if (id == 3) {
                        // The PendingIntent at id 3 is built by PendingIntent.CREATOR and stays
                        // null when that id is missing.
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (id != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Reached only for id 4. The ConnectionResult is built by
                        // ConnectionResult.CREATOR.
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 4. ConnectionResult is id 4 and stays null when
                // absent.
                result = new Status(field1, field2, pendingIntent, connectionResult);
                break;
            }
            // Type 28 has the same int-then-string layout as type 26 but builds a different class.
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.readInt(header, parcel);
                    } else if (id != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field2 = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // ClientIdentity is named by its full package because it is not among the imports.
                result = new com.google.android.gms.common.internal.ClientIdentity(field1, field2);
                break;
            }
            // This branch handles every type without a case, 29 and above as well as negatives. It
            // must stay in step with the default of newArray.
            default: {
                // Even the fallback validates a header and reads tagged fields like the numbered
                // types.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = SafeParcelReader.readInt(header, parcel);
                    } else if (id != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // List items are built by MethodInvocation.CREATOR, and the list stays
                        // null when id 2 is missing.
                        items = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.common.internal.MethodInvocation.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // With no fields present, TelemetryData gets 0 and a null list.
                result = new TelemetryData(field1, items);
                break;
            }
        }
        // The declared return type is Object, so the caller has to cast to the class that matches
        // type.
        return result;
    }

    /**
     * size goes straight into array creation. A negative size throws NegativeArraySizeException,
     * and zero gives an empty array.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each case must name the same class that createFromParcel builds for that number.
        // Otherwise an array of the wrong element type would be handed back.
        switch (this.type) {
            // Each array case returns the class built by the createFromParcel branch with the same
            // number. For example, type 0 gives BeginSignInRequest in both methods.
            case 0:
                return new BeginSignInRequest[size];
            case 1:
                return new BeginSignInResult[size];
            case 2:
                return new GetPhoneNumberHintIntentRequest[size];
            case 3:
                return new GetSignInIntentRequest[size];
            case 4:
                return new BeginSignInRequest.GoogleIdTokenRequestOptions[size];
            case 5:
                return new BeginSignInRequest.PasskeyJsonRequestOptions[size];
            case 6:
                return new BeginSignInRequest.PasskeysRequestOptions[size];
            case 7:
                return new BeginSignInRequest.PasswordRequestOptions[size];
            // Cases 8 to 13 are plain ints here, while createFromParcel spells them as char
            // literals. Both denote the same values.
            case 8:
                return new SaveAccountLinkingTokenRequest[size];
            case 9:
                return new SaveAccountLinkingTokenResult[size];
            case 10:
                return new SavePasswordRequest[size];
            case 11:
                return new SavePasswordResult[size];
            case 12:
                return new SignInCredential[size];
            case 13:
                return new SignInPassword[size];
            case 14:
                return new ProxyRequest[size];
            case 15:
                return new ProxyResponse[size];
            case 16:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 17:
                return new SignInConfiguration[size];
            case 18:
                return new GoogleSignInAccount[size];
            case 19:
                return new GoogleSignInOptions[size];
            case 20:
                return new SignInAccount[size];
            case 21:
                return new AccountChangeEvent[size];
            case 22:
                return new AccountChangeEventsRequest[size];
            case 23:
                return new AccountChangeEventsResponse[size];
            case 24:
                return new IntentHolder[size];
            // Type 25 objects come from a binder rather than tagged fields, yet the array is typed
            // like the others.
            case 25:
                return new BinderHolder[size];
            case 26:
                return new Scope[size];
            case 27:
                return new Status[size];
            case 28:
                return new com.google.android.gms.common.internal.ClientIdentity[size];
            // Any number without a case gets a TelemetryData array, matching the default branch of
            // createFromParcel.
            default:
                return new TelemetryData[size];
        }
    }
}
