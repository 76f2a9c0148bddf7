// Stand-in for a scanner vendor's RD-service app (Mantra, Morpho, Startek, Evolute, Maestro): answers the UIDAI
// Registered Device intents in.gov.uidai.rdservice.fp.INFO (DEVICE_INFO, RD_SERVICE_INFO) and .CAPTURE
// (PID_OPTIONS in, PID_DATA out). The PID block is built from the options (fingers, wadh, env) and encrypted as
// an RD service does: AES-256 session key, SHA-256 HMAC, session key under the UIDAI certificate of the app's
// raw resources. There is no sensor, so each finger's template is empty. The device is named after the
// vendor package the intent was sent to.
package in.gov.uidai.rdservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class RdServiceActivity extends Activity {
    public static final String ACTION_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    public static final String ACTION_INFO = "in.gov.uidai.rdservice.fp.INFO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (ACTION_INFO.equals(getIntent().getAction())) {
            result.putExtra("DEVICE_INFO", deviceInfo());
            result.putExtra("RD_SERVICE_INFO", "<RDService status=\"READY\" info=\"" + vendor() + "\">"
                    + "<Interface id=\"CAPTURE\" path=\"" + ACTION_CAPTURE + "\"/>"
                    + "<Interface id=\"DEVICEINFO\" path=\"" + ACTION_INFO + "\"/></RDService>");
        } else {
            result.putExtra("PID_DATA", capture(getIntent().getStringExtra("PID_OPTIONS")));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private String vendor() {
        String pkg = getIntent().getPackage();
        return pkg != null ? pkg : getPackageName();
    }

    private String deviceInfo() {
        return "<DeviceInfo dpId=\"" + vendor() + "\" rdsId=\"" + vendor() + "\" rdsVer=\"1.0\" mi=\"STAND-IN\" mc=\"\""
                + " dc=\"" + UUID.nameUUIDFromBytes(vendor().getBytes(StandardCharsets.UTF_8)) + "\">"
                + "<additional_info><Param name=\"srno\" value=\"" + Math.abs(vendor().hashCode()) + "\"/></additional_info>"
                + "</DeviceInfo>";
    }

    private static String error(String code, String info) {
        return "<PidData><Resp errCode=\"" + code + "\" errInfo=\"" + info + "\"/></PidData>";
    }

    private String capture(String pidOptions) {
        Element opts;
        int fCount;
        try {
            opts = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(pidOptions))).getElementsByTagName("Opts").item(0);
            fCount = Integer.parseInt(opts.getAttribute("fCount"));
        } catch (Exception e) {
            return error("100", "Invalid PidOptions");
        }
        if (fCount < 1 || fCount > 10) return error("110", "Invalid fCount");
        String[] positions = opts.getAttribute("posh").isEmpty() ? new String[0] : opts.getAttribute("posh").split(",");
        String type = "1".equals(opts.getAttribute("fType")) ? "FIR" : "2".equals(opts.getAttribute("fType")) ? "FMR,FIR" : "FMR";
        StringBuilder bios = new StringBuilder();
        for (int i = 0; i < fCount; i++) {
            String posh = i < positions.length ? positions[i] : "UNKNOWN";
            for (String t : type.split(",")) bios.append("<Bio type=\"").append(t).append("\" posh=\"").append(posh).append("\"></Bio>");
        }
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        byte[] pid = ("<Pid ts=\"" + ts + "\" ver=\"2.0\" wadh=\"" + opts.getAttribute("wadh") + "\"><Bios>" + bios
                + "</Bios></Pid>").getBytes(StandardCharsets.UTF_8);
        try (InputStream in = getResources().openRawResource(getResources().getIdentifier("uidai_uat_certificate", "raw", getPackageName()))) {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
            byte[] sessionKey = new byte[32];
            new SecureRandom().nextBytes(sessionKey);
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey, "AES"));
            String data = Base64.encodeToString(aes.doFinal(pid), Base64.NO_WRAP);
            String hmac = Base64.encodeToString(aes.doFinal(MessageDigest.getInstance("SHA-256").digest(pid)), Base64.NO_WRAP);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, cert.getPublicKey());
            String skey = Base64.encodeToString(rsa.doFinal(sessionKey), Base64.NO_WRAP);
            String ci = new SimpleDateFormat("yyyyMMdd", Locale.US).format(cert.getNotAfter());
            return "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + fCount + "\" fType=\""
                    + opts.getAttribute("fType") + "\" nmPoints=\"0\" qScore=\"0\"/>" + deviceInfo()
                    + "<Skey ci=\"" + ci + "\">" + skey + "</Skey><Hmac>" + hmac + "</Hmac><Data type=\"X\">" + data
                    + "</Data></PidData>";
        } catch (Exception e) {
            return error("730", "Capture failed: " + e.getClass().getSimpleName());
        }
    }
}
