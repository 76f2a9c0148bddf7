/*
 * Lists payment-gateway transactions, showing for each one its partner reference number, its
 * amount in rupees, how long ago it happened, and a status icon and label. Pending and Suspect
 * share the pending styling, success is green, and every other status is red. Tapping a row opens
 * PaymentGatewayResultActivity with the record's partner reference as the order id. The adapter
 * holds the caller's list directly, so clearItems empties that same list.
 */
package in.dravivo.leadrapp.ui.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravio.R;

import in.dravivo.leadrapp.ui.wallet.activity.PaymentGatewayResultActivity;
import in.dravivo.network.responses.TxnDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.databinding.SummaryItemBinding;
import app.common.AppUtils;
import app.listeners.AgentClickListener;
import app.common.TimeAgoFormatter;

public class TxnDetailAdapter extends RecyclerView.Adapter<TxnDetailAdapter.TxnViewHolder> {

    private List<TxnDetail> txnDetails;
    private Context context;

    public TxnDetailAdapter(List<TxnDetail> txnDetails, Context context, AgentClickListener listener) {
     this.context=context;
     this.txnDetails=txnDetails;
    }

    /**
     * Takes the first character in upper case and the rest in lower case, so "SUCCESS" becomes
     * "Success". The input must not be empty, or substring throws.
     */
    private String capitalize(String input) {
        String output = input.substring(0, 1).toUpperCase() + input.substring(1).toLowerCase();
        return output;
    }

    public void clearItems(){

        txnDetails.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds the intent on the tapped view's context. It passes ORDER_ID and marks the launch with
     * FROM set to "HISTORY".
     */
    private static void openResultScreen(TxnDetail txnDetail,View view){
        Intent intent=new Intent(view.getContext(), PaymentGatewayResultActivity.class);
        intent.putExtra("ORDER_ID",txnDetail.getPartnerReferenceNo());
        intent.putExtra("FROM","HISTORY");
        view.getContext().startActivity(intent);
    }
    @Override
    public TxnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SummaryItemBinding txnItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wallet_payment_gateway_history_layout, parent, false);
        return new TxnViewHolder(txnItemBinding);
    }

    /**
     * Parses text in the "yyyy-MM-dd HH:mm:ss.SSS" pattern. If parsing fails, the stack trace is
     * printed and the Date created at the start of the call is kept, so the row shows a time
     * relative to the moment it was bound.
     */
    private String formatDate(String date){
        Date oneWayTripDate = new Date();
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        try {
            oneWayTripDate = input.parse(date);                 // parse input
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Turns epoch milliseconds into relative text through the shared TimeAgoFormatter
        // instance.
        return TimeAgoFormatter.INSTANCE.formatTimeAgo(oneWayTripDate.getTime());
    }

    @Override
    public void onBindViewHolder(TxnViewHolder holder, int position) {
        TxnDetail details=txnDetails.get(position);
        holder.binding.tvReferenceNo.setText(details.getPartnerReferenceNo());
        holder.binding.tvAmount.setText(context.getString(R.string.rupees)+ AppUtils.formatAmount(new Double(details.getTransactionAmount())));
        holder.binding.tvDate.setText(formatDate(details.getTransactionDate()));
        // Comparisons ignore case. Pending and Suspect get the same icon and colour, but each
        // keeps its own capitalized text as the label.
        if (txnDetails.get(position).getTransactionStatus().equalsIgnoreCase("Pending")){
            holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pending));
            holder.binding.tvStatus.setText(capitalize(txnDetails.get(position).getTransactionStatus()));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_pending));
        }

        else if(txnDetails.get(position).getTransactionStatus().equalsIgnoreCase("Suspect")){
            holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pending));
            holder.binding.tvStatus.setText(capitalize(txnDetails.get(position).getTransactionStatus()));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_pending));
        }
        else if(txnDetails.get(position).getTransactionStatus().equalsIgnoreCase("success")){
            holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success));
            holder.binding.tvStatus.setText(capitalize(txnDetails.get(position).getTransactionStatus()));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,
                    com.google.android.libraries.places.R.color.quantum_googgreen));
        }
        else{
            // Any status that does not match Pending, Suspect or success falls here. It shows the
            // failed icon in red but keeps the record's own status text.
            holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_failed));
            holder.binding.tvStatus.setText(capitalize(txnDetails.get(position).getTransactionStatus()));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,
                    com.google.android.libraries.places.R.color.quantum_googred900));
        }

        // The click listener is replaced on every bind. That matters because holders are recycled,
        // and the captured record must be the one now shown in this row.
        holder.itemView.setOnClickListener(view -> {
            openResultScreen(details,view);
        });


    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the list given to the constructor must be non-null.
        return txnDetails.size();
    }


    class TxnViewHolder extends RecyclerView.ViewHolder {
        SummaryItemBinding binding;

        TxnViewHolder(SummaryItemBinding view) {
            super(view.getRoot());
            this.binding = view;
        }


    }

}
