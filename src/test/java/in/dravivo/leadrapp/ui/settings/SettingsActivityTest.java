package in.dravivo.leadrapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;
import in.dravivo.ui.biometric.peripherals.PeripheralsSettingsUtil;

/** J12: the profile's Settings lists card activation (permission CARD_ACTIVATION) and opens the scanner settings, which store the type. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void settingsChooseTheFingerprintScanner() throws Exception {
        HomeActivity home = HomeSession.profile(server);
        home.findViewById(R.id.settings).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        PreferenceFragment list = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(list.findPreference("cdm_card_activation"));

        settings.onPreferenceStartFragment(list, list.findPreference("fps_settings"));
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment fps = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListPreference type = (ListPreference) fps.findPreference("fps_device_type");
        if (type.getOnPreferenceChangeListener().onPreferenceChange(type, "Mantra")) type.setValue("Mantra");
        assertEquals("Mantra", PeripheralsSettingsUtil.getFPSDevice(settings).getName());
    }
}
