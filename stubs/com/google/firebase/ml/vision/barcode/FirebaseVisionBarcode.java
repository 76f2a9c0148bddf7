// Stand-in for com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode (firebase-ml-vision, not served): one
// code read from an image.
package com.google.firebase.ml.vision.barcode;

public class FirebaseVisionBarcode {
    public static final int FORMAT_ALL_FORMATS = 0;

    private final String rawValue;

    public FirebaseVisionBarcode(String rawValue) { this.rawValue = rawValue; }

    public String getRawValue() { return rawValue; }

    public String getDisplayValue() { return rawValue; }
}
