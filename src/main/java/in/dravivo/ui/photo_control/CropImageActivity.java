/*
 * Lets the user crop and rotate the image given as the intent's data URI, then saves the crop as a
 * JPEG and returns its path. The static cropWithResult helpers start it for a result from an
 * activity or a fragment. onCreate decodes the URI into the CropImageView. cropImage writes the
 * cropped bitmap to a storage directory and sets RESULT_OK with the path under "filePath". A load
 * failure shows a snackbar and finishes; a save failure shows a toast and finishes without a
 * result.
 */
package in.dravivo.ui.photo_control;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.isseiaoki.simplecropview.CropImageView;

import in.dravivo.ui.R;
import in.dravivo.ui.utils.BitmapExtensionKt;
import in.dravivo.ui.utils.SnackBarUtil;
import in.dravivo.ui.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.StorageUtils;
import logging.AppLogger;

public class CropImageActivity extends AppCompatActivity {


    private CropImageView mCropView;


    /**
     * resultCode is passed as the request code, so the caller's onActivityResult matches on this
     * value.
     */
    public static void cropWithResult(Activity activity, Uri uri, int resultCode) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.setDataAndType(uri, "image/*");
        activity.startActivityForResult(intent, resultCode);
    }


    /**
     * Starting through the fragment delivers the result to the fragment's own onActivityResult.
     */
    public static void cropWithResult(Fragment fragment, Uri uri, int resultCode) {
        Intent intent = new Intent(fragment.requireContext(), CropImageActivity.class);
        intent.setDataAndType(uri, "image/*");
        fragment.startActivityForResult(intent, resultCode);
    }


    private void errorInLoadingImage() {
        SnackBarUtil.showMessage(findViewById(android.R.id.content), -1, "Error in loading image, please try again.");
        finish();
    }

    private String saveBitmapOnFile(Bitmap bitmap) throws IOException {
        // The name prefix has only second precision, but createTempFile adds its own unique part,
        // so two saves in the same second still get separate files.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        // If this returns null, the existence check is skipped and createTempFile uses the system
        // temp directory.
        File destination = StorageUtils.getDirectory(CropImageActivity.this, "Dravivo/Crop");

        if (destination != null && !destination.exists()) {
            if (!destination.mkdirs()) {
              AppLogger.log(6, null, "failed to create directory");
                // cropImage then sets no result, so the caller sees RESULT_CANCELED.
                throw new IOException("failed to create directory");
            }
        }

        File image = File.createTempFile(imageFileName, ".jpg", destination);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Quality 100 is the highest JPEG setting; a false return means the bitmap could not
            // be written to the stream.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("failed to write image");
            }
            out.flush();
            out.close();

        } catch (Exception e) {
          // Every failure inside the write, including the compress failure above, is logged and
          // rewrapped, so callers only ever see IOException.
          AppLogger.logError(6, null, "", e);
            throw new IOException(e);
        }

      AppLogger.log(6, null, image.getAbsolutePath());
        return image.getAbsolutePath();
    }

    public void cropImage(View corpImageButton) {
        try {
            Intent returnIntent = new Intent();
            Bundle bundle = new Bundle();
            String filePath = saveBitmapOnFile(mCropView.getCroppedBitmap());
            bundle.putString("filePath", filePath);
            returnIntent.putExtras(bundle);
            // The result is set only after the file path exists; on failure the activity keeps its
            // default canceled result.
            setResult(RESULT_OK, returnIntent);
        } catch (IOException e) {
            ToastUtil.showToast(this, "Something went wrong, Please check storage permission!");
        }
        // Reached on both the success and the failure path, so the screen always closes after one
        // crop attempt.
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);

        mCropView = findViewById(R.id.cropImageView);

        // Free ratio lets the crop frame take any aspect ratio.
        mCropView.setCropMode(CropImageView.CropMode.RATIO_FREE);

        try {
            Intent callIntent = getIntent();
            Uri uri = callIntent.getData();
            // No data URI means there is nothing to crop, so the screen reports the error and
            // closes.
            if (uri == null) {
                errorInLoadingImage();
                return;
            }

            Bitmap bitmap = BitmapExtensionKt.decodeBitmapFromURI(this, uri);
            if (bitmap == null) {
                errorInLoadingImage();
                return;
            }
            mCropView.setImageBitmap(bitmap);
        } catch (Exception e) {
            AppLogger.logError(6, null, "IOException", e);
            errorInLoadingImage();

        } catch (OutOfMemoryError e) {
          AppLogger.logError(6, null, "OutOfMemoryError", e);
            errorInLoadingImage();

        }

    }

    public void rotateImageLeft(View rotateIconLeft) {
        // A 270-degree turn in the rotation direction equals a 90-degree turn the opposite way,
        // which gives the left rotation.
        mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_270D);
    }

    public void rotateImageRight(View rotateIconRight) {
        mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }

}
