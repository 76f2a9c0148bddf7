/*
 * Saves, deletes and lists stored contacts through the default Realm. saveContacts upserts the new
 * contacts off the calling thread. Only after that succeeds does it delete the listed numbers, one
 * transaction per number, through deleteContacts. getAllContacts returns detached copies.
 */
package in.dravivo.util.database.daos;

import in.dravivo.util.database.tables.Contact;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class ContactDao {
    public static void saveContacts(List<Contact> newContacts, final List<String> deleteThese) {
        // Store the new contacts, then delete the given numbers once the insert succeeds
        Realm.getDefaultInstance().executeTransactionAsync(r -> r.insertOrUpdate(newContacts), () -> {
            // This runs only in the success callback, so a failed insert deletes nothing.
            deleteContacts(deleteThese);
        });
    }

    public static void deleteContacts(final List<String> deleteThese) {
        List<String> delcons = new RealmList<>();
        // Each number gets its own transaction, so a failure partway through keeps the deletions
        // made before it.
        for(String c : deleteThese) {
            deleteContact(c);
        }
    }

    public static void deleteContact(final String number) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((Realm r) -> {
                // Only the first contact with this number is removed. A number with no match is
                // skipped.
                Contact toDeleteContact = r.where(Contact.class).equalTo("number", number).findFirst();
                if(toDeleteContact != null) {
                    toDeleteContact.deleteFromRealm();
                }
            });
        }
    }

    public static List<Contact> getAllContacts() {
        try (Realm r = Realm.getDefaultInstance()) {
            // copyFromRealm detaches the rows, so the list stays usable after the try block closes
            // the instance.
            return r.copyFromRealm(r.where(Contact.class).findAll());
        }
    }
}
