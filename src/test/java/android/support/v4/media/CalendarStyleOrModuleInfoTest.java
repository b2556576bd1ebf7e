/*
 * Checks the two ways CalendarStyleOrModuleInfo fills its shared fields. Built from a context
 * whose theme carries calendar styles, each field holds a calendar item style or a paint. Built
 * through forModule, the same fields hold module and package details. Both tests use the
 * Robolectric application context.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;

import config.ConfigRef;
import com.google.android.material.datepicker.CalendarItemStyle;
import java.util.ArrayList;
import java.util.List;
import modules.ModuleInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarStyleOrModuleInfoTest {
    /**
     * Looks up a style resource id by name in the app's package; getIdentifier gives 0 for an
     * unknown name.
     */
    private static int style(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }

    @Test
    public void loadsTheCalendarStylesOfTheTheme() {
        Context app = RuntimeEnvironment.getApplication();
        // The MaterialCalendar overlay theme wrapped around the app supplies the calendar
        // attributes the constructor reads.
        Context context = new ContextThemeWrapper(app, style(app, "ThemeOverlay.MaterialCalendar"));
        CalendarStyleOrModuleInfo styles = new CalendarStyleOrModuleInfo(context);
        // loaded, names and textColors are parallel arrays: entry n of each belongs to the same
        // calendar item.
        Object[] loaded = {styles.dayOrTemplate, styles.invalidDayOrVersionName, styles.selectedDayOrMain, styles.todayOrSupportedAbis, styles.yearOrModuleName, styles.selectedYearOrPackageName, styles.todayYearOrVersionCode};
        String[] names = {"Day", "Day.Invalid", "Day.Selected", "Day.Today", "Year", "Year.Selected", "Year.Today"};
        // Expected default ARGB text colors, in the order of names.
        int[] textColors = {0xDE000000, 0x61000000, 0xFFFFFFFF, 0xFF00796B, 0xDE000000, 0xFFFFFFFF, 0xFF00796B};
        for (int n = 0; n < names.length; n++) {
            CalendarItemStyle item = (CalendarItemStyle) loaded[n];
            assertEquals(names[n], style(app, "Widget.MaterialCalendar." + names[n]), item.styleRes);
            assertEquals(names[n], textColors[n], item.textColor.getDefaultColor());
        }
        assertEquals(0xFF00796B, ((CalendarItemStyle) styles.selectedDayOrMain).backgroundColor.getDefaultColor());
        // In this form rangeFillOrConfig holds a Paint, so its color is checked directly.
        assertEquals(0x3300796B, ((Paint) styles.rangeFillOrConfig).getColor());
    }

    @Test
    public void collectsModuleAndPackageInformation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        ArrayList<String> abis = new ArrayList<>(List.of("arm64-v8a"));
        ConfigRef config = new ConfigRef();
        CalendarStyleOrModuleInfo module = CalendarStyleOrModuleInfo.forModule(context, new ModuleInfo("feature"), "tpl", "main", abis, config);
        assertEquals("tpl", module.dayOrTemplate);
        assertEquals("main", module.selectedDayOrMain);
        // assertSame shows the ABI list is kept as passed, not copied.
        assertSame(abis, module.todayOrSupportedAbis);
        assertEquals("feature", module.yearOrModuleName);
        assertEquals(context.getPackageName(), module.selectedYearOrPackageName);
        // The version code is stored as its decimal string, and a null versionName becomes "0.0".
        assertEquals(Long.toString(info.getLongVersionCode()), module.todayYearOrVersionCode);
        assertEquals(info.versionName == null ? "0.0" : info.versionName, module.invalidDayOrVersionName);
        assertSame(config, module.rangeFillOrConfig);
    }
}
