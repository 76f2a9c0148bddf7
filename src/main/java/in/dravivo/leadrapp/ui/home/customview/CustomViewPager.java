/*
 * A ViewPager with only the two-argument constructor used when it is inflated from XML.
 */
package in.dravivo.leadrapp.ui.home.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The home screen's tab pager.
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
