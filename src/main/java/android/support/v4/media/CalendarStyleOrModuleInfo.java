/*
 * Holds eight untyped public fields filled in one of two ways, so what each field holds depends on
 * how the instance was built. The Context constructor reads the theme's material calendar style,
 * storing a CalendarItemStyle for each day and year state and a Paint for the range fill.
 * forModule instead stores strings, a list and a ConfigRef about a module and the running app, so
 * readers must cast each field to match.
 */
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
import com.google.android.material.datepicker.MaterialCalendar;

import com.google.android.material.datepicker.CalendarItemStyle;

import java.util.ArrayList;

import com.google.android.material.resources.MaterialResources;

import modules.ModuleInfo;

import config.ConfigRef;

public final class CalendarStyleOrModuleInfo {
    public Object invalidDayOrVersionName;
    public Object selectedDayOrMain;
    public Object dayOrTemplate;
    public Object todayOrSupportedAbis;
    public Object rangeFillOrConfig;
    public Object selectedYearOrPackageName;
    public Object yearOrModuleName;
    public Object todayYearOrVersionCode;

    public CalendarStyleOrModuleInfo(Context context) {
        // The resolved attribute's data is a style resource id, and the MaterialCalendar
        // attributes are read from that style.
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data, R.styleable.MaterialCalendar);
        // A style attribute that is not set yields id 0, which is passed to create unchanged.
        this.dayOrTemplate = CalendarItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.invalidDayOrVersionName = CalendarItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.selectedDayOrMain = CalendarItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.todayOrSupportedAbis = CalendarItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        // Read before recycle, since the TypedArray cannot be used afterwards.
        ColorStateList list = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearOrModuleName = CalendarItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.selectedYearOrPackageName = CalendarItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.todayYearOrVersionCode = CalendarItemStyle.create(context, array.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint rangePaint = new Paint();
        this.rangeFillOrConfig = rangePaint;
        // Only the default color is kept, so any state-specific colors in the list are dropped.
        rangePaint.setColor(list.getDefaultColor());
        array.recycle();
    }

    // Collects the given values together with the package name and version details of the app.
    public static CalendarStyleOrModuleInfo forModule(Context context, ModuleInfo moduleInfo, String template, String main, ArrayList supportedAbis, ConfigRef configRef) throws PackageManager.NameNotFoundException {
        String versionCode;
        String packageName = context.getPackageName();
        String name = moduleInfo.getModuleName();
        // A missing package throws NameNotFoundException out to the caller.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        // From API 28 the long code also carries versionCodeMajor; older releases only have the
        // int field. Either way the result is decimal text, e.g. 42 becomes "42".
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = Long.toString(packageInfo.getLongVersionCode());
        } else {
            versionCode = Integer.toString(packageInfo.versionCode);
        }
        String versionName = packageInfo.versionName;
        // The version name can be null, so it falls back to "0.0".
        if (versionName == null) {
            versionName = "0.0";
        }
        // The no-argument constructor skips the theme lookup, leaving every field null until it is
        // assigned here.
        CalendarStyleOrModuleInfo info = new CalendarStyleOrModuleInfo();
        info.dayOrTemplate = template;
        info.selectedDayOrMain = main;
        info.todayOrSupportedAbis = supportedAbis;
        info.yearOrModuleName = name;
        info.selectedYearOrPackageName = packageName;
        info.todayYearOrVersionCode = versionCode;
        info.invalidDayOrVersionName = versionName;
        info.rangeFillOrConfig = configRef;
        return info;
    }

    public CalendarStyleOrModuleInfo() {
    }
}
