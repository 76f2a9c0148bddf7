/*
 * A read-only text field that responds only to taps: it cannot take focus or be long-pressed, and
 * its touch listener sends each finger-up either to a clear action or to an OnClickCallBack.
 * updateTextProps keeps the look in step with two flags read from XML. It picks the text color
 * from the text-enabled flag and shows a delete icon on the right only while the field is editable
 * and holds text. Both setText paths go through updateTextProps, and clearing the field also
 * resets the Bundle from getValueBundle to hold just the current hint.
 */
package in.dravivo.ui.core.ClickOnlyEditText;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import in.dravivo.ui.R;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.utils.UXUtils;

public class ClickOnlyEditText extends MaterialEditText  {
    private Context context;
    private boolean mEditable;
    private Bundle resultBundle;
    private OnClickCallBack onClickCallBack;
    private boolean mTextEnable;

    /**
     * Only reacts when editable: a tap on the right drawable clears the text,
     * any other tap is reported as a control click if text is enabled.
     */
    private View.OnTouchListener controlBasedOnTouchListner() {
        return (view, motionEvent) -> {
            // Only the finger-up of an editable field is handled, and every other event returns
            // false. With no right drawable its width counts as 0, so the clear zone starts at the
            // view's full width and nearly every tap counts as a control tap.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && mEditable) {
                //for left image
                Drawable leftDrawable = getCompoundDrawables()[0];
                int leftDrawableWidth = 0;
                if (leftDrawable != null)
                    leftDrawableWidth = leftDrawable.getBounds().width();

                //for right image
                Drawable rightDrawable = getCompoundDrawables()[2];
                int rightDrawableWidth = 0;
                if (rightDrawable != null)
                    rightDrawableWidth = rightDrawable.getBounds().width();

                // Example: on a 400 px wide view with a 48 px delete icon, any tap at x of 352 or
                // more clears the field.
                int trgRight = this.getWidth() - rightDrawableWidth;
                if (motionEvent.getX() >= trgRight) {
                    onRightDrawableClicked(view);
                    return true;
                } else if (mTextEnable) {
                    onFleshClicked(view,motionEvent);
                    return true;
                }
            }
            return false;
        };
    }

    private void init(Context context, AttributeSet attrs) {
        initAttributes(context, attrs);
        this.context = UXUtils.scanForActivity(context);
        setFocusable(false);
        setLongClickable(false);
        setFocusableInTouchMode(false);
        // A field that is not editable is also disabled, and the touch listener ignores its taps
        // as well.
        setEnabled(mEditable);
        setOnTouchListener(controlBasedOnTouchListner());
        resultBundle = initBundle();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClickOnlyEditText);
        Boolean editable = a.getBoolean(R.styleable.ClickOnlyEditText_editable, true);
        Boolean textEnabled = a.getBoolean(R.styleable.ClickOnlyEditText_text_enabled, true);
        mEditable = editable;
        mTextEnable = textEnabled;
        updateTextProps("");
        a.recycle();
    }

    private Bundle initBundle() {
        Bundle bundle = new Bundle();
        String hint = getHint() != null ? getHint().toString() : null;
        bundle.putSerializable("HINT", hint);
        return bundle;
    }


    private void onFleshClicked(View view, MotionEvent motionEvent) {
        if (onClickCallBack != null)
            onClickCallBack.OnControlClicked(view);
    }

    private void onRightDrawableClicked(View view) {
        // setText("") goes through the overridden setText(CharSequence, BufferType), which already
        // drops the delete icon; the next call repeats that with the now-empty text.
        setText("");
        updateTextProps(getText());
        setTextEnabled(true);
        resultBundle = initBundle();
        if (onClickCallBack != null)
            onClickCallBack.OnDrawableClicked(view);
    }

    private void updateTextProps(CharSequence text) {
        ColorStateList color = getResources().getColorStateList(R.color.color_text_dark_87);
        ColorStateList disableColor = getResources().getColorStateList(R.color.color_disable_dark);
        // The color reflects mTextEnable at the moment of this call, so a change made through
        // setTextEnabled shows only on the next setText.
        setTextColor(mTextEnable?color:disableColor);
        Drawable leftDrawable = getCompoundDrawables()[0];
        Drawable rightDrawable = null;
        int drawableId = 0;
        if(mEditable) {
            boolean isEmpty = text == null || "".equals(text.toString());
            // Clear option
            if(!isEmpty)
                drawableId = R.drawable.delete_icon;
        }
        if (drawableId != 0)
            rightDrawable = getResources().getDrawable(drawableId);
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }

    public Bundle getValueBundle(){
        return resultBundle;
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.onClickCallBack = callBack;
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        // The listener is never handed to the base view, and the wrapper is installed only when no
        // callback exists, so after setOnClickCallBack the listener is not used. Both tap paths
        // end in l.onClick: a control tap runs onRightDrawableClicked, which clears the text and
        // calls OnDrawableClicked; a delete-icon tap reaches OnDrawableClicked directly.
        if (onClickCallBack == null) {
            onClickCallBack = new OnClickCallBack() {
                @Override
                public void OnControlClicked(View view) {
                    onRightDrawableClicked(view);
                    clearFocus();
                }

                @Override
                public void OnDrawableClicked(View view) {
                    l.onClick(view);
                }
            };
        }
    }

    public void setText(CharSequence text, boolean mTextEnable) {
        boolean isEmpty = "".equals(text.toString());
        // Empty text leaves both the text and the flag unchanged. The flag is set before
        // super.setText so the color chosen in the overridden setText uses the new value.
        if(isEmpty) return;
        setTextEnabled(mTextEnable);
        super.setText(text);
    }

    public void setTextEnabled(boolean mTextEnable) {
        this.mTextEnable = mTextEnable;
    }

    public ClickOnlyEditText(final Context context) {
        super(context);
        init(context, null);
    }

    public ClickOnlyEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        updateTextProps(text);
        super.setText(text, type);
    }

    public ClickOnlyEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * OnControlClicked fires for taps on the text area when text is enabled, and OnDrawableClicked
     * fires after the delete icon has cleared the field.
     */
    public abstract static class OnClickCallBack {
        public abstract void OnControlClicked(View view);

        public abstract void OnDrawableClicked(View view);
    }
}
