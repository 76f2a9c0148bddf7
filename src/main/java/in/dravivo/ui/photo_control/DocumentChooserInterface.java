/*
 * Callbacks for the two image-source choices offered by the chooser bottom sheet.
 */
package in.dravivo.ui.photo_control;

public interface DocumentChooserInterface {
    void onCameraChosen();

    void onGalleryChosen();
}
