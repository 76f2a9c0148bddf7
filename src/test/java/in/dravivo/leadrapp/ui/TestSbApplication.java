package in.dravivo.leadrapp.ui;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.clevertap.android.sdk.CleverTapAPI;

/**
 * The app under test (Robolectric takes Test + the manifest's Application). It does what the device does and
 * Robolectric leaves out: the manifest's content providers start before the application (androidx.startup's
 * starts WorkManager). And the analytics SDK keeps the events it records on the device, sending nothing.
 */
public class TestSbApplication extends SbApplication {
    @Override
    public void onCreate() {
        installManifestProviders();
        super.onCreate();
        CleverTapAPI analytics = CleverTapAPI.getDefaultInstance(this);
        if (analytics != null) analytics.setOffline(true);
    }

    private void installManifestProviders() {
        try {
            // WorkManager and androidx.startup keep their instances in statics, which outlive the previous test's application
            for (String name : new String[]{"androidx.work.impl.WorkManagerImpl.sDelegatedInstance",
                    "androidx.work.impl.WorkManagerImpl.sDefaultInstance", "androidx.startup.AppInitializer.sInstance"}) {
                java.lang.reflect.Field field = Class.forName(name.substring(0, name.lastIndexOf('.'))).getDeclaredField(name.substring(name.lastIndexOf('.') + 1));
                field.setAccessible(true);
                field.set(null, null);
            }
            // FileProvider keeps the roots of the first app data folder it saw in a static cache; each test has its own folder
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            for (ProviderInfo info : providers) {
                // FileProvider reads its paths on first use and keeps them in a static cache, which would outlive this test's files dir
                if (info.name.equals("androidx.core.content.FileProvider")) continue;
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
