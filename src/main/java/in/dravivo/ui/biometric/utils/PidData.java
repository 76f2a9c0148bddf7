package in.dravivo.ui.biometric.utils;

import in.dravivo.ui.biometric.model.uid.Data;
import in.dravivo.ui.biometric.model.uid.Skey;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The PID_DATA XML an RD-service app returns from CAPTURE: the result (Resp), the device, and the encrypted
 * PID block with its session key and HMAC.
 */
@Root(name = "PidData", strict = false)
public class PidData {
    @Element(name = "Resp")
    public Resp _Resp;

    @Element(name = "DeviceInfo", required = false)
    public DeviceInfo _DeviceInfo;

    @Element(name = "Skey", required = false)
    public Skey _Skey;

    @Element(name = "Hmac", required = false)
    public String _Hmac;

    @Element(name = "Data", required = false)
    public Data _Data;

    /** errCode "0" is success; otherwise errInfo says why. */
    @Root(name = "Resp", strict = false)
    public static class Resp {
        @Attribute(name = "errCode")
        public String errCode;

        @Attribute(name = "errInfo", required = false)
        public String errInfo;
    }
}
