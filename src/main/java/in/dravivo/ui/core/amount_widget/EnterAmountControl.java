/*
 * A non-focusable amount field without a cursor that opens EnterAmountActivity on finger-up
 * instead of taking typed input. It launches that screen for a result with its current text and
 * title, animates itself as a shared element, and uses the request id attribute as the request
 * code. The host activity must forward onActivityResult here. On a matching code and RESULT_OK,
 * the returned "AMOUNT" text is set, and validate checks that it is non-empty, non-zero and within
 * the limits before the superclass checks run.
 */
package in.dravivo.ui.core.amount_widget;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.utils.UXUtils;
import in.dravivo.ui.validators.TextValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom control which opens up amount entry screen on click.
 */

public class EnterAmountControl extends MaterialEditText
{
    private Activity activityContext;
    private Context context;
    private int controlCode;
    /**
     * This field is never assigned in this class, so getType returns 0, the value of
     * WITHDRAWAL_AMOUNT_TYPE.
     */
    private int type;
    // Title of the control
    private String controlTitle;
    private TextInputLayout textInputLayout;
    private List<TextValidator> validators;
    private AttributeSet attributeSet;

    /**
     * With the default of 0, the zero check in validate catches 0 first, so only negative values
     * fall below this bound.
     */
    private int minAmount = 0;
    private int maxAmount;

    private static String OPTIONAL_FIELD = " (Optional)";

    public static final int WITHDRAWAL_AMOUNT_TYPE = 0;

    private View.OnTouchListener controlBasedOnTouchListner()
    {
        return (view, motionEvent) ->
        {
            // Only finger-up opens the entry screen and consumes the event; every other action
            // returns false.
            if(motionEvent.getAction() == MotionEvent.ACTION_UP)
            {
                startAmountWithdrawActivity();
                return true;
            }
            return false;
        };
    }

    private Pair<View, String>[] getSharedViewPairsToAnimate()
    {
        List<Pair<View, String>> viewsToTransform = new ArrayList<>();
        // The shared-element name comes from R.string.transition_amount_control, so the target
        // layout must use the same transition name for the animation to pair the views.
        viewsToTransform.add(new Pair<>(this, context.getString(R.string.transition_amount_control)));

        // On API 24 and 25 only, the status and navigation bar backgrounds are added as shared
        // elements too, each only when the window has that view.
        if(android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1)
        {
            View statusBarBg = activityContext.getWindow().findViewById(android.R.id.statusBarBackground);
            if (statusBarBg != null)
            {
                Pair<View, String> statusBar =
                        Pair.create(statusBarBg, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME);
                viewsToTransform.add(statusBar);
            }
            View navigationBarBg = activityContext.getWindow().findViewById(android.R.id.navigationBarBackground);
            if (navigationBarBg != null)
            {
                Pair<View, String> navBar =
                        Pair.create(navigationBarBg, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME);
                viewsToTransform.add(navBar);
            }
        }
        return viewsToTransform.toArray(new Pair[0]);
    }

    private void init(Context context, AttributeSet attrs)
    {
        this.context = context;
        setFocusable(false);
        setCursorVisible(false);
        this.attributeSet = attrs;
        validators = new ArrayList<>();
        // context and attributeSet must be set before this call, because initAttributes reads both
        // fields.
        initAttributes();
        activityContext = UXUtils.scanForActivity(this.context);
        setOnTouchListener(controlBasedOnTouchListner());
    }

    private void initAttributes()
    {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.EnterAmountControl);
        // Without np_request_id the code is -1, and startActivityForResult with a negative request
        // code delivers no result, so onActivityResult never matches. max_amount defaults to
        // 49999.
        controlCode = a.getInt(R.styleable.EnterAmountControl_np_request_id, -1);
        maxAmount = a.getInt(R.styleable.EnterAmountControl_max_amount, 49999);
        controlTitle = a.getString(R.styleable.EnterAmountControl_np_control_title);
        a.recycle();
    }

    private void updateRequiredHint()
    {
        if (!isMandatory() && getTextInputLayout() != null)
        {
            if (!getHint().toString().endsWith(OPTIONAL_FIELD))
            {
                String hint = getHint().toString()
                        .concat(OPTIONAL_FIELD);
                getTextInputLayout().setHint(hint);
            }
        }
        else if (isMandatory() && getTextInputLayout() != null)
        {
            if (getHint().toString().endsWith(OPTIONAL_FIELD))
            {
                String hint = getHint()
                        .subSequence(0, getHint().toString().indexOf(OPTIONAL_FIELD)).toString();
                getTextInputLayout().setHint(hint);
            }
        }
    }

    public EnterAmountControl(Context context)
    {
        super(context);
        init(context, null);
    }

    public EnterAmountControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public EnterAmountControl(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public double getAmount()
    {
        double amount = 0;

        try
        {
            // Any NumberFormatException, including the one thrown for an empty entry, yields 0.
            amount = Double.parseDouble((getEnteredValue()));
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }

        return amount;
    }

    public int getControlCode()
    {
        return this.controlCode;
    }

    @Override
    public TextInputLayout getTextInputLayout()
    {
        return this.textInputLayout;
    }

    @Override
    public int getType()
    {
        return this.type;
    }

    @Override
    public boolean isMandatory()
    {
        return super.isMandatory();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Other request codes and non-OK results are ignored. When the Intent has no extras,
        // validate still runs and checks the existing text.
        if(requestCode == controlCode && resultCode == Activity.RESULT_OK)
        {
            Bundle bundle = data.getExtras();
            if(bundle != null)
                setText(bundle.getString("AMOUNT"));

            validate();
        }
    }

    public void setControlTitle(String controlTitle)
    {
        this.controlTitle = controlTitle;
    }

    public void setMaxAmount(int maxAmount)
    {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(int minAmount)
    {
        this.minAmount = minAmount;
    }

    @Override
    public void setTextInputLayout(TextInputLayout textInputLayout)
    {
        this.textInputLayout = textInputLayout;
    }

    public void startAmountWithdrawActivity()
    {
        Intent intent = new Intent(activityContext, EnterAmountActivity.class);

        // The current text, grouping separators included, is passed so the entry screen opens
        // prefilled.
        intent.putExtra(EnterAmountActivity.AMOUNT, getText().toString());
        intent.putExtra(EnterAmountActivity.TITLE, controlTitle);

        Bundle bundle = ActivityOptions
                .makeSceneTransitionAnimation(activityContext, getSharedViewPairsToAnimate())
                .toBundle();

        activityContext.startActivityForResult(intent, controlCode, bundle);
    }

    @Override
    public boolean validate()
    {
        String text = getEnteredValue();

        // Checks run in order, and the first failure shows its message and returns false: empty,
        // zero, below minAmount, above maxAmount. With the default maximum, 50000 shows the
        // per-transaction limit message followed by " ₹ 49,999!".
        if(text.equals(""))
        {
            showError(context.getString(R.string.this_is_a_required_field));
            return false;
        }

        long amount = Long.parseLong(text);

        if(amount == 0)
        {
            showError(context.getString(R.string.please_enter_some_amount));
            return false;
        }

        if (amount < minAmount)
        {
            showError(context.getString(R.string.minimum_transaction_limit) + " ₹ " + EnterAmountActivity.decimalFormat.format(minAmount) + "!");
            return false;
        }
        else if(amount > maxAmount)
        {
            showError(context.getString(R.string.exceeds_per_transaction_limit) + " ₹ " + EnterAmountActivity.decimalFormat.format(maxAmount) + "!");
            return false;
        }

        // Only an amount that passes every local check reaches the superclass validation.
        return super.validate();
    }
}
