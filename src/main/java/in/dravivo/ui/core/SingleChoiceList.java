package in.dravivo.ui.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SingleChoiceList extends RecyclerView {
    /**
     * Adapter position of the checked item, or NO_POSITION when nothing is checked.
     */
    protected int mSelected = RecyclerView.NO_POSITION;
    /**
     * Guards onViewClicked against re-entry while a change is being applied, e.g. a status
     * listener that triggers another click.
     */
    private boolean mLock = false;


    public SingleChoiceList(Context context) {
        super(context);
    }

    public SingleChoiceList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleChoiceList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }




    public interface OnItemStatusChangeListener{
        void onItemCheckedStatusChange(boolean status);
    }

    public interface OnItemClickListener{
        void onItemClicked(int viewPosition);
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder implements OnItemStatusChangeListener {
        private final SingleChoiceList recyclerViewRef;

        public ViewHolder(View itemView, SingleChoiceList parent) {
            super(itemView);
            recyclerViewRef = parent;

        }

        public abstract View getViewForOnClickRegistry();

        public void setOnClickListeners(View element){
            element.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Can be NO_POSITION while the adapter is updating; onViewClicked then only
                    // unchecks the current item.
                    int itemPosition = getAdapterPosition();
                    recyclerViewRef.onViewClicked(itemPosition);
                }
            });
        }
	}


    public static abstract class Adapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        protected SingleChoiceList recyclerViewRef;

        public Adapter(SingleChoiceList view){
            this.recyclerViewRef = view;

        }


    }


    /**
     * Every holder must implement OnItemStatusChangeListener. The holder at pos must be attached,
     * because it is used without a null check.
     */
    private void onViewClicked(int pos){
        //if another user action is already in progress then do nothing
        if (mLock){
            {
                return;
            }
        }

        //if the user has clicked the already selected item then do nothing
        if (pos == getSelectedItemPostion()){
            {
                return;
            }
        }

        // since we have reached this stage its time get down to bussiness. lock :)
        mLock = true;

        // make sure the previously selected element is unchecked
        if (getSelectedItemPostion() != SingleChoiceList.NO_POSITION && getAdapter() != null && getSelectedItemPostion() < getAdapter().getItemCount()){
            // The previously checked holder may be scrolled off or recycled, so a null result is
            // skipped.
            OnItemStatusChangeListener previous = (OnItemStatusChangeListener)findViewHolderForAdapterPosition(getSelectedItemPostion());
            if (previous != null) {
                previous.onItemCheckedStatusChange(false);
            }
        }

        if (pos != SingleChoiceList.NO_POSITION ) {
            // now select the newer element
            ((OnItemStatusChangeListener)findViewHolderForAdapterPosition(pos)).onItemCheckedStatusChange(true);

            //make sure that this element is persisted as selected element
            mSelected = pos;
        } else {
            mSelected = SingleChoiceList.NO_POSITION;
        }


        //unlock
        mLock = false;

    }

    public int getSelectedItemPostion(){
        return mSelected;
    }

    public void reset(){
        // Passing NO_POSITION unchecks the currently checked holder and clears the selection.
        onViewClicked(SingleChoiceList.NO_POSITION);

    }
}
