package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Creates cache keys from the app's packaged version number.
 */
public final class AppVersionSignature {
    private AppVersionSignature() {
    }

    // One key per package name, shared application-wide.
    private static final ConcurrentMap<String, com.bumptech.glide.load.Key> signatureCache = new ConcurrentHashMap<>();

    /**
     * Returns null when the package manager cannot resolve this app's own package. The error is
     * logged rather than thrown.
     */
    private static PackageInfo getPackageInfo2(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    /**
     * With no PackageInfo, a fresh random UUID is used. The key then matches no earlier entry, so
     * data cached under it is not read after a restart.
     */
    private static String getVersionString(PackageInfo packageInfo) {
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    /**
     * Returns a signature based on App's current package version number, falling back to a random
     * value, so data written to cache won't be read on next App start.
     */
    public static com.bumptech.glide.load.Key getSignature(Context context) {
        String packageName = context.getPackageName();
        com.bumptech.glide.load.Key signature = signatureCache.get(packageName);
        if (signature == null) {
            // Two threads can both miss and build a signature. putIfAbsent keeps the first one
            // stored and the other caller adopts it, so every caller for a package gets the same
            // key.
            signature = createSignature(context);
            final com.bumptech.glide.load.Key existing = signatureCache.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        return signature;
    }

    private static com.bumptech.glide.load.Key createSignature(Context context) {
        final String versionCode = getVersionString(getPackageInfo2(context));
        return new ObjectKey(versionCode);
    }
}
