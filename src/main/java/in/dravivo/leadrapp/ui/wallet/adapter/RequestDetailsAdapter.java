/*
 * Shows wallet request records as list rows, turning each record's status into an icon, a label, a
 * colour and the visibility of the processed-on and remarks views. The adapter works on the very
 * list handed to its constructor, so clearItems and addItems change the caller's list in place and
 * then redraw every row. When a listener is given, tapping a row passes the tapped view, its
 * position and its record to that listener.
 */
package in.dravivo.leadrapp.ui.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravio.R;

import in.dravivo.network.responses.wallet.Request_details;

import java.util.List;

import app.databinding.TxnItemBinding;
import app.common.AppUtils;
import app.listeners.AgentClickListener;
import utils.AmountFormatter2;

public class RequestDetailsAdapter extends RecyclerView.Adapter<RequestDetailsAdapter.RequestViewHolder> {


    private List<Request_details> requests;
    private Context context;
    private AgentClickListener listener;

    public RequestDetailsAdapter(List<Request_details> request_details, Context context, AgentClickListener listener) {
        this.context=context;
        this.requests=request_details;
        this.listener=listener;
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "PENDING" becomes "Pending".
     * The input needs at least one character, because substring(0, 1) throws on an empty string.
     */
    private String capitalize(String input) {
        String output = input.substring(0, 1).toUpperCase() + input.substring(1).toLowerCase();
        return output;
    }

    public void clearItems(){

        // Empties the list shared with the caller, not a copy, and then redraws all rows.
        requests.clear();
        notifyDataSetChanged();
    }



    @Override
    public RequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TxnItemBinding txnItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wallet_home_screen_layout, parent, false);
        return new RequestViewHolder(txnItemBinding,listener);
    }

    @Override
    public void onBindViewHolder(RequestViewHolder holder, int position) {
        Request_details details=requests.get(position);
        long date=details.getCreated_on();
        // The amount is boxed into a Double for AppUtils.formatAmount and prefixed with the rupees
        // string resource.
        holder.binding.tvAmount.setText(context.getString(R.string.rupees)+ AppUtils.formatAmount(new Double(details.getAmount())));
        holder.binding.tvDate.setText(AmountFormatter2.formatDate(date));
        // Status matching ignores case. Pending rows hide processed-on with GONE, which frees its
        // space, but hide remarks with INVISIBLE, which keeps the row height.
        if (requests.get(position).getStatus().equalsIgnoreCase("Pending")){
            holder.binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pending));
            holder.binding.tvStatus.setText(capitalize(requests.get(position).getStatus()));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_pending));
            holder.binding.tvProcessedOn.setVisibility(View.GONE);
            holder.binding.tvRemarks.setVisibility(View.INVISIBLE);
        }
        else if(requests.get(position).getStatus().equalsIgnoreCase("Approved")){
            // An "Approved" status is labelled "Success" in green. The processed-on value is read
            // with Long.parseLong, so in this branch it must be a numeric timestamp string.
            holder.binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success));
            holder.binding.tvStatus.setText(capitalize("Success"));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,
                    com.google.android.libraries.places.R.color.quantum_googgreen));
            holder.binding.tvProcessedOn.setVisibility(View.VISIBLE);
            holder.binding.tvRemarks.setVisibility(View.INVISIBLE);
            holder.binding.tvProcessedOn.setText("Approved \n"+AmountFormatter2.formatDate(Long.parseLong(details.getProcessed_on())));
        }
        else{
            // Every status other than Pending or Approved, including unknown ones, takes the
            // failed styling, the "Rejected" timestamp and the remarks text. The processed-on
            // value must again parse as a long.
            holder.binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_failed));
            holder.binding.tvStatus.setText(capitalize("Failed"));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,
                    com.google.android.libraries.places.R.color.quantum_googred900));
            holder.binding.tvProcessedOn.setText("Rejected \n"+AmountFormatter2.formatDate(Long.parseLong(details.getProcessed_on())));
            holder.binding.tvProcessedOn.setVisibility(View.VISIBLE);
            holder.binding.tvRemarks.setVisibility(View.VISIBLE);
            holder.binding.tvRemarks.setText(details.getRemarks());
        }
    }

    public void addItems(List<Request_details> details){
        // Appends to the shared list and then redraws every row instead of only the new range.
        requests.addAll(details);
        notifyDataSetChanged();

    }



    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return requests==null?0:requests.size();
    }


    class RequestViewHolder extends RecyclerView.ViewHolder {
        TxnItemBinding binding;

        RequestViewHolder(TxnItemBinding view, AgentClickListener listener) {
            super(view.getRoot());
            this.binding = view;
            // The click handler is set once, when the holder is created. It reads
            // getAdapterPosition at click time, so it reports the record currently bound to this
            // row.
            if (listener != null) view.getRoot().setOnClickListener(v -> listener.onAgentClicked(v, getAdapterPosition(), requests.get(getAdapterPosition())));
        }

    }
}
