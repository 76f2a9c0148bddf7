/*
 * Reads back the MANUFACTURER and MODEL preference strings that SessionUtils stores after a
 * successful device-info request.
 */
package app.common;

import android.content.Context;

import util.PreferenceUtil;

public class StoredDeviceInfo {
  public static String getManufacturer(Context context) {

    return PreferenceUtil.getString(context, "MANUFACTURER");

  }

  public static String getModel(final Context context) {

    return  PreferenceUtil.getString(context, "MODEL");

  }

}
