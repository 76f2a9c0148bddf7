/*
 * Reads and writes BankDataModel rows in the default Realm. queryBankList returns all rows or one
 * per distinct name, and saveBankDataList writes a whole list in one transaction.
 */
package `in`.dravivo.util.database.daos

import android.util.Log
import `in`.dravivo.util.database.tables.BankDataModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

object BankDataDao {
    @JvmStatic
    fun queryBankList(isShowBankList: Boolean): RealmResults<BankDataModel>? {
        // With the flag set, rows sharing a name collapse to one, so stored names A, A, B give two
        // results.
        return if (isShowBankList)
            Realm.getDefaultInstance().where(BankDataModel::class.java).distinct("name").findAll()
        else
            Realm.getDefaultInstance().where(BankDataModel::class.java).findAll()
    }

    @JvmStatic
    fun saveBankDataList(insertOrUpdateMDList: RealmList<BankDataModel>) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                insertOrUpdateInRealm(insertOrUpdateMDList, realm)
            }
        }
        Log.wtf("MD_END_IN_UP_TXN", System.currentTimeMillis().toString())
    }

    /**
     * Must run inside an open write transaction, which saveBankDataList supplies.
     */
    private fun insertOrUpdateInRealm(
            insertOrUpdateMDList: RealmList<BankDataModel>,
            realm: Realm
    ) {
        realm.insertOrUpdate(insertOrUpdateMDList)
    }
}
