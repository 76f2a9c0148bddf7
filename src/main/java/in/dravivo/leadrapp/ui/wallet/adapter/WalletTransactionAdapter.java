/*
 * Shows wallet ledger entries, each with its reference number, a summed amount, the date with a
 * 12-hour time, an arrow for the direction of money, the closing balance and the narration. The
 * adapter keeps the caller's list. addItems appends to it and announces only the inserted range,
 * while clearItems empties it and redraws every row. A tap goes through the holder, which looks up
 * the record at click time and hands it, with its position, to the OnItemClickListener given at
 * construction.
 */
package in.dravivo.leadrapp.ui.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.dravivo.leadrapp.R;
import in.dravivo.network.responses.wallet.WalletTransactionDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import utils.AmountFormatter;

public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.TransactionViewHolder> {
    private List<WalletTransactionDetail> transactions;
    private final LayoutInflater inflater;
    private Context context;
    private OnItemClickListener listener;

    public void clearItems(){

        transactions.clear();
        notifyDataSetChanged();

    }

    /**
     * Converts "HH:mm:ss" to "h:mma", so "14:05:00" becomes "2:05PM" in an English locale. If
     * parsing fails, the stack trace is printed and the input is returned unchanged.
     */
    String formatTime(String time){

        SimpleDateFormat spf=new SimpleDateFormat("HH:mm:ss");
        Date newDate= null;
        try {
            newDate = spf.parse(time);
            spf= new SimpleDateFormat("h:mma");
            String date = spf.format(newDate);
            return date;

        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }

    }
    public WalletTransactionAdapter(Context context, List<WalletTransactionDetail> items, OnItemClickListener listener){
        // The inflater is built once from the constructor's context and reused for every row
        // created in onCreateViewHolder.
        inflater = LayoutInflater.from(context);
        this.transactions=items;
        this.context=context;
        this.listener=listener;

    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = inflater.inflate(R.layout.item_transaction, parent, false);
        return new TransactionViewHolder(mItemView,this);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        WalletTransactionDetail item = transactions.get(position);
        holder.referenceText.setText("Ref Num. "+item.getTransaction_reference_number());
        // Shown amount is the sum of charges, transaction amount, TDS and commission
        double amount = 0.0;
        // Each part is added only when AmountFormatter.isNotEmpty accepts it. An accepted part
        // must parse as a double, or Double.parseDouble throws.
        if (AmountFormatter.isNotEmpty(item.getCharges()))
            amount += Double.parseDouble(item.getCharges());
        if (AmountFormatter.isNotEmpty(item.getTxn_amount()))
            amount += Double.parseDouble(item.getTxn_amount());
        if (AmountFormatter.isNotEmpty(item.getTds()))
            amount += Double.parseDouble(item.getTds());
        if (AmountFormatter.isNotEmpty(item.getCommission()))
            amount += Double.parseDouble(item.getCommission());
        // Only the magnitude is shown, and direction is left to the arrow. For example, charges
        // "10", transaction "-500", an empty TDS and commission "2" sum to -488.0, which is
        // displayed as " 488.0".
        holder.amountText.setText(" "+Math.abs(amount));
        holder.dateTimeText.setText(item.getTxn_date() + " " + formatTime(item.getTxn_time()));
        // The down arrow appears only when the transaction amount is present and strictly
        // positive. A zero, negative or empty amount gives the up arrow.
        if (AmountFormatter.isNotEmpty(item.getTxn_amount()) && Double.parseDouble(item.getTxn_amount())>0){
            holder.arrowImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_gray_down));}
        else{
            holder.arrowImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_gray_up));
        }
        // The closing balance is made positive, turned into a string and passed to
        // AmountFormatter.formatAmount.
        holder.balanceText.setText("Balance." +context.getResources().getString(R.string.rupees)+" " +AmountFormatter.formatAmount(""+Math.abs(item.getClosing_balance())));
        holder.narrationText.setText(item.getNarration());
    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the list passed in must be non-null.
        return transactions.size();
    }

    public void addItems(List<WalletTransactionDetail> walletTransactionDetails, int lastPosition) {
        transactions.addAll(walletTransactionDetails);
        // lastPosition must equal the list size before addAll so that the announced range matches
        // the new rows. For example, with 20 rows and 10 new ones, lastPosition 20 announces
        // positions 20 to 29.
        notifyItemRangeInserted(lastPosition,walletTransactionDetails.size());
    }


    public interface OnItemClickListener {
        void onItemClick(int position, WalletTransactionDetail details);
    }


    class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final TextView referenceText;
        public final TextView amountText;
        ImageView arrowImage;
        public final TextView balanceText;
        public final TextView dateTimeText;
        public final TextView narrationText;
        final WalletTransactionAdapter adapter;
        public TransactionViewHolder(View itemView, WalletTransactionAdapter adapter) {
            super(itemView);
            this.adapter=adapter;
            // The holder listens for taps on its whole row.
            itemView.setOnClickListener(this);

            referenceText = (TextView) itemView.findViewById(R.id.tv_ref_no);
            amountText = (TextView) itemView.findViewById(R.id.amount);
            balanceText = (TextView) itemView.findViewById(R.id.balance);
            narrationText = (TextView) itemView.findViewById(R.id.tv_naration);
            dateTimeText = (TextView) itemView.findViewById(R.id.date_time);
            arrowImage = (ImageView) itemView.findViewById(R.id.arrow_transaction);
        }

        @Override
        public void onClick(View v) {

            int pos=getLayoutPosition();
            // The listener is used without a null check, so it must be non-null whenever rows can
            // be tapped. The record is read at the holder's current layout position.
            adapter.listener.onItemClick(pos,adapter.transactions.get(pos));
        }
    }
}
