package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.p0_2;

import com.google.android.gms.common.internal.h0_2;
import com.google.android.gms.common.internal.i0_2;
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
import com.google.android.material.datepicker.o_2;

import java.util.ArrayList;

import account.AccountHolder;

import user.ProfileData;
import user.TimestampPair;
import user.TokenData;
import user.UserInfoData;

import app.measurement.service.AppInfo;
import app.measurement.service.AppMetadata;
import app.measurement.service.BundleHolderTwo;
import app.measurement.service.ConditionalUserProperty;
import app.measurement.service.Event;
import app.measurement.service.EventRecord;
import app.measurement.service.FieldHolder;

import result.CallbackHolder;
import result.IntentHolder;
import result.ListHolder;
import result.TypedHolder;

import values.ValueParcel;

import support.ParcelUtils;

import status.ErrorDetail;

/**
 * One Parcelable.Creator serves many parcelable types, and the int given at construction picks
 * which one. Variants 0 to 28 each build one type. Every other value, including negatives, builds
 * TimestampPair. createFromParcel and newArray must map the same variant to the same type, or
 * arrays made by the framework will not accept the objects this creator returns.
 */
public final class VariantParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int variant;

    /**
     * The variant is stored unchecked. An out-of-range value is not rejected here; it falls
     * through to the default branches of both switches.
     */
    public VariantParcelCreator(int variant) {
        this.variant = variant;
    }

    /**
     * Each numbered case reads back one type and must stay in step with that type's writer. Most
     * cases read a block of tagged fields whose end comes from p0_2.n0. Variants 23 to 27 read
     * plain values in a fixed order instead.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only cases 0 to 28 are listed, so any other variant reaches the default branch and is
        // read as a TimestampPair.
        switch (this.variant) {
            case 0:
                // The loop runs until the read position reaches the bound taken from p0_2.n0. A
                // field that never appears keeps the value it is initialised with here, so these
                // initial values act as defaults.
                int v = p0_2.n0(parcel);
                double d = 0.0d;
                StrokeStyle valueHolder = null;
                while (parcel.dataPosition() < v) {
                    int i = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header, and those bits
                    // select the field id. The full header int is still passed to every reader
                    // call.
                    char c = (char) i;
                    if (c != 2) {
                        if (c != 3) {
                            // Ids with no branch of their own go to p0_2.m0 with the full header,
                            // so the loop can keep going past fields this side does not know.
                            p0_2.m0(i, parcel);
                        } else {
                            d = p0_2.a0(i, parcel);
                        }
                    } else {
                        valueHolder = (StrokeStyle) p0_2.y(parcel, i, StrokeStyle.CREATOR);
                    }
                }
                // Every branch calls p0_2.I with its bound once the loop exits. The result is
                // built only after that, from whatever fields were seen.
                p0_2.I(v, parcel);
                // Field 2 is the first constructor argument and field 3 the second. If field 3 is
                // absent, d stays 0.0.
                return new StyleSpan(valueHolder, d);
            case 1:
                int v2 = p0_2.n0(parcel);
                int i2 = 0;
                int i3 = 0;
                byte[] bArr = null;
                while (parcel.dataPosition() < v2) {
                    int i4 = parcel.readInt();
                    char c2 = (char) i4;
                    if (c2 != 2) {
                        if (c2 != 3) {
                            if (c2 != 4) {
                                p0_2.m0(i4, parcel);
                            } else {
                                bArr = p0_2.w(i4, parcel);
                            }
                        } else {
                            i3 = p0_2.f0(i4, parcel);
                        }
                    } else {
                        i2 = p0_2.f0(i4, parcel);
                    }
                }
                p0_2.I(v2, parcel);
                // The constructor order differs from the id order: (field 2, field 4, field 3). If
                // field 4 is absent, the byte array passes as null.
                return new Tile(i2, bArr, i3);
            case 2:
                int v3 = p0_2.n0(parcel);
                // The boxed Float stays null when field 4 is absent, so "absent" stays distinct
                // from 0.0f.
                Float f = null;
                int i5 = 0;
                IBinder iBinder = null;
                while (parcel.dataPosition() < v3) {
                    int i6 = parcel.readInt();
                    char c3 = (char) i6;
                    if (c3 != 2) {
                        if (c3 != 3) {
                            if (c3 != 4) {
                                p0_2.m0(i6, parcel);
                            } else {
                                f = p0_2.d0(i6, parcel);
                            }
                        } else {
                            iBinder = p0_2.e0(i6, parcel);
                        }
                    } else {
                        i5 = p0_2.f0(i6, parcel);
                    }
                }
                p0_2.I(v3, parcel);
                return new Cap(i5, iBinder, f);
            case 3:
                // Each of the four fields is boxed. Any of them can reach the constructor as null
                // when its id is missing.
                Float f2 = null;
                int v4 = p0_2.n0(parcel);
                Float f3 = null;
                Integer num = null;
                Integer num2 = null;
                while (parcel.dataPosition() < v4) {
                    int i7 = parcel.readInt();
                    char c4 = (char) i7;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            if (c4 != 3) {
                                if (c4 != 4) {
                                    p0_2.m0(i7, parcel);
                                } else {
                                    f2 = p0_2.d0(i7, parcel);
                                }
                            } else {
                                f3 = p0_2.d0(i7, parcel);
                            }
                        } else {
                            num2 = p0_2.g0(i7, parcel);
                        }
                    } else {
                        num = p0_2.g0(i7, parcel);
                    }
                }
                p0_2.I(v4, parcel);
                // Arguments follow the id order: fields 1, 2, 3, 4.
                return new FeatureStyle(num, num2, f3, f2);
            case 4:
                int v5 = p0_2.n0(parcel);
                int i8 = 0;
                int i9 = 0;
                String str = null;
                IBinder iBinder2 = null;
                while (parcel.dataPosition() < v5) {
                    int i10 = parcel.readInt();
                    char c5 = (char) i10;
                    if (c5 != 2) {
                        if (c5 != 3) {
                            if (c5 != 4) {
                                if (c5 != 5) {
                                    p0_2.m0(i10, parcel);
                                } else {
                                    i9 = p0_2.f0(i10, parcel);
                                }
                            } else {
                                i8 = p0_2.f0(i10, parcel);
                            }
                        } else {
                            iBinder2 = p0_2.e0(i10, parcel);
                        }
                    } else {
                        str = p0_2.A(i10, parcel);
                    }
                }
                p0_2.I(v5, parcel);
                // The field values assigned from the parcel are applied last, so glyphColor and textColor end up as
                // fields 4 and 5, or 0 when those fields are absent.
                PinConfig.Glyph styleOptions = new PinConfig.Glyph();
                styleOptions.glyphColor = -5041134;
                styleOptions.textColor = -16777216;
                styleOptions.text = str;
                // A wrapper is built only for a binder that was present. Without field 3, bitmapDescriptor stays
                // null.
                styleOptions.bitmapDescriptor = iBinder2 == null ? null : new BitmapDescriptor(IObjectWrapper.Stub.asInterface(iBinder2), 1);
                styleOptions.glyphColor = i8;
                styleOptions.textColor = i9;
                return styleOptions;
            case 5:
                int v6 = p0_2.n0(parcel);
                LatLng latLng = null;
                LatLng latLng2 = null;
                while (parcel.dataPosition() < v6) {
                    int i11 = parcel.readInt();
                    char c6 = (char) i11;
                    if (c6 != 2) {
                        if (c6 != 3) {
                            p0_2.m0(i11, parcel);
                        } else {
                            latLng2 = (LatLng) p0_2.y(parcel, i11, LatLng.CREATOR);
                        }
                    } else {
                        latLng = (LatLng) p0_2.y(parcel, i11, LatLng.CREATOR);
                    }
                }
                p0_2.I(v6, parcel);
                // Field 2 becomes the first corner and field 3 the second. Either one is null if
                // it is missing.
                return new LatLngBounds(latLng, latLng2);
            case 6:
                int v7 = p0_2.n0(parcel);
                double d2 = 0.0d;
                double d3 = 0.0d;
                while (parcel.dataPosition() < v7) {
                    int i12 = parcel.readInt();
                    char c7 = (char) i12;
                    if (c7 != 2) {
                        if (c7 != 3) {
                            p0_2.m0(i12, parcel);
                        } else {
                            d2 = p0_2.a0(i12, parcel);
                        }
                    } else {
                        d3 = p0_2.a0(i12, parcel);
                    }
                }
                p0_2.I(v7, parcel);
                // Field 2 is passed first and field 3 second. Both default to 0.0 when absent.
                return new LatLng(d3, d2);
            case 7:
                int v8 = p0_2.n0(parcel);
                LatLng latLng3 = null;
                String str2 = null;
                String str3 = null;
                IBinder iBinder3 = null;
                IBinder iBinder4 = null;
                String str4 = null;
                float f4 = 0.0f;
                float f5 = 0.0f;
                float f6 = 0.0f;
                float f7 = 0.0f;
                float f8 = 0.0f;
                float f9 = 0.0f;
                int i13 = 0;
                int i14 = 0;
                boolean z = false;
                boolean z2 = false;
                boolean z3 = false;
                // Two floats start at non-zero values. If fields 14 and 12 are absent, alpha becomes
                // 1.0 and infoWindowAnchorU becomes 0.5, while the other floats become 0.
                float f11 = 1.0f;
                float f12 = 0.5f;
                while (parcel.dataPosition() < v8) {
                    int i15 = parcel.readInt();
                    switch ((char) i15) {
                        case 2:
                            latLng3 = (LatLng) p0_2.y(parcel, i15, LatLng.CREATOR);
                            continue;
                        case 3:
                            str2 = p0_2.A(i15, parcel);
                            continue;
                        case 4:
                            str3 = p0_2.A(i15, parcel);
                            continue;
                        case 5:
                            iBinder3 = p0_2.e0(i15, parcel);
                            continue;
                        case 6:
                            f4 = p0_2.c0(i15, parcel);
                            continue;
                        case 7:
                            f5 = p0_2.c0(i15, parcel);
                            continue;
                        case 8:
                            z = p0_2.X(i15, parcel);
                            continue;
                        case 9:
                            z2 = p0_2.X(i15, parcel);
                            continue;
                        case 10:
                            z3 = p0_2.X(i15, parcel);
                            continue;
                        case 11:
                            f6 = p0_2.c0(i15, parcel);
                            continue;
                        case 12:
                            f12 = p0_2.c0(i15, parcel);
                            continue;
                        case 13:
                            f7 = p0_2.c0(i15, parcel);
                            continue;
                        case 14:
                            f11 = p0_2.c0(i15, parcel);
                            continue;
                        case 15:
                            f9 = p0_2.c0(i15, parcel);
                            continue;
                        // Field 16 has no branch, so it goes through p0_2.m0 like any unknown id.
                        case 17:
                            i14 = p0_2.f0(i15, parcel);
                            continue;
                        case 18:
                            iBinder4 = p0_2.e0(i15, parcel);
                            continue;
                        case 19:
                            i13 = p0_2.f0(i15, parcel);
                            continue;
                        case 20:
                            str4 = p0_2.A(i15, parcel);
                            continue;
                        case 21:
                            f8 = p0_2.c0(i15, parcel);
                            // This break only leaves the inner switch. The while loop still
                            // continues, the same as the continue used by the other branches.
                            break;
                        default:
                            p0_2.m0(i15, parcel);
                            continue;
                    }
                }
                p0_2.I(v8, parcel);
                // Every field listed below is assigned from the parcel values. For each field set
                // both here and below, the second assignment decides what the caller gets.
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
                markerOptions.position = latLng3;
                markerOptions.title = str2;
                markerOptions.snippet = str3;
                if (iBinder3 == null) {
                    markerOptions.icon = null;
                } else {
                    // As in variant 4, field 5 is wrapped only when present. Otherwise icon is null.
                    markerOptions.icon = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(iBinder3), 1);
                }
                markerOptions.anchorU = f4;
                markerOptions.anchorV = f5;
                markerOptions.draggable = z;
                markerOptions.visible = z2;
                markerOptions.flat = z3;
                markerOptions.rotation = f6;
                markerOptions.infoWindowAnchorU = f12;
                markerOptions.infoWindowAnchorV = f7;
                markerOptions.alpha = f11;
                // Some ids map to fields out of sequence: id 15 sets zIndex, id 19 sets markerType and id 17
                // sets collisionBehavior.
                markerOptions.zIndex = f9;
                markerOptions.markerType = i13;
                markerOptions.collisionBehavior = i14;
                // Field 18 is passed even when absent. Only a null handle leaves iconView null; otherwise
                // iconView holds the unwrapped View.
                IObjectWrapper handle = IObjectWrapper.Stub.asInterface(iBinder4);
                markerOptions.iconView = handle != null ? (View) ObjectWrapper.unwrap(handle) : null;
                markerOptions.contentDescription = str4;
                markerOptions.altitude = f8;
                return markerOptions;
            case 8:
                int v9 = p0_2.n0(parcel);
                Float f18 = null;
                int i16 = 0;
                while (parcel.dataPosition() < v9) {
                    int i17 = parcel.readInt();
                    char c8 = (char) i17;
                    if (c8 != 2) {
                        if (c8 != 3) {
                            p0_2.m0(i17, parcel);
                        } else {
                            f18 = p0_2.d0(i17, parcel);
                        }
                    } else {
                        i16 = p0_2.f0(i17, parcel);
                    }
                }
                p0_2.I(v9, parcel);
                // The Float from field 3 stays null when absent. The int from field 2 defaults to
                // 0.
                return new PatternItem(i16, f18);
            case 9:
                int v10 = p0_2.n0(parcel);
                int i18 = 0;
                int i19 = 0;
                PinConfig.Glyph styleOptions2 = null;
                while (parcel.dataPosition() < v10) {
                    int i20 = parcel.readInt();
                    char c9 = (char) i20;
                    if (c9 != 2) {
                        if (c9 != 3) {
                            if (c9 != 4) {
                                p0_2.m0(i20, parcel);
                            } else {
                                styleOptions2 = (PinConfig.Glyph) p0_2.y(parcel, i20, PinConfig.Glyph.CREATOR);
                            }
                        } else {
                            i18 = p0_2.f0(i20, parcel);
                        }
                    } else {
                        i19 = p0_2.f0(i20, parcel);
                    }
                }
                p0_2.I(v10, parcel);
                // The constructor order is (field 2, field 3, field 4). The nested Glyph is read
                // with its own CREATOR and is null when field 4 is absent.
                return new PinConfig(i19, i18, styleOptions2);
            case 10:
                int v11 = p0_2.n0(parcel);
                IBinder iBinder5 = null;
                while (parcel.dataPosition() < v11) {
                    int i21 = parcel.readInt();
                    if ((char) i21 != 2) {
                        p0_2.m0(i21, parcel);
                    } else {
                        iBinder5 = p0_2.e0(i21, parcel);
                    }
                }
                p0_2.I(v11, parcel);
                // Only field 2 is read. The holder gets null when it is missing.
                return new StampStyle(iBinder5);
            case 11:
                int v12 = p0_2.n0(parcel);
                CameraPosition cameraPosition = null;
                // Each flag byte starts at -1 and keeps that value when its field is absent.
                // ParcelUtils.toBoolean then decides what an absent flag becomes.
                byte b = -1;
                byte b2 = -1;
                int i22 = 0;
                byte b3 = -1;
                byte b4 = -1;
                byte b5 = -1;
                byte b6 = -1;
                byte b7 = -1;
                byte b8 = -1;
                byte b9 = -1;
                byte b10 = -1;
                byte b11 = -1;
                byte b12 = -1;
                String str5 = null;
                LatLngBounds latLngBounds = null;
                Float f19 = null;
                Float f20 = null;
                Integer num3 = null;
                int i23 = 0;
                while (parcel.dataPosition() < v12) {
                    int i24 = parcel.readInt();
                    switch ((char) i24) {
                        case 2:
                            b = p0_2.Z(i24, parcel);
                            continue;
                        case 3:
                            b2 = p0_2.Z(i24, parcel);
                            continue;
                        case 4:
                            i22 = p0_2.f0(i24, parcel);
                            continue;
                        case 5:
                            cameraPosition = (CameraPosition) p0_2.y(parcel, i24, CameraPosition.CREATOR);
                            continue;
                        case 6:
                            b3 = p0_2.Z(i24, parcel);
                            continue;
                        case 7:
                            b4 = p0_2.Z(i24, parcel);
                            continue;
                        case 8:
                            b5 = p0_2.Z(i24, parcel);
                            continue;
                        case 9:
                            b6 = p0_2.Z(i24, parcel);
                            continue;
                        case 10:
                            b7 = p0_2.Z(i24, parcel);
                            continue;
                        case 11:
                            b8 = p0_2.Z(i24, parcel);
                            continue;
                        case 12:
                            b9 = p0_2.Z(i24, parcel);
                            continue;
                        // Field 13 has no branch, so it goes through p0_2.m0.
                        case 14:
                            b10 = p0_2.Z(i24, parcel);
                            continue;
                        case 15:
                            b11 = p0_2.Z(i24, parcel);
                            continue;
                        case 16:
                            f19 = p0_2.d0(i24, parcel);
                            continue;
                        case 17:
                            f20 = p0_2.d0(i24, parcel);
                            continue;
                        case 18:
                            latLngBounds = (LatLngBounds) p0_2.y(parcel, i24, LatLngBounds.CREATOR);
                            continue;
                        case 19:
                            b12 = p0_2.Z(i24, parcel);
                            continue;
                        case 20:
                            num3 = p0_2.g0(i24, parcel);
                            continue;
                        case 21:
                            str5 = p0_2.A(i24, parcel);
                            continue;
                        // Field 22 has no branch either. Field 23 is the last one this variant
                        // knows.
                        case 23:
                            i23 = p0_2.f0(i24, parcel);
                            // As in variant 7, this break only leaves the switch, and the loop
                            // goes on.
                            break;
                        default:
                            p0_2.m0(i24, parcel);
                            continue;
                    }
                }
                p0_2.I(v12, parcel);
                // Every field listed below is assigned from the parcel. mapType takes field 4, or 0 when
                // that field is absent.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                googleMapOptions.mapType = -1;
                googleMapOptions.minZoomPreference = null;
                googleMapOptions.maxZoomPreference = null;
                googleMapOptions.latLngBoundsForCameraTarget = null;
                googleMapOptions.backgroundColor = null;
                googleMapOptions.mapId = null;
                googleMapOptions.zOrderOnTop = ParcelUtils.toBoolean(b);
                googleMapOptions.useViewLifecycleInFragment = ParcelUtils.toBoolean(b2);
                googleMapOptions.mapType = i22;
                googleMapOptions.camera = cameraPosition;
                googleMapOptions.zoomControlsEnabled = ParcelUtils.toBoolean(b3);
                googleMapOptions.compassEnabled = ParcelUtils.toBoolean(b4);
                googleMapOptions.scrollGesturesEnabled = ParcelUtils.toBoolean(b5);
                googleMapOptions.zoomGesturesEnabled = ParcelUtils.toBoolean(b6);
                googleMapOptions.tiltGesturesEnabled = ParcelUtils.toBoolean(b7);
                googleMapOptions.rotateGesturesEnabled = ParcelUtils.toBoolean(b8);
                googleMapOptions.liteMode = ParcelUtils.toBoolean(b9);
                googleMapOptions.mapToolbarEnabled = ParcelUtils.toBoolean(b10);
                googleMapOptions.ambientEnabled = ParcelUtils.toBoolean(b11);
                // The boxed Float, Integer and String fields stay null when their ids are missing,
                // so "absent" stays distinct from zero.
                googleMapOptions.minZoomPreference = f19;
                googleMapOptions.maxZoomPreference = f20;
                googleMapOptions.latLngBoundsForCameraTarget = latLngBounds;
                googleMapOptions.scrollGesturesEnabledDuringRotateOrZoom = ParcelUtils.toBoolean(b12);
                googleMapOptions.backgroundColor = num3;
                googleMapOptions.mapId = str5;
                googleMapOptions.mapColorScheme = i23;
                return googleMapOptions;
            case 12:
                int v13 = p0_2.n0(parcel);
                Event event = null;
                Event event2 = null;
                Event event3 = null;
                long j = 0;
                String str6 = null;
                long j2 = 0;
                String str7 = null;
                FieldHolder fieldHolder = null;
                String str8 = null;
                boolean z4 = false;
                long j4 = 0;
                while (parcel.dataPosition() < v13) {
                    int i25 = parcel.readInt();
                    switch ((char) i25) {
                        case 2:
                            str6 = p0_2.A(i25, parcel);
                            continue;
                        case 3:
                            str7 = p0_2.A(i25, parcel);
                            continue;
                        case 4:
                            fieldHolder = (FieldHolder) p0_2.y(parcel, i25, FieldHolder.CREATOR);
                            continue;
                        case 5:
                            j2 = p0_2.h0(i25, parcel);
                            continue;
                        case 6:
                            z4 = p0_2.X(i25, parcel);
                            continue;
                        case 7:
                            str8 = p0_2.A(i25, parcel);
                            continue;
                        case 8:
                            event = (Event) p0_2.y(parcel, i25, Event.CREATOR);
                            continue;
                        case 9:
                            j = p0_2.h0(i25, parcel);
                            continue;
                        case 10:
                            event2 = (Event) p0_2.y(parcel, i25, Event.CREATOR);
                            continue;
                        case 11:
                            j4 = p0_2.h0(i25, parcel);
                            continue;
                        case 12:
                            event3 = (Event) p0_2.y(parcel, i25, Event.CREATOR);
                            continue;
                        default:
                            p0_2.m0(i25, parcel);
                            continue;
                    }
                }
                p0_2.I(v13, parcel);
                // Arguments follow the id order, from field 2 through field 12. The three Event
                // fields are each null when absent, and the longs are 0.
                return new ConditionalUserProperty(str6, str7, fieldHolder, j2, z4, str8, event, j, event2, j4, event3);
            case 13:
                int v14 = p0_2.n0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < v14) {
                    int i26 = parcel.readInt();
                    if ((char) i26 != 1) {
                        p0_2.m0(i26, parcel);
                    } else {
                        // This type reads its bundle from field 1.
                        bundle = p0_2.v(i26, parcel);
                    }
                }
                p0_2.I(v14, parcel);
                return new AppInfo(bundle);
            case 14:
                int v15 = p0_2.n0(parcel);
                Bundle bundle2 = null;
                while (parcel.dataPosition() < v15) {
                    int i27 = parcel.readInt();
                    if ((char) i27 != 2) {
                        p0_2.m0(i27, parcel);
                    } else {
                        // The bundle here sits in field 2, not field 1 as in variant 13. A bundle
                        // written under the other id would be skipped and left null.
                        bundle2 = p0_2.v(i27, parcel);
                    }
                }
                p0_2.I(v15, parcel);
                return new BundleHolderTwo(bundle2);
            case 15:
                int v16 = p0_2.n0(parcel);
                String str9 = null;
                BundleHolderTwo bundleHolderTwo = null;
                String str10 = null;
                long j5 = 0;
                while (parcel.dataPosition() < v16) {
                    int i28 = parcel.readInt();
                    char c10 = (char) i28;
                    if (c10 != 2) {
                        if (c10 != 3) {
                            if (c10 != 4) {
                                if (c10 != 5) {
                                    p0_2.m0(i28, parcel);
                                } else {
                                    j5 = p0_2.h0(i28, parcel);
                                }
                            } else {
                                str10 = p0_2.A(i28, parcel);
                            }
                        } else {
                            bundleHolderTwo = (BundleHolderTwo) p0_2.y(parcel, i28, BundleHolderTwo.CREATOR);
                        }
                    } else {
                        str9 = p0_2.A(i28, parcel);
                    }
                }
                p0_2.I(v16, parcel);
                // The constructor order is (field 2, field 3, field 4, field 5). The nested
                // BundleHolderTwo is read by the variant 14 rules through its CREATOR.
                return new Event(str9, bundleHolderTwo, str10, j5);
            case 16:
                int v17 = p0_2.n0(parcel);
                String str11 = null;
                long j6 = 0;
                int i29 = 0;
                while (parcel.dataPosition() < v17) {
                    int i30 = parcel.readInt();
                    char c11 = (char) i30;
                    if (c11 != 1) {
                        if (c11 != 2) {
                            if (c11 != 3) {
                                p0_2.m0(i30, parcel);
                            } else {
                                i29 = p0_2.f0(i30, parcel);
                            }
                        } else {
                            j6 = p0_2.h0(i30, parcel);
                        }
                    } else {
                        str11 = p0_2.A(i30, parcel);
                    }
                }
                p0_2.I(v17, parcel);
                // The constructor order is (field 1, field 2, field 3). The long and int default
                // to 0.
                return new EventRecord(str11, j6, i29);
            case 17:
                int v18 = p0_2.n0(parcel);
                // If field 11 is absent, the long is -2147483648, which is Integer.MIN_VALUE
                // widened to long, rather than 0.
                long j7 = -2147483648L;
                // Fields 25, 26, 31 and 36 default to the empty string, not null. The other string
                // fields default to null.
                String str16 = "";
                String str17 = "";
                String str18 = "";
                String str19 = "";
                // Field 30 defaults to 100 when absent.
                int i31 = 100;
                long j8 = 0;
                long j9 = 0;
                long j10 = 0;
                long j11 = 0;
                long j12 = 0;
                long j13 = 0;
                long j14 = 0;
                // Fields 9 and 16 default to true. The other booleans default to false.
                boolean z5 = true;
                boolean z6 = true;
                String str15 = null;
                String str12 = null;
                String str13 = null;
                String str14 = null;
                String str20 = null;
                boolean z7 = false;
                String str21 = null;
                int i32 = 0;
                boolean z8 = false;
                String str22 = null;
                Boolean bool = null;
                ArrayList arrayList = null;
                String str23 = null;
                String str24 = null;
                boolean z9 = false;
                int i33 = 0;
                String str25 = null;
                while (parcel.dataPosition() < v18) {
                    int i35 = parcel.readInt();
                    switch ((char) i35) {
                        case 2:
                            str15 = p0_2.A(i35, parcel);
                            continue;
                        case 3:
                            str12 = p0_2.A(i35, parcel);
                            continue;
                        case 4:
                            str13 = p0_2.A(i35, parcel);
                            continue;
                        case 5:
                            str14 = p0_2.A(i35, parcel);
                            continue;
                        case 6:
                            j8 = p0_2.h0(i35, parcel);
                            continue;
                        case 7:
                            j9 = p0_2.h0(i35, parcel);
                            continue;
                        case 8:
                            str20 = p0_2.A(i35, parcel);
                            continue;
                        case 9:
                            z5 = p0_2.X(i35, parcel);
                            continue;
                        case 10:
                            z7 = p0_2.X(i35, parcel);
                            continue;
                        case 11:
                            j7 = p0_2.h0(i35, parcel);
                            continue;
                        case 12:
                            str21 = p0_2.A(i35, parcel);
                            continue;
                        case 13:
                            j10 = p0_2.h0(i35, parcel);
                            continue;
                        case 14:
                            j11 = p0_2.h0(i35, parcel);
                            continue;
                        case 15:
                            i32 = p0_2.f0(i35, parcel);
                            continue;
                        case 16:
                            z6 = p0_2.X(i35, parcel);
                            continue;
                        // Fields 17, 20 and 33 have no branch and go through p0_2.m0.
                        case 18:
                            z8 = p0_2.X(i35, parcel);
                            continue;
                        case 19:
                            str22 = p0_2.A(i35, parcel);
                            continue;
                        case 21:
                            // The Boolean from field 21 stays null when absent. The list from
                            // field 23 does too.
                            bool = p0_2.Y(i35, parcel);
                            continue;
                        case 22:
                            j12 = p0_2.h0(i35, parcel);
                            continue;
                        case 23:
                            arrayList = p0_2.B(i35, parcel);
                            continue;
                        case 24:
                            str23 = p0_2.A(i35, parcel);
                            continue;
                        case 25:
                            str16 = p0_2.A(i35, parcel);
                            continue;
                        case 26:
                            str17 = p0_2.A(i35, parcel);
                            continue;
                        case 27:
                            str24 = p0_2.A(i35, parcel);
                            continue;
                        case 28:
                            z9 = p0_2.X(i35, parcel);
                            continue;
                        case 29:
                            j13 = p0_2.h0(i35, parcel);
                            continue;
                        case 30:
                            i31 = p0_2.f0(i35, parcel);
                            continue;
                        case 31:
                            str18 = p0_2.A(i35, parcel);
                            continue;
                        case 32:
                            i33 = p0_2.f0(i35, parcel);
                            continue;
                        case 34:
                            j14 = p0_2.h0(i35, parcel);
                            continue;
                        case 35:
                            str25 = p0_2.A(i35, parcel);
                            continue;
                        case 36:
                            str19 = p0_2.A(i35, parcel);
                            continue;
                        default:
                            p0_2.m0(i35, parcel);
                            continue;
                    }
                }
                p0_2.I(v18, parcel);
                // The 32 arguments follow the rising id order: 2 through 16, then 18, 19, 21
                // through 32, and 34 through 36. A new field must be slotted into the same
                // position in both the writer and this call.
                return new AppMetadata(str15, str12, str13, str14, j8, j9, str20, z5, z7, j7, str21, j10, j11, i32, z6, z8, str22, bool, j12, arrayList, str23, str16, str17, str24, z9, j13, i31, str18, i33, j14, str25, str19);
            case 18:
                int v19 = p0_2.n0(parcel);
                String str28 = null;
                Long l = null;
                Float f21 = null;
                String str29 = null;
                String str30 = null;
                Double d4 = null;
                long j15 = 0;
                int i36 = 0;
                while (parcel.dataPosition() < v19) {
                    int i37 = parcel.readInt();
                    switch ((char) i37) {
                        case 1:
                            i36 = p0_2.f0(i37, parcel);
                            continue;
                        case 2:
                            str28 = p0_2.A(i37, parcel);
                            continue;
                        case 3:
                            j15 = p0_2.h0(i37, parcel);
                            continue;
                        case 4:
                            l = p0_2.i0(i37, parcel);
                            continue;
                        case 5:
                            f21 = p0_2.d0(i37, parcel);
                            continue;
                        case 6:
                            str29 = p0_2.A(i37, parcel);
                            continue;
                        case 7:
                            str30 = p0_2.A(i37, parcel);
                            // This break, and the one for field 8, only leave the switch.
                            break;
                        // The character '\b' is id 8.
                        case '\b':
                            d4 = p0_2.b0(i37, parcel);
                            break;
                        default:
                            p0_2.m0(i37, parcel);
                            continue;
                    }
                }
                p0_2.I(v19, parcel);
                // Arguments follow the id order, from 1 to 8. The boxed Long, Float and Double are
                // null when absent.
                return new FieldHolder(i36, str28, j15, l, f21, str29, str30, d4);
            case 19:
                int v20 = p0_2.n0(parcel);
                int i38 = 0;
                int i39 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < v20) {
                    int i40 = parcel.readInt();
                    char c12 = (char) i40;
                    if (c12 != 1) {
                        if (c12 != 2) {
                            if (c12 != 3) {
                                p0_2.m0(i40, parcel);
                            } else {
                                intent = (Intent) p0_2.y(parcel, i40, Intent.CREATOR);
                            }
                        } else {
                            i38 = p0_2.f0(i40, parcel);
                        }
                    } else {
                        i39 = p0_2.f0(i40, parcel);
                    }
                }
                p0_2.I(v20, parcel);
                // The constructor order is (field 1, field 2, field 3). The Intent is read with
                // Intent.CREATOR and is null when absent.
                return new IntentHolder(i39, i38, intent);
            case 20:
                int v21 = p0_2.n0(parcel);
                String str31 = null;
                ArrayList arrayList2 = null;
                while (parcel.dataPosition() < v21) {
                    int i41 = parcel.readInt();
                    char c13 = (char) i41;
                    if (c13 != 1) {
                        if (c13 != 2) {
                            p0_2.m0(i41, parcel);
                        } else {
                            str31 = p0_2.A(i41, parcel);
                        }
                    } else {
                        arrayList2 = p0_2.B(i41, parcel);
                    }
                }
                p0_2.I(v21, parcel);
                // The constructor takes field 2 (the string) before field 1 (the list), which
                // reverses the id order.
                return new ListHolder(str31, arrayList2);
            case 21:
                int v22 = p0_2.n0(parcel);
                int i42 = 0;
                h0_2 payload = null;
                while (parcel.dataPosition() < v22) {
                    int i43 = parcel.readInt();
                    char c14 = (char) i43;
                    if (c14 != 1) {
                        if (c14 != 2) {
                            p0_2.m0(i43, parcel);
                        } else {
                            payload = (h0_2) p0_2.y(parcel, i43, h0_2.CREATOR);
                        }
                    } else {
                        i42 = p0_2.f0(i43, parcel);
                    }
                }
                p0_2.I(v22, parcel);
                // The constructor order is (field 1, field 2). The payload is null when field 2 is
                // missing.
                return new TypedHolder(i42, payload);
            case 22:
                int v23 = p0_2.n0(parcel);
                ErrorDetail errorDetail = null;
                i0_2 response = null;
                int i44 = 0;
                while (parcel.dataPosition() < v23) {
                    int i45 = parcel.readInt();
                    char c15 = (char) i45;
                    if (c15 != 1) {
                        if (c15 != 2) {
                            if (c15 != 3) {
                                p0_2.m0(i45, parcel);
                            } else {
                                response = (i0_2) p0_2.y(parcel, i45, i0_2.CREATOR);
                            }
                        } else {
                            errorDetail = (ErrorDetail) p0_2.y(parcel, i45, ErrorDetail.CREATOR);
                        }
                    } else {
                        i44 = p0_2.f0(i45, parcel);
                    }
                }
                p0_2.I(v23, parcel);
                // The constructor order is (field 1, field 2, field 3). Either nested object can
                // be null.
                return new CallbackHolder(i44, errorDetail, response);
            case 23:
                // The constructor gets the parcel before readValue runs, so anything it reads
                // comes before the value. The writer must use the same order.
                ValueParcel valueParcel = new ValueParcel(parcel);
                // The cast accepts an Integer or null. Any other stored value type throws
                // ClassCastException.
                valueParcel.value = (Integer) parcel.readValue(ValueParcel.class.getClassLoader());
                return valueParcel;
            case 24:
                // There are no field ids here. Three o_2 values, then a b_2, then an int are read
                // in the exact order they were written.
                o_2 first = (o_2) parcel.readParcelable(o_2.class.getClassLoader());
                o_2 second = (o_2) parcel.readParcelable(o_2.class.getClassLoader());
                o_2 third = (o_2) parcel.readParcelable(o_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 constraint = (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                int trailing = parcel.readInt();
                // The read order is first, second, third, constraint. The constructor takes first,
                // second, constraint, third. The two orders differ, and both must stay as they
                // are.
                return new com.google.android.material.datepicker.c_2(first, second, constraint, third, trailing);
            case 25:
                // A single long is the whole content.
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 26:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument of o_2.a.
                return o_2.a(parcel.readInt(), parcel.readInt());
            case 27:
                // This type reads the parcel itself, from the current position.
                return new com.google.android.material.timepicker.g_2(parcel);
            case 28:
                int v24 = p0_2.n0(parcel);
                zzafm tokenResponse = null;
                ProfileData profileData = null;
                String str32 = null;
                String str33 = null;
                ArrayList arrayList3 = null;
                ArrayList arrayList4 = null;
                String str34 = null;
                Boolean bool2 = null;
                TimestampPair timestampPair = null;
                AccountHolder accountHolder = null;
                TokenData tokenData = null;
                ArrayList arrayList5 = null;
                boolean z11 = false;
                while (parcel.dataPosition() < v24) {
                    int i46 = parcel.readInt();
                    // Every branch here ends in break. That leaves the switch and lets the loop
                    // continue, so it works the same as continue.
                    switch ((char) i46) {
                        case 1:
                            tokenResponse = (zzafm) p0_2.y(parcel, i46, zzafm.CREATOR);
                            break;
                        case 2:
                            profileData = (ProfileData) p0_2.y(parcel, i46, ProfileData.CREATOR);
                            break;
                        case 3:
                            str32 = p0_2.A(i46, parcel);
                            break;
                        case 4:
                            str33 = p0_2.A(i46, parcel);
                            break;
                        case 5:
                            // Fields 5 and 13 are typed lists read with an element CREATOR. Field
                            // 6 is a list read by p0_2.B without one.
                            arrayList3 = p0_2.D(parcel, i46, ProfileData.CREATOR);
                            break;
                        case 6:
                            arrayList4 = p0_2.B(i46, parcel);
                            break;
                        case 7:
                            str34 = p0_2.A(i46, parcel);
                            break;
                        case 8:
                            bool2 = p0_2.Y(i46, parcel);
                            break;
                        case 9:
                            timestampPair = (TimestampPair) p0_2.y(parcel, i46, TimestampPair.CREATOR);
                            break;
                        case 10:
                            z11 = p0_2.X(i46, parcel);
                            break;
                        case 11:
                            accountHolder = (AccountHolder) p0_2.y(parcel, i46, AccountHolder.CREATOR);
                            break;
                        // The characters '\f' and '\r' are ids 12 and 13.
                        case '\f':
                            tokenData = (TokenData) p0_2.y(parcel, i46, TokenData.CREATOR);
                            break;
                        case '\r':
                            arrayList5 = p0_2.D(parcel, i46, zzaft.CREATOR);
                            break;
                        default:
                            p0_2.m0(i46, parcel);
                            break;
                    }
                }
                p0_2.I(v24, parcel);
                // Fields are assigned after the loop, so any id that is missing leaves null, or
                // false for isNew.
                UserInfoData userInfoData = new UserInfoData();
                userInfoData.token = tokenResponse;
                userInfoData.profile = profileData;
                userInfoData.name = str32;
                userInfoData.type = str33;
                userInfoData.profiles = arrayList3;
                userInfoData.providers = arrayList4;
                userInfoData.version = str34;
                userInfoData.anonymous = bool2;
                userInfoData.timestamps = timestampPair;
                userInfoData.isNew = z11;
                userInfoData.account = accountHolder;
                userInfoData.tokenData = tokenData;
                userInfoData.entries = arrayList5;
                return userInfoData;
            default:
                // This is reached by any variant other than 0 to 28.
                int v25 = p0_2.n0(parcel);
                long j16 = 0;
                long j17 = 0;
                while (parcel.dataPosition() < v25) {
                    int i47 = parcel.readInt();
                    char c16 = (char) i47;
                    if (c16 != 1) {
                        if (c16 != 2) {
                            p0_2.m0(i47, parcel);
                        } else {
                            j16 = p0_2.h0(i47, parcel);
                        }
                    } else {
                        j17 = p0_2.h0(i47, parcel);
                    }
                }
                p0_2.I(v25, parcel);
                // Field 1 is passed first and field 2 second. Both default to 0 when absent.
                return new TimestampPair(j17, j16);
        }
    }

    /**
     * The array type for each variant must match the type createFromParcel returns for that same
     * variant.
     */
    @Override
    public final Object[] newArray(int i) {
        // Cases 0 to 28 must list the same types, in the same order, as the switch in
        // createFromParcel.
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
                return new IntentHolder[i];
            case 20:
                return new ListHolder[i];
            case 21:
                return new TypedHolder[i];
            case 22:
                return new CallbackHolder[i];
            case 23:
                return new ValueParcel[i];
            case 24:
                return new com.google.android.material.datepicker.c_2[i];
            case 25:
                return new com.google.android.material.datepicker.d_2[i];
            case 26:
                return new o_2[i];
            case 27:
                return new com.google.android.material.timepicker.g_2[i];
            case 28:
                return new UserInfoData[i];
            // As in createFromParcel, every unlisted variant maps to TimestampPair.
            default:
                return new TimestampPair[i];
        }
    }
}
