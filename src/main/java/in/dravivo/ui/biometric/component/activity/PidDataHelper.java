/*
 * Converts between XML strings and the PidData and PidOptions classes using the Simple XML
 * Persister, exposed through a singleton. getPidData parses a PID data XML string, and
 * getPidOptionsXML writes options out as an XML string.
 */
package in.dravivo.ui.biometric.component.activity;

import in.dravivo.ui.biometric.utils.PidData;

import in.dravivo.ui.biometric.utils.PidOptions;

import java.io.StringWriter;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class PidDataHelper {
    private static PidDataHelper instance = new PidDataHelper();

    private PidDataHelper() {
    }

    public static PidDataHelper getInstance() {
        // The static field is already set when the class loads, so this check does not fire under
        // normal use.
        if (instance == null) {
            instance = new PidDataHelper();
        }
        return instance;
    }

    public PidData getPidData(String pidDataXML) throws Exception {
        // A new Persister is made per call, and any parse or mapping error surfaces as the thrown
        // Exception.
        return new Persister().read(PidData.class, pidDataXML);
    }

    public String getPidOptionsXML(PidOptions pidOptions) throws Exception {
        Serializer serializer = new Persister();
        StringWriter writer = new StringWriter();
        serializer.write(pidOptions, writer);
        return writer.toString();
    }

}
