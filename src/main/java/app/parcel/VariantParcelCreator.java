/*
 * Rebuilds objects such as map styles and markers, analytics records, sign-in messages,
 * date-picker limits and auth user state from an Android Parcel, each creator instance serving the
 * one type its int selects. Both createFromParcel and newArray switch on the same final field, so
 * an instance keeps one mapping for its whole life. Most variants walk a block of id-tagged
 * fields, copy each known field into a local, skip the others, and only then build the result. A
 * few variants read untagged values, where the order of the reads alone gives them meaning. Nested
 * objects are read through another type's CREATOR, so one variant's output can appear inside
 * another's, as LatLng does inside LatLngBounds and MarkerOptions.
 */
package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.internal.firebase_auth_api.zzaft;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.FeatureStyle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PinConfig;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.maps.model.Tile;
import com.google.android.material.datepicker.Month;

import java.util.ArrayList;


import com.google.firebase.auth.zzf;
import com.google.firebase.auth.internal.zzac;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzbg;
import com.google.firebase.auth.internal.zzy;

import com.google.android.gms.measurement.internal.AppInfo;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.BundleHolderTwo;
import com.google.android.gms.measurement.internal.ConditionalUserProperty;
import com.google.android.gms.measurement.internal.Event;
import com.google.android.gms.measurement.internal.EventRecord;
import com.google.android.gms.measurement.internal.FieldHolder;

import result.ListHolder;

import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;

import values.ValueParcel;

import com.google.android.gms.maps.internal.zza;

import com.google.android.gms.common.ConnectionResult;

/**
 * One Parcelable.Creator serves many parcelable types, and the int given at construction picks
 * which one. Variants 0 to 28 each build one type. Every other value, including negatives, builds
 * zzae. createFromParcel and newArray must map the same variant to the same type, or
 * arrays made by the framework will not accept the objects this creator returns.
 */
