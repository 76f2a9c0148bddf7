/*
 * Maps an Additional_Info element with an optional single Info child and any number of Param
 * elements listed directly under it. Unknown children are ignored because strict is false.
 */
package in.dravivo.ui.biometric.model;

import in.dravivo.ui.biometric.utils.Param;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Additional_Info", strict = false)
public class AdditionalInfo {

    @Element(name = "Info", required = false)
    public Info Info;

    @ElementList(name = "Param", inline = true, required = false)
    public List<Param> params;

}
