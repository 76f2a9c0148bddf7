/*
 * Opens Settings from the profile and checks the card activation row is listed. It then goes
 * through the fingerprint scanner rows, picks Mantra and reads the stored device back through
 * PeripheralsSettingsUtil. A new server runs for each test.
 */
package in.dravivo.leadrapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;
import in.dravivo.ui.biometric.peripherals.PeripheralsSettingsUtil;

/** The profile's Settings lists card activation (permission CARD_ACTIVATION) and opens the scanner settings, which store the type. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void settingsChooseTheFingerprintScanner() throws Exception {
        HomeActivity home = HomeSession.profile(server);
        assertTrue(LoggedIn.tap(home, "Settings"));
        SettingsActivity settings = (SettingsActivity) HomeSession.opens(home, SettingsActivity.class);
        assertTrue(LoggedIn.texts(settings), LoggedIn.texts(settings).contains("CDM card activation"));

        HomeSession.row(settings, "Fingerprint scanner");
        // The next row is chosen only once its text is on screen.
        HomeSession.await(() -> LoggedIn.texts(settings).contains("Scanner type"));
        HomeSession.row(settings, "Scanner type");
        HomeSession.row(settings, "Mantra");
        // Reads the choice from stored settings rather than the screen, so the test fails if
        // picking the row is not persisted.
        assertEquals("Mantra", PeripheralsSettingsUtil.getFPSDevice(settings).getName());
    }
}
