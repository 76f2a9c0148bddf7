/*
 * A spinner adapter that fills its list with master data records looked up by subtype, from either
 * MasterDataDao or OfflineMasterDataDao. fetchMasterDataFor and fetchOfflineMasterDataFor take the
 * last argument as the subtype, store it, and replace the data source through setDataSource.
 * changeSubType and changeType reload from the online DAO. A null lookup result clears the list
 * instead of keeping the old entries.
 */
package in.dravivo.ui.core;

import android.content.Context;

import in.dravivo.util.database.daos.MasterDataDao;
import in.dravivo.util.database.daos.OfflineMasterDataDao;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MasterDataSpinnerAdapter extends SpinnerAdapter {
    private String mdType;
    private String mdSubType;

    public MasterDataSpinnerAdapter(Context context) {
        super(context);
    }

    private void fetchFromMasterData(String subType) {
        if (subType != null) {
            fetchSourceFromMasterDataDAO(subType);
        }
    }

    private void fetchOfflineMasterData(String subType) {
        if (subType != null) {
            fetchOfflineMasterDataDAO(subType);
        }
    }

    private void fetchOfflineMasterDataDAO(String subType) {
        List sourceList = OfflineMasterDataDao.findBySubType(subType);
        if (sourceList != null) {
            // The offline result is copied into an ArrayList before it reaches setDataSource.
            setDataSource(new ArrayList<>(sourceList));
        } else {
            setDataSource(new ArrayList<>());
        }
    }


    private void fetchSourceFromMasterDataDAO(String subType) {
        RealmResults sourceList = MasterDataDao.findBySubType(subType);
        if (sourceList != null) {
            // The RealmResults are copied into a plain ArrayList, so the list's membership is
            // fixed at fetch time.
            setDataSource(new ArrayList<>(sourceList));
        } else {
            setDataSource(new ArrayList<>());
        }
    }

    public void changeSubType(String subType) {
        if (subType != null) {
            this.mdSubType = subType;
            fetchFromMasterData(subType);
        }
    }

    /**
     * Reloads from the online source using the stored subtype; if no subtype is set yet, nothing
     * is loaded.
     */
    public void changeType(String type) {
        if (type != null) {
            this.mdType = type;
            fetchFromMasterData(mdSubType);
        }
    }

    @Override
    void fetchMasterDataFor(String... params) {
        // The last parameter is the subtype: (subType) or (type, subType).
        if (params == null || params.length == 0) return;
        String[] args = params.clone();
        // ("TYPE", "SUB") and ("SUB") both store "SUB"; a null last element is stored but loads
        // nothing.
        mdSubType = args[args.length - 1];
        fetchFromMasterData(mdSubType);
    }

    @Override
    void fetchOfflineMasterDataFor(String... params) {
        // The last parameter is the subtype: (subType) or (type, subType).
        if (params == null || params.length == 0) return;
        String[] args = params.clone();
        mdSubType = args[args.length - 1];
        fetchOfflineMasterData(mdSubType);
    }

    public String getMdSubType() {
        return mdSubType;
    }

    public String getMdType() {
        return mdType;
    }
}
