/*
 * Lists document thumbnails in a RecyclerView, followed by one trailing add tile that appears only
 * while more documents may be added. Positions below the list size bind as image rows, each
 * decoding its Document's Base64 data or file path. The one extra position is the add tile. Taps
 * on an image, a delete button or the add tile go to the IDocumentImageAdapterListener, with the
 * adapter position where it applies. When maxAllowedSize is set, the delete button's text shows
 * the file's size.
 */
package in.dravivo.ui.photo_control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.dravivo.ui.R;
import in.dravivo.ui.utils.ExtensionsKt;

import java.io.File;
import java.util.ArrayList;

public class DocumentImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_VIEW marks stored documents, and TYPE_ADD marks the trailing add tile.
     */
    public static final int TYPE_VIEW = 0;
    public static final int TYPE_ADD = 1;
    private final IDocumentImageAdapterListener adapterListener;
    private ArrayList<Document> imageUri;
    /**
     * -1 means there is no limit on the number of documents.
     */
    int maxLength = -1;
    /**
     * -1 turns the size label off. Any other value only turns it on, because the value itself is
     * never compared here.
     */
    long maxAllowedSize = -1;

    /**
     * A null list is replaced by an empty one so size() calls never hit null. The caller's list is
     * stored as given, so later changes to it need a notify call to show.
     */
    public DocumentImageAdapter(IDocumentImageAdapterListener listener, ArrayList<Document> imageUri) {
        if (imageUri == null) {
            imageUri = new ArrayList<>();
        }
        this.adapterListener = listener;
        this.imageUri = imageUri;
    }

    public DocumentImageAdapter(IDocumentImageAdapterListener listener, ArrayList<Document> imageUri, int maxLength) {
        this(listener, imageUri);
        this.maxLength = maxLength;
    }

    void updateMaxAllowedSize(long maxAllowedSize) {
        this.maxAllowedSize = maxAllowedSize;
    }

    /**
     * With maxLength 3, sizes 0 to 2 allow adding and size 3 does not.
     */
    public boolean canAdd() {
        if (maxLength != -1) {
            if (imageUri == null || imageUri.size() >= maxLength) return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // Example: with maxLength 3, two documents give 3 items (two images plus the add tile),
        // and three documents give 3 images with no tile.
        if (canAdd()) {
            return imageUri.size() + 1;
        } else {
            return imageUri.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the add tile. Since getItemCount adds at most
        // one extra item, only the last position can be the tile.
        return position < imageUri.size() ? TYPE_VIEW : TYPE_ADD;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_VIEW) {
            ImageViewHolder holder1 = (ImageViewHolder) holder;

            Document doc = imageUri.get(position);

            Bitmap bmp = null;

            // Uses the same decoding rule as Document.getImageDocBmp, and nothing is cached, so
            // each bind decodes the image again.
            if (!TextUtils.isEmpty(doc.getDocInBase64())) {
                byte[] imageByteArray = Base64.decode(doc.getDocInBase64(), Base64.DEFAULT);
                bmp = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
            } else {
                bmp = BitmapFactory.decodeFile(doc.getDocUrl());
                }
            if (bmp != null) {
                holder1.imageView.setImageBitmap(bmp);
                // The size label is always measured from docUrl, even when the image came from
                // Base64.
                if (maxAllowedSize != -1) {
                    holder1.updateLabel(doc);
                }
            } else {
                // Holders are recycled, so both the image and the label must be cleared here;
                // otherwise a failed decode would show the previous row's picture and size.
                holder1.imageView.setImageBitmap(null);
                if (maxAllowedSize != -1) {
                    holder1.deleteButton.setText("");
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIEW) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_adapter_item, parent, false);
            return new ImageViewHolder(v1);
        } else {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_adapter_add_new, parent, false);
            return new AddPhotoViewHolder(v1);
        }
    }

    /**
     * Positions passed to the listener come from getAdapterPosition, which can be
     * RecyclerView.NO_POSITION (-1) while a row is being removed.
     */
    public interface IDocumentImageAdapterListener {
        void onAddPhotoClicked();

        void onImageTapped(int position);

        void onDeleteButtonClicked(int position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        /**
         * This TextView receives delete clicks and, when maxAllowedSize is set, shows the file
         * size as its text.
         */
        private TextView deleteButton;

        public ImageViewHolder(View view) {
            super(view);
            deleteButton = view.findViewById(R.id.imageButton);
            imageView = view.findViewById(R.id.imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    adapterListener.onImageTapped(position);
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    adapterListener.onDeleteButtonClicked(position);
                }
            });
        }

        /**
         * Any failure while building or measuring the file, including a null docUrl (which makes
         * new File throw), leaves the label empty.
         */
        void updateLabel(Document document) {
            try {
                File file = new File(document.getDocUrl());
                deleteButton.setText(ExtensionsKt.sizeOf(file));
            } catch (Exception e) {
                deleteButton.setText("");
            }
        }
    }

    public class AddPhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        /**
         * The add tile reports no position, because there is only ever one.
         */
        public AddPhotoViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterListener.onAddPhotoClicked();
                }
            });
        }
    }
}
