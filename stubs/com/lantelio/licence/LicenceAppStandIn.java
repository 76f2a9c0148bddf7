package com.lantelio.licence;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the separate licence app that answers com.lantelio.GET_LICENSE_DATA (the splash screen asks it for
 * the server address and pinning setting). The licence server can't be had here, so this stand-in always refuses:
 * it answers RESULT_CANCELED with no data, and the app carries on as its code does for a refusal.
 */
public class LicenceAppStandIn extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
