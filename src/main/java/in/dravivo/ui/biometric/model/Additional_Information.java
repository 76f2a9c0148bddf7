/*
 * Maps the same Additional_Info element name as AdditionalInfo, but reads Info as a repeated
 * inline list that is required, alongside optional inline Param elements.
 */
package in.dravivo.ui.biometric.model;

import in.dravivo.ui.biometric.utils.Param;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Additional_Info", strict = false)
public class Additional_Information {
    @ElementList(entry = "Info", name = "Info", inline = true, required = true)
    private List<Info> info;

    @ElementList(name = "Param", inline = true, required = false)
    public List<Param> params;

}