public final class VariantParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int variant;

    /**
     * The variant is stored once here and never changes. No range check is made: any int is
     * accepted, and every value outside 0 to 28 takes the zzae branch in both methods, so a
     * mistyped variant fails quietly instead of being rejected.
     */
    public VariantParcelCreator(int variant) {
        this.variant = variant;
    }

    /**
     * Each numbered case reads back one type and must stay in step with that type's writer. Most
     * cases read a block of tagged fields whose end comes from SafeParcelReader.validateObjectHeader. Variants 23 to 27 read
     * plain values in a fixed order instead.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only cases 0 to 28 are listed, so any other variant reaches the default branch and is
        // read as a zzae.
        switch (this.variant) {
            // StyleSpan: field 2 is a nested StrokeStyle and field 3 is a double. The read
            // position only moves forward, and each field is read inside its own span, so the
            // fields can appear in any order.
            case 0:
                // The loop runs until the read position reaches the bound taken from SafeParcelReader.validateObjectHeader. A
                // field that never appears keeps the value it is initialised with here, so these
                // initial values act as defaults.
                int styleSpanEnd = SafeParcelReader.validateObjectHeader(parcel);
                double segments = 0.0d;
                StrokeStyle valueHolder = null;
                // If an id appears twice inside the block, the later read overwrites the earlier
                // one, because every branch assigns its local unconditionally. The same holds for
                // every tagged variant below.
                while (parcel.dataPosition() < styleSpanEnd) {
                    // The header int holds both the field id and the size of the field. The (char)
                    // cast keeps only its low 16 bits as the id: a header of 0x00080003 gives id
                    // 3. The full header is still passed to the SafeParcelReader call, which uses
                    // it to find how far to read or skip.
                    int styleSpanHeader = parcel.readInt();
                    char styleSpanFieldId = (char) styleSpanHeader;
                    if (styleSpanFieldId != 2) {
                        if (styleSpanFieldId != 3) {
                            // Ids with no branch of their own go to SafeParcelReader.skipUnknownField with the full header,
                            // so the loop can keep going past fields this side does not know.
                            SafeParcelReader.skipUnknownField(styleSpanHeader, parcel);
                        } else {
                            segments = SafeParcelReader.readDouble(styleSpanHeader, parcel);
                        }
                    } else {
                        // The nested StrokeStyle is decoded by StrokeStyle.CREATOR inside this
                        // field's span, so any change to its layout is made in that type's own
                        // creator, not in this branch.
                        valueHolder = (StrokeStyle) SafeParcelReader.createParcelable(parcel, styleSpanHeader, StrokeStyle.CREATOR);
                    }
                }
                // Every branch calls SafeParcelReader.ensureAtEnd with its bound once the loop exits. The result is
                // built only after that, from whatever fields were seen.
                SafeParcelReader.ensureAtEnd(styleSpanEnd, parcel);
                // Field 2 is the first constructor argument and field 3 the second. If field 3 is
                // absent, segments stays 0.0.
                return new StyleSpan(valueHolder, segments);
            // Tile: field 2 is width, field 3 is height and field 4 is the raw byte payload.
            case 1:
                int tileEnd = SafeParcelReader.validateObjectHeader(parcel);
                int width = 0;
                int height = 0;
                // The payload stays null when field 4 is absent, so a Tile can be built with width
                // and height but no data.
                byte[] data = null;
                while (parcel.dataPosition() < tileEnd) {
                    int tileHeader = parcel.readInt();
                    char tileFieldId = (char) tileHeader;
                    if (tileFieldId != 2) {
                        if (tileFieldId != 3) {
                            if (tileFieldId != 4) {
                                SafeParcelReader.skipUnknownField(tileHeader, parcel);
                            } else {
                                data = SafeParcelReader.createByteArray(tileHeader, parcel);
                            }
                        } else {
                            height = SafeParcelReader.readInt(tileHeader, parcel);
                        }
                    } else {
                        width = SafeParcelReader.readInt(tileHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(tileEnd, parcel);
                // The constructor order differs from the id order: Tile takes (field 2, field 4,
                // field 3), that is width, data, height. Swapping the last two arguments would put
                // height where the byte array belongs, and the call would not compile, since one
                // is an int and the other a byte array.
                return new Tile(width, data, height);
            // Cap: field 2 is an int type, field 3 a raw binder and field 4 a boxed float.
            case 2:
                int capEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Field 4 is read as a Float object, not a float, so it stays null rather than 0
                // when absent.
                Float bitmapRefWidth = null;
                int capType = 0;
                IBinder capBinder = null;
                while (parcel.dataPosition() < capEnd) {
                    int capHeader = parcel.readInt();
                    char capFieldId = (char) capHeader;
                    if (capFieldId != 2) {
                        if (capFieldId != 3) {
                            if (capFieldId != 4) {
                                SafeParcelReader.skipUnknownField(capHeader, parcel);
                            } else {
                                bitmapRefWidth = SafeParcelReader.readFloatObject(capHeader, parcel);
                            }
                        } else {
                            capBinder = SafeParcelReader.readIBinder(capHeader, parcel);
                        }
                    } else {
                        capType = SafeParcelReader.readInt(capHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(capEnd, parcel);
                // The arguments follow the ids in order: (field 2, field 3, field 4). The binder
                // goes to Cap raw, unlike variants 4 and 7, which wrap their binders here.
                return new Cap(capType, capBinder, bitmapRefWidth);
            // FeatureStyle: all four values are boxed, two Integer colours and two Float sizes, so
            // each absent field reaches the constructor as null, never as 0.
            case 3:
                Float pointRadius = null;
                int featureStyleEnd = SafeParcelReader.validateObjectHeader(parcel);
                Float strokeWidth = null;
                Integer fillColor = null;
                Integer strokeColor = null;
                while (parcel.dataPosition() < featureStyleEnd) {
                    int featureStyleHeader = parcel.readInt();
                    char featureStyleFieldId = (char) featureStyleHeader;
                    // Here the ids start at 1, not 2. Field 1 is fillColor and field 2 is
                    // strokeColor, even though the locals are declared in another order.
                    if (featureStyleFieldId != 1) {
                        if (featureStyleFieldId != 2) {
                            if (featureStyleFieldId != 3) {
                                if (featureStyleFieldId != 4) {
                                    SafeParcelReader.skipUnknownField(featureStyleHeader, parcel);
                                } else {
                                    pointRadius = SafeParcelReader.readFloatObject(featureStyleHeader, parcel);
                                }
                            } else {
                                strokeWidth = SafeParcelReader.readFloatObject(featureStyleHeader, parcel);
                            }
                        } else {
                            strokeColor = SafeParcelReader.readIntegerObject(featureStyleHeader, parcel);
                        }
                    } else {
                        fillColor = SafeParcelReader.readIntegerObject(featureStyleHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(featureStyleEnd, parcel);
                // The constructor takes ids 1 to 4 in order: fillColor, strokeColor, strokeWidth,
                // pointRadius. The order in which the locals are declared plays no part.
                return new FeatureStyle(fillColor, strokeColor, strokeWidth, pointRadius);
            // PinConfig.Glyph: field 2 is the text, field 3 an optional bitmap binder, field 4 the
            // glyph colour and field 5 the text colour. This variant also decodes the nested glyph
            // of variant 9, through PinConfig.Glyph.CREATOR.
            case 4:
                int glyphEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Both colours start at 0 and end up in the glyph as they stand, so a parcel with
                // no field 4 gives glyphColor 0.
                int glyphColor = 0;
                int textColor = 0;
                String glyphText = null;
                IBinder glyphBinder = null;
                while (parcel.dataPosition() < glyphEnd) {
                    int glyphHeader = parcel.readInt();
                    char glyphFieldId = (char) glyphHeader;
                    if (glyphFieldId != 2) {
                        if (glyphFieldId != 3) {
                            if (glyphFieldId != 4) {
                                if (glyphFieldId != 5) {
                                    SafeParcelReader.skipUnknownField(glyphHeader, parcel);
                                } else {
                                    textColor = SafeParcelReader.readInt(glyphHeader, parcel);
                                }
                            } else {
                                glyphColor = SafeParcelReader.readInt(glyphHeader, parcel);
                            }
                        } else {
                            glyphBinder = SafeParcelReader.readIBinder(glyphHeader, parcel);
                        }
                    } else {
                        glyphText = SafeParcelReader.createString(glyphHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(glyphEnd, parcel);
                // The field values assigned from the parcel are applied last, so glyphColor and textColor end up as
                // fields 4 and 5, or 0 when those fields are absent.
                PinConfig.Glyph glyph = new PinConfig.Glyph();
                // These two constants are always replaced by the parsed locals before the glyph is
                // returned. A parcel carrying only field 2 therefore yields glyphColor 0 and
                // textColor 0.
                glyph.glyphColor = -5041134;
                glyph.textColor = -16777216;
                // text is copied as read and is null when field 2 is absent.
                glyph.text = glyphText;
                // A wrapper is built only for a binder that was present. Without field 3, bitmapDescriptor stays
                // null.
                glyph.bitmapDescriptor = glyphBinder == null ? null : new BitmapDescriptor(IObjectWrapper.Stub.asInterface(glyphBinder), 1);
                glyph.glyphColor = glyphColor;
                glyph.textColor = textColor;
                return glyph;
            // LatLngBounds: field 2 is the southwest corner and field 3 the northeast corner, each
            // a LatLng read through LatLng.CREATOR. The parcel holds the same layout that variant
            // 6 decodes.
            case 5:
                int boundsEnd = SafeParcelReader.validateObjectHeader(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < boundsEnd) {
                    int boundsHeader = parcel.readInt();
                    char boundsFieldId = (char) boundsHeader;
                    if (boundsFieldId != 2) {
                        if (boundsFieldId != 3) {
                            SafeParcelReader.skipUnknownField(boundsHeader, parcel);
                        } else {
                            northeast = (LatLng) SafeParcelReader.createParcelable(parcel, boundsHeader, LatLng.CREATOR);
                        }
                    } else {
                        southwest = (LatLng) SafeParcelReader.createParcelable(parcel, boundsHeader, LatLng.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(boundsEnd, parcel);
                // The constructor takes (southwest, northeast), that is (field 2, field 3). Either
                // corner is null when its field is absent.
                return new LatLngBounds(southwest, northeast);
            // LatLng: field 2 is latitude and field 3 is longitude, both doubles that default to
            // 0.0.
            case 6:
                int latLngEnd = SafeParcelReader.validateObjectHeader(parcel);
                double longitude = 0.0d;
                double latitude = 0.0d;
                while (parcel.dataPosition() < latLngEnd) {
                    int latLngHeader = parcel.readInt();
                    char latLngFieldId = (char) latLngHeader;
                    if (latLngFieldId != 2) {
                        if (latLngFieldId != 3) {
                            SafeParcelReader.skipUnknownField(latLngHeader, parcel);
                        } else {
                            longitude = SafeParcelReader.readDouble(latLngHeader, parcel);
                        }
                    } else {
                        latitude = SafeParcelReader.readDouble(latLngHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(latLngEnd, parcel);
                // The arguments come in id order, not declaration order. Field 2 = 51.5 and field
                // 3 = -0.1 give LatLng(51.5, -0.1). A parcel with neither field gives LatLng(0.0,
                // 0.0).
                return new LatLng(latitude, longitude);
            // MarkerOptions: up to twenty ids are read into locals, and the object is filled by
            // direct field writes once the block has been checked.
            case 7:
                int markerEnd = SafeParcelReader.validateObjectHeader(parcel);
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder iconBinder = null;
                IBinder iconViewBinder = null;
                String contentDescription = null;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                float rotation = 0.0f;
                float infoWindowAnchorV = 0.0f;
                float altitude = 0.0f;
                float zIndex = 0.0f;
                // The ints and booleans start at 0 and false. A parcel that omits field 9
                // therefore yields visible false, whatever value MarkerOptions itself would start
                // with.
                int markerType = 0;
                int collisionBehavior = 0;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                // Two floats start at non-zero values. If fields 14 and 12 are absent, alpha becomes
                // 1.0 and infoWindowAnchorU becomes 0.5, while the other floats become 0.
                float alpha = 1.0f;
                float infoWindowAnchorU = 0.5f;
                while (parcel.dataPosition() < markerEnd) {
                    int markerHeader = parcel.readInt();
                    // The switch uses continue to go on to the next header. Field 21 uses break,
                    // which leaves the switch and reaches the end of the loop body, so the loop
                    // carries on in the same way.
                    switch ((char) markerHeader) {
                        case 2:
                            position = (LatLng) SafeParcelReader.createParcelable(parcel, markerHeader, LatLng.CREATOR);
                            continue;
                        case 3:
                            title = SafeParcelReader.createString(markerHeader, parcel);
                            continue;
                        case 4:
                            snippet = SafeParcelReader.createString(markerHeader, parcel);
                            continue;
                        case 5:
                            iconBinder = SafeParcelReader.readIBinder(markerHeader, parcel);
                            continue;
                        case 6:
                            anchorU = SafeParcelReader.readFloat(markerHeader, parcel);
                            continue;
                        case 7:
                            anchorV = SafeParcelReader.readFloat(markerHeader, parcel);
                            continue;
                        case 8:
                            draggable = SafeParcelReader.readBoolean(markerHeader, parcel);
                            continue;
                        case 9:
                            visible = SafeParcelReader.readBoolean(markerHeader, parcel);
                            continue;
                        case 10:
                            flat = SafeParcelReader.readBoolean(markerHeader, parcel);
                            continue;
                        case 11:
                            rotation = SafeParcelReader.readFloat(markerHeader, parcel);
                            continue;
                        case 12:
                            infoWindowAnchorU = SafeParcelReader.readFloat(markerHeader, parcel);
                            continue;
                        case 13:
                            infoWindowAnchorV = SafeParcelReader.readFloat(markerHeader, parcel);
                            continue;
                        case 14:
                            alpha = SafeParcelReader.readFloat(markerHeader, parcel);
                            continue;
                        case 15:
                            zIndex = SafeParcelReader.readFloat(markerHeader, parcel);
                            continue;
                        // Field 16 has no branch, so it goes through SafeParcelReader.skipUnknownField like any unknown id.
                        case 17:
                            collisionBehavior = SafeParcelReader.readInt(markerHeader, parcel);
                            continue;
                        case 18:
                            iconViewBinder = SafeParcelReader.readIBinder(markerHeader, parcel);
                            continue;
                        case 19:
                            markerType = SafeParcelReader.readInt(markerHeader, parcel);
                            continue;
                        case 20:
                            contentDescription = SafeParcelReader.createString(markerHeader, parcel);
                            continue;
                        case 21:
                            altitude = SafeParcelReader.readFloat(markerHeader, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(markerHeader, parcel);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(markerEnd, parcel);
                // Several fields are first set to fixed values, then set again from the parsed
                // locals. The parsed locals win. With only field 2 present, anchorV ends as 0.0
                // and visible as false, not 1.0 and true.
                MarkerOptions markerOptions = new MarkerOptions(0);
                markerOptions.anchorU = 0.5f;
                markerOptions.anchorV = 1.0f;
                markerOptions.visible = true;
                markerOptions.flat = false;
                markerOptions.rotation = 0.0f;
                markerOptions.infoWindowAnchorU = 0.5f;
                markerOptions.infoWindowAnchorV = 0.0f;
                markerOptions.alpha = 1.0f;
                markerOptions.collisionBehavior = 0;
                // position, title and snippet are copied as read, and each is null when its field
                // is missing.
                markerOptions.position = position;
                markerOptions.title = title;
                markerOptions.snippet = snippet;
                if (iconBinder == null) {
                    markerOptions.icon = null;
                } else {
                    // As in variant 4, field 5 is wrapped only when present. Otherwise icon is null.
                    markerOptions.icon = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(iconBinder), 1);
                }
                // From here every locally held value is copied across. Fields 12 and 14 arrive as
                // 0.5 and 1.0 when absent, and the other floats arrive as 0.
                markerOptions.anchorU = anchorU;
                markerOptions.anchorV = anchorV;
                markerOptions.draggable = draggable;
                markerOptions.visible = visible;
                markerOptions.flat = flat;
                markerOptions.rotation = rotation;
                markerOptions.infoWindowAnchorU = infoWindowAnchorU;
                markerOptions.infoWindowAnchorV = infoWindowAnchorV;
                markerOptions.alpha = alpha;
                // Some ids map to fields out of sequence: id 15 sets zIndex, id 19 sets markerType and id 17
                // sets collisionBehavior.
                markerOptions.zIndex = zIndex;
                markerOptions.markerType = markerType;
                markerOptions.collisionBehavior = collisionBehavior;
                // Field 18 is passed even when absent. Only a null handle leaves iconView null; otherwise
                // iconView holds the unwrapped View.
                IObjectWrapper handle = IObjectWrapper.Stub.asInterface(iconViewBinder);
                markerOptions.iconView = handle != null ? (View) ObjectWrapper.unwrap(handle) : null;
                // contentDescription and altitude come from fields 20 and 21, the two highest ids
                // handled. Altitude defaults to 0.0.
                markerOptions.contentDescription = contentDescription;
                markerOptions.altitude = altitude;
                return markerOptions;
            // PatternItem: field 2 is an int type and field 3 an optional Float length, which
            // stays null when absent.
            case 8:
                int patternItemEnd = SafeParcelReader.validateObjectHeader(parcel);
                Float length = null;
                int patternItemType = 0;
                while (parcel.dataPosition() < patternItemEnd) {
                    int patternItemHeader = parcel.readInt();
                    char patternItemFieldId = (char) patternItemHeader;
                    if (patternItemFieldId != 2) {
                        if (patternItemFieldId != 3) {
                            SafeParcelReader.skipUnknownField(patternItemHeader, parcel);
                        } else {
                            length = SafeParcelReader.readFloatObject(patternItemHeader, parcel);
                        }
                    } else {
                        patternItemType = SafeParcelReader.readInt(patternItemHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(patternItemEnd, parcel);
                // The arguments follow the ids: (field 2, field 3).
                return new PatternItem(patternItemType, length);
            case 9:
                // PinConfig: fields 2 and 3 are int colours and field 4 a nested Glyph, the same
                // layout that variant 4 decodes.
                int pinConfigEnd = SafeParcelReader.validateObjectHeader(parcel);
                // The locals are declared border first, but the constructor takes background
                // (field 2) first and border (field 3) second.
                int borderColor = 0;
                int backgroundColor = 0;
                PinConfig.Glyph pinConfigGlyph = null;
                while (parcel.dataPosition() < pinConfigEnd) {
                    int pinConfigHeader = parcel.readInt();
                    char pinConfigFieldId = (char) pinConfigHeader;
                    if (pinConfigFieldId != 2) {
                        if (pinConfigFieldId != 3) {
                            if (pinConfigFieldId != 4) {
                                SafeParcelReader.skipUnknownField(pinConfigHeader, parcel);
                            } else {
                                pinConfigGlyph = (PinConfig.Glyph) SafeParcelReader.createParcelable(parcel, pinConfigHeader, PinConfig.Glyph.CREATOR);
                            }
                        } else {
                            borderColor = SafeParcelReader.readInt(pinConfigHeader, parcel);
                        }
                    } else {
                        backgroundColor = SafeParcelReader.readInt(pinConfigHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(pinConfigEnd, parcel);
                // The constructor order is (field 2, field 3, field 4). The nested Glyph is read
                // with its own CREATOR and is null when field 4 is absent.
                return new PinConfig(backgroundColor, borderColor, pinConfigGlyph);
            // StampStyle: the only known field is id 2, a raw binder. Every other id is skipped.
            case 10:
                int stampStyleEnd = SafeParcelReader.validateObjectHeader(parcel);
                IBinder stampStyleBinder = null;
                while (parcel.dataPosition() < stampStyleEnd) {
                    int stampStyleHeader = parcel.readInt();
                    if ((char) stampStyleHeader != 2) {
                        SafeParcelReader.skipUnknownField(stampStyleHeader, parcel);
                    } else {
                        stampStyleBinder = SafeParcelReader.readIBinder(stampStyleHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(stampStyleEnd, parcel);
                // The binder goes to StampStyle unwrapped, and is null when field 2 is absent.
                return new StampStyle(stampStyleBinder);
            case 11:
                // GoogleMapOptions: the largest tagged block apart from AppMetadata. It mixes
                // tri-state byte flags, boxed zoom limits, nested CameraPosition and LatLngBounds
                // values, and plain ints.
                int mapOptionsEnd = SafeParcelReader.validateObjectHeader(parcel);
                CameraPosition cameraPosition = null;
                // Each flag byte starts at -1 and keeps that value when its field is absent.
                // zza.zzb then decides what an absent flag becomes.
                byte zOrderOnTop = -1;
                byte useViewLifecycleInFragment = -1;
                // mapType and mapColorScheme are plain ints, not flags, so they default to 0
                // rather than -1 and do not go through zza.zzb.
                int mapType = 0;
                byte zoomControlsEnabled = -1;
                byte compassEnabled = -1;
                byte scrollGesturesEnabled = -1;
                byte zoomGesturesEnabled = -1;
                byte tiltGesturesEnabled = -1;
                byte rotateGesturesEnabled = -1;
                byte liteMode = -1;
                byte mapToolbarEnabled = -1;
                byte ambientEnabled = -1;
                byte scrollGesturesEnabledDuringRotateOrZoom = -1;
                String mapId = null;
                LatLngBounds latLngBounds = null;
                // The zoom limits and the background colour are boxed, so an absent field stays
                // null. This is the same pattern used for the optional values of variants 2, 3 and
                // 8.
                Float minZoomPreference = null;
                Float maxZoomPreference = null;
                Integer mapBackgroundColor = null;
                int mapColorScheme = 0;
                while (parcel.dataPosition() < mapOptionsEnd) {
                    int mapOptionsHeader = parcel.readInt();
                    switch ((char) mapOptionsHeader) {
                        case 2:
                            zOrderOnTop = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 3:
                            useViewLifecycleInFragment = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 4:
                            mapType = SafeParcelReader.readInt(mapOptionsHeader, parcel);
                            continue;
                        case 5:
                            cameraPosition = (CameraPosition) SafeParcelReader.createParcelable(parcel, mapOptionsHeader, CameraPosition.CREATOR);
                            continue;
                        case 6:
                            zoomControlsEnabled = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 7:
                            compassEnabled = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 8:
                            scrollGesturesEnabled = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 9:
                            zoomGesturesEnabled = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 10:
                            tiltGesturesEnabled = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 11:
                            rotateGesturesEnabled = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 12:
                            liteMode = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        // Field 13 has no branch, so it goes through SafeParcelReader.skipUnknownField.
                        case 14:
                            mapToolbarEnabled = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 15:
                            ambientEnabled = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 16:
                            minZoomPreference = SafeParcelReader.readFloatObject(mapOptionsHeader, parcel);
                            continue;
                        case 17:
                            maxZoomPreference = SafeParcelReader.readFloatObject(mapOptionsHeader, parcel);
                            continue;
                        case 18:
                            latLngBounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, mapOptionsHeader, LatLngBounds.CREATOR);
                            continue;
                        case 19:
                            scrollGesturesEnabledDuringRotateOrZoom = SafeParcelReader.readByte(mapOptionsHeader, parcel);
                            continue;
                        case 20:
                            mapBackgroundColor = SafeParcelReader.readIntegerObject(mapOptionsHeader, parcel);
                            continue;
                        case 21:
                            mapId = SafeParcelReader.createString(mapOptionsHeader, parcel);
                            continue;
                        // Id 22 also has no branch here and is skipped through the default branch.
                        // The break on this case leaves the switch and ends the loop body, so it
                        // works like continue.
                        case 23:
                            mapColorScheme = SafeParcelReader.readInt(mapOptionsHeader, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(mapOptionsHeader, parcel);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(mapOptionsEnd, parcel);
                // Every field listed below is assigned from the parcel. mapType takes field 4, or 0 when
                // that field is absent.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                // Each of these six fields is assigned again from the parcel further down, so the
                // values set here never reach the caller.
                googleMapOptions.mapType = -1;
                googleMapOptions.minZoomPreference = null;
                googleMapOptions.maxZoomPreference = null;
                googleMapOptions.latLngBoundsForCameraTarget = null;
                googleMapOptions.backgroundColor = null;
                googleMapOptions.mapId = null;
                // Every byte flag goes through zza.zzb on its way into the options, and the same
                // call is used for all twelve flags. Its mapping of -1, 0 and 1 lives in zza.
                googleMapOptions.zOrderOnTop = zza.zzb(zOrderOnTop);
                googleMapOptions.useViewLifecycleInFragment = zza.zzb(useViewLifecycleInFragment);
                googleMapOptions.mapType = mapType;
                googleMapOptions.camera = cameraPosition;
                googleMapOptions.zoomControlsEnabled = zza.zzb(zoomControlsEnabled);
                googleMapOptions.compassEnabled = zza.zzb(compassEnabled);
                googleMapOptions.scrollGesturesEnabled = zza.zzb(scrollGesturesEnabled);
                googleMapOptions.zoomGesturesEnabled = zza.zzb(zoomGesturesEnabled);
                googleMapOptions.tiltGesturesEnabled = zza.zzb(tiltGesturesEnabled);
                googleMapOptions.rotateGesturesEnabled = zza.zzb(rotateGesturesEnabled);
                googleMapOptions.liteMode = zza.zzb(liteMode);
                googleMapOptions.mapToolbarEnabled = zza.zzb(mapToolbarEnabled);
                googleMapOptions.ambientEnabled = zza.zzb(ambientEnabled);
                googleMapOptions.minZoomPreference = minZoomPreference;
                googleMapOptions.maxZoomPreference = maxZoomPreference;
                googleMapOptions.latLngBoundsForCameraTarget = latLngBounds;
                googleMapOptions.scrollGesturesEnabledDuringRotateOrZoom = zza.zzb(scrollGesturesEnabledDuringRotateOrZoom);
                googleMapOptions.backgroundColor = mapBackgroundColor;
                googleMapOptions.mapId = mapId;
                googleMapOptions.mapColorScheme = mapColorScheme;
                return googleMapOptions;
            // ConditionalUserProperty: ids 2 to 12, three of them nested Event objects read
            // through Event.CREATOR.
            case 12:
                int propertyEnd = SafeParcelReader.validateObjectHeader(parcel);
                Event event = null;
                Event event2 = null;
                Event event3 = null;
                // triggerTimeout comes from field 9 and timeToLive from field 11. Both are longs
                // that default to 0.
                long triggerTimeout = 0;
                String propertyName = null;
                long creationTimestamp = 0;
                String propertyOrigin = null;
                FieldHolder fieldHolder = null;
                String triggerEventName = null;
                boolean active = false;
                long timeToLive = 0;
                while (parcel.dataPosition() < propertyEnd) {
                    int propertyHeader = parcel.readInt();
                    switch ((char) propertyHeader) {
                        case 2:
                            propertyName = SafeParcelReader.createString(propertyHeader, parcel);
                            continue;
                        case 3:
                            propertyOrigin = SafeParcelReader.createString(propertyHeader, parcel);
                            continue;
                        case 4:
                            fieldHolder = (FieldHolder) SafeParcelReader.createParcelable(parcel, propertyHeader, FieldHolder.CREATOR);
                            continue;
                        case 5:
                            creationTimestamp = SafeParcelReader.readLong(propertyHeader, parcel);
                            continue;
                        case 6:
                            active = SafeParcelReader.readBoolean(propertyHeader, parcel);
                            continue;
                        case 7:
                            triggerEventName = SafeParcelReader.createString(propertyHeader, parcel);
                            continue;
                        case 8:
                            event = (Event) SafeParcelReader.createParcelable(parcel, propertyHeader, Event.CREATOR);
                            continue;
                        case 9:
                            triggerTimeout = SafeParcelReader.readLong(propertyHeader, parcel);
                            continue;
                        case 10:
                            event2 = (Event) SafeParcelReader.createParcelable(parcel, propertyHeader, Event.CREATOR);
                            continue;
                        case 11:
                            timeToLive = SafeParcelReader.readLong(propertyHeader, parcel);
                            continue;
                        case 12:
                            event3 = (Event) SafeParcelReader.createParcelable(parcel, propertyHeader, Event.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(propertyHeader, parcel);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(propertyEnd, parcel);
                // The eleven arguments follow the ids 2 to 12 in order. event, event2 and event3
                // come from fields 8, 10 and 12, so each sits right after the value with the next
                // lower id.
                return new ConditionalUserProperty(propertyName, propertyOrigin, fieldHolder, creationTimestamp, active, triggerEventName, event, triggerTimeout, event2, timeToLive, event3);
            // AppInfo: a single Bundle at id 1. The Bundle is read whole through createBundle.
            case 13:
                int appInfoEnd = SafeParcelReader.validateObjectHeader(parcel);
                Bundle appInfoBundle = null;
                while (parcel.dataPosition() < appInfoEnd) {
                    int appInfoHeader = parcel.readInt();
                    // AppInfo uses id 1 while BundleHolderTwo in variant 14 uses id 2 for the same
                    // kind of Bundle. Each check must match its own writer.
                    if ((char) appInfoHeader != 1) {
                        SafeParcelReader.skipUnknownField(appInfoHeader, parcel);
                    } else {
                        appInfoBundle = SafeParcelReader.createBundle(appInfoHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(appInfoEnd, parcel);
                return new AppInfo(appInfoBundle);
            // BundleHolderTwo: a single Bundle at id 2. Variant 15 also reads this type as a
            // nested field.
            case 14:
                int bundleHolderEnd = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundleHolderBundle = null;
                while (parcel.dataPosition() < bundleHolderEnd) {
                    int bundleHolderHeader = parcel.readInt();
                    if ((char) bundleHolderHeader != 2) {
                        SafeParcelReader.skipUnknownField(bundleHolderHeader, parcel);
                    } else {
                        bundleHolderBundle = SafeParcelReader.createBundle(bundleHolderHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(bundleHolderEnd, parcel);
                // A parcel with no field 2 produces a BundleHolderTwo holding null.
                return new BundleHolderTwo(bundleHolderBundle);
            // Event: field 2 is the name, field 3 a nested BundleHolderTwo, field 4 the origin and
            // field 5 a long timestamp.
            case 15:
                int eventEnd = SafeParcelReader.validateObjectHeader(parcel);
                String eventName = null;
                BundleHolderTwo bundleHolderTwo = null;
                String eventOrigin = null;
                long eventTimestamp = 0;
                while (parcel.dataPosition() < eventEnd) {
                    int eventHeader = parcel.readInt();
                    char eventFieldId = (char) eventHeader;
                    if (eventFieldId != 2) {
                        if (eventFieldId != 3) {
                            if (eventFieldId != 4) {
                                if (eventFieldId != 5) {
                                    SafeParcelReader.skipUnknownField(eventHeader, parcel);
                                } else {
                                    eventTimestamp = SafeParcelReader.readLong(eventHeader, parcel);
                                }
                            } else {
                                eventOrigin = SafeParcelReader.createString(eventHeader, parcel);
                            }
                        } else {
                            bundleHolderTwo = (BundleHolderTwo) SafeParcelReader.createParcelable(parcel, eventHeader, BundleHolderTwo.CREATOR);
                        }
                    } else {
                        eventName = SafeParcelReader.createString(eventHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(eventEnd, parcel);
                // The constructor takes ids 2 to 5 in order. The same Event layout is nested three
                // times in variant 12.
                return new Event(eventName, bundleHolderTwo, eventOrigin, eventTimestamp);
            // EventRecord: ids 1 to 3, that is a string, a long and an int. All three default to
            // null or 0.
            case 16:
                int eventRecordEnd = SafeParcelReader.validateObjectHeader(parcel);
                String eventRecordName = null;
                long eventRecordTimestamp = 0;
                int count = 0;
                while (parcel.dataPosition() < eventRecordEnd) {
                    int eventRecordHeader = parcel.readInt();
                    char eventRecordFieldId = (char) eventRecordHeader;
                    if (eventRecordFieldId != 1) {
                        if (eventRecordFieldId != 2) {
                            if (eventRecordFieldId != 3) {
                                SafeParcelReader.skipUnknownField(eventRecordHeader, parcel);
                            } else {
                                count = SafeParcelReader.readInt(eventRecordHeader, parcel);
                            }
                        } else {
                            eventRecordTimestamp = SafeParcelReader.readLong(eventRecordHeader, parcel);
                        }
                    } else {
                        eventRecordName = SafeParcelReader.createString(eventRecordHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(eventRecordEnd, parcel);
                // The arguments follow the ids: (field 1, field 2, field 3).
                return new EventRecord(eventRecordName, eventRecordTimestamp, count);
            case 17:
                // AppMetadata: the longest field list. Several fields start at non-zero or
                // non-null values, so leaving out a field does not always give 0 or null.
                int appMetadataEnd = SafeParcelReader.validateObjectHeader(parcel);
                // firstOpenTime stays -2147483648 unless field 11 is present, and creationTime and
                // the other longs stay 0.
                long firstOpenTime = -2147483648L;
                // These four strings start as empty strings, not null. The other strings start as
                // null, so an absent field 25 gives "" while an absent field 24 gives null.
                String campaignName = "";
                String campaignSource = "";
                String referrerUrl = "";
                String language = "";
                // sessionNumber stays 100 unless field 30 sets it.
                int sessionNumber = 100;
                long creationTime = 0;
                long lastActivityTime = 0;
                long timeZoneOffset = 0;
                long lastSessionStartTime = 0;
                long trialDuration = 0;
                long lastInstallTime = 0;
                long lastBackgroundTime = 0;
                // analyticsEnabled and debugEnabled start true, while adsEnabled,
                // dataCollectionEnabled and firstLaunch start false. An absent field 9 therefore
                // still reads as enabled.
                boolean analyticsEnabled = true;
                boolean debugEnabled = true;
                String packageName = null;
                String gmpAppId = null;
                String appInstanceId = null;
                String appVersion = null;
                String installerPackage = null;
                boolean adsEnabled = false;
                String appName = null;
                int appVersionCode = 0;
                boolean dataCollectionEnabled = false;
                String appSignature = null;
                // trafficSourceEnabled is a boxed Boolean, so it can stay null, unlike the plain
                // booleans.
                Boolean trafficSourceEnabled = null;
                ArrayList eventFilters = null;
                String appStoreId = null;
                String campaignMedium = null;
                boolean firstLaunch = false;
                int orderIndex = 0;
                String userAgent = null;
                while (parcel.dataPosition() < appMetadataEnd) {
                    int appMetadataHeader = parcel.readInt();
                    switch ((char) appMetadataHeader) {
                        case 2:
                            packageName = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 3:
                            gmpAppId = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 4:
                            appInstanceId = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 5:
                            appVersion = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 6:
                            creationTime = SafeParcelReader.readLong(appMetadataHeader, parcel);
                            continue;
                        case 7:
                            lastActivityTime = SafeParcelReader.readLong(appMetadataHeader, parcel);
                            continue;
                        case 8:
                            installerPackage = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 9:
                            analyticsEnabled = SafeParcelReader.readBoolean(appMetadataHeader, parcel);
                            continue;
                        case 10:
                            adsEnabled = SafeParcelReader.readBoolean(appMetadataHeader, parcel);
                            continue;
                        case 11:
                            firstOpenTime = SafeParcelReader.readLong(appMetadataHeader, parcel);
                            continue;
                        case 12:
                            appName = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 13:
                            timeZoneOffset = SafeParcelReader.readLong(appMetadataHeader, parcel);
                            continue;
                        case 14:
                            lastSessionStartTime = SafeParcelReader.readLong(appMetadataHeader, parcel);
                            continue;
                        case 15:
                            appVersionCode = SafeParcelReader.readInt(appMetadataHeader, parcel);
                            continue;
                        case 16:
                            debugEnabled = SafeParcelReader.readBoolean(appMetadataHeader, parcel);
                            continue;
                        // Fields 17, 20 and 33 have no branch and go through SafeParcelReader.skipUnknownField.
                        case 18:
                            dataCollectionEnabled = SafeParcelReader.readBoolean(appMetadataHeader, parcel);
                            continue;
                        case 19:
                            appSignature = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 21:
                            trafficSourceEnabled = SafeParcelReader.readBooleanObject(appMetadataHeader, parcel);
                            continue;
                        case 22:
                            trialDuration = SafeParcelReader.readLong(appMetadataHeader, parcel);
                            continue;
                        case 23:
                            // Field 23 is read as a list of strings with no element CREATOR, and
                            // stays null when absent.
                            eventFilters = SafeParcelReader.createStringList(appMetadataHeader, parcel);
                            continue;
                        case 24:
                            appStoreId = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 25:
                            campaignName = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 26:
                            campaignSource = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 27:
                            campaignMedium = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 28:
                            firstLaunch = SafeParcelReader.readBoolean(appMetadataHeader, parcel);
                            continue;
                        case 29:
                            lastInstallTime = SafeParcelReader.readLong(appMetadataHeader, parcel);
                            continue;
                        case 30:
                            sessionNumber = SafeParcelReader.readInt(appMetadataHeader, parcel);
                            continue;
                        case 31:
                            referrerUrl = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 32:
                            orderIndex = SafeParcelReader.readInt(appMetadataHeader, parcel);
                            continue;
                        case 34:
                            lastBackgroundTime = SafeParcelReader.readLong(appMetadataHeader, parcel);
                            continue;
                        case 35:
                            userAgent = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        case 36:
                            language = SafeParcelReader.createString(appMetadataHeader, parcel);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(appMetadataHeader, parcel);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(appMetadataEnd, parcel);
                // The 32 arguments follow the handled ids in ascending order, from 2 to 36 without
                // 17, 20 and 33. Inserting a new field means placing it at the matching position
                // in this call.
                return new AppMetadata(packageName, gmpAppId, appInstanceId, appVersion, creationTime, lastActivityTime, installerPackage, analyticsEnabled, adsEnabled, firstOpenTime, appName, timeZoneOffset, lastSessionStartTime, appVersionCode, debugEnabled, dataCollectionEnabled, appSignature, trafficSourceEnabled, trialDuration, eventFilters, appStoreId, campaignName, campaignSource, campaignMedium, firstLaunch, lastInstallTime, sessionNumber, referrerUrl, orderIndex, lastBackgroundTime, userAgent, language);
            // FieldHolder: ids 1 to 8, with a version int, a name, a timestamp and three optional
            // boxed values of different types.
            case 18:
                int fieldHolderEnd = SafeParcelReader.validateObjectHeader(parcel);
                String fieldHolderName = null;
                // The boxed Long, Float and Double stay null unless their fields appear, so a
                // caller can tell an absent value from a stored 0.
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String fieldHolderOrigin = null;
                Double doubleValue = null;
                long fieldHolderTimestamp = 0;
                int versionCode = 0;
                while (parcel.dataPosition() < fieldHolderEnd) {
                    int fieldHolderHeader = parcel.readInt();
                    switch ((char) fieldHolderHeader) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(fieldHolderHeader, parcel);
                            continue;
                        case 2:
                            fieldHolderName = SafeParcelReader.createString(fieldHolderHeader, parcel);
                            continue;
                        case 3:
                            fieldHolderTimestamp = SafeParcelReader.readLong(fieldHolderHeader, parcel);
                            continue;
                        case 4:
                            longValue = SafeParcelReader.readLongObject(fieldHolderHeader, parcel);
                            continue;
                        case 5:
                            floatValue = SafeParcelReader.readFloatObject(fieldHolderHeader, parcel);
                            continue;
                        case 6:
                            stringValue = SafeParcelReader.createString(fieldHolderHeader, parcel);
                            continue;
                        case 7:
                            fieldHolderOrigin = SafeParcelReader.createString(fieldHolderHeader, parcel);
                            break;
                        // '\b' is the char with code 8, so this is field 8, the boxed double. The
                        // break here and on field 7 leaves the switch, which lets the loop go on
                        // as continue would.
                        case '\b':
                            doubleValue = SafeParcelReader.readDoubleObject(fieldHolderHeader, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(fieldHolderHeader, parcel);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(fieldHolderEnd, parcel);
                // The constructor takes ids 1 to 8 in order.
                return new FieldHolder(versionCode, fieldHolderName, fieldHolderTimestamp, longValue, floatValue, stringValue, fieldHolderOrigin, doubleValue);
            // AuthAccountResult: field 1 is a version int, field 2 a code int and field 3 a nested
            // Intent read through Intent.CREATOR.
            case 19:
                int intentHolderEnd = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                int intentHolderVersion = 0;
                Intent intent = null;
                while (parcel.dataPosition() < intentHolderEnd) {
                    int intentHolderHeader = parcel.readInt();
                    char intentHolderFieldId = (char) intentHolderHeader;
                    if (intentHolderFieldId != 1) {
                        if (intentHolderFieldId != 2) {
                            if (intentHolderFieldId != 3) {
                                SafeParcelReader.skipUnknownField(intentHolderHeader, parcel);
                            } else {
                                intent = (Intent) SafeParcelReader.createParcelable(parcel, intentHolderHeader, Intent.CREATOR);
                            }
                        } else {
                            code = SafeParcelReader.readInt(intentHolderHeader, parcel);
                        }
                    } else {
                        intentHolderVersion = SafeParcelReader.readInt(intentHolderHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(intentHolderEnd, parcel);
                // The arguments follow the ids, (field 1, field 2, field 3), even though code is
                // declared before the version local.
                return new AuthAccountResult(intentHolderVersion, code, intent);
            // ListHolder: field 1 is a list of strings and field 2 a single string.
            case 20:
                int listHolderEnd = SafeParcelReader.validateObjectHeader(parcel);
                String value = null;
                ArrayList list = null;
                while (parcel.dataPosition() < listHolderEnd) {
                    int listHolderHeader = parcel.readInt();
                    char listHolderFieldId = (char) listHolderHeader;
                    if (listHolderFieldId != 1) {
                        if (listHolderFieldId != 2) {
                            SafeParcelReader.skipUnknownField(listHolderHeader, parcel);
                        } else {
                            value = SafeParcelReader.createString(listHolderHeader, parcel);
                        }
                    } else {
                        list = SafeParcelReader.createStringList(listHolderHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(listHolderEnd, parcel);
                // The constructor takes (field 2, field 1), the string first and the list second,
                // so its order is the reverse of the ids.
                return new ListHolder(value, list);
            case 21:
                // SignInRequest: field 1 is a version int and field 2 a nested
                // ResolveAccountRequest.
                int requestEnd = SafeParcelReader.validateObjectHeader(parcel);
                int requestVersion = 0;
                ResolveAccountRequest payload = null;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    char requestFieldId = (char) requestHeader;
                    if (requestFieldId != 1) {
                        if (requestFieldId != 2) {
                            SafeParcelReader.skipUnknownField(requestHeader, parcel);
                        } else {
                            payload = (ResolveAccountRequest) SafeParcelReader.createParcelable(parcel, requestHeader, ResolveAccountRequest.CREATOR);
                        }
                    } else {
                        requestVersion = SafeParcelReader.readInt(requestHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(requestEnd, parcel);
                // The arguments follow the ids. The nested request is null when field 2 is absent.
                return new SignInRequest(requestVersion, payload);
            case 22:
                // SignInResponse: field 1 is a version int, field 2 a nested ConnectionResult and
                // field 3 a nested ResolveAccountResponse.
                int responseEnd = SafeParcelReader.validateObjectHeader(parcel);
                ConnectionResult connectionResult = null;
                ResolveAccountResponse response = null;
                int responseVersion = 0;
                while (parcel.dataPosition() < responseEnd) {
                    int responseHeader = parcel.readInt();
                    char responseFieldId = (char) responseHeader;
                    if (responseFieldId != 1) {
                        if (responseFieldId != 2) {
                            if (responseFieldId != 3) {
                                SafeParcelReader.skipUnknownField(responseHeader, parcel);
                            } else {
                                response = (ResolveAccountResponse) SafeParcelReader.createParcelable(parcel, responseHeader, ResolveAccountResponse.CREATOR);
                            }
                        } else {
                            connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, responseHeader, ConnectionResult.CREATOR);
                        }
                    } else {
                        responseVersion = SafeParcelReader.readInt(responseHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(responseEnd, parcel);
                // The constructor takes ids 1 to 3 in order, and each nested value may be null.
                return new SignInResponse(responseVersion, connectionResult, response);
            // ValueParcel: untagged, so nothing checks where its data ends.
            case 23:
                // The constructor is handed the parcel itself. After it returns, one more value is
                // read with readValue and cast to Integer. A null passes the cast, but a value of
                // any other type makes the cast throw ClassCastException.
                ValueParcel valueParcel = new ValueParcel(parcel);
                valueParcel.value = (Integer) parcel.readValue(ValueParcel.class.getClassLoader());
                return valueParcel;
            case 24:
                // There are no field ids here. Three Month values, then a DateValidator, then an int are read
                // in the exact order they were written.
                Month start = parcel.readParcelable(Month.class.getClassLoader());
                Month end = parcel.readParcelable(Month.class.getClassLoader());
                Month openAt = parcel.readParcelable(Month.class.getClassLoader());
                com.google.android.material.datepicker.CalendarConstraints.DateValidator validator = (com.google.android.material.datepicker.CalendarConstraints.DateValidator) parcel.readParcelable(com.google.android.material.datepicker.CalendarConstraints.DateValidator.class.getClassLoader());
                // firstDayOfWeek is the last value written, so it must be read after the
                // validator.
                int firstDayOfWeek = parcel.readInt();
                // The read order is start, end, openAt, validator. The constructor takes start,
                // end, validator, openAt. The two orders differ, and both must stay as they
                // are.
                return new com.google.android.material.datepicker.CalendarConstraints(start, end, validator, openAt, firstDayOfWeek);
            // DateValidatorPointForward: one raw long with no header, so the parcel must hold
            // exactly that long at the current position.
            case 25:
                return new com.google.android.material.datepicker.DateValidatorPointForward(parcel.readLong());
            case 26:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument of Month.create.
                return Month.create(parcel.readInt(), parcel.readInt());
            // TimeModel: the constructor reads its own values from the parcel, so the layout is
            // defined there and not here.
            case 27:
                return new com.google.android.material.timepicker.TimeModel(parcel);
            // Auth user record: ids 1 to 13, mixing nested parcelables, strings, typed lists and
            // booleans. The result is filled by direct field writes.
            case 28:
                int userInfoEnd = SafeParcelReader.validateObjectHeader(parcel);
                zzafm tokenResponse = null;
                zzy defaultAuthUserInfo = null;
                String userInfoName = null;
                String userInfoType = null;
                ArrayList profiles = null;
                ArrayList providers = null;
                String userInfoVersion = null;
                // anonymous is a boxed Boolean and stays null when field 8 is absent, while isNew
                // is a plain boolean that stays false.
                Boolean anonymous = null;
                zzae metadata = null;
                zzf defaultOAuthCredential = null;
                zzbg multiFactorInfoList = null;
                ArrayList entries = null;
                boolean isNew = false;
                while (parcel.dataPosition() < userInfoEnd) {
                    int userInfoHeader = parcel.readInt();
                    // This switch ends every case with break, which leaves the switch and lets the
                    // loop go on to the next header, the same effect as continue in the other
                    // switches.
                    switch ((char) userInfoHeader) {
                        case 1:
                            tokenResponse = (zzafm) SafeParcelReader.createParcelable(parcel, userInfoHeader, zzafm.CREATOR);
                            break;
                        case 2:
                            defaultAuthUserInfo = (zzy) SafeParcelReader.createParcelable(parcel, userInfoHeader, zzy.CREATOR);
                            break;
                        case 3:
                            userInfoName = SafeParcelReader.createString(userInfoHeader, parcel);
                            break;
                        case 4:
                            userInfoType = SafeParcelReader.createString(userInfoHeader, parcel);
                            break;
                        case 5:
                            // Fields 5 and 13 are typed lists read with an element CREATOR. Field
                            // 6 is a list read by SafeParcelReader.createStringList without one.
                            profiles = SafeParcelReader.createTypedList(parcel, userInfoHeader, zzy.CREATOR);
                            break;
                        case 6:
                            providers = SafeParcelReader.createStringList(userInfoHeader, parcel);
                            break;
                        case 7:
                            userInfoVersion = SafeParcelReader.createString(userInfoHeader, parcel);
                            break;
                        case 8:
                            anonymous = SafeParcelReader.readBooleanObject(userInfoHeader, parcel);
                            break;
                        case 9:
                            // Field 9 is decoded through zzae.CREATOR. That object's layout is the
                            // one the default branch of this method reads, with two longs at ids 1
                            // and 2.
                            metadata = (zzae) SafeParcelReader.createParcelable(parcel, userInfoHeader, zzae.CREATOR);
                            break;
                        case 10:
                            isNew = SafeParcelReader.readBoolean(userInfoHeader, parcel);
                            break;
                        case 11:
                            defaultOAuthCredential = (zzf) SafeParcelReader.createParcelable(parcel, userInfoHeader, zzf.CREATOR);
                            break;
                        // '\f' is the char with code 12 and '\r' the char with code 13, so these
                        // cases handle fields 12 and 13.
                        case '\f':
                            multiFactorInfoList = (zzbg) SafeParcelReader.createParcelable(parcel, userInfoHeader, zzbg.CREATOR);
                            break;
                        case '\r':
                            entries = SafeParcelReader.createTypedList(parcel, userInfoHeader, zzaft.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(userInfoHeader, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(userInfoEnd, parcel);
                // The object is built empty, and each of the thirteen fields is set from one id.
                // Field 10 fills isNewUser, and the others follow ids 1 to 13 in the order of the
                // writes.
                zzac user = new zzac();
                user.cachedTokenState = tokenResponse;
                user.defaultAuthUserInfo = defaultAuthUserInfo;
                user.firebaseAppName = userInfoName;
                user.userType = userInfoType;
                user.userInfos = profiles;
                user.providers = providers;
                user.currentVersion = userInfoVersion;
                user.anonymous = anonymous;
                user.metadata = metadata;
                user.isNewUser = isNew;
                user.defaultOAuthCredential = defaultOAuthCredential;
                user.multiFactorInfoList = multiFactorInfoList;
                user.enrolledPasskeys = entries;
                return user;
            default:
                // zzae: two longs at ids 1 and 2. This branch catches every variant not listed
                // above.
                int timestampsEnd = SafeParcelReader.validateObjectHeader(parcel);
                long second = 0;
                long first = 0;
                while (parcel.dataPosition() < timestampsEnd) {
                    int timestampsHeader = parcel.readInt();
                    char timestampsFieldId = (char) timestampsHeader;
                    if (timestampsFieldId != 1) {
                        if (timestampsFieldId != 2) {
                            SafeParcelReader.skipUnknownField(timestampsHeader, parcel);
                        } else {
                            second = SafeParcelReader.readLong(timestampsHeader, parcel);
                        }
                    } else {
                        first = SafeParcelReader.readLong(timestampsHeader, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(timestampsEnd, parcel);
                // The arguments follow the ids, (field 1, field 2), even though the second local
                // is declared first. A parcel with neither field gives zzae(0, 0).
                return new zzae(first, second);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The array type for each case must be the type that createFromParcel returns for the same
        // variant. If case 4 returned PinConfig[], for example, storing a Glyph in it would throw
        // ArrayStoreException. A negative length makes the array creation throw
        // NegativeArraySizeException.
        switch (this.variant) {
            case 0:
                return new StyleSpan[i];
            case 1:
                return new Tile[i];
            case 2:
                return new Cap[i];
            case 3:
                return new FeatureStyle[i];
            case 4:
                return new PinConfig.Glyph[i];
            case 5:
                return new LatLngBounds[i];
            case 6:
                return new LatLng[i];
            case 7:
                return new MarkerOptions[i];
            case 8:
                return new PatternItem[i];
            case 9:
                return new PinConfig[i];
            case 10:
                return new StampStyle[i];
            case 11:
                return new GoogleMapOptions[i];
            case 12:
                return new ConditionalUserProperty[i];
            case 13:
                return new AppInfo[i];
            case 14:
                return new BundleHolderTwo[i];
            case 15:
                return new Event[i];
            case 16:
                return new EventRecord[i];
            case 17:
                return new AppMetadata[i];
            case 18:
                return new FieldHolder[i];
            case 19:
                return new AuthAccountResult[i];
            case 20:
                return new ListHolder[i];
            case 21:
                return new SignInRequest[i];
            case 22:
                return new SignInResponse[i];
            case 23:
                return new ValueParcel[i];
            case 24:
                return new com.google.android.material.datepicker.CalendarConstraints[i];
            case 25:
                return new com.google.android.material.datepicker.DateValidatorPointForward[i];
            case 26:
                return new Month[i];
            case 27:
                return new com.google.android.material.timepicker.TimeModel[i];
            case 28:
                return new zzac[i];
            // As in createFromParcel, every unlisted variant maps to zzae.
            default:
                return new zzae[i];
        }
    }
}
