/*
 * Shows the splash layout, asks a screen reached through an intent action for server settings and
 * stores them, then routes once the window gains focus. After two seconds the user goes to
 * HomeActivity if STATE is HOME, which LoginActivity writes after login, and otherwise to
 * LoginActivity in a fresh task.
 */
package in.dravivo.leadrapp.ui.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseContract;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.ui.utils.Log;

import java.util.List;

import app.common.SessionUtils;

import util.PreferenceUtil;

public class SplashScreenActivity extends BaseActivity {

    private Handler handler = new Handler();

    private static final int LAUNCH_LICENSE_REQ = 1000;

    /**
     * With no handler for the action, startActivityForResult throws ActivityNotFoundException;
     * onCreate catches and logs it and leaves navigation to the focus timer.
     */
    private void launchLicenseCheck() throws ActivityNotFoundException {
        Intent i = new Intent("com.lantelio.GET_LICENSE_DATA");
        startActivityForResult(i, LAUNCH_LICENSE_REQ);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LAUNCH_LICENSE_REQ && resultCode == RESULT_OK) {
            String serverIp = data.getStringExtra("server_ip");
            // A missing extra defaults to false.
            boolean disableCertPinning = data.getBooleanExtra("disable_certificate_pinning", false);
            PreferenceUtil.putBoolean(this, "DISABLE_SSL_PINNIG", disableCertPinning);
            // A null or empty server value leaves both URL keys as they were.
            if (serverIp != null && !serverIp.equals("")) {
                PreferenceUtil.putString(this, "MAIN_URL", serverIp);
                PreferenceUtil.putString(this, "DOMAIN_URL", serverIp);
            }
           showMessage(findViewById(R.id.snack_bar_layout), 0, PreferenceUtil.getString(this, "DOMAIN_URL"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so views inflate with it.
        setTheme(com.lanravio.R.style.suryodayTheme);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
         setContentView(R.layout.content);
        SessionUtils.saveDeviceInfo();
        try {
            launchLicenseCheck();
        } catch (Exception e) {
            Log.d("CONFIG", e.getMessage());
        }
    }

    private Runnable navigateRunnable = () -> navigateNext();

    private void navigateNext() {
        if ("HOME".equals(PreferenceUtil.getString(SplashScreenActivity.this, "STATE"))) {
            startActivity(new Intent(SplashScreenActivity.this, HomeActivity.class));
            finish();
        } else {
            Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK replaces the whole task, so back does not return to the
            // splash.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        // Each focus gain restarts the delay, for example on return from the license screen.
        scheduleNavigation();

        super.onWindowFocusChanged(hasFocus);
    }

    private void scheduleNavigation() {
        // Removing first keeps a single pending navigation; otherwise every focus gain would queue
        // another launch.
        handler.removeCallbacks(navigateRunnable);
        handler.postDelayed(navigateRunnable, 2000);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending navigation so it cannot start a screen after this one is gone.
        handler.removeCallbacks(navigateRunnable);
        super.onDestroy();
    }

    @Override
    public BaseContract.BasePresenter getBasePresenter() {
        return null;
    }

    @Override
    public List<String> getTransactionKeys() {
        return null;
    }
}
