package in.dravivo.ui.biometric.utils;

import org.simpleframework.xml.Root;

/**
 * The (empty) Demo element of the RD-service PidOptions: no demographic data is sent with the capture.
 */
@Root(name = "Demo")
public class Demo {
}
