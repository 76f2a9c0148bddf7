/*
 * A LinearLayout form control for collecting photos of document pages. It inflates its layout,
 * reads its styled attributes and wires its buttons. Tapping the capture area, the count button or
 * the edit button starts GetDocumentActivity with the current page list, the gallery flag and the
 * page limit. The host activity has to forward its onActivityResult here. When the request code
 * equals controlId, the returned list replaces the pages and showImages redraws either the empty
 * prompt or up to four thumbnails with a "+N more" badge. Delete, validate and the getters all
 * work on that same documents list.
 */
package in.dravivo.ui.photo_control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.dravivo.ui.R;
import in.dravivo.ui.custom.InfoDialog;
import in.dravivo.ui.utils.UXUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import logging.AppLogger;

public class DocumentPhotoControl extends LinearLayout {

    /**
     * Default of -1 is forwarded unchanged to the capture screen as the FPS_TYPE extra.
     */
    private int maxAllowedPages = -1;
    private boolean galleryPickupAllowed = true;
    /**
     * Used as the request code when starting the capture screen, and checked again in
     * onActivityResult to claim the result. Activity only returns a result for a request code of
     * zero or more, so the default of -1 gets no result back.
     */
    private int controlId = -1;
    private boolean useCaching = true;
    private LinearLayout imageCaptureRootLayout;
    private ViewGroup capturedImagesRootLayout;
    private TextView labelTextView;
    private TextView errorTextView;
    private TextView countButton;
    private TextView headingTextView;
    private ImageView captureImageView;
    private View deleteImageView;
    private View editImageView;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private TextView ErrorTextView;
    /**
     * The single page list shared by capture, display, delete, validation and export. Several
     * methods replace the reference rather than mutate it, so callers shouldn't keep it.
     */
    private ArrayList<Document> documents = new ArrayList<>();
    private Activity activityContext;
    private String error;
    private boolean isMandatory = false;
    private String heading;

    public OnDeleteDocuments getOnDeleteDocuments() {
        return onDeleteDocuments;
    }

    public void setOnDeleteDocuments(OnDeleteDocuments onDeleteDocuments) {
        this.onDeleteDocuments = onDeleteDocuments;
    }

    private OnDeleteDocuments onDeleteDocuments;

    public DocumentPhotoControl(Context context) {
        super(context);
        init(context, null);
    }

