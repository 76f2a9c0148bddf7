package in.dravivo.ui.biometric.utils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A name/value pair of the RD-service XML (CustOpts and additional_info).
 */
@Root(name = "Param", strict = false)
public class Param {
    @Attribute(name = "name", required = false)
    public String name;

    @Attribute(name = "value", required = false)
    public String value;

    public void setName(String name) { this.name = name; }

    public void setValue(String value) { this.value = value; }
}
