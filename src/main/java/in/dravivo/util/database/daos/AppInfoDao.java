/*
 * Replaces the stored app entries with a fresh list and looks single entries up by package name.
 * saveAll always calls clearAll first, which deletes every AppInfoEntity in one transaction. It
 * then copies each AppInfoResponse field by field into a new entity, each in its own transaction.
 * findByPackageName reads from the default Realm the same way.
 */
package in.dravivo.util.database.daos;

import in.dravivo.util.appinforesponse.AppInfoResponse;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class AppInfoDao {

    public static void saveAll(ArrayList<AppInfoResponse> appInfoResponses) {
        // Clearing first leaves the table holding only the new list. An empty list therefore
        // leaves the table empty.
        clearAll();
        for (AppInfoResponse aInfoResponse : appInfoResponses) {
            // Each item opens, commits and closes its own instance, so if a later item fails, the
            // earlier ones stay committed.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            AppInfoEntity newEntry = realm.createObject(AppInfoEntity.class);
            newEntry.setApp_name(aInfoResponse.getApp_name());
            newEntry.setChecksum(aInfoResponse.getChecksum());
            newEntry.setForce_to_install(aInfoResponse.getForce_to_install());
            newEntry.setIs_peripheral(aInfoResponse.getIs_peripheral());
            newEntry.setMandatory(aInfoResponse.getMandatory());
            newEntry.setPackageName(aInfoResponse.getPackageName());
            newEntry.setPath(aInfoResponse.getPath());
            newEntry.setVersion_code(aInfoResponse.getVersion_code());
            newEntry.setVersion_name(aInfoResponse.getVersion_name());
            newEntry.setWeight(aInfoResponse.getWeight());
            realm.copyToRealm(newEntry);
            realm.commitTransaction();
            realm.close();
        }
    }

    private static void clearAll() {
        Realm instance = null;
        try {
            instance = Realm.getDefaultInstance();
            // The query is built before the transaction, and the rows it matched are deleted
            // inside it.
            final RealmResults<AppInfoEntity> r = instance.where(AppInfoEntity.class).findAll();
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    r.deleteAllFromRealm();
                }
            });
        }
        catch (Exception c) {
        }
        finally {
            // Any exception from the delete is caught above, so the instance is closed here
            // whether or not the delete worked, and saveAll goes on to insert.
            if (instance != null) {
                instance.close();
            }
        }

    }

    /**
     * Gives the first entity whose packageName equals the argument exactly, or null when none
     * matches.
     */
    public static AppInfoEntity findByPackageName(String packageNameList) {
        return Realm.getDefaultInstance().where(AppInfoEntity.class).equalTo("packageName", packageNameList).findFirst();
    }


}
