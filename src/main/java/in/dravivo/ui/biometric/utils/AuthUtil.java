/*
 * Static helpers that build the authentication payload and the capture-options XML for fingerprint
 * scanners. One createAuthData overload builds a protobuf Pid from demographic and biometric
 * blocks, encrypts it with a supplied X.509 certificate and Base64-encodes the results. The other
 * two builders take PidData already returned by a registered device and copy its HMAC, session
 * key, certificate identifier and device info across. Each of the three attaches device metadata
 * with fixed codes and location. The PidOptions builders produce the XML request handed to a
 * capture device in four ways: DOM, hand-written strings, a model serialized by PidDataHelper, or
 * Simple XML. The only shared state they read is the two static eKYC flow flags on
 * FingerPrintScanningActivity, which switch fType to 2.
 */
package in.dravivo.ui.biometric.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantelio.aadhaar.extensions.AuaModel;

import in.gov.uidai.authserver.protobuf.Auth;
import in.dravivo.ui.biometric.activity.FingerPrintScanningActivity;
import in.dravivo.ui.biometric.component.activity.PidDataHelper;
import in.dravivo.ui.biometric.request.AadhaarAuthData;
import in.dravivo.ui.biometric.request.AepsTxnRequest;

import utils.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AuthUtil {

    /**
     * Passed as the second argument to NetworkUtils.getIpAddress by all three auth-data builders
     * in this class when they fill the client public IP.
     */
    public static final String DEFAULT_HEADER_CLIENT_IP = "172.16.8.64:8686";
    /**
     * Certificate type requested from CertificateFactory in readCert.
     */
    private static final String CERTIFICATE_TYPE = "X.509";

    /**
     * Encrypts a locally built PID block and wraps it with device metadata. demo and bios are each
     * optional; with both null the Pid carries only its timestamp and version. cert supplies the
     * key material that PidEncrypter encrypts against.
     */
    public static AadhaarAuthData createAuthData(@NonNull final Context context,
                                                 @Nullable final Auth.Bios bios,
                                                 @Nullable final Auth.Demo demo,
                                                 @NonNull final X509Certificate cert,
                                                 boolean testKeyFlag) {

        // One timestamp is taken and written both into the Pid and into pidTs, so the two values
        // match; taking a second timestamp later could make them differ.
        final String timestamp = PidEncrypter.getTimestamp();
        final Auth.Pid.Builder pidBuilder = Auth.Pid.newBuilder();

        pidBuilder.setTs(timestamp);
        pidBuilder.setVer("1.0");

        if (demo != null) {
            pidBuilder.setDemo(demo);
        }

        if (bios != null) {
            pidBuilder.setBios(bios);
        }

        // The demo bytes reach PidBlock separately from the serialized Pid; when there is no demo
        // an empty array is passed rather than null.
        PidBlock pidBlock = new PidBlock(pidBuilder.build().toByteArray(),
                demo != null ? demo.toByteArray() : new byte[]{},
                AuaModel.AadhaarDataFromDevice.PidType.P);

        final EncryptedData encryptedData = new PidEncrypter().encrypt(cert, pidBlock);

        AadhaarAuthData authData = new AadhaarAuthData();
        // Base64.DEFAULT wraps its output with line breaks every 76 characters, so long
        // ciphertexts come out as multi-line strings.
        authData.setEncryptedPID(Base64.encodeToString(encryptedData.getEncryptedPid(), Base64.DEFAULT));
        authData.setEncryptedHMAC(Base64.encodeToString(encryptedData.getHmac(), Base64.DEFAULT));
        authData.setPidType(encryptedData.getPidType().toString());
        authData.setCertificateIdentifier(encryptedData.getCertificateIdentifier());
        authData.setPidTs(timestamp);
        authData.setSessionKey(Base64.encodeToString(encryptedData.getSessionKey(), Base64.DEFAULT));

        AepsTxnRequest.DeviceMetaData deviceMetaData = new AepsTxnRequest.DeviceMetaData();
        deviceMetaData.setUniqueDeviceCode(NetworkUtils.getDeviceId(context));
        // Device codes and location are fixed values here, whatever the bios and demo passed in
        // contain.
        deviceMetaData.setFingerPrintDeviceCode("NC");
        deviceMetaData.setIrisDeviceCode("NA");
        deviceMetaData.setClient_public_ip(NetworkUtils.getIpAddress(true, DEFAULT_HEADER_CLIENT_IP));
        deviceMetaData.setLocationType("PIN_CODE");
        deviceMetaData.setLocationValue("560103");

        authData.setDeviceMetaData(deviceMetaData);
        return authData;
    }

    /**
     * Builds auth data from a registered device's capture. The PID arrives already encrypted, and
     * the HMAC, session key and certificate identifier are copied as strings exactly as the device
     * returned them, with no Base64 step. The timestamp is taken now rather than read from the
     * capture.
     */
    public static AadhaarAuthData createAuthDataForRegisteredDevices(@NonNull final Context context, @NonNull PidData pidData, @NonNull String encryptedPID) {
        final String timestamp = PidEncrypter.getTimestamp();

        AadhaarAuthData authData = new AadhaarAuthData();
        authData.setEncryptedPID(encryptedPID);
        authData.setEncryptedHMAC(pidData._Hmac);
        // pidType holds the XML string from xmlData, so a flag value of P gives a pidType element
        // carrying pidType="P" rather than the bare letter.
        authData.setPidType(xmlData(FingerPrintScanningActivity.envTypeForQA));
        authData.setCertificateIdentifier(pidData._Skey.ci);
        authData.setPidTs(timestamp);
        authData.setSessionKey(pidData._Skey.value);
        authData.setRd_service_enabled("true");

        AepsTxnRequest.DeviceMetaData deviceMetaData = new AepsTxnRequest.DeviceMetaData();
        authData.setPidType(xmlData(FingerPrintScanningActivity.envTypeForQA));
        deviceMetaData.setUniqueDeviceCode(pidData._DeviceInfo.dc);
        deviceMetaData.setDeviceVendorName(pidData._DeviceInfo.dpId);

        // Scans the additional-info params for srno. If several match, the last one wins; if none
        // match, the device identifier stays unset. add_info, its params list and each param name
        // must be non-null, since they are dereferenced here.
        for (Param param : pidData._DeviceInfo.add_info.params) {
            if (param.name.equals("srno")) {
                deviceMetaData.setDeviceIdentifier(param.value);
            }
        }
        deviceMetaData.setFingerPrintDeviceCode("NC");
        deviceMetaData.setIrisDeviceCode("NA");
        deviceMetaData.setClient_public_ip(NetworkUtils.getIpAddress(true, DEFAULT_HEADER_CLIENT_IP));
        deviceMetaData.setLocationType("PIN_CODE");
        deviceMetaData.setLocationValue("560103");

        authData.setDeviceMetaData(deviceMetaData);

        // The RD service parameters mirror the DeviceInfo fields one to one, so they match the
        // device code and vendor copied into the metadata above.
        AadhaarAuthData.RdServiceParameters rdServiceParameters = new AadhaarAuthData.RdServiceParameters();
        rdServiceParameters.setDc(pidData._DeviceInfo.dc);
        rdServiceParameters.setDpId(pidData._DeviceInfo.dpId);
        rdServiceParameters.setMi(pidData._DeviceInfo.mi);
        rdServiceParameters.setRdsId(pidData._DeviceInfo.rdsId);
        rdServiceParameters.setRdsVer(pidData._DeviceInfo.rdsVer);
        rdServiceParameters.setMc(pidData._DeviceInfo.mc);

        authData.setRdServiceParameters(rdServiceParameters);

        return authData;
    }

    /**
     * Follows the same flow as createAuthDataForRegisteredDevices but does not look up srno, so no
     * device identifier is set.
     */
    public static AadhaarAuthData createAuthData(@NonNull final Context context,
                                                 @NonNull PidData pidDataXML,
                                                 @NonNull String encryptedPid) {
        final String timestamp = PidEncrypter.getTimestamp();

        AadhaarAuthData authData = new AadhaarAuthData();
        authData.setEncryptedPID(encryptedPid);
        authData.setEncryptedHMAC(pidDataXML._Hmac);
        authData.setPidType(xmlData(FingerPrintScanningActivity.envTypeForQA));
        // This call replaces the value set on the line above, so the stored pid type is the Data
        // element's type attribute.
        authData.setPidType(pidDataXML._Data.type);
        authData.setCertificateIdentifier(pidDataXML._Skey.ci);
        authData.setPidTs(timestamp);
        authData.setSessionKey(pidDataXML._Skey.value);
        authData.setRd_service_enabled("true");

        AepsTxnRequest.DeviceMetaData deviceMetaData = new AepsTxnRequest.DeviceMetaData();
        deviceMetaData.setUniqueDeviceCode(pidDataXML._DeviceInfo.dc);
        deviceMetaData.setDeviceVendorName(pidDataXML._DeviceInfo.dpId);
        deviceMetaData.setFingerPrintDeviceCode("NC");
        deviceMetaData.setIrisDeviceCode("NA");
        deviceMetaData.setClient_public_ip(NetworkUtils.getIpAddress(true, DEFAULT_HEADER_CLIENT_IP));
        deviceMetaData.setLocationType("PIN_CODE");
        deviceMetaData.setLocationValue("560103");

        authData.setDeviceMetaData(deviceMetaData);

        AadhaarAuthData.RdServiceParameters rdServiceParameters = new AadhaarAuthData.RdServiceParameters();
        rdServiceParameters.setDc(pidDataXML._DeviceInfo.dc);
        rdServiceParameters.setDpId(pidDataXML._DeviceInfo.dpId);
        rdServiceParameters.setMi(pidDataXML._DeviceInfo.mi);
        rdServiceParameters.setRdsId(pidDataXML._DeviceInfo.rdsId);
        rdServiceParameters.setRdsVer(pidDataXML._DeviceInfo.rdsVer);
        rdServiceParameters.setMc(pidDataXML._DeviceInfo.mc);

        authData.setRdServiceParameters(rdServiceParameters);

        return authData;
    }

    /**
     * Maps each modality flag to "NC" when enabled and "NA" otherwise; for example, fingerprint on
     * with iris off gives NC for fingerprint and NA for iris.
     */
    @NonNull
    public static AuaModel.AadhaarDeviceMetaData createMetaData(@NonNull final Context context, boolean fingerPrintEnabled, boolean irisEnabled) {

        AuaModel.AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder deviceMetaDataBuilder = AuaModel.AadhaarDeviceMetaData.newBuilder();
        deviceMetaDataBuilder.setFingerPrintDeviceCode(fingerPrintEnabled ? "NC" : "NA");
        deviceMetaDataBuilder.setIrisDeviceCode(irisEnabled ? "NC" : "NA");

        return deviceMetaDataBuilder.build();
    }

    /**
     * Parses one X.509 certificate from the stream and closes the stream. Any failure, including
     * an unreadable certificate, yields null, so callers must check for null before passing the
     * result to createAuthData.
     */
    public static X509Certificate readCert(final InputStream stream) {

        X509Certificate x509Certificate = null;

        try {
            x509Certificate = (X509Certificate) CertificateFactory.getInstance(CERTIFICATE_TYPE).generateCertificate(stream);
            stream.close();
        } catch (final Exception e) {
            // unreadable certificate or failed close
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }

        return x509Certificate;
    }

    /**
     * Returns true as soon as one FMR or FIR record is found; a null or empty bios gives false.
     */
    @NonNull
    private static boolean hasFingers(@Nullable Auth.Bios bios) {

        if (bios != null && bios.getBioCount() > 0) {

            for (final Auth.Bio bio : bios.getBioList()) {
                if (bio.getType() == Auth.BioType.FMR || bio.getType() == Auth.BioType.FIR) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns true as soon as one IIR record is found; a null or empty bios gives false.
     */
    @NonNull
    private static boolean hasIris(@Nullable Auth.Bios bios) {

        if (bios != null && bios.getBioCount() > 0) {

            for (final Auth.Bio bio : bios.getBioList()) {
                if (bio.getType() == Auth.BioType.IIR) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds PidOptions XML through DOM and returns it as a single line. encDataKey becomes env,
     * wadh and the single custom Param come from the caller, and noOfOptions becomes fCount, so 2
     * gives fCount="2". Failures are returned as a string starting with "ERROR :- " instead of
     * being thrown, so callers must test for that prefix.
     */
    public static String generatePidOptXmlForMaestro(final String[] fType, final int noOfOptions, final String encDataKey, final String strParamName, final String strParamValue, final String wadh) {

        DocumentBuilderFactory docFactory = null;
        DocumentBuilder docBuilder = null;
        Document doc = null;
        Element rootElement = null;
        Element optsElement = null;
        Element demoElement = null;
        Element custOptsElement = null;

        try {

            docFactory = DocumentBuilderFactory.newInstance();
            docFactory.setNamespaceAware(true);
            docBuilder = docFactory.newDocumentBuilder();

            // root element
            doc = docBuilder.newDocument();
            doc.setXmlStandalone(true);
            rootElement = doc.createElement("PidOptions");
            doc.appendChild(rootElement);

            // set attribute to PidOptions element
            Attr attr = doc.createAttribute("ver");
            attr.setValue("1.0");
            rootElement.setAttributeNode(attr);

            // opts element
            optsElement = doc.createElement("Opts");
            rootElement.appendChild(optsElement);

            // set attribute to Opts element
            attr = doc.createAttribute("fCount");
            attr.setValue(String.valueOf(noOfOptions));
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("fType");
            // fType is 2 when either eKYC flow flag is set on FingerPrintScanningActivity,
            // otherwise 0; every PidOptions builder in this class follows the same rule.
            if (FingerPrintScanningActivity.isYBLEkycFlow || FingerPrintScanningActivity.isRBLEkycFlow) attr.setValue("2");
            else attr.setValue("0");
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("iCount");
            // Iris and face capture are disabled: both counts are 0 and both types are empty.
            attr.setValue("0");
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("iType");
            attr.setValue("");
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("pCount");
            attr.setValue("0");
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("pType");
            attr.setValue("");
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("format");
            attr.setValue("0");
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("pidVer");
            attr.setValue("2.0");
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("timeout");
            // The timeout is 20000 here; getInputData uses 60000 and getPIDOptionsForMantra uses
            // 10000.
            attr.setValue("20000");
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("otp");
            attr.setValue("");
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("env");
            attr.setValue(encDataKey);
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("wadh");
            attr.setValue(wadh);
            optsElement.setAttributeNode(attr);

            // set attribute to Opts element
            attr = doc.createAttribute("posh");
            // posh is fixed to UNKNOWN in this builder.
            attr.setValue("UNKNOWN");
            optsElement.setAttributeNode(attr);

            // demo element
            demoElement = doc.createElement("Demo");
            // The markup is set as text, so the serializer escapes it to &lt; and &gt;. The
            // replacements after serialization turn it back into a real Pi child element.
            demoElement.setTextContent("<Pi ms=\"E\" gender=\"M\"></Pi>");
            rootElement.appendChild(demoElement);

            // custOpts element
            custOptsElement = doc.createElement("CustOpts");
            rootElement.appendChild(custOptsElement);

            // param element
            Element param = doc.createElement("Param");
            custOptsElement.appendChild(param);

            // set attribute to Param element
            attr = doc.createAttribute("name");
            attr.setValue(strParamName);
            param.setAttributeNode(attr);

            // set attribute to Param element
            attr = doc.createAttribute("value");
            attr.setValue(strParamValue);
            param.setAttributeNode(attr);

            // serialize the document to a string
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            // Matches setXmlStandalone above, so the written declaration reads standalone="yes".
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
            DOMSource source = new DOMSource(doc);
            StringWriter writer = new StringWriter();
            StreamResult streamResult = new StreamResult(writer);

            transformer.transform(source, streamResult);
            // strip line breaks and unescape the Demo content
            String pidXML = writer.getBuffer().toString().replaceAll("\n|\r", "");
            // These replacements act on the whole string, not only on the Demo element.
            pidXML = pidXML.replaceAll("&lt;", "<");
            pidXML = pidXML.replaceAll("&gt;", ">");
            return pidXML;

        } catch (ParserConfigurationException e) {
            return "ERROR :- " + e.getMessage();
        } catch (TransformerConfigurationException e) {
            return "ERROR :- " + e.getMessage();
        } catch (TransformerException e) {
            return "ERROR :- " + e.getMessage();
        }
    }

    /**
     * Builds PidOptions as an object model and serializes it with PidDataHelper. posh comes from
     * fType: {"A", "B"} prints as [A, B], loses its brackets, and the character class [\s+] then
     * strips whitespace and plus signs, giving A,B. An empty array gives UNKNOWN. fType must be
     * non-null for Arrays.asList. Returns null if serialization throws.
     */
    public static String getInputData(String[] fType, int noOfFingers, String encDataKey, String strPramName, String strParamValue) {
        PidOptions objPidOptions = new PidOptions();
        objPidOptions.setVer("1.0");

        Opts objOptionsBuilder = new Opts();

        objOptionsBuilder.setFCount(noOfFingers);
        if (FingerPrintScanningActivity.isYBLEkycFlow || FingerPrintScanningActivity.isRBLEkycFlow) objOptionsBuilder.setFType(2);
        else objOptionsBuilder.setFType(0);

        objOptionsBuilder.setFormat(0);
        objOptionsBuilder.setPidVer("2.0");

        objOptionsBuilder.setTimeout(60000);
        List<String> strPrimayInput = Arrays.asList(fType);

        if (strPrimayInput.size() > 0) {
            objOptionsBuilder.setPosh(strPrimayInput.toString().replace("[", "").replace("]", "").replaceAll("[\\s+]", ""));
        } else {
            objOptionsBuilder.setPosh("UNKNOWN");
        }

        objOptionsBuilder.setEnv(encDataKey);

        objPidOptions.setOpts(objOptionsBuilder);

        // Two custom params are sent, in this order: the caller's name and value, then
        // Connection=N.
        CustOpts objCustOptsList = new CustOpts();
        List<Param> objSubCustOpt = new ArrayList<>();
        Param objCustMakarchi = new Param();
        objCustMakarchi.setName(strPramName);
        objCustMakarchi.setValue(strParamValue);
        objSubCustOpt.add(objCustMakarchi);

        Param objCustConnection = new Param();
        objCustConnection.setName("Connection");
        objCustConnection.setValue("N");
        objSubCustOpt.add(objCustConnection);

        objCustOptsList.setParams(objSubCustOpt);
        objPidOptions.setCustOpts(objCustOptsList);

        objPidOptions.setCustOpts(objCustOptsList);

        // An empty Demo is attached, so the serialized options carry a Demo element with no
        // content.
        Demo objDemoOptions = new Demo();
        objPidOptions.setDemo(objDemoOptions);
        String xmlString = null;
        try {
            xmlString = PidDataHelper.getInstance().getPidOptionsXML(objPidOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return xmlString;
    }

    /**
     * Builds PidOptions by string concatenation. iType and pType are written as 0 rather than
     * empty, and CustOpts holds one Param with an empty name and value. valueToAddAtTheBeginning
     * sits between pType and pidVer with a space on each side, so an empty value leaves two
     * spaces, which XML accepts.
     */
    public static String getStartekDevicePidOption(String[] fType, String encDataKey, int count, String valueToAdd, String valueToAddAtTheBeginning) {
        List<String> strPrimayInput = Arrays.asList(fType);
        // Attribute values and both extra strings are inserted raw, with no escaping.
        // valueToAdd is followed directly by posh with no separator, so it must end with a space.
        return "<PidOptions ver=" + "\"" + "1.0" + "\"" + ">" +
                "<Opts env=" + "\"" + encDataKey + "\"" + " fCount=\"" + count + "\"" + " fType=" + "\"" + ((FingerPrintScanningActivity.isYBLEkycFlow || FingerPrintScanningActivity.isRBLEkycFlow) ? 2 : 0) + "\"" + " iCount=\"" + 0 + "\"" + " iType=" + "\"" + 0 + "\"" + " pCount=" + "\"" + 0 + "\"" + " pType=\"" + 0 + "\" " +
                valueToAddAtTheBeginning
                + " pidVer=\"2.0\" timeout=\"20000\" " + valueToAdd + "posh=" + "\"" + ((strPrimayInput.size() > 0) ? strPrimayInput.toString().replace("[", "").replace("]", "").replaceAll("[\\s+]", "") : "UNKNOWN") + "\"" + " />" + "<Demo></Demo>" + "<CustOpts>" + "<Param name=\"\" value=\"\" />" + "</CustOpts>" +
                "</PidOptions>";
    }

    /**
     * Otherwise identical to getStartekDevicePidOption: same attributes, the same posh rule, and
     * the same empty Demo and Param.
     */
    public static String getMorphoStartekPidOptions(String[] fType, String encDataKey, int count, String valueToAdd, String valueToAddAtTheBeginning) {
        List<String> strPrimayInput = Arrays.asList(fType);
        // This builder differs from the one above in spacing: no space precedes pidVer, so a
        // non-empty valueToAddAtTheBeginning should end with a space.
        return "<PidOptions ver=" + "\"" + "1.0" + "\"" + ">" +
                "<Opts env=" + "\"" + encDataKey + "\"" + " fCount=\"" + count + "\"" + " fType=" + "\"" + ((FingerPrintScanningActivity.isYBLEkycFlow || FingerPrintScanningActivity.isRBLEkycFlow) ? 2 : 0) + "\"" + " iCount=\"" + 0 + "\"" + " iType=" + "\"" + 0 + "\"" + " pCount=" + "\"" + 0 + "\"" + " pType=" + "\"" + 0 + "\" " +
                valueToAddAtTheBeginning
                + "pidVer=\"2.0\" timeout=\"20000\" " + valueToAdd + "posh=" + "\"" + ((strPrimayInput.size() > 0) ? strPrimayInput.toString().replace("[", "").replace("]", "").replaceAll("[\\s+]", "") : "UNKNOWN") + "\"" + " />" + "<Demo></Demo>" + "<CustOpts>" + "<Param name=\"\" value=\"\" />" + "</CustOpts>" +
                "</PidOptions>";
    }

    /**
     * Wraps value as the pidType attribute of a single pidType element and serializes it to one
     * line; for value P the body is <pidType pidType="P"/>, after the XML declaration.
     * Configuration and transform errors are only printed to the stack trace.
     */
    public static String xmlData(String value) {
        DocumentBuilderFactory docFactory = null;
        DocumentBuilder docBuilder = null;
        Document doc = null;
        Element rootElement = null;

        docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        try {
            docBuilder = docFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        // root element
        doc = docBuilder.newDocument();
        doc.setXmlStandalone(true);
        rootElement = doc.createElement("pidType");
        doc.appendChild(rootElement);


        // set attribute to pidType element
        Attr attr = doc.createAttribute("pidType");
        attr.setValue(value);
        rootElement.setAttributeNode(attr);

        // serialize the document to a string
        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        Transformer transformer = null;
        try {
            transformer = transformerFactory.newTransformer();
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        }
        transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
        DOMSource source = new DOMSource(doc);

        StringWriter writer = new StringWriter();
        StreamResult streamResult = new StreamResult(writer);

        try {
            transformer.transform(source, streamResult);
        } catch (TransformerException e) {
            e.printStackTrace();
        }
        // strip line breaks and unescape angle brackets
        String pidXML = writer.getBuffer().toString().replaceAll("\n|\r", "");
        pidXML = pidXML.replaceAll("&lt;", "<");
        pidXML = pidXML.replaceAll("&gt;", ">");
        return pidXML;
    }

    /**
     * Fills the public fields of the Opts and PidOptions models and serializes them with a Simple
     * XML Persister. Here ver is 2.0, timeout is 10000 and no Demo is set. CustOpts is added only
     * when strParamName is non-empty, and TextUtils.isEmpty treats null as empty. str365 becomes
     * env. Any exception is logged under the tag Error and null is returned.
     */
    public static String getPIDOptionsForMantra(int noOfFingers, String[] fingerValue, String str365, String strParamName, String strValue, String wadh) {
        try {
            List<String> strPrimayInput = Arrays.asList(fingerValue);


            Opts opts = new Opts();
            opts.fCount = (noOfFingers + "");
            opts.fType = ((FingerPrintScanningActivity.isYBLEkycFlow || FingerPrintScanningActivity.isRBLEkycFlow) ? 2 : 0) + "";
            opts.iCount = 0 + "";
            opts.iType = 0 + "";
            opts.pCount = 0 + "";
            opts.pType = 0 + "";
            opts.format = 0 + "";
            opts.pidVer = "2.0";
            opts.timeout = "10000";
            opts.wadh = wadh;
            // posh follows the same rule as getInputData, so an empty fingerValue gives UNKNOWN.
            opts.posh = (strPrimayInput.size() > 0) ? strPrimayInput.toString().replace("[", "").replace("]", "").replaceAll("[\\s+]", "") : "UNKNOWN";
            opts.env = str365;

            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = ("2.0");
            pidOptions.Opts = opts;

            if (!TextUtils.isEmpty(strParamName)) {
                CustOpts custOpts = new CustOpts();
                Param param = new Param();
                param.name = strParamName;
                param.value = strValue;
                List<Param> paramList = new ArrayList<>();
                paramList.add(param);
                custOpts.params = paramList;
                pidOptions.CustOpts = custOpts;
            }


            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);

            String xml = writer.toString();

            return xml;

        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        return null;
    }


}
