/*
 * Holds one document image, either as Base64 text or as a file path, and decodes it to a Bitmap on
 * demand.
 */
package in.dravivo.ui.photo_control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.Serializable;

public class Document implements Serializable {

    private String docInBase64,
            docUrl;

    public Document(String docInBase64, String docUrl) {
        this.docInBase64 = docInBase64;
        this.docUrl = docUrl;
    }

    public String getDocInBase64() {
        return docInBase64;
    }

    public String getDocUrl() {
        return docUrl;
    }

    /**
     * Non-empty Base64 content takes priority, and docUrl is read as a file path only otherwise.
     * BitmapFactory returns null when the bytes or the file are not a decodable image.
     */
    public Bitmap getImageDocBmp() {
        if (!TextUtils.isEmpty(getDocInBase64())) {
            byte[] imageByteArray = Base64.decode(getDocInBase64(), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
        } else {
            return BitmapFactory.decodeFile(getDocUrl());
        }
    }

    public void setDocInBase64(String docInBase64) {
        this.docInBase64 = docInBase64;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

}
