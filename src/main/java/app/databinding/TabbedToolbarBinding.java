/*
 * Holds typed references for a tab strip, an included toolbar binding and a ViewPager, stored
 * unchanged by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class TabbedToolbarBinding extends ViewDataBinding {
    public final TabLayout tabs;
    /**
     * A nested binding, not a view; the toolbar's views are reached through its fields.
     */
    public final LayoutToolbarBinding toolbar;
    public final ViewPager viewPager;

    protected TabbedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabs
        , LayoutToolbarBinding toolbar
        , ViewPager viewPager
    ) {
        // The base class is set up on _root with the observed field count before fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
