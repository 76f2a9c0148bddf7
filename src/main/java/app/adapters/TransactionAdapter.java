/*
 * Shows transaction records in a RecyclerView, each row built from the record's source and origin.
 * A row has a title with the sub use case and originator name in bold, a formatted timestamp, a
 * divider hidden on the first row, and a notes button shown only when real notes exist. Tapping
 * the notes button reports the record and its position to the OnItemClickListener set through
 * setOnItemClickListener, which must be set before any such tap.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.dravivo.network.responses.Data;
import in.dravivo.network.responses.Origin;
import in.dravivo.network.responses.Source;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.R;
import app.databinding.ItemTransactionBinding;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {

    private Context context;
    private List<Data> transactions;
    private OnItemClickListener listener;

    public TransactionAdapter(List<Data> transactions, Context context) {
        this.context = context;
        this.transactions = transactions;
    }

    /**
     * The timestamp arrives as a string of epoch milliseconds and is rendered in the device's
     * default time zone with a 12-hour clock, AM/PM marker, day, English month abbreviation and
     * two-digit year; text that is not a whole number makes parseLong throw NumberFormatException.
     */
    private String formatTimestamp(String timestamp) {
        String pattern = "hh:mm a dd MMM yy";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return formatter.format(new Date(Long.parseLong(timestamp)));
    }

    private void onItemClicked(int position, View view) {
        listener.onItemClick(transactions.get(position), position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Source source = transactions.get(position).get_source();
        Origin origin = source.getOrigin();

        String subUseCase = source.getSub_use_case() + "";
        SpannableStringBuilder spTitle = new SpannableStringBuilder(subUseCase);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading over text appended later, so " by
        // " stays plain: sub use case "Onboarding" and originator "agent1" give bold "Onboarding",
        // plain " by ", bold "agent1".
        spTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, spTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spTitle.append(" by ");

        String originatorName = origin.getOriginator_name() + "";
        SpannableStringBuilder spOriginatorName = new SpannableStringBuilder(originatorName);
        spOriginatorName.setSpan(new StyleSpan(Typeface.BOLD), 0, spOriginatorName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spTitle.append(spOriginatorName);

        // The literal value "notes", in any letter case, counts as having no notes and hides the
        // button, just as null or empty does.
        if (source.getNotes() != null && !source.getNotes().isEmpty() && !source.getNotes().equalsIgnoreCase("notes")) {
            holder.binding.notesButton.setVisibility(View.VISIBLE);
        } else {
            holder.binding.notesButton.setVisibility(View.GONE);
        }

        holder.binding.titleText.setText(spTitle);

        holder.binding.timestampText.setText(formatTimestamp(origin.getTimestamp() + ""));

        if(position == 0) {
            // INVISIBLE rather than GONE keeps the space the divider takes, so the first row keeps
            // the same layout.
            holder.binding.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }

        holder.binding.notesButton.setOnClickListener(view -> {
            // The position is captured at bind time, so a tap reports the index the row had when
            // it was last bound.
            onItemClicked(position, view);
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTransactionBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.onboarding_history_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemTransactionBinding binding;

        public ViewHolder(ItemTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Data transaction, int pos);
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

}