    public DocumentPhotoControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DocumentPhotoControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void capturePic() {
        // The current pages go along as a Serializable extra, so the capture screen starts from
        // what is already attached.
        Intent intent = new Intent(activityContext, GetDocumentActivity.class);
        intent.putExtra("IMAGE_URIS", documents);
        intent.putExtra("IS_GALLERY_PICKUP_ALLOWED", galleryPickupAllowed);
        intent.putExtra("FPS_TYPE", maxAllowedPages);
        // SHOW_IMAGE_GRID is only sent, as false, when gallery picking is off; otherwise the extra
        // is absent.
        if (!galleryPickupAllowed)
            intent.putExtra("SHOW_IMAGE_GRID", false);
        // A failed launch is only printed, so the tap then does nothing visible.
        try {
            activityContext.startActivityForResult(intent, controlId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private byte[] getByteArrayFromBitmap(Bitmap bitmap) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Encodes at JPEG quality 70, so the bytes are lossy, re-encoded copies of the page and
        // not the original file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);

        byte[] out = bos.toByteArray();

        try {
            bos.close();
        } catch (IOException e) {
            AppLogger.log(Log.ERROR, null, e);
        }
        return out;
    }

    private void init(Context context, AttributeSet attrs) {

        // The host Activity is needed both to start the capture screen for a result and to show
        // dialogs and messages.
        activityContext = UXUtils.scanForActivity(context);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DocumentPhotoControl);


        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater
                .inflate(R.layout.document_photo_control, this, true);
        // Must run before the attribute reads below, because setting the label and heading uses
        // views that initViews assigns.
        initViews(view);


        maxAllowedPages = a.getInt(
                R.styleable.DocumentPhotoControl_dpc_max_allowed,
                -1);

        controlId = a.getInt(
                R.styleable.DocumentPhotoControl_dpc_control_id,
                -1);

        galleryPickupAllowed = a.getBoolean(
                R.styleable.DocumentPhotoControl_dpc_can_pick_from_gallery,
                true
        );

        error = a.getString(R.styleable.DocumentPhotoControl_dpc_error_message);

        useCaching = a.getBoolean(
                R.styleable.DocumentPhotoControl_dpc_use_caching,
                true
        );

        isMandatory = a.getBoolean(
                R.styleable.DocumentPhotoControl_dpc_mandatory,
                false
        );

        String labelText = a.getString(
                R.styleable.DocumentPhotoControl_dpc_text_label
        );

        // A missing or empty dpc_text_label falls back to the tap-to-upload string resource.
        if (labelText == null || labelText.equals(""))
            labelText = context.getString(R.string.tap_to_upload_photo_s);
        labelTextView.setText(labelText);
        heading = a.getString(
                R.styleable.DocumentPhotoControl_dpc_heading
        );
        setHeading(heading);
        // Recycled only after every attribute has been read; reading from the array afterwards
        // isn't allowed.
        a.recycle();

    }

    @SuppressLint("WrongViewCast")
    private void initViews(View view) {

        imageCaptureRootLayout = (LinearLayout) view
                .findViewById(R.id.ui_scan_new_image_layout);
        capturedImagesRootLayout = (ViewGroup) view.findViewById(R.id.capturedImagesCardView);
        headingTextView = view.findViewById(R.id.heading_text_view);
        labelTextView = (TextView) view
                .findViewById(R.id.ui_scan_new_image_label);

        errorTextView = view.findViewById(R.id.textViewError);

        countButton = view.findViewById(R.id.buttonCount);


        captureImageView = (ImageView) view
                .findViewById(R.id.img);


        deleteImageView = view
                .findViewById(R.id.btn_delete);

        editImageView = view
                .findViewById(R.id.btn_edit);
        imageView1 = view.findViewById(R.id.img1);
        imageView2 = view.findViewById(R.id.img2);
        imageView3 = view.findViewById(R.id.img3);
        imageView4 = view.findViewById(R.id.img4);

        // The count button, the empty-state area and the edit button all go through capturePic, so
        // each reopens the capture screen with the existing pages.
        countButton.setOnClickListener(view14 -> capturePic());

        imageCaptureRootLayout.setOnClickListener(view12 -> capturePic());

        editImageView.setOnClickListener(view1 -> capturePic());

        deleteImageView.setOnClickListener(view13 -> {

            // Runs only on Proceed. It deletes each non-empty getDocUrl path from disk, ignoring
            // whether File.delete succeeded. It then swaps in a new empty list, redraws, and tells
            // the listener if one is set.
            DialogInterface.OnClickListener clickListener = (dialogInterface, i) -> {
                for (Document document : documents) {
                    if (!TextUtils.isEmpty(document.getDocUrl())) {
                        File f = new File(document.getDocUrl());
                        f.delete();
                    }
                }
                documents = new ArrayList<>();
                showImages();
                if (onDeleteDocuments != null) onDeleteDocuments.onDelete();
            };

            InfoDialog infoDialog = new InfoDialog(activityContext);
            infoDialog.setCanceledOnTouchOutside(false);
            infoDialog.setTitle("Confirmation!");
            infoDialog.setPrimaryMessage("Are you sure you want to delete all the images?");
            // Neither outside touches nor back can dismiss the dialog, so the user has to choose
            // Proceed or Dismiss.
            infoDialog.setCancelable(false);

            infoDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Proceed", clickListener);
            infoDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Dismiss", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            infoDialog.show();
        });

    }

    private void showImages() {
        // With no pages the thumbnail card is hidden and the capture prompt is shown instead.
        if (documents == null || !(documents.size() > 0)) {
            capturedImagesRootLayout.setVisibility(GONE);
            imageCaptureRootLayout.setVisibility(VISIBLE);
            return;
        }
        capturedImagesRootLayout.setVisibility(VISIBLE);
        imageCaptureRootLayout.setVisibility(GONE);
        countButton.setVisibility(GONE);
        ImageView imageView = null;
        // All four slots are cleared first so that a shorter list leaves no stale thumbnails
        // behind. Their visibility is left as it was.
        imageView1.setImageDrawable(null);
        imageView2.setImageDrawable(null);
        imageView3.setImageDrawable(null);
        imageView4.setImageDrawable(null);
        // Only indexes 0 to 3 get a thumbnail. Any later index shows the badge with size minus
        // four: for 6 pages, slots 1 to 4 are filled and the badge reads "+2 more".
        for (int i = 0; i < documents.size(); i++) {
            Bitmap imageBitmap = documents.get(i).getImageDocBmp();
            if (i == 0) {
                imageView = imageView1;
            } else if (i == 1) {
                imageView = imageView2;
            } else if (i == 2) {
                imageView = imageView3;
            } else if (i == 3) {
                imageView = imageView4;
            } else {
                imageView = null;
                countButton.setVisibility(VISIBLE);
                int count = this.documents.size() - 4;
                countButton.setText(String.format("+%d more", count));
            }
            if (imageView != null) {
                imageView.setImageDrawable(RoundedBitmapDrawableFactory.create(getResources(), imageBitmap));
                imageView.setVisibility(VISIBLE);
            }
        }
    }

    public void clearDocuments() {
        // Empties the list object in place, so any caller still holding it sees it empty.
        // deletetDocuments swaps in a new list instead, and neither one touches files.
        documents.clear();
        showImages();
    }

    public void deletetDocuments() {
        documents = new ArrayList<>();
        showImages();
    }

    public int getControlId() {
        return controlId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Scales the longer side to maxSize and keeps the aspect ratio. For 4000x3000 and 1000, the
     * ratio is 1.333, which gives 1000x750. For 3000x4000 the ratio is 0.75, which gives 750x1000.
     * A square image takes the else branch and becomes maxSize by maxSize.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public List<Document> getScannedDocuments() {
        // Builds new Document objects from each page's getDocUrl only, so changing the returned
        // list or its items leaves the control's pages unchanged.
        List<Document> documentsList = new ArrayList<>();
        for (Document document : documents) {
            documentsList.add(new Document("", document.getDocUrl()));
        }
        return documentsList;
    }

    public List<byte[]> getScannedPagesInBytes() {
        List<byte[]> s = new ArrayList<>();
        // Each page is read as the document gives it (Base64 first, else its path) and re-encoded
        // as JPEG at quality 70, in list order; a page that can't be decoded is left out.
        for (Document document : documents) {
            Bitmap page = document.getImageDocBmp();
            if (page != null) s.add(getByteArrayFromBitmap(page));
        }
        return s;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores results meant for other controls or cancelled captures. A matching result
        // without IMAGE_URIS leaves the current pages as they are.
        if (requestCode == this.controlId && resultCode == Activity.RESULT_OK) {
            BitmapFactory.decodeFile(data.getExtras().getString("filePath"));
            if (data.hasExtra("IMAGE_URIS")) {
                // Replaces the whole list with the one the capture screen returned, which started
                // from the list sent in capturePic.
                documents = (ArrayList<Document>) data.getSerializableExtra("IMAGE_URIS");
                showImages();
            }
        }
    }

    public void setDocuments(List<Document> documentList) {
        // Appends to the current pages without checking for duplicates; clear first to replace
        // them.
        documents.addAll(documentList);
        showImages();
    }

    public void setGalleryPickupAllowed(boolean galleryPickupAllowed) {
        this.galleryPickupAllowed = galleryPickupAllowed;
    }

    public void setHeading(String heading) {
        this.heading = heading;
        // headingTextView must already exist, which init ensures by calling initViews first.
        headingTextView.setText(heading);
    }

    public void setMandatory(boolean mandatory) {
        this.isMandatory = mandatory;
    }

    public void setMaxAllowedPages(int maxAllowedPages) {
        this.maxAllowedPages = maxAllowedPages;
    }

    public boolean validate() {
        // Fails only for a mandatory control with no pages. It then shows the dpc_error_message
        // text both as a message and under the control; that text may be null if the attribute
        // wasn't set.
        if (isMandatory && documents.size() == 0) {
            UXUtils.showMessage(activityContext, error);
            errorTextView.setText(error);
            errorTextView.setVisibility(VISIBLE);
            return false;
        }
        // Passing clears and hides any earlier error text.
        errorTextView.setText(null);
        errorTextView.setVisibility(GONE);
        return true;
    }

    /**
     * Called after the user confirms deleting all pages, once the files are removed and the
     * display is emptied.
     */
    public interface OnDeleteDocuments {
        void onDelete();
    }
}
