/*
 * Bottom sheet that offers camera or gallery as the image source and forwards the user's tap to a
 * DocumentChooserInterface. The layout is inflated through data binding in onCreateView. The click
 * listeners are attached in onViewCreated, once the binding exists. Neither choice dismisses the
 * sheet here.
 */
package in.dravivo.ui.photo_control;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.dravivo.ui.R;
import in.dravivo.ui.databinding.LayoutDocumentChooserBinding;

public class DocumentChooserBottomSheet extends BottomSheetDialogFragment {
    private LayoutDocumentChooserBinding binding;
    private DocumentChooserInterface mInterface;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_document_chooser, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Taps do nothing while no listener is set, because mInterface starts as null.
        binding.tvCamera.setOnClickListener(view1 -> {
            if (mInterface != null) {
                mInterface.onCameraChosen();
            }
        });

        binding.tvGallery.setOnClickListener(view1 -> {
            if (mInterface != null) {
                mInterface.onGalleryChosen();
            }
        });
    }

    /**
     * The listener lives only in a field, so after the fragment is recreated it is null until set
     * again.
     */
    public void setDocumentChooserInterface(DocumentChooserInterface mInterface) {
        this.mInterface = mInterface;
    }
}
