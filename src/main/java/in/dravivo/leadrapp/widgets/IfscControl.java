package in.dravivo.leadrapp.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanravio.R;

import in.dravivo.leadrapp.ui.ifsc.IFSCSearchhActivity;
import in.dravivo.ui.core.IDravivoViewControl;
import in.dravivo.ui.databinding.IfcControlBinding;
import in.dravivo.ui.utils.UXUtils;
import in.dravivo.util.database.daos.BankDataDao;
import in.dravivo.util.database.pojos.BankDataPojo;
import in.dravivo.util.database.tables.BankDataModel;

import java.util.ArrayList;
import java.util.List;

import p6.BankSelectionListener;
import util.SessionChecker;

/**
 * This IFSC Control aka Bank Control is composed of an Auto complete text view, allowing user to select a Bank from a list.
 * The {@link BankAdapter} filters on the Bank Name or on the Bank IFSC, depending on the mode.
 * On selected Result, user is allowed a listener to get the selected result.
 */

public class IfscControl extends LinearLayout implements IDravivoViewControl
{
    private IfcControlBinding binding;
    /**
     * Serves as the request code for the search screen, and is matched again in onActivityResult.
     * It stays -1 when the attribute is absent.
     */
    private int controlId = -1;
    private String errorMessage;
    private boolean mandatory;
    private String partnerId;
    private int searchIconResId;
    BankAdapter adapter;
    private boolean bankNameMode;
    private BankSelectionListener listener;

    public IfscControl(Context context)
    {
        super(context);
        this.init(context, null);
    }

