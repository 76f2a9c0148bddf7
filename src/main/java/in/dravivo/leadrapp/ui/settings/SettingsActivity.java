/*
 * Shows the app's preferences in a framework PreferenceFragment and swaps in any sub-screen a
 * preference names. onCreate adds the list, onPreferenceStartFragment replaces it with the named
 * fragment on a back-stack entry, and onBackPressed pops that entry before letting the activity
 * close.
 */
package in.dravivo.leadrapp.ui.settings;

import android.app.Fragment;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseContract;

import java.util.List;

/**
 * Hosts the settings preferences (SettingPreferenceFragment); a preference naming a fragment
 * (the fingerprint-scanner settings) opens it in place, with back returning to the list.
 */
public class SettingsActivity extends BaseActivity implements PreferenceFragment.OnPreferenceStartFragmentCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_settings);
        // Only on first creation: after recreation the fragment manager restores the shown
        // fragment itself, and adding another would put a second copy on screen.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingPreferenceFragment()).commit();
        }
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragment caller, Preference pref) {
        // Builds the fragment from the class name the preference declares and passes its extras as
        // the arguments.
        Fragment fragment = Fragment.instantiate(this, pref.getFragment(), pref.getExtras());
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(pref.getKey()).commit();
        return true;
    }

    @Override
    public void onBackPressed() {
        // With a sub-screen open, back returns to the list instead of closing settings.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public BaseContract.BasePresenter getBasePresenter() {
        return null;
    }

    @Override
    public List<String> getTransactionKeys() {
        return null;
    }
}
