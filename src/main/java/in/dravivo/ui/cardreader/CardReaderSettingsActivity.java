/*
 * Shows the card reader setup screen: it inflates the layout through data binding, then sets the
 * toolbar title and a back arrow that calls onBackPressed.
 */
package in.dravivo.ui.cardreader;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import in.dravivo.ui.R;
import in.dravivo.ui.core.BaseSettingsActivity;
import in.dravivo.ui.databinding.AcitivityCardReaderSettingBinding;

public class CardReaderSettingsActivity extends BaseSettingsActivity {
    private AcitivityCardReaderSettingBinding binding;

    private void initToolbar() {
        binding.toolbar.txnAppBarTitle.setText(getString(R.string.card_reader_setup));
        binding.toolbar.txnToolbar.setNavigationIcon(R.drawable.ic_arrow_left_outline);
        binding.toolbar.txnToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be assigned before initToolbar, which reads the toolbar through it.
        binding = DataBindingUtil.setContentView(this, R.layout.acitivity_card_reader_setting);
        initToolbar();
    }
}
