/*
 * Checks CooldownPrefs, a singleton that stores a cooldown end time in private shared preferences.
 * startCooldown sets the end 15 minutes ahead, and isCoolingDown reports true until clearCooldown.
 */
package io.presage.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

// The SDK pieces run without the app's own Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CooldownTest {

    @Test
    public void cooldownLastsFifteenMinutesUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        // Nulling the static instance makes getInstance build a new object for this context, so no
        // state is left from another test.
        CooldownPrefs.instance = null;
        CooldownPrefs cooldown = CooldownPrefs.getInstance(context);
        assertFalse(cooldown.isCoolingDown());

        // Reading the clock before and after the call bounds the stored end: it must fall between
        // before + 900000 ms and after + 900000 ms.
        long before = System.currentTimeMillis();
        cooldown.startCooldown();
        long after = System.currentTimeMillis();

        assertTrue(cooldown.isCoolingDown());
        // The end time is read straight from the preference file and key that CooldownPrefs
        // writes.
        long end = context.getSharedPreferences("b5d29efa", Context.MODE_PRIVATE).getLong("ef6123fa", 0L);
        assertTrue(end >= before + 15 * 60 * 1000L && end <= after + 15 * 60 * 1000L);

        cooldown.clearCooldown();
        assertFalse(cooldown.isCoolingDown());
    }
}
