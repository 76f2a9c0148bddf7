/*
 * A full-screen amount entry that returns the typed amount to its caller. onCreate prefills the
 * field from the amount extra and sets the toolbar title. It then attaches click listeners and a
 * TextWatcher that regroups the digits after every edit. Preset buttons add fixed sums to the
 * current value, and the action button finishes with RESULT_OK and the displayed text under
 * "AMOUNT", while back finishes without a result.
 */
package in.dravivo.ui.core.amount_widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import in.dravivo.ui.R;
import in.dravivo.ui.databinding.EnterWithdrawalAmountBinding;

import java.text.DecimalFormat;

/**
 * This screen is to enter withdrawal amount.
 */

public class EnterAmountActivity extends AppCompatActivity implements View.OnClickListener
{
    public static final String TITLE = "title";
    public static final String AMOUNT = "amount";

    private EnterWithdrawalAmountBinding binding;

    /**
     * DecimalFormat uses only the group size after the last separator, so this pattern groups by
     * threes: in a locale using commas, 1234567 becomes "1,234,567". EnterAmountControl also uses
     * it for its limit messages.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("##,##,##,##,###");

    private TextWatcher amountTextWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            if (s.toString().length() == 0) return;

            // The watcher detaches itself before rewriting the text, because its own setText would
            // otherwise call afterTextChanged again endlessly. It reattaches once the cursor has
            // been moved to the end.
            binding.fundTransferAmountEditText.removeTextChangedListener(amountTextWatcher);

            // An entered value of 12345 is shown as "12,345".
            long amount = Long.parseLong(binding.fundTransferAmountEditText.getEnteredValue());

            binding.fundTransferAmountEditText.setText(decimalFormat.format(amount));
            binding.fundTransferAmountEditText.setSelection(binding.fundTransferAmountEditText.getText().length());
            binding.fundTransferAmountEditText.addTextChangedListener(amountTextWatcher);
        }
    };

    private void initListeners()
    {
        binding.amountValue10.setOnClickListener(this);
        binding.amountValue50.setOnClickListener(this);
        binding.amountValue100.setOnClickListener(this);
        binding.amountValue500.setOnClickListener(this);
        binding.amountValue1000.setOnClickListener(this);
        binding.amountValue5000.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.fundTransferAmountEditText.addTextChangedListener(amountTextWatcher);
    }

    private void initToolBar(String title)
    {
        binding.toolbar.txnAppBarTitle.setText(title);
        binding.toolbar.txnToolbar.setNavigationIcon(R.drawable.ic_arrow_left_outline);
        binding.toolbar.txnToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initView()
    {
        binding.fundTransferAmountEditText.setMaxLength(15);
    }

    @Override
    public void onBackPressed()
    {
        // No result is set here, so the caller receives the default RESULT_CANCELED.
        supportFinishAfterTransition();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.amount_value_10)
        {
            setTotalAmount(10);
        }
        else if (id == R.id.amount_value_50)
        {
            setTotalAmount(50);
        }
        else if (id == R.id.amount_value_100)
        {
            setTotalAmount(100);
        }
        else if (id == R.id.amount_value_500)
        {
            setTotalAmount(500);
        }
        else if (id == R.id.amount_value_1000)
        {
            setTotalAmount(1000);
        }
        else if (id == R.id.amount_value_5000)
        {
            setTotalAmount(5000);
        }
        else if (id == R.id.action_button)
        {
            AppCompatEditText editText = binding.fundTransferAmountEditText;
            String amount = "";
            if(editText != null)
                amount = editText.getText().toString();
            Intent intent = new Intent();
            // The result key is the literal "AMOUNT", not the AMOUNT constant ("amount") used for
            // the input extra; EnterAmountControl.onActivityResult reads this same literal. The
            // value is the displayed text, grouping separators included.
            intent.putExtra("AMOUNT", amount);
            setResult(Activity.RESULT_OK, intent);
            finishAfterTransition();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The keyboard stays hidden when the screen opens, and the window resizes when the
        // keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding = DataBindingUtil.setContentView(this,R.layout.enter_withdrawal_amount);

        String amt = getIntent().getStringExtra(AMOUNT);
        // This runs before initListeners attaches the watcher, so the prefilled text is shown
        // exactly as passed and is not regrouped.
        if(!amt.equals(""))
            binding.fundTransferAmountEditText.setText(amt);

        initToolBar(getIntent().getStringExtra(TITLE));

        initListeners();

        initView();
    }

    public void setTotalAmount(int amount)
    {
        // Presets add up: with 1000 entered, tapping the 500 button sets 1500, and the attached
        // watcher then shows "1,500" and moves the cursor to the end.
        if (!binding.fundTransferAmountEditText.getEnteredValue().isEmpty())
        {
            long totalAmount = Long.parseLong(binding.fundTransferAmountEditText.getEnteredValue());

            totalAmount += amount;

            binding.fundTransferAmountEditText.setText(decimalFormat.format(totalAmount));
        }
        else
        {
            binding.fundTransferAmountEditText.setText(decimalFormat.format(amount));
        }
    }
}
