/*
 * Holds the capture options of a PidOptions request as string attributes that Simple XML writes
 * onto the Opts element. The int setters turn numbers into decimal text, so setFCount(2) stores
 * "2" and the XML gets fCount="2". Every attribute is marked optional, so a field that is never
 * set stays null and is left out of the element.
 */
package in.dravivo.ui.biometric.utils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The Opts element of the RD-service PidOptions: how many fingers/irises/faces to capture and how.
 * Attributes left null are not written.
 */
@Root(name = "Opts")
public class Opts {
    @Attribute(name = "fCount", required = false) public String fCount;
    @Attribute(name = "fType", required = false) public String fType;
    @Attribute(name = "iCount", required = false) public String iCount;
    @Attribute(name = "iType", required = false) public String iType;
    @Attribute(name = "pCount", required = false) public String pCount;
    @Attribute(name = "pType", required = false) public String pType;
    @Attribute(name = "format", required = false) public String format;
    @Attribute(name = "pidVer", required = false) public String pidVer;
    @Attribute(name = "timeout", required = false) public String timeout;
    @Attribute(name = "wadh", required = false) public String wadh;
    @Attribute(name = "posh", required = false) public String posh;
    @Attribute(name = "env", required = false) public String env;

    /**
     * Stores the number as its decimal text. Setters exist only for fCount, fType, format, pidVer,
     * timeout, posh and env, so iCount, iType, pCount, pType and wadh can only be filled through
     * their public fields.
     */
    public void setFCount(int fCount) { this.fCount = String.valueOf(fCount); }

    public void setFType(int fType) { this.fType = String.valueOf(fType); }

    public void setFormat(int format) { this.format = String.valueOf(format); }

    public void setPidVer(String pidVer) { this.pidVer = pidVer; }

    public void setTimeout(int timeout) { this.timeout = String.valueOf(timeout); }

    public void setPosh(String posh) { this.posh = posh; }

    public void setEnv(String env) { this.env = env; }
}
