/*
 * Robolectric tests for the generated resource table and the launcher wiring. The first walks
 * every nested class of R by reflection and checks that each id resolves back to its own type and
 * entry name, then pins a few values. The second resolves the launch intent and builds
 * MainActivity to check its themes.
 */
package com.jaltetix.globalceosclub;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Resource entry names may contain dots while R field names use underscores, so
                // dots are mapped before comparing; the style Theme.App.SplashScreen must match
                // field Theme_App_SplashScreen.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertEquals("globalceosclub", res.getString(R.string.app_name));
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    }

    @Test
    public void launcherStartsMainActivityInAppTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).theme);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The manifest declares the splash style, yet after setup() the activity reports AppTheme,
        // showing that onCreate's setTheme took effect.
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(pm).toString());
    }
}
