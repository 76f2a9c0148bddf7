/*
 * Inflates data-bound layouts under a themed AppCompatActivity and checks two things. First, a
 * chosen set of layouts must produce the expected binding classes. Second, every layout file with
 * a data-binding root tag must inflate to a binding whose public view fields are all filled. Two
 * resource ids are pinned to fixed values, and the count of checked layouts must match a fixed
 * total.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import in.dravivo.leadrapp.R;

@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    @Test
    public void boundLayoutsInflateToTheirBindingsWithEveryViewFound() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so layouts that use theme attributes can inflate.
        controller.get().setTheme(com.lanravio.R.style.suryodayTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        // the mapper's class for a spread of layouts, the shared and renamed ones among them
        String[][] expected = {
                {"activity_login", "LoginBinding"}, {"activity_home_screen", "HomeBinding"},
                {"layout_toolbar", "in.dravivo.ui.databinding.LayoutToolbarBindingImpl"},
                {"layout_stepper_toolbar", "TransactionStepperBinding"},
                {"activity_stepper", "in.dravivo.ui.databinding.ActivityStepperBindingImpl"},
                {"activity_remitter_pending", "TxnStatusBindingImpl"}, {"activity_payment_gateway_result", "TxnStatusBindingImpl"},
                {"activity_remitter_failure", "TransactionStatusBinding2"},
                {"activity_remitter_registered_bank_accounts", "RemitterAccountsBinding"},
                {"activity_super_distributor_list", "SuperDistributorBinding"}, {"activity_register", "OtpBindingImpl"},
                {"activity_notification", "NotificationBinding"}, {"dialog_error_msg", "ProceedErrorBinding"},
                {"activity_bank_deposit", "DepositDetailsBindingImpl"}, {"fragment_home", "RetailersNearbyBinding"},
        };
        for (String[] e : expected) {
            int id = activity.getResources().getIdentifier(e[0], "layout", activity.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            // A short name is taken to be in app.databinding, so "LoginBinding" means
            // "app.databinding.LoginBinding". A name with a dot is used as written.
            String name = e[1].contains(".") ? e[1] : "app.databinding." + e[1];
            // The layout name is the failure message, so a mismatch shows which layout broke.
            assertEquals(e[0], name, binding.getClass().getName());
        }
        // ids the code writes as numbers
        assertEquals(2131558752, R.layout.retailer_360_app_bar);
        assertEquals(2131362879, R.id.progress_bar);

        // every bound layout gives a binding whose view fields are all found
        Pattern tag = Pattern.compile("android:tag=\"layout/(\\w+)_0\"");
        int bound = 0;
        // The path is relative, so it resolves against the directory the tests run from. A missing
        // directory makes listFiles return null and fails the loop.
        for (File f : new File("src/main/res/layout").listFiles()) {
            // The first "layout/<name>_0" tag names the layout, e.g. "layout/activity_login_0"
            // gives "activity_login". Files without such a tag are plain layouts and are skipped.
            Matcher m = tag.matcher(new String(Files.readAllBytes(f.toPath())));
            // activity_distributor_details hosts the onboarding fragments, which need their screens
            if (!m.find() || m.group(1).equals("activity_distributor_details")) continue;
            int id = activity.getResources().getIdentifier(m.group(1), "layout", activity.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(m.group(1), binding);
            // Walks up to ViewDataBinding, so fields declared in the generated base class and in
            // its Impl subclass are both checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Only public fields typed as View or as a nested binding are checked, and
                    // TabItem fields are left out.
                    if (!view || field.getType() == TabItem.class || !java.lang.reflect.Modifier.isPublic(field.getModifiers())) continue;
                    assertNotNull(m.group(1) + "." + field.getName(), field.get(binding));
                }
            }
            // Counts only the layouts checked, not the excluded one.
            bound++;
        }
        // Adding or removing a bound layout changes this total, so the number must change with it.
        assertEquals(185, bound);
    }
}
