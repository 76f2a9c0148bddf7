/*
 * Base class for spinner adapters that hold a list of MinimalElement items, each with a code and a
 * display value, and look them up by index or by code. The list is filled through the constructor
 * or setDataSource. getList maps the items to their values in order, so an index in the shown
 * string list is the same index here.
 */
package in.dravivo.ui.core;

import android.content.Context;

import in.dravivo.util.utils.MinimalElement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class SpinnerAdapter {

    private Context mContext;

    private List<? extends MinimalElement> mDataSource;

    public SpinnerAdapter(final Context context) {
        mContext = context;
    }

    /**
     * Takes a raw List, which the class-level unchecked suppression covers.
     */
    public SpinnerAdapter(final Context context, final List dataSource) {
        this(context);
        mContext = context;
        mDataSource = dataSource;

    }

    public boolean containsIndex(int index) {
        //validate
        if (mDataSource == null || index < 0 || index >= mDataSource.size()) {
            return false;
        }
        return true;
    }

    /**
     * Returns the index of the first item whose code equals the argument, or -1 when there is no
     * data source or no match.
     */
    public int containsItemByCode(String code) {
        if (mDataSource == null) {
            return -1;
        }

        for (int i = 0; i < mDataSource.size(); ++i) {
            if (mDataSource.get(i).getCode().equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Checks for a missing source and for the index range before calling getItem, which checks
     * only the range.
     */
    public String getCode(int index) {
        //validate
        if (mDataSource == null) {
            throw new RuntimeException("Data source expected");
        }
        if (index < 0 || index >= mDataSource.size()) {
            throw new ArrayIndexOutOfBoundsException();
        }

        return getItem(index).getCode();
    }

    public MinimalElement getItem(int position) throws ArrayIndexOutOfBoundsException {
        //validate
        if (position < 0 || position >= mDataSource.size()) {
            throw new ArrayIndexOutOfBoundsException();
        }

        return mDataSource.get(position);
    }

    public List<String> getList() {
        // A missing data source gives an empty list rather than an exception.
        int size = mDataSource != null ? mDataSource.size() : 0;
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < size; ++i) {
            list.add(mDataSource.get(i).getValue());
        }

        return list;
    }

    public String getValue(int index) {
        //validate
        if (mDataSource == null) {
            throw new RuntimeException("Data source expected");
        }
        if (index < 0 || index >= mDataSource.size()) {
            throw new ArrayIndexOutOfBoundsException();
        }

        return getItem(index).getValue();
    }

    /**
     * Package-private and abstract, so only subclasses in this package can provide the fetching.
     */
    abstract void fetchMasterDataFor(String...tables);

    abstract void fetchOfflineMasterDataFor(String...tableOrValues);

    void setDataSource(final List<? extends MinimalElement> source) {
        mDataSource = source;
    }
}