    public IfscControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.init(context, attrs);
    }

    public IfscControl(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    /**
     * Setup Search Icon if a valid drawable is provided.
     */
    private void setupSearchIcon()
    {
        // The attribute only switches the icon on. The drawable shown is always ic_search_white,
        // on the right, with ic_bank_account on the left.
        if (this.searchIconResId != 0)
        {
            this.setDrawable(R.drawable.ic_bank_account, 0, R.drawable
                    .ic_search_white, 0);
            this.binding.autoCompleteTextView.setOnTouchListener(this::onSearchTouch);
        }
    }


    /**
     * A finger lifted within the right drawable's width (plus right padding) of the field's right
     * edge counts as a tap on the search icon. Index 2 is the right slot in the order
     * getCompoundDrawables returns: left, top, right, bottom.
     */
    private boolean onSearchTouch(View view, MotionEvent event)
    {
        final int DRAWABLE_RIGHT = 2;
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            if (this.binding.autoCompleteTextView.getCompoundDrawables()[DRAWABLE_RIGHT] != null)
            {
                if (event.getX() >= this.binding.autoCompleteTextView.getWidth() -
                        this.binding.autoCompleteTextView.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() -
                        this.binding.autoCompleteTextView.getPaddingRight())
                {
                    ((Activity) this.getContext()).startActivityForResult(new Intent(this.getContext(), IFSCSearchhActivity.class),
                            this.controlId);
                    return true;
                }
            }
        }
        // Returning false leaves all other touches to the field's normal editing.
        return false;
    }

    /**
     * The position indexes the adapter's current filtered contents, so getItem returns the bank
     * the user actually tapped.
     */
    private void onBankSelected(AdapterView parent, View view, int position, long id) {
        if (this.listener != null)
            listener.onBankSelected((BankDataPojo) this.adapter.getItem(position));
    }

    /**
     * Sets Up the Dropdown with a {@link BankAdapter} adapter.
     */

    private void setupDropdown()
    {
        this.loadBanks();
        // Suggestions appear after the first typed character.
        this.binding.autoCompleteTextView.setThreshold(1);
    }

    /**
     * This method reads from the {@link TypedArray} and sets various customized properties from layout.
     *
     * @param typedArray attributes obtained for the IFSCControlComponent styleable.
     */
    public void readAttributes(TypedArray typedArray)
    {

        // Indexes come from the IFSCControlComponent styleable (aapt orders them by attribute id).
        this.controlId = typedArray.getInt(in.dravivo.leadrapp.R.styleable.IFSCControlComponent_controlId, -1);
        this.mandatory = typedArray.getBoolean(in.dravivo.leadrapp.R.styleable.IFSCControlComponent_mandatory, false);
        this.errorMessage = typedArray.getString(in.dravivo.leadrapp.R.styleable.IFSCControlComponent_errorMessage);
        this.searchIconResId = typedArray.getResourceId(in.dravivo.leadrapp.R.styleable.IFSCControlComponent_searchIcon, 0);
        this.searchIconResId = typedArray.getResourceId(in.dravivo.leadrapp.R.styleable.IFSCControlComponent_searchIcon, 0);
        int mode = typedArray.getInt(in.dravivo.leadrapp.R.styleable.IFSCControlComponent_mode, 0);
        // Only mode 1 is bank-name mode. Any other value, including the default 0, filters and
        // displays by IFSC.
        this.bankNameMode = mode==1;
        this.binding.autoCompleteTextViewLayout.setHint(mode==1?"Bank Name":"Ifsc Code*");
        this.binding.autoCompleteTextView.setMaxEms(11);
        this.binding.autoCompleteTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

    }

    public void init(Context context, AttributeSet attrs)
    {
        // The binding must exist before readAttributes, which writes the hint and input settings
        // into it. Attributes are read before the icon and dropdown setup, because those depend on
        // searchIconResId and bankNameMode. With null attrs every value falls back to its default.
        this.binding =
                DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.ifc_control, this, false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, in.dravivo.leadrapp.R.styleable.IFSCControlComponent);
        this.readAttributes(typedArray);
        typedArray.recycle();
        this.setupSearchIcon();
        this.setupDropdown();
        this.addView(this.binding.getRoot());
    }

    /**
     * This method is used to get Auto Complete {@link TextView}
     *
     * @return instance of {@link AutoCompleteTextView}.
     */
    public AutoCompleteTextView getAutoCompleteTextView()
    {
        return this.binding.autoCompleteTextView;
    }

    /**
     * Get the ID of the control, used as request code for the search screen.
     *
     * @return the id of the control.
     */

    public int getControlId()
    {
        return this.controlId;
    }

    /**
     * This function returns the Partner ID set on this control.
     *
     * @return associated partner Id.
     */

    public String getPartnerId()
    {
        return this.partnerId;
    }

    public void loadBanks()
    {
        // The query depends on bankNameMode, so this must run after readAttributes. Each call
        // installs a fresh adapter and drops any current filter.
        List<BankDataModel> bankDataPojos = BankDataDao.queryBankList(this.bankNameMode);
        List<BankDataPojo> pojos = new ArrayList<>();
        for (BankDataModel model : bankDataPojos) {
            pojos.add(new BankDataPojo(model.getBankMasterId(),model.getName(),model.getIfsc(),model.getIin()));
        }
        this.adapter = new BankAdapter(this.getContext(), R.layout.ifsc_item, pojos );
        this.binding.autoCompleteTextView.setAdapter(this.adapter);
        this.binding.autoCompleteTextView.setOnItemClickListener(this::onBankSelected);
    }

    /**
     * This identifies whether value is mandatory to be set or not for the overall functioning.
     *
     * @return whether Mandatory or not.
     */

    @Override
    public boolean isMandatory()
    {
        return this.mandatory;
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results with another request code are ignored. Of the returned bundle, only the IFSC is
        // written into the field.
        if (requestCode == this.controlId)
        {
            if (resultCode == Activity.RESULT_OK && null != data)
            {
                Bundle bundle = data.getBundleExtra("BUNDLE");
                if (null != bundle)
                {
                    String selectedBankName = bundle.getString("EXTRA_SELECTED_BANK");
                    String bankIfsc = bundle.getString("EXTRA_BANK_IFSC");
                    String bankAddr = bundle.getString("EXTRA_BANK_ADDR");
                    String bankBranch = bundle.getString("EXTRA_BANK_BRANCH_NAME");
                    setIfscCode(bankIfsc);
                }
            }
        }
    }

    /**
     * This method sets the drawables after initializing the binding and setting all the attributes.
     *
     * @param start  start drawable.
     * @param top    top drawable.
     * @param end    end drawable.
     * @param bottom bottom drawable.
     */

    public void setDrawable(int start, int top, int end, int bottom)
    {
        this.binding.autoCompleteTextView.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
        // Keeps 12dp between the text and the compound icons.
        this.binding.autoCompleteTextView.setCompoundDrawablePadding((int) UXUtils.convertDpToPixel(12F));
    }

    /**
     * This method allows developers to set the control readonly for non-modifications.
     *
     * @param enabled boolean value to enable or disable the view.
     */

    @Override
    public void setEnabled(boolean enabled)
    {
        // Only the inner text field changes. The layout's own enabled state stays as it was.
        this.binding.autoCompleteTextView.setEnabled(enabled);
    }

    /**
     * This method allows developers to set the text for IFSC Code.
     *
     * @param bankIfsc IFSC string value.
     */

    public void setIfscCode(String bankIfsc)
    {
        this.binding.autoCompleteTextView.setText(bankIfsc);
    }

    /**
     * This method allows developers to get callback of actions performed by the control.
     *
     * @param listener dispatched callback of actions related of this control.
     */

    public void setIfscControlListener(BankSelectionListener listener)
    {
        this.listener = listener;
    }

    /**
     * This method allows to set IME Options for The Bank Control.
     *
     * @param imeOptions IME options for the {@link TextView}
     */

    public void setImeOptionForIfsc(int imeOptions)
    {
        this.binding.autoCompleteTextView.setImeOptions(imeOptions);
    }

    /**
     * This method allows to set PartnerId for interested partners
     *
     * @param partnerId identifier of the desired partner.
     */

    public void setPartnerId(String partnerId)
    {
        this.partnerId = partnerId;
    }

    /**
     * This method perform validate of this {@link IfscControl} aka Bank Control.
     *
     * @return to indicate if the control is valid or not.
     */

    @Override
    public boolean validate()
    {
        // A control that is not mandatory always validates and leaves any existing error
        // untouched. A mandatory one shows an error and fails when the field is empty or does not
        // match the IFSC pattern.
        boolean validated = true;
        if (this.mandatory)
        {
            if (this.binding.autoCompleteTextView.getText().toString().isEmpty())
            {
                // A configured error message replaces both default messages.
                String str = SessionChecker.isNotEmpty(this.errorMessage) ? this.errorMessage : this.getResources().getString(R.string.this_is_a_required_field);
                this.binding.autoCompleteTextViewLayout.setError(str);
                validated = false;
            }
            else
            {
                // Exactly 11 characters: four letters, a literal zero, then six letters or digits,
                // e.g. "ABCD0123456".
                if (!this.binding.autoCompleteTextView.getText().toString().matches("^[A-Za-z]{4}0[A-Z0-9a-z]{6}$"))
                {
                    String str = SessionChecker.isNotEmpty(this.errorMessage) ? this.errorMessage : this.getResources().getString(R.string.invalid_field);
                    this.binding.autoCompleteTextViewLayout.setError(str);
                    validated = false;
                }
                else
                {
                    this.binding.autoCompleteTextViewLayout.setError(null);
                }
            }
        }
        return validated;
    }

    /**
     * Overridden Bank Adapter for Custom Filtering
     */

    class BankAdapter extends ArrayAdapter<BankDataPojo>
    {
        private Context context;
        private List<BankDataPojo> allItems, filteredItems;
        private int layoutResId;

        public BankAdapter(Context context, int layoutResId, List<BankDataPojo> list)
        {
            super(context, layoutResId, list);
            this.layoutResId = layoutResId;
            this.context = context;
            // The constructor copies the list because the ArrayAdapter stores the one it is given,
            // and each filter pass clears and refills that store. The copy keeps the full set to
            // filter from.
            this.allItems = new ArrayList<>(list);
        }

        @Override
        public Filter getFilter()
        {
            return new Filter()
            {
                @Override
                public CharSequence convertResultToString(Object resultValue)
                {
                    // The text placed in the field after a selection is the bank name in name
                    // mode, otherwise the IFSC.
                    return isBankNameMode()?((BankDataPojo) resultValue).getName():((BankDataPojo) resultValue).getIfsc();
                }


                // The match key is the lower-cased name or IFSC, whichever the mode uses, so
                // matching ignores case.
                private String keyOf(BankDataPojo item) {
                    return isBankNameMode() ? item.getName().toLowerCase() : item.getIfsc().toLowerCase();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint)
                {
                    FilterResults filterResults = new FilterResults();
                    filteredItems = new ArrayList<>();
                    // A null or empty query restores the full list. Otherwise the trimmed query
                    // must appear anywhere in the key. A query of only spaces trims to "" and
                    // matches every non-empty key.
                    if (null != constraint && constraint.length() != 0)
                    {
                        String actualCon = constraint.toString().toLowerCase();
                        actualCon = actualCon.trim();
                        for (BankDataPojo bankDataPojo : allItems)
                        {
                            String key = keyOf(bankDataPojo);
                            // Entries whose key is empty never match a non-empty query.
                            if (SessionChecker.isNotEmpty(key)) {
                                if (key.contains(actualCon))
                                    filteredItems.add(bankDataPojo);
                            }
                        }
                    }
                    else
                    {
                        filteredItems.addAll(allItems);
                    }
                    filterResults.values = filteredItems;
                    filterResults.count = filteredItems.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results)
                {
                    // The visible list is replaced with the filter's results, which become the
                    // items that getItem and the click callback see.
                    clear();
                    //noinspection unchecked
                    addAll((List<BankDataPojo>) results.values);
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            View view;
            final BankViewHolder holder;
            final BankDataPojo item = getItem(position);
            // Inflates the row only when no view can be reused, and keeps the holder in the view's
            // tag for later binds.
            if (null == convertView)
            {
                holder = new BankViewHolder();
                convertView = LayoutInflater.from(this.getContext()).inflate(this.layoutResId, null);
                holder.setTextView((TextView) convertView.findViewById(in.dravivo.leadrapp.R.id.textView2));
                convertView.setTag(holder);
            }
            else
            {
                holder = (BankViewHolder) convertView.getTag();
            }
            holder.bind(item);
            view = convertView;
            return view;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public int getItemViewType(int position)
        {
            return position;
        }


        /**
         * Bank View Holder for Bank View Rendering.
         */
        class BankViewHolder
        {
            private TextView textView;

            public void bind(BankDataPojo item)
            {
                Log.d("ifsc Code",item.getIfsc());
                // Shows the same field, name or IFSC, that filtering matches on.
                textView.setText(isBankNameMode()?item.getName():item.getIfsc());
            }
            public void setTextView(TextView textView)
            {
                this.textView = textView;
            }
        }
    }

    private boolean isBankNameMode() {
        return bankNameMode;
    }
}
