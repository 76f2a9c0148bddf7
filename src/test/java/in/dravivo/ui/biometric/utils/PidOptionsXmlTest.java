/*
 * Builds PID_OPTIONS XML with each of AuthUtil's builders for two fingers and parses it to check
 * the Opts attributes. Four builders list the fingers in posh, and one reports UNKNOWN. One
 * builder carries no wadh and has a second Param named Connection. FingerPrintScanningActivity's
 * static eKYC flags change the first builder's fType, so the tests set them before building.
 */
package in.dravivo.ui.biometric.utils;

import static org.junit.Assert.assertEquals;

import in.dravivo.ui.biometric.activity.FingerPrintScanningActivity;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** The PID_OPTIONS XML given to each scanner vendor's RD service is well formed and asks for the chosen fingers. */
@RunWith(RobolectricTestRunner.class)
public class PidOptionsXmlTest {
    private static final String[] FINGERS = {"LEFT_INDEX", "RIGHT_THUMB"};
    /**
     * The wadh value is passed through and expected back unchanged.
     */
    private static final String WADH = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=";

    /**
     * Returns the first Opts element; if there is none, the cast yields null and the next
     * attribute read fails the test.
     */
    private static Element opts(String xml) throws Exception {
        return (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getElementsByTagName("Opts").item(0);
    }

    private static void check(String xml, String env, String posh, String wadh) throws Exception {
        Element opts = opts(xml);
        // fCount matches the count of 2 passed to each builder, and fType 0 is what the builders
        // give outside the eKYC flows.
        assertEquals("2", opts.getAttribute("fCount"));
        assertEquals("0", opts.getAttribute("fType"));
        assertEquals(env, opts.getAttribute("env"));
        assertEquals(posh, opts.getAttribute("posh"));
        assertEquals(wadh, opts.getAttribute("wadh"));
    }

    @Test
    public void eachScannerGetsItsOptions() throws Exception {
        FingerPrintScanningActivity.isYBLEkycFlow = false;
        FingerPrintScanningActivity.isRBLEkycFlow = false;
        // Two builders take these attributes as ready-made text, each ending with a space.
        String wady = "wadh=\"" + WADH + "\" ";
        String format = "format=\"0\" ";
        check(AuthUtil.getPIDOptionsForMantra(2, FINGERS, "P", "", "", WADH), "P", "LEFT_INDEX,RIGHT_THUMB", WADH);
        check(AuthUtil.getMorphoStartekPidOptions(FINGERS, "P", 2, wady, format), "P", "LEFT_INDEX,RIGHT_THUMB", WADH);
        check(AuthUtil.getStartekDevicePidOption(FINGERS, "P", 2, wady, format), "P", "LEFT_INDEX,RIGHT_THUMB", WADH);
        check(AuthUtil.generatePidOptXmlForMaestro(FINGERS, 2, "PP", "dev", "mac", WADH), "PP", "UNKNOWN", WADH);
        String evolute = AuthUtil.getInputData(FINGERS, 2, "PP", "dev", "mac");
        check(evolute, "PP", "LEFT_INDEX,RIGHT_THUMB", "");
        assertEquals("Connection", ((Element) opts(evolute).getOwnerDocument().getElementsByTagName("Param").item(1)).getAttribute("name"));
    }

    @Test
    public void ekycFlowsAskForMinutiaeAndImage() throws Exception {
        FingerPrintScanningActivity.isRBLEkycFlow = true;
        // With isRBLEkycFlow set, the first builder asks for fType 2 instead of 0.
        assertEquals("2", opts(AuthUtil.getPIDOptionsForMantra(1, FINGERS, "P", "", "", WADH)).getAttribute("fType"));
        // The flag is cleared so later tests see the default fType.
        FingerPrintScanningActivity.isRBLEkycFlow = false;
    }
}
