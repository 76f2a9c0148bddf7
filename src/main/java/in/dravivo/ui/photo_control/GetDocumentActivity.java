/*
 * Collects a list of image documents from the camera or gallery, sends each through a crop screen,
 * and returns the list to the caller. Callers start it through show or start with an "IMAGE_URIS"
 * extra. onCreate reads that list and the optional count and size limits, and opens the picker at
 * once when the list is empty. onActivityResult passes each captured or picked image to
 * CropImageActivity, then appends the cropped file's path to imageUris, the list handed to the
 * grid adapter. giveBackTheResults returns the list as the result, first checking the total file
 * size when a limit was given; deleting an entry removes its file and announces its path by local
 * broadcast.
 */
package in.dravivo.ui.photo_control;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import in.dravivo.ui.R;
import in.dravivo.ui.databinding.ActivityGetPhotoBinding;
import in.dravivo.ui.utils.ExtensionsKt;
import in.dravivo.ui.utils.ToastUtil;
import in.dravivo.ui.utils.UXUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import media.ImageUtils;

import util.StorageUtils;

import uk.co.senab.photoview.PhotoViewAttacher;

public class GetDocumentActivity extends AppCompatActivity implements DocumentImageAdapter.IDocumentImageAdapterListener {
    /**
     * These codes let onActivityResult tell launches apart: REQUEST_IMAGE_CAPTURE is the code used
     * for the gallery pick, REQUEST_IMAGE_FROM_CAMERA for the camera, and REQUEST_IMAGE_CROP for
     * the crop screen.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 1101;
    public static final int REQUEST_IMAGE_FROM_CAMERA = 1102;
    public static final int REQUEST_IMAGE_CROP = 1104;

    /**
     * Extra key and action of the local broadcast sent from onDeleteButtonClicked, carrying the
     * deleted entry's file path.
     */
    public static final String DELETE_ATTACHMENT_ID = "delete_attachment_id";
    public static final String ACTION_DELETE_ATTACHMENT = "action_delete_attachment";
    private static final int REQ_STORAGE_PERMISSIONS = 100;
    /**
     * Extra key for a long byte limit on the summed size of all attached files; when the extra is
     * absent it reads as -1, meaning no check.
     */
    public static final String MAX_SIZE_ALLOWED = "MAX_SIZE_ALLOWED";

    /**
     * Current documents: replaced in onCreate by the caller's list, grown by each finished crop,
     * shrunk by deletes, and returned as the result.
     */
    private ArrayList<Document> imageUris = new ArrayList<>();
    private DocumentImageAdapter documentImageAdapter;
    /**
     * File URI the camera writes into. It is saved in onSaveInstanceState and restored in onCreate
     * so it survives the activity being recreated while the camera app is in front, and is read
     * when REQUEST_IMAGE_FROM_CAMERA returns.
     */
    private Uri cameraImageUri;
    private ActivityGetPhotoBinding binding;
    /**
     * Read from the "FPS_TYPE" extra (-1 when absent) and passed only to the adapter.
     */
    private int maxAllowed;
    private int screenWidth;
    private int screenHeight;
    private DocumentChooserBottomSheet chooserBottomSheet;
    private long maxSizeAllowed = -1;
    /**
     * Re-read from the "IS_GALLERY_PICKUP_ALLOWED" extra on each pickFromGalleryOrCapture call;
     * defaults to true.
     */
    private boolean galleryPickupAllowed = true;

    /**
     * Only the file path is stored, and the base64 field stays null.
     */
    private void addToImageUris(String filePath) {
        // Guard so a crop result can still be stored if the list was never set.
        if (imageUris == null) {
            imageUris = new ArrayList<>();
        }
        imageUris.add(new Document(null, filePath));
    }

