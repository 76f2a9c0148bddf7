// Stand-in for com.google.firebase.ml.vision.common.FirebaseVisionImage (firebase-ml-vision, not served): an image
// to read, held as a Bitmap.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {
    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) { this.bitmap = bitmap; }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) { return new FirebaseVisionImage(bitmap); }

    public Bitmap getBitmap() { return bitmap; }
}
