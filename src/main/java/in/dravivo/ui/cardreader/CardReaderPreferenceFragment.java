/*
 * Builds the card reader settings screen from an XML preference resource. Each time the screen
 * starts, it fills the device list preference from a fixed array, using the same strings as both
 * labels and stored values. It keeps the preference summary in step with the chosen device and
 * keeps the choice dialog open when the user taps outside it.
 */
package in.dravivo.ui.cardreader;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;

import in.dravivo.ui.R;

import util.SessionChecker;

public class CardReaderPreferenceFragment extends PreferenceFragment {
    private static final String[] cardReaderDevices = {"Mosambee"};
    private ListPreference cardReaderDeviceListPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.card_reader_settings);
    }

    @Override
    public void onStart() {
        cardReaderDeviceListPref = (ListPreference) findPreference(getString(R.string.key_card_reader_device));

        String entries[] = cardReaderDevices;
        int l = entries.length;
        String entryValues[] = new String[l];
        // Entry values are a copy of the labels, so the value saved for a choice is the label text
        // itself.
        System.arraycopy(entries, 0, entryValues, 0, entries.length);

        cardReaderDeviceListPref.setEntries(entries);
        cardReaderDeviceListPref.setEntryValues(entryValues);

        cardReaderDeviceListPref.setOnPreferenceClickListener(preference -> {
            if (cardReaderDeviceListPref.getDialog() != null) {
                cardReaderDeviceListPref.getDialog().setCanceledOnTouchOutside(false);
            }
            // Returning false lets the preference carry on with its normal click handling,
            // including the dialog.
            return false;
        });

        String selectedValue = cardReaderDeviceListPref.getValue();
        // The summary shows the saved device only when SessionChecker.isValid accepts it;
        // otherwise the summary from the resource stays.
        if (SessionChecker.isValid(selectedValue))
            cardReaderDeviceListPref.setSummary(selectedValue);

        cardReaderDeviceListPref.setOnPreferenceChangeListener((preference, o) -> {
            cardReaderDeviceListPref.setSummary((String) o);
            // Returning true lets the new value be saved after the summary has been updated.
            return true;
        });

        super.onStart();
    }
}
