// Stand-in for com.lantelio.device.abstraction.dto.FingerPrintData (the scanner vendors' device-abstraction SDK,
// not served): one captured finger. The SDK's setters are minified (e = scanner name, c = extractor name,
// d = the capture); they keep the names the callers use.
package com.lantelio.device.abstraction.dto;

import java.io.Serializable;

public class FingerPrintData implements Serializable {
    private final String fingerPosition;
    private final String captureType;
    private String scannerName;
    private String extractorName;
    private String format;
    private int quality;
    private byte[] biometricData;
    private int minutiae;

    public FingerPrintData(String fingerPosition, String captureType) {
        this.fingerPosition = fingerPosition;
        this.captureType = captureType;
    }

    public void e(String scannerName) { this.scannerName = scannerName; }

    public void c(String extractorName) { this.extractorName = extractorName; }

    public void d(String format, int quality, byte[] biometricData, int minutiae) {
        this.format = format;
        this.quality = quality;
        this.biometricData = biometricData;
        this.minutiae = minutiae;
    }

    public byte[] getBiometricData() { return biometricData; }

    public String getFingerPosition() { return fingerPosition; }
}
