/*
 * Loads the general settings screen from XML, then removes the card activation entry when no
 * CARD_ACTIVATION permission record is found.
 */
package in.dravivo.leadrapp.ui.settings;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;

import com.lanravio.R;

import in.dravivo.util.database.daos.PermissionDao;

public class SettingPreferenceFragment extends PreferenceFragment {
    Preference cardActivationPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        cardActivationPref = findPreference("cdm_card_activation");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The entry removed is the one found in onCreate under "cdm_card_activation", so that key
        // must match the settings XML.
        if (PermissionDao.findPermissionByCode("CARD_ACTIVATION") == null) {
            getPreferenceScreen().removePreference(cardActivationPref);
        }
    }
}
