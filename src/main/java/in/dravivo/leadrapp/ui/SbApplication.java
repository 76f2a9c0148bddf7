package in.dravivo.leadrapp.ui;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The app's Application: holds the instance that SessionUtils, analytics and the DAOs reach through
 * getInstance(), and sets up the local store before any screen starts.
 */
public class SbApplication extends Application {

    private static SbApplication instance;

    public static SbApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build());
    }
}
