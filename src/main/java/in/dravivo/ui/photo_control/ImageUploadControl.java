/*
 * A layout that lets the user attach a single image, taken with the camera or picked from the
 * gallery and then cropped, and shows it in an avatar view. Tapping the control checks permissions
 * and opens either the chooser sheet or the camera, depending on the gallery flag set from XML
 * attributes or its setter. Every launch goes through the hosting AppCompatActivity, so the host
 * must pass results whose code matches isRequestFromImageUpload on to this control's
 * onActivityResult. The cropped file becomes the one Document, getImage returns it as Base64, and
 * validate fails only when the control is mandatory and nothing is attached.
 */
package in.dravivo.ui.photo_control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import in.dravivo.ui.R;
import in.dravivo.ui.core.IDravivoViewControl;
import in.dravivo.ui.databinding.LayoutImageUploadControlBinding;
import in.dravivo.ui.utils.ToastUtil;
import in.dravivo.ui.utils.UXUtils;

import java.io.File;
import java.io.IOException;

import media.ImageUtils;

import util.StorageUtils;

public class ImageUploadControl extends RelativeLayout implements IDravivoViewControl {

    /**
     * isRequestFromImageUpload matches exactly these three values, so the host must not use 1, 2
     * or 3 for its own requests.
     */
    public static final int REQUEST_IMAGE_FROM_CAMERA = 1;
    public static final int REQUEST_IMAGE_PICK = 2;
    public static final int REQUEST_IMAGE_CROP = 3;
    /**
     * The activity found from the view's context; every launch and the chooser's fragment manager
     * go through it.
     */
    private AppCompatActivity activityContext;
    private LayoutImageUploadControlBinding binding;

    private Uri cameraImageUri;

    /**
     * Null until a crop completes; each later crop replaces it.
     */
    private Document image;
    private boolean galleryPickupAllowed;

    private boolean isMandatory;

    private DocumentChooserBottomSheet chooserBottomSheet;

    public ImageUploadControl(Context context) {
        super(context);
        init(context, null);
    }

