// Stands in for Realm Java's io.realm.RealmConfiguration (in-memory stand-in; see Realm.java): nothing to configure
// for tables kept in memory, so a migration is never needed.
package io.realm;

public class RealmConfiguration {
    public static class Builder {
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
