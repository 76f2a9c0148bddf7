/*
 * Holds an XML element's text content and its type attribute; either may be missing.
 */
package in.dravivo.ui.biometric.model.uid;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Data {
    @Text(required = false)
    public String value;

    @Attribute(name = "type", required = false)
    public String type;
}