    public ImageUploadControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageUploadControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void hideDocumentChooser() {
        if (chooserBottomSheet != null && chooserBottomSheet.isAdded() && !chooserBottomSheet.isStateSaved()) {
            chooserBottomSheet.dismiss();
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // The activity found from the context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        activityContext = (AppCompatActivity) UXUtils.scanForActivity(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_image_upload_control, this, true);

        // attrs is null when built from code; then both flags fall back to their defaults, gallery
        // allowed and not mandatory.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageUploadControl);

        galleryPickupAllowed = typedArray.getBoolean(R.styleable.ImageUploadControl_image_gallery_upload, true);
        isMandatory = typedArray.getBoolean(R.styleable.ImageUploadControl_image_mandatory, false);
        typedArray.recycle();

        setupDocumentChooser();
        // The whole control is the tap target for attaching an image.
        setOnClickListener(view -> pickFromGalleryOrCapture());
    }

    private void performCrop(Uri picUri) {
        Intent intent = new Intent(activityContext, CropImageActivity.class);
        intent.setDataAndType(picUri, "image/*");
        activityContext.startActivityForResult(intent, REQUEST_IMAGE_CROP);
    }

    private void pickFromGalleryOrCapture() {
        if (ImageUtils.hasPermissions(activityContext)) {
            if (isGalleryPickupAllowed()) {
                showDocumentChooser();
            } else {
                startCameraImageCaptureActivity();
            }
        } else {
            // This class has no permission-result handler, so after granting, the user taps again
            // to continue.
            ImageUtils.requestPermissions(activityContext, 10);
        }
    }

    private void setupDocumentChooser() {
        chooserBottomSheet = new DocumentChooserBottomSheet();
        chooserBottomSheet.setDocumentChooserInterface(new DocumentChooserInterface() {
            @Override
            public void onCameraChosen() {
                startCameraFromChooser(ImageUploadControl.this);
            }

            @Override
            public void onGalleryChosen() {
                startGalleryFromChooser(ImageUploadControl.this);
            }
        });
    }

    private void showDocumentChooser() {
        if (chooserBottomSheet != null && !chooserBottomSheet.isAdded()) {
            chooserBottomSheet.show(activityContext.getSupportFragmentManager(), chooserBottomSheet.getTag());
        }
    }


    /**
     * Same launch as GetDocumentActivity's, except that failures only show a toast and the host
     * activity stays open.
     */
    private void startCameraImageCaptureActivity() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(activityContext.getPackageManager()) != null) {
            try {
                File imageFile = StorageUtils.createImageFile(activityContext);
                cameraImageUri = Uri.fromFile(imageFile);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activityContext, activityContext.getApplicationContext().getPackageName() + ".fileprovider", imageFile));
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                }
                activityContext.startActivityForResult(cameraIntent, REQUEST_IMAGE_FROM_CAMERA);
            } catch (IOException e) {
                ToastUtil.showToast(activityContext, "Unable to create file. Please make sure you have given the permissions");
            } catch (SecurityException se) {
                ToastUtil.showToast(activityContext, "Unable to launch camera. Please make sure you have given the storage permissions");
            }
        } else ToastUtil.showToast(activityContext, activityContext.getString(R.string.no_camera_app_installed_please_install));
    }

    private void startGalleryImagePickActivity() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (galleryIntent.resolveActivity(activityContext.getPackageManager()) != null) {
            activityContext.startActivityForResult(galleryIntent, REQUEST_IMAGE_PICK);
        }
    }

    /**
     * Returns "" when nothing is attached. A file-only Document is decoded from its path and
     * re-encoded as Base64 on each call; stored Base64 is returned unchanged.
     */
    public String getImage() {
        if (image == null) {
            return "";
        }
        if (TextUtils.isEmpty(image.getDocInBase64())) {
            return ImageUtils.bitmapToBase64(BitmapFactory.decodeFile(image.getDocUrl()));
        } else {
            return image.getDocInBase64();
        }
    }

    public boolean isGalleryPickupAllowed() {
        return galleryPickupAllowed;
    }

    @Override
    public boolean isMandatory() {
        return isMandatory;
    }

    /**
     * Only acts on OK results: pick and camera go to the crop screen, and the crop result becomes
     * the attached image.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        hideDocumentChooser();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case REQUEST_IMAGE_PICK:
                    performCrop(data.getData());
                    break;

                case REQUEST_IMAGE_CROP:
                    // Only the path is kept (Base64 null), so getImage must read the file later.
                    image = new Document(null, data.getExtras().getString("filePath"));
                    binding.avatarView.setImageBitmap(image.getImageDocBmp());
                    break;

                case REQUEST_IMAGE_FROM_CAMERA:
                    // Uses the URI kept at camera launch; it is held only in memory.
                    performCrop(cameraImageUri);
                    break;

            }

        }

    }

    public void setAvatarName(String serviceProviderName) {
        binding.avatarView.setAvatarName(serviceProviderName);
    }

    public void setGalleryPickupAllowed(boolean galleryPickupAllowed) {
        this.galleryPickupAllowed = galleryPickupAllowed;
    }

    public void setImageURI(Uri uri) {
        binding.avatarView.setImageURI(uri);
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    @Override
    public boolean validate() {
        // Passes when the control is optional or an image is attached.
        return !isMandatory || image != null;
    }

    public static boolean isRequestFromImageUpload(int requestCode) {
        return requestCode == REQUEST_IMAGE_CROP || requestCode == REQUEST_IMAGE_FROM_CAMERA || requestCode == REQUEST_IMAGE_PICK;
    }

    static void startCameraFromChooser(ImageUploadControl imageUploadControl) {
        imageUploadControl.startCameraImageCaptureActivity();
    }

    static void startGalleryFromChooser(ImageUploadControl imageUploadControl) {
        imageUploadControl.startGalleryImagePickActivity();
    }
}
