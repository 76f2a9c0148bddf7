/*
 * Stores master-data download audit rows and reads back the ones written in the last two seconds.
 * MasterDataDao.saveAndRecord calls saveAll right after committing a batch.
 */
package in.dravivo.util.database.daos;

import android.util.Log;

import in.dravivo.util.database.tables.MasterDataDownloadAudit;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class MasterDataAuditDao {

    public static void saveAll(final RealmList<MasterDataDownloadAudit> audits) {
        try (Realm db = Realm.getDefaultInstance()) {
            db.executeTransaction(realm -> realm.insertOrUpdate(audits));
        }
        Log.wtf("MD_AUDIT_IN_UP_END_TXN", String.valueOf(System.currentTimeMillis()));
    }

    public static RealmList<MasterDataDownloadAudit> getRecentAudits() {
        RealmList<MasterDataDownloadAudit> audits = new RealmList<>();
        long now = System.currentTimeMillis();

        // Keeps audits whose time is after now minus 2000 ms; with now at 10000, only times above
        // 8000 count.
        RealmResults<MasterDataDownloadAudit> results = Realm.getDefaultInstance().where(MasterDataDownloadAudit.class)
                .greaterThan(MasterDataDownloadAudit.WHEN_COL, now - 2000)
                .findAll();

        if(results != null) {
            // Copies the matches into a RealmList, so the caller gets a list built here instead of
            // the live results.
            audits.addAll(results.subList(0, results.size()));
        }
        return audits;
    }
}
