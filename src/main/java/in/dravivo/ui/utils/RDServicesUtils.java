/*
 * Static lookup table from a package name to a Companion holding that app's store link and display
 * name, filled once when the class loads; get returns null for any other key.
 */
package in.dravivo.ui.utils;

import java.util.HashMap;
import java.util.Map;

import rdservice.Companion;

public class RDServicesUtils {
    /**
     * get returns the stored object, so setters called on it change what later lookups see.
     */
    private static Map<String, Companion> rdServiceMap = new HashMap<>();
    static {
        rdServiceMap.put("com.evolute.rdservice", evoluteService());
        rdServiceMap.put("com.mantra.rdservice", mantraRDService());
        rdServiceMap.put("com.mantra.clientmanagement", mantraClientManagement());
        rdServiceMap.put("com.scl.rdservice", morphoRDService());
    }
    private static Companion evoluteService(){
        Companion mInfo = new Companion();
        // Each store link ends with the same package name used as its map key, so an added entry
        // needs both kept equal.
        mInfo.setStoreUrl("market://details?id=com.evolute.rdservice");
        mInfo.setAppName("Evolute RD Service");

        return mInfo;
    }

    public static Companion get(String key){
        return rdServiceMap.get(key);
    }

    private static Companion mantraClientManagement(){
        Companion mInfo = new Companion();
        mInfo.setStoreUrl("market://details?id=com.mantra.clientmanagement");
        mInfo.setAppName("Mantra Management Client");

        return mInfo;
    }

    private static Companion mantraRDService(){
        Companion mInfo = new Companion();
        mInfo.setStoreUrl("market://details?id=com.mantra.rdservice");
        mInfo.setAppName("Mantra RD Service");

        return mInfo;
    }

    private static Companion morphoRDService(){
        Companion mInfo = new Companion();
        mInfo.setStoreUrl("market://details?id=com.scl.rdservice");
        mInfo.setAppName("Morpho RD Service");

        return mInfo;
    }


}
