/*
 * Checks that VariantParcelCreator, built with a variant number, reads a parcel into the object
 * that variant selects. Each read call hands a new creator and a sequence of parts to
 * SafeParcels.read and keeps the returned text. The results are gathered in order and joined with
 * newlines, so the expected block must hold one line per read, in the same order. Android types
 * such as Binder, View and Intent are built under Robolectric, so no device is needed.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static testutil.SafeParcels.bundle;
import static testutil.SafeParcels.bytes;
import static testutil.SafeParcels.d;
import static testutil.SafeParcels.f;
import static testutil.SafeParcels.field;
import static testutil.SafeParcels.i;
import static testutil.SafeParcels.l;
import static testutil.SafeParcels.list;
import static testutil.SafeParcels.named;
import static testutil.SafeParcels.obj;
import static testutil.SafeParcels.parcelable;
import static testutil.SafeParcels.s;
import static testutil.SafeParcels.strings;
import static testutil.SafeParcels.z;

import android.content.Intent;
import android.os.Binder;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.datepicker.Month;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.SafeParcels;

/**
 * Robolectric supplies the Android classes and the application context that the View constructor
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
public class VariantParcelCreatorTest {
    /**
     * Used by every case: a fresh creator is made for each variant, so no reader state carries
     * over from one read to the next.
     */
    private static String read(int variant, SafeParcels.Part... parts) {
        return SafeParcels.read(new VariantParcelCreator(variant), parts);
    }

    private static SafeParcels.Part binder(int id, Object binder) {
        // The payload is a strong binder. An IObjectWrapper is first turned into its binder with
        // asBinder, and any other object is cast to Binder, so passing another type throws
        // ClassCastException when the part is written.
        return field(id, p -> p.writeStrongBinder(binder instanceof IObjectWrapper ? ((IObjectWrapper) binder).asBinder() : (Binder) binder));
    }

    @Test
    public void eachVariantReadsItsType() {
        // The labels given to named are what the expected lines print for these objects, for
        // example binder=binder, handle=icon and iconView=view.
        Binder binder = named("binder", new Binder());
        IObjectWrapper icon = named("icon", ObjectWrapper.wrap("icon"));
        View view = named("view", new View(RuntimeEnvironment.getApplication()));
        // The same LatLng fills both corners of variant 5 and the position of variant 7, which is
        // why those lines print here.
        LatLng here = named("here", new LatLng(1, 2));
        // Variant 11 prints this as camera=camera.
        CameraPosition camera = named("camera", new CameraPosition(here, 3, 4, 5));
        // Variants 12, 15, 17 and 18 are not read here. In variant 24 the three Month parcelables
        // come out as start, end and openAt, the null becomes validator=null, and the trailing int
        // 2 becomes firstDayOfWeek=2. Variants 29 and -1 both give the same record type. Part 1
        // prints as lastSignInTimestamp and part 2 as creationTimestamp, so the input 1, 2 prints
        // 2 and 1. Variant -1 supplies no part 1 and prints lastSignInTimestamp=0. The part tagged
        // 77 in variant 3 leaves no trace in its line.
        String[] actual = {
            read(0, obj(field(2, obj(f(2, 1.5f), i(3, 3), i(4, 4), z(5, true), field(6, obj(binder(2, binder))))), d(3, 2.5))),
            read(1, obj(i(2, 1), i(3, 2), bytes(4, (byte) 9))),
            read(2, obj(i(2, 3), binder(3, binder), f(4, 0.5f))),
            read(3, obj(i(1, 1), i(2, 2), f(3, 3f), s(77, "unknown id"))),
            read(4, obj(s(2, "s"), binder(3, icon), i(4, 6), i(5, 7))),
            read(5, obj(parcelable(2, here), parcelable(3, here))),
            read(6, obj(d(2, 5.0), d(3, 6.0))),
            read(7, obj(parcelable(2, here), s(3, "t"), binder(18, ObjectWrapper.wrap(view)), i(17, 4), f(21, 0.25f))),
            read(8, obj(i(2, 1))),
            read(9, obj(i(2, 1), i(3, 2), field(4, obj(s(2, "inner"))))),
            read(10, obj(binder(2, binder))),
            read(11, obj(i(2, 1), i(6, 0), i(4, 3), parcelable(5, camera), s(21, "id"), i(23, 9))),
            read(13, obj(bundle(1, "k", "v"))),
            read(14, obj(bundle(2, "k", "v"))),
            read(16, obj(s(1, "n"), l(2, 5L), i(3, 6))),
            read(19, obj(i(1, 1), i(2, 2), parcelable(3, new Intent("go")))),
            read(20, obj(strings(1, "a", "b"), s(2, "s"))),
            read(21, obj(i(1, 1), field(2, obj()))),
            read(22, obj(i(1, 1), field(2, obj(i(9, 9))))),
            read(23, p -> p.writeParcelable(null, 0), p -> p.writeValue(5)),
            read(24, p -> p.writeParcelable(Month.create(2024, 1), 0), p -> p.writeParcelable(Month.create(2024, 2), 0),
                    p -> p.writeParcelable(Month.create(2024, 3), 0), p -> p.writeParcelable(null, 0), p -> p.writeInt(2)),
            read(25, p -> p.writeLong(123L)),
            read(26, p -> p.writeInt(2020), p -> p.writeInt(7)),
            read(27, p -> p.writeInt(10), p -> p.writeInt(30)),
            read(28, obj(field(1, obj()), s(3, "name"), list(5, obj()), strings(6, "p"), z(8, true),
                    field(9, obj(l(1, 10L), l(2, 20L))), z(10, true))),
            read(29, obj(l(1, 1L), l(2, 2L))),
            read(-1, obj(l(2, 2L))),
        };
        // A mismatch on any line fails the whole test. The closing delimiter sits on the last
        // content line, so the block has no trailing newline and can equal the String.join result
        // exactly. Fields appear in name order, not part order. Unset values show their defaults,
        // such as alpha=1.0 and infoWindowAnchorU=0.5 for variant 7.
        assertEquals("""
                StyleSpan{segments=2.5, style=StrokeStyle{color=3, stamp=StampStyle{binder=binder}, toColor=4, visible=true, width=1.5}}
                Tile{data=[9], height=2, width=1}
                Cap{binder=binder, bitmapRefWidth=0.5, type=3}
                FeatureStyle{fillColor=1, pointRadius=null, strokeColor=2, strokeWidth=3.0}
                Glyph{bitmapDescriptor=BitmapDescriptor{handle=icon, kind=1, resourceId=0}, glyphColor=6, text=s, textColor=7}
                LatLngBounds{northeast=here, southwest=here}
                LatLng{latitude=5.0, longitude=6.0}
                MarkerOptions{alpha=1.0, altitude=0.25, anchorU=0.0, anchorV=0.0, collisionBehavior=4, contentDescription=null, draggable=false, flat=false, icon=null, iconView=view, infoWindowAnchorU=0.5, infoWindowAnchorV=0.0, markerType=0, position=here, rotation=0.0, snippet=null, title=t, version=0, visible=false, zIndex=0.0}
                PatternItem{length=null, type=1}
                PinConfig{backgroundColor=1, borderColor=2, glyph=Glyph{bitmapDescriptor=null, glyphColor=0, text=inner, textColor=0}}
                StampStyle{binder=binder}
                GoogleMapOptions{ambientEnabled=null, backgroundColor=null, camera=camera, compassEnabled=null, latLngBoundsForCameraTarget=null, liteMode=null, mapColorScheme=9, mapId=id, mapToolbarEnabled=null, mapType=3, maxZoomPreference=null, minZoomPreference=null, rotateGesturesEnabled=null, scrollGesturesEnabled=null, scrollGesturesEnabledDuringRotateOrZoom=null, tiltGesturesEnabled=null, useViewLifecycleInFragment=null, zOrderOnTop=true, zoomControlsEnabled=false, zoomGesturesEnabled=null}
                AppInfo{bundle=Bundle[{k=v}]}
                BundleHolderTwo{bundle=Bundle[{k=v}]}
                EventRecord{count=6, name=n, timestamp=5}
                AuthAccountResult{connectionResultCode=2, rawAuthResolutionIntent=Intent { act=go }, versionCode=1}
                ListHolder{list=[a, b], value=s}
                SignInRequest{resolveAccountRequest=ResolveAccountRequest{}, versionCode=1}
                SignInResponse{connectionResult=ConnectionResult{code=0}, resolveAccountResponse=null, versionCode=1}
                ValueParcel{value=5}
                CalendarConstraints{end=Month{month=2, year=2024}, firstDayOfWeek=2, openAt=Month{month=3, year=2024}, start=Month{month=1, year=2024}, validator=null}
                DateValidatorPointForward{point=123}
                Month{month=7, year=2020}
                TimeModel{hour=10, minute=30}
                zzac{anonymous=true, cachedTokenState=zzafm{}, currentVersion=null, defaultAuthUserInfo=null, defaultOAuthCredential=null, enrolledPasskeys=null, firebaseAppName=name, isNewUser=true, metadata=zzae{creationTimestamp=20, lastSignInTimestamp=10}, multiFactorInfoList=null, providers=[p], userInfos=[zzy{}], userType=null}
                zzae{creationTimestamp=2, lastSignInTimestamp=1}
                zzae{creationTimestamp=2, lastSignInTimestamp=0}""", String.join("\n", actual));
    }
}
