// Stand-in for com.google.firebase.ml.vision.FirebaseVision (firebase-ml-vision, not served): hands out the
// on-device text recognizer and a barcode detector that reads codes through zxing.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();

    public static FirebaseVision getInstance() { return INSTANCE; }

    public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() { return new FirebaseVisionTextRecognizer(); }

    public FirebaseVisionBarcodeDetector getVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        return new FirebaseVisionBarcodeDetector(options);
    }
}
