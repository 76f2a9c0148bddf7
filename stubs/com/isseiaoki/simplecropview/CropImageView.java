// Stand-in for com.isseiaoki.simplecropview.CropImageView (SimpleCropView, not served): the crop view the project
// forked as in.dravivo.ui.utils.detector.CropImageView, which does the work; only the called members are here.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.util.AttributeSet;

public class CropImageView extends in.dravivo.ui.utils.detector.CropImageView {
    public enum CropMode { RATIO_FREE }

    public enum RotateDegrees { ROTATE_90D, ROTATE_270D }

    public CropImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCropMode(CropMode mode) { setCropMode(in.dravivo.ui.utils.detector.CropImageView.CropMode.valueOf(mode.name())); }

    public void rotateImage(RotateDegrees degrees) { rotateImage(in.dravivo.ui.utils.detector.CropImageView.RotateDegrees.valueOf(degrees.name())); }
}
