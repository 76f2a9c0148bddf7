/*
 * Stores and queries push messages as GCMDataEntity rows. saveMessage copies the message type and
 * payload fields into a new row, stamping the current time and an id one above the current
 * maximum. getAllSorted, countSince and getNotificationsSince read those rows back by id or time.
 * deleteAll removes them all in one transaction.
 */
package in.dravivo.util.database.daos;

import gcm.GcmData;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class GcmDataDao {
    public static void deleteAll() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((Realm r) -> {
                r.where(GCMDataEntity.class).findAll().deleteAllFromRealm();
            });
        }
    }

    public static RealmResults<GCMDataEntity> getAllSorted() {
        // Highest id first; since ids only grow, the most recently saved message comes first.
        return Realm.getDefaultInstance().where(GCMDataEntity.class).sort("id", Sort.DESCENDING).findAll();
    }

    public static int countSince(long date) {
        RealmResults<GCMDataEntity> notificationCountList = Realm.getDefaultInstance().where(GCMDataEntity.class)
                .greaterThan("dateTime", date)
                .findAll();

        // Gives size() when it is at least 1 and 0 otherwise, which is the same number size()
        // gives.
        return notificationCountList != null && notificationCountList.size() > 0 ? notificationCountList.size() : 0;
    }

    public static int nextId() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // max returns null on an empty table, so the first id is 1. With stored ids 1 to 5,
            // the next is 6.
            Number n = realm.where(GCMDataEntity.class).max("id");
            return 1 + (n == null ? 0 : n.intValue());
        }
    }

    /**
     * Matches rows saved strictly after the given time whose messageType is exactly
     * "NOTIFICATION".
     */
    public static RealmResults<GCMDataEntity> getNotificationsSince(long date) {
        return Realm.getDefaultInstance().where(GCMDataEntity.class)
                .greaterThan("dateTime", date)
                .and()
                .equalTo("messageType", "NOTIFICATION")
                .findAll();
    }

    public static GCMDataEntity saveMessage(GcmData getdata) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        GCMDataEntity newEntry = realm.createObject(GCMDataEntity.class);
        newEntry.setMessageType(getdata.getMessageType());
        GcmData.GcmDataBuilder gcmBuider = getdata.getPayload();

        newEntry.setCateogry(gcmBuider.getCategory());
        newEntry.setCode(gcmBuider.getCode());
        newEntry.setPriority(gcmBuider.getPriority());
        newEntry.setUserMessageBody(gcmBuider.getUserMessageBody());
        newEntry.setUserMessageTitle(gcmBuider.getUserMessageTitle());
        newEntry.setDateTime(System.currentTimeMillis());
        // Called inside the open transaction, where the new row still has id 0. That row does not
        // raise the maximum, so with stored ids up to 7 it gets 8. Realm counts instances per
        // thread, so closing the one inside nextId leaves this one open.
        newEntry.setId(nextId());
        newEntry.setMetaData(gcmBuider.getMetaData());

        realm.copyToRealm(newEntry);
        realm.commitTransaction();
        realm.close();
        return newEntry;

    }
}
