/*
 * Maps an Info element whose Param children sit directly under it. The list may be absent, and
 * unknown elements are ignored.
 */
package in.dravivo.ui.biometric.model;

import in.dravivo.ui.biometric.utils.Param;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Info", strict = false)
public class Info {

    @ElementList(name = "Param", inline = true, required = false)
    public List<Param> params;
}
