// Stand-in for com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer (firebase-ml-vision, not served).
// No text-recognition engine runs here: every image reads as holding no text, so callers take their "nothing
// recognised" path (manual masking, manual entry).
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.Collections;

public class FirebaseVisionTextRecognizer {
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.forResult(new FirebaseVisionText(Collections.<FirebaseVisionText.TextBlock>emptyList()));
    }
}
