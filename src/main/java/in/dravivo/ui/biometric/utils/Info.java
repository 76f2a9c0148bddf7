/*
 * Simple XML mapping of an Info element's inline Param children; when no Params are present,
 * params stays null.
 */
package in.dravivo.ui.biometric.utils;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Info", strict = false)
public class Info {
    @ElementList(inline = true, name = "Param", required = false)
    public List<Param> params;
}
