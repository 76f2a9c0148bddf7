/*
 * A LinearLayout that inflates profile_view into itself and exposes the label and value texts as
 * strings. All three constructors look up the same child views by id. Only the AttributeSet
 * constructor without defStyle reads styled label and value attributes, using empty text for those
 * not set.
 */
package in.dravivo.leadrapp.ui.retailer360;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.dravivo.leadrapp.R;

public class DoubleTextView extends LinearLayout {
    LinearLayout container = null;
    TextView labelView = null;
    TextView valueView = null;
    View ruler = null;
    Context context;

    public DoubleTextView(Context context) {
        super(context);
        this.context = context;
        inflateChildren();
    }

    /**
     * With attachToRoot true, inflate returns this view as root, so the cast succeeds and
     * container refers to this DoubleTextView.
     */
    private void inflateChildren() {
        LayoutInflater li = LayoutInflater.from(getContext());
        container = (LinearLayout) li.inflate(R.layout.profile_view, this, true);
        labelView = (TextView) findViewById(R.id.profile_label);
        valueView = (TextView) findViewById(R.id.profile_value);
        ruler = (View) findViewById(R.id.ruler);
    }

    /**
     * The accessors need the child views, which every constructor inflates.
     */
    public String getLabelTextView() {
        return labelView.getText().toString();
    }

    public String getValueTextView() {
        return valueView.getText().toString();
    }

    public void setLabelTextView(String text) {
        labelView.setText(text);
    }

    public void setValueTextView(String text) {
        valueView.setText(text);
    }

    public DoubleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Indices 0 and 1 are the first two entries of the DoubleTextView styleable, read as label
        // and value; an attribute that is not set yields null, replaced by an empty string below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleTextView);
        String label = a.getString(0);
        String value = a.getString(1);
        if (label == null)
            label = "";
        if (value == null)
            value = "";
        String inflater = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(inflater);
        container = (LinearLayout) li.inflate(R.layout.profile_view, this, true);
        labelView = (TextView) findViewById(R.id.profile_label);
        valueView = (TextView) findViewById(R.id.profile_value);
        ruler = (View) findViewById(R.id.ruler);
        labelView.setText(label);
        valueView.setText(value);
        // Recycled only after both values are copied out, since a TypedArray must not be read
        // after recycle.
        a.recycle();
    }

    /**
     * Attributes are not read here, so the label and value keep whatever text profile_view
     * defines.
     */
    public DoubleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflateChildren();
    }
}
