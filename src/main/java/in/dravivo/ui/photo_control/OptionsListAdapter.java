/*
 * A list adapter that draws each text option as a platform simple_list_item_1 row with an icon to
 * the left of the text. options and imgResIds are parallel arrays indexed by position; getCount
 * uses only options, so imgResIds needs at least as many entries.
 */
package in.dravivo.ui.photo_control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.dravivo.ui.R;

public class OptionsListAdapter extends BaseAdapter {

    private String[] options;
    private int[] imgResIds;
    private LayoutInflater inflater;
    private int padding;


    /**
     * Caches the row's TextView so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        TextView textView;
    }

    public OptionsListAdapter(Context context, String[] options, int[] imgResIds) {
        this.options = options;
        this.imgResIds = imgResIds;
        inflater = LayoutInflater.from(context);
        padding = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
    }

    @Override
    public int getCount() {
        return options.length;
    }

    @Override
    public Object getItem(int i) {
        return options[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // Padding is set only when a row is inflated, since recycled rows keep it.
        if (view == null) {
            view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            holder = new ViewHolder();
            holder.textView = (TextView) view.findViewById(android.R.id.text1);

            holder.textView.setCompoundDrawablePadding(padding);
            holder.textView.setPadding(padding, padding, padding, padding);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.textView.setText(options[position]);
        holder.textView.setContentDescription(options[position]);

        // The icon resource goes on the left; a 0 entry shows no icon.
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(imgResIds[position], 0, 0, 0);

        return view;
    }
}
