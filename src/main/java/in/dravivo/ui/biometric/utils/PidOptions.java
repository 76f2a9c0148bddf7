/*
 * Top-level PidOptions request that Simple XML builds from these public fields; each setter only
 * assigns its field. Opts is the one element not marked optional, so a caller fills it in, plus
 * any of ver, Demo and CustOpts, before writing.
 */
package in.dravivo.ui.biometric.utils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The PID_OPTIONS XML given to an RD-service app's CAPTURE intent.
 */
@Root(name = "PidOptions")
public class PidOptions {
    @Attribute(name = "ver", required = false)
    public String ver;

    @Element(name = "Opts")
    public Opts Opts;

    @Element(name = "Demo", required = false)
    public Demo Demo;

    @Element(name = "CustOpts", required = false)
    public CustOpts CustOpts;

    public void setVer(String ver) { this.ver = ver; }

    public void setOpts(Opts opts) { Opts = opts; }

    public void setDemo(Demo demo) { Demo = demo; }

    public void setCustOpts(CustOpts custOpts) { CustOpts = custOpts; }
}