    /**
     * Takes the text after the last dot as the extension: "dir/photo.jpg" splits into
     * ["dir/photo", "jpg"], so "jpg" is looked up. A path with no dot uses the whole path, and an
     * unknown extension gives null.
     */
    private String getMimeType(String url) {
        String type = null;
        String[] urlSplit = url.split("\\.");
        String extension = urlSplit[urlSplit.length - 1];
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    private void hideDocumentChooser() {
        // Dismisses only while the sheet is attached and before state is saved, because a fragment
        // dismiss after onSaveInstanceState throws IllegalStateException.
        if (chooserBottomSheet != null && chooserBottomSheet.isAdded() && !chooserBottomSheet.isStateSaved()) {
            chooserBottomSheet.dismiss();
        }
    }

    private void initRecyclerView() {
        binding.cardRecyclerView.setHasFixedSize(true);
        binding.cardRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two-column grid; the spacing decoration is given the same span count so gaps line up
        // with the columns.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        binding.cardRecyclerView.setLayoutManager(mLayoutManager);
        int spanCount = 2; // 2 columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_16);
        binding.cardRecyclerView.addItemDecoration(new SpacesItemDecoration(spacing, spanCount));
    }

    private void initToolbar() {
        binding.toolbar.txnAppBarTitle.setText(getString(R.string.upload_or_take_photo));

        binding.toolbar.txnToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_close));
        binding.toolbar.txnToolbar.setNavigationOnClickListener(view ->
                onBackPressed());
    }

    /**
     * CropImageActivity returns with REQUEST_IMAGE_CROP, and onActivityResult reads the cropped
     * file from its "filePath" extra.
     */
    private void performCrop(Uri picUri) {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.setDataAndType(picUri, "image/*");
        startActivityForResult(intent, REQUEST_IMAGE_CROP);
    }

    private void pickFromGalleryOrCapture() {
        // With permissions granted, shows the chooser or goes straight to the camera; otherwise
        // requests them, and onRequestPermissionsResult calls this again once both are granted.
        if (ImageUtils.hasPermissions(this)) {
            galleryPickupAllowed = getIntent().getBooleanExtra("IS_GALLERY_PICKUP_ALLOWED", true);

            if (galleryPickupAllowed) {
                showDocumentChooser();
            } else {
                startCameraImageCaptureActivity();
            }
        } else {
            ImageUtils.requestPermissions(this, REQ_STORAGE_PERMISSIONS);
        }
    }

    private void setAdapter() {
        // The first call builds the adapter with the list, count limit and size limit; later calls
        // only notify, so the size limit reaches the adapter only at creation.
        if (documentImageAdapter == null) {
            documentImageAdapter = new DocumentImageAdapter(this, imageUris, maxAllowed);
            documentImageAdapter.updateMaxAllowedSize(maxSizeAllowed);
            binding.cardRecyclerView.setAdapter(documentImageAdapter);
        } else {
            documentImageAdapter.notifyDataSetChanged();
        }
    }

    private void setupDocumentChooser() {
        // The sheet's camera and gallery callbacks lead to startCameraImageCaptureActivity and
        // startGalleryImagePickActivity.
        chooserBottomSheet = new DocumentChooserBottomSheet();
        chooserBottomSheet.setDocumentChooserInterface(new DocumentChooserInterface() {
            @Override
            public void onCameraChosen() {
                launchCameraCapture(GetDocumentActivity.this);
            }

            @Override
            public void onGalleryChosen() {
                launchGalleryPick(GetDocumentActivity.this);
            }
        });
    }

    /**
     * Starts the screen with only the list, so MAX_SIZE_ALLOWED is absent and no size check runs
     * on return.
     */
    public static void show(Activity activity, ArrayList<Document> uriArrayList, int reqCode) {
        Intent intent = new Intent(activity, GetDocumentActivity.class);
        intent.putExtra("IMAGE_URIS", uriArrayList);
        activity.startActivityForResult(intent, reqCode);
    }

    private void showDocumentChooser() {
        // The isAdded check stops a second tap from showing the same sheet twice.
        if (chooserBottomSheet != null && !chooserBottomSheet.isAdded()) {
            chooserBottomSheet.show(getSupportFragmentManager(), chooserBottomSheet.getTag());
        }
    }

    /**
     * Decodes the Base64 text to a bitmap and shows it in a dialog that only its Dismiss button
     * closes. The image gets a minimum of 90% of the screen size (1080x1920 gives 972x1728),
     * PhotoViewAttacher adds pinch zoom and is cleaned up on dismiss, and the window is widened to
     * full screen while keeping its other copied attributes.
     */
    private void showImage(String base64Doc) {
        byte[] imageBytes = Base64.decode(base64Doc, Base64.DEFAULT);
        Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View imageDialog = getLayoutInflater().inflate(R.layout.document_viewer, null);
        dialogBuilder.setView(imageDialog);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setNegativeButton(R.string.dismiss, null);
        final ImageView image = imageDialog.findViewById(R.id.iv_photo);
        image.setImageBitmap(decodedImage);
        image.setMinimumHeight((int) (screenHeight*0.9));
        image.setMinimumWidth((int) (screenWidth*0.9));
        final PhotoViewAttacher mAttacher = new PhotoViewAttacher(image);
        dialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mAttacher.cleanup();
            }
        });

        Dialog dialog = dialogBuilder.create();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Fragment form of show: the result is delivered to the fragment's onActivityResult.
     */
    public static void start(Fragment fragment, ArrayList<Document> uriArrayList, int reqCode) {
        Intent intent = new Intent(fragment.requireContext(), GetDocumentActivity.class);
        intent.putExtra("IMAGE_URIS", uriArrayList);
        fragment.startActivityForResult(intent, reqCode);
    }

    private void startCameraImageCaptureActivity() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            try {
                File imageFile = StorageUtils.createImageFile(GetDocumentActivity.this);
                cameraImageUri = Uri.fromFile(imageFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", imageFile));
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                }
                startActivityForResult(cameraIntent, REQUEST_IMAGE_FROM_CAMERA);
            } catch (IOException e) {
                ToastUtil.showToast(this, "Unable to create file. Please make sure you have given the permissions");
                finish();
            } catch (SecurityException se) {
                ToastUtil.showToast(this, "Unable to launch camera. Please make sure you have given the storage permissions");
                finish();
            }
        } else ToastUtil.showToast(this, getString(R.string.no_camera_app_installed_please_install));
    }

    /**
     * When no app handles ACTION_PICK, nothing happens and no message is shown.
     */
    private void startGalleryImagePickActivity() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (galleryIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(galleryIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    private void viewFile(String url) {
        Intent intent = new Intent();
        File file = new File(url);
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            String myMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file), myMimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(file), getMimeType(file.getAbsolutePath()));
        }
        startActivity(intent);
    }

    /**
     * Never returns null, so callers and the size sum can iterate safely.
     */
    public ArrayList<Document> getImageUris() {
        return imageUris == null ? new ArrayList<>() : imageUris;
    }

    public void giveBackTheResults(View view) {
        // -1 means no size limit was given, so the list is returned as is.
        if (maxSizeAllowed == -1) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IMAGE_URIS", getImageUris());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {

            // Sums the file lengths of entries with a path; entries holding only Base64 count 0,
            // and File.length gives 0 for a missing file. The total must be strictly below the
            // limit: with a limit of 10000000, files of 6000000 and 4000000 sum to 10000000 and
            // the alert is shown.
            if (ExtensionsKt.sumByLong(getImageUris(), value -> TextUtils.isEmpty(value.getDocUrl()) ? 0L : new File(value.getDocUrl()).length()) < maxSizeAllowed) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("IMAGE_URIS", getImageUris());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else {
                ExtensionsKt.showAlert(this, "Maximum size exceeded", "Attached pictures exceed 10 MB. Please delete a few and try again.");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every result, cancelled ones included, so the chooser never stays over the
        // grid.
        hideDocumentChooser();
        // Any result other than OK, such as a cancelled camera, changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_IMAGE_FROM_CAMERA:
                    // The camera writes to the EXTRA_OUTPUT file and does not return its URI, so
                    // the URI saved at launch is cropped.
                    performCrop(cameraImageUri);
                    break;

                case REQUEST_IMAGE_CROP:
                    // Appends the cropped file's path; the grid is refreshed unless the caller
                    // passed SHOW_IMAGE_GRID as false.
                    addToImageUris(data.getExtras().getString("filePath"));
                    if (getIntent().getBooleanExtra("SHOW_IMAGE_GRID", true)) {
                        setAdapter();
                    }
                    break;

                case REQUEST_IMAGE_CAPTURE:
                    // The gallery returns the picked image's URI in the result data.
                    performCrop(data.getData());
                    break;
            }

        }

    }

    @Override
    public void onAddPhotoClicked() {
        pickFromGalleryOrCapture();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("CAMERA_IMAGE_URI");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_photo);
        initToolbar();
        initRecyclerView();
        // A missing extra gives null, which is replaced by an empty list so later code can add to
        // it.
        imageUris = (ArrayList<Document>) getIntent().getSerializableExtra("IMAGE_URIS");
        if (imageUris == null) imageUris = new ArrayList<>();
        maxAllowed = getIntent().getIntExtra("FPS_TYPE", -1);
        maxSizeAllowed = getIntent().getLongExtra(MAX_SIZE_ALLOWED, -1);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        // The chooser must exist before pickFromGalleryOrCapture runs below, or
        // showDocumentChooser would find it null and show nothing.
        setupDocumentChooser();
        setAdapter();
        // An empty starting list opens the picker right away instead of an empty grid.
        if (imageUris == null || imageUris.isEmpty()) {
            pickFromGalleryOrCapture();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("CAMERA_IMAGE_URI", cameraImageUri);
    }

    @Override
    public void onDeleteButtonClicked(int position) {
        // The entry's file path serves as its id: the file is deleted from storage, the entry
        // removed and the grid refreshed, and the path is broadcast. For a Base64-only entry it is
        // null or empty and only the entry is removed.
        String deletedId = imageUris.get(position).getDocUrl();
        if (!TextUtils.isEmpty(deletedId)) {
            File file = new File(deletedId);
            file.delete();
        }

        imageUris.remove(position);
        setAdapter();
        Intent intent = new Intent(ACTION_DELETE_ATTACHMENT);
        intent.putExtra(DELETE_ATTACHMENT_ID, deletedId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onImageTapped(int position) {
        // Base64 content is preferred and shown in-app; otherwise the file is opened externally,
        // and with neither a message is shown.
        String urlInSdcard = imageUris.get(position).getDocUrl();
        String base64Doc = imageUris.get(position).getDocInBase64();
        if (!TextUtils.isEmpty(base64Doc)) {
            showImage(base64Doc);
        } else if (!TextUtils.isEmpty(urlInSdcard)) {
            viewFile(urlInSdcard);
        } else {
            UXUtils.showMessage(getApplicationContext(), "Image not found in sd card");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves like back; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_STORAGE_PERMISSIONS) {
            // Both of the first two permissions must be granted before picking is retried; any
            // other outcome only shows a long toast.
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), getString(R.string.permission_granted), Toast.LENGTH_SHORT).show();
                pickFromGalleryOrCapture();
            } else {
                Toast.makeText(this, getString(R.string.access_permission), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Like the first show, but also passes a byte limit that giveBackTheResults checks against the
     * summed file sizes.
     */
    public static void show(Activity activity, ArrayList<Document> imageUris, int requestCode, long maxAllowed) {
        Intent intent = new Intent(activity, GetDocumentActivity.class);
        intent.putExtra("IMAGE_URIS", imageUris);
        intent.putExtra(MAX_SIZE_ALLOWED, maxAllowed);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Entry points the chooser callbacks use to start the camera or the gallery on this activity.
     */
    static void launchCameraCapture(GetDocumentActivity getDocumentActivity) {
        getDocumentActivity.startCameraImageCaptureActivity();
    }

    static void launchGalleryPick(GetDocumentActivity getDocumentActivity) {
        getDocumentActivity.startGalleryImagePickActivity();
    }
}
