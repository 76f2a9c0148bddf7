/*
 * Holds an XML element's text content and its ci attribute; either may be missing.
 */
package in.dravivo.ui.biometric.model.uid;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Skey {
    @Text(required = false)
    public String value;

    @Attribute(name = "ci", required = false)
    public String ci;
}
