/*
 * Looks up master-data rows by type, sub-type and code, and saves batches of them together with
 * download audits. The queries read from the default Realm. The list queries sort by "position"
 * ascending, except findByType, which is unsorted. The single-row lookups give the first match or
 * null. saveAndRecord upserts a batch and waits for the transaction to finish. Only then does it
 * write one audit per row through MasterDataAuditDao, keyed by the row's type and sub-type.
 */
package in.dravivo.util.database.daos;

import android.util.Log;

import in.dravivo.util.database.tables.MasterDataDownloadAudit;
import in.dravivo.util.database.tables.MasterDataModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class MasterDataDao {

    /**
     * All members are static, so no instances are made.
     */
    private MasterDataDao() {

    }

    public static MasterDataModel findByCode(String code) {
        return Realm.getDefaultInstance().where(MasterDataModel.class).equalTo("code", code)
                .findFirst();
    }

    /**
     * Same result as findByCode.
     */
    public static MasterDataModel getMasterDataByCode(String code) {
        return findByCode(code);
    }

    public static RealmResults<MasterDataModel> findBySubType(String subType) {
        return Realm.getDefaultInstance().where(MasterDataModel.class)
                .equalTo("subType", subType).sort("position").findAll();
    }

    /**
     * Same result as findBySubType.
     */
    public static RealmResults<MasterDataModel> getMasterDataBySubType(String subType) {
        return findBySubType(subType);
    }

    /**
     * The entries of a type with the given code, sorted by "position".
     */
    public static RealmResults<MasterDataModel> findByTypeAndKey(String type, String code) {
        return Realm.getDefaultInstance().where(MasterDataModel.class)
                .equalTo("type", type).equalTo("code", code).sort("position").findAll();
    }

    public static RealmResults<MasterDataModel> findByTypeAndSubType(String type, String subType) {
        return Realm.getDefaultInstance().where(MasterDataModel.class)
                .equalTo("type", type).equalTo("subType", subType).sort("position").findAll();
    }

    public static MasterDataModel findByTypeSubTypeCode(String type, String subType, String code) {
        return Realm.getDefaultInstance().where(MasterDataModel.class)
                .equalTo("type", type).equalTo("subType", subType).equalTo("code", code)
                .findFirst();
    }

    /**
     * No sort is applied, unlike the other list queries here.
     */
    public static RealmResults<MasterDataModel> findByType(String type) {
        return Realm.getDefaultInstance().where(MasterDataModel.class)
                .equalTo("type", type).findAll();
    }

    /**
     * Saves master data and wait for the database transaction to finish
     */
    public static void saveAndRecord(final RealmList<MasterDataModel> data) {
        try (Realm db = Realm.getDefaultInstance()) {
            db.executeTransaction(realm -> realm.insertOrUpdate(data));
        }
        // Audits are written only after the data transaction has committed and its instance is
        // closed.
        recordAudits(data);
        Log.wtf("MD_END_IN_UP_TXN", String.valueOf(System.currentTimeMillis()));
    }

    private static void recordAudits(RealmList<MasterDataModel> data) {
        RealmList<MasterDataDownloadAudit> audits = new RealmList<>();
        long now = System.currentTimeMillis();
        for(MasterDataModel d : data) {
            // The key joins type and sub-type with an underscore, so type "A" and sub-type "B"
            // give "A_B". Rows sharing both values produce the same key.
            MasterDataDownloadAudit audit = new MasterDataDownloadAudit(d.getType() + "_" + d.getSubType());
            // A single timestamp serves the whole batch, so all of its audits fall inside the same
            // two-second window that getRecentAudits checks.
            audit.setWhen(now);
            audits.add(audit);
        }

        MasterDataAuditDao.saveAll(audits);
    }

}
