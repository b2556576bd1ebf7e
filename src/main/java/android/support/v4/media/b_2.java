package android.support.v4.media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.R;
import com.google.android.material.datepicker.k_2;

import dispatch.StyleLoader;

import java.util.ArrayList;

import utils.ParcelUtils;

import modules.ModuleInfo;

import config.ConfigRef;

public final class b_2 {
    public Object g;
    public Object b;
    public Object a;
    public Object c;
    public Object h;
    public Object e;
    public Object d;
    public Object f;

    /**
     * Resolves the calendar theme style, then loads each day and year style. A missing attribute
     * yields resource id 0.
     */
    public b_2(Context context) {
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle, k_2.class.getCanonicalName()).data, R.styleable.MaterialCalendar);
        this.a = StyleLoader.loadStyle(context, array.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.g = StyleLoader.loadStyle(context, array.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.b = StyleLoader.loadStyle(context, array.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.c = StyleLoader.loadStyle(context, array.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        // The range paint takes only the default color of this list, not its per-state colors.
        ColorStateList list = ParcelUtils.getColorStateList(context, array, R.styleable.MaterialCalendar_rangeFillColor);
        this.d = StyleLoader.loadStyle(context, array.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.e = StyleLoader.loadStyle(context, array.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.f = StyleLoader.loadStyle(context, array.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint rangePaint = new Paint();
        this.h = rangePaint;
        rangePaint.setColor(list.getDefaultColor());
        // Recycled only after every attribute has been read, because the array cannot be used
        // afterwards.
        array.recycle();
    }

    // Collects the given values together with the package name and version details of the app.
    public static b_2 a(Context context, ModuleInfo moduleInfo, String template, String main, ArrayList supportedAbis, ConfigRef configRef) throws PackageManager.NameNotFoundException {
        String versionCode;
        String packageName = context.getPackageName();
        String name = moduleInfo.getModuleName();
        // Throws NameNotFoundException if the app's own package cannot be looked up.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        // From API 28 the long version code is used, while older platforms expose only the int
        // field.
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = Long.toString(packageInfo.getLongVersionCode());
        } else {
            versionCode = Integer.toString(packageInfo.versionCode);
        }
        String versionName = packageInfo.versionName;
        // A package without a version name reports 0.0 instead of null.
        if (versionName == null) {
            versionName = "0.0";
        }
        b_2 info = new b_2();
        info.a = template;
        info.b = main;
        info.c = supportedAbis;
        info.d = name;
        info.e = packageName;
        info.f = versionCode;
        info.g = versionName;
        info.h = configRef;
        return info;
    }

    public b_2() {
    }
}
