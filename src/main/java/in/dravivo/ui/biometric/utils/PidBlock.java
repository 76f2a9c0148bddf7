package in.dravivo.ui.biometric.utils;

import com.lantelio.aadhaar.extensions.AuaModel;

/**
 * A PID block to encrypt for UIDAI: the serialized PID (which already holds the demographic part) and its type.
 */
public class PidBlock {
    final byte[] pid;
    final AuaModel.AadhaarDataFromDevice.PidType pidType;

    public PidBlock(byte[] pid, byte[] demo, AuaModel.AadhaarDataFromDevice.PidType pidType) {
        this.pid = pid;
        this.pidType = pidType;
    }
}
