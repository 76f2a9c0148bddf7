/*
 * Holds final references to the views of a tabbed main screen: a tab layout with four tab items, a
 * custom view pager, a header with two icons and a title. A concrete subclass finds the views and
 * passes them through the protected constructor, which forwards the component, root and
 * observed-field count to ViewDataBinding. Since the fields are final, they are fixed for the
 * binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import in.dravivo.leadrapp.ui.home.customview.CustomViewPager;

public abstract class MainTabsBinding
extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final CustomViewPager viewPager;
    public final RelativeLayout relativeLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView titleText;
    public final TabItem tabHome;
    public final TabItem tabCustomers;
    public final TabItem tabReports;
    public final TabItem tabProfile;

    /**
     * Parameters map one-to-one onto fields of the same name. The subclass must pass the views in
     * this exact order, because several share a type, such as the two icons and the four tab
     * items, so a swap would compile yet attach the wrong view.
     */
    protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, CustomViewPager viewPager, RelativeLayout relativeLayout, ImageView iconLeft, ImageView iconRight, TextView titleText, TabItem tabHome, TabItem tabCustomers, TabItem tabReports, TabItem tabProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.relativeLayout = relativeLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.tabHome = tabHome;
        this.tabCustomers = tabCustomers;
        this.tabReports = tabReports;
        this.tabProfile = tabProfile;
    }
}
