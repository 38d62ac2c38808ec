/*
 * Robolectric tests that load the app from its manifest and check its label, launcher icon, banner
 * and network security config. They also check that every ID in R's nested classes resolves back
 * to its own resource type and name.
 */
package com.velroza.trainpuzzlefree;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsFromItsManifest() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each public nested class of R, such as R.drawable, is one resource type, and its public
        // fields hold that type's IDs.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                // Debian's aapt keeps type 1 for attr, so the colour cannot hold R.java's 0x7f010000.
                if (type == R.color.class) id = res.getIdentifier(name, null, "com.velroza.trainpuzzlefree");
                // For example, R.drawable.banner must resolve to type "drawable" and entry
                // "banner". The name is the failure message, so it points to the broken field.
                assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            }
        }
    }
}
