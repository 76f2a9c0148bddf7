package in.dravivo.ui.biometric.utils;

import in.dravivo.ui.biometric.model.AdditionalInfo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The RD-service DeviceInfo: the device (dc, mi, mc), its provider (dpId) and RD service (rdsId, rdsVer), and
 * extra parameters such as the serial number "srno". Returned alone by the INFO intent and inside PID_DATA.
 */
@Root(name = "DeviceInfo", strict = false)
public class DeviceInfo {
    @Attribute(name = "dpId", required = false) public String dpId;
    @Attribute(name = "rdsId", required = false) public String rdsId;
    @Attribute(name = "rdsVer", required = false) public String rdsVer;
    @Attribute(name = "mi", required = false) public String mi;
    @Attribute(name = "mc", required = false) public String mc;
    @Attribute(name = "dc", required = false) public String dc;

    @Element(name = "additional_info", required = false)
    public AdditionalInfo add_info;
}
