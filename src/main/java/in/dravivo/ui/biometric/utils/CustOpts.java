package in.dravivo.ui.biometric.utils;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The CustOpts element of the RD-service PidOptions: vendor parameters.
 */
@Root(name = "CustOpts")
public class CustOpts {
    @ElementList(entry = "Param", inline = true, required = false)
    public List<Param> params;

    public void setParams(List<Param> params) { this.params = params; }
}
