/*
 * Shared base for the app's activities. Each instance builds its own Dagger component in onCreate
 * to fill the Gson, APIService and Picasso fields, and wraps its context with ViewPump for the
 * default font. Between onResume and onPause the activity accepts touches, listens for
 * connectivity broadcasts and observes ConnectivityPublisher. A false update opens a single
 * offline dialog that stays up until the connection returns. Back navigation, including the
 * toolbar home button, asks a TransactionPresenter to clear the keys from getTransactionKeys.
 * onDestroy unsubscribes the presenter. Subclasses supply getBasePresenter and getTransactionKeys
 * and get toolbar, dialog, snackbar and keyboard helpers.
 */
package in.dravivo.leadrapp.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.dialogs.InfoDialogFragment2;
import app.injection.AppComponent;
import app.injection.DaggerAppComponent;

import com.lanravio.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import in.dravivo.leadrapp.broadcastrecievers.NetworkChangeReceiver;
import in.dravivo.network.core.APIService;
import in.dravivo.network.di.ContextModule;
import in.dravivo.ui.utils.ProgressDialogUtil;
import in.dravivo.ui.utils.SnackBarUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import connectivity.ConnectivityPublisher;

import keys.TransactionKeyHelper;

import utils.NetworkUtils;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public abstract class BaseActivity extends AppCompatActivity
        implements BaseContract.BaseView, TransactionKeyHelper.KeyListener, Observer {

    /**
     * While false, dispatchTouchEvent swallows every event, so no view receives touches; it starts
     * false and becomes true only in onResume or through setWindowTouchable.
     */
    private boolean touchEnabled;
    private AppComponent appComponent;
    /**
     * Non-null while the offline dialog is shown; showNetworkConnectionDialog uses it to avoid
     * stacking a second dialog.
     */
    InfoDialogFragment2 genericErrorDialog;
    @Inject
    protected Gson gson;
    @Inject
    protected APIService apiService;
    @Inject
    public Picasso picasso;
    private BroadcastReceiver networkReciever;
    /**
     * Last value received from ConnectivityPublisher; it is only written here and read within
     * update.
     */
    private Boolean isInternetAvailable;

    /**
     * ViewPump.init holds one process-wide configuration, so this font is the default only until
     * another base class calls init with its own font.
     */
    private void initFonts() {
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/novosansmedium.ttf")
                .setFontAttrId(R.attr.fontPath).build())).build());
    }

    /**
     * Registration happens only on API level M (23) and above; on older devices no receiver is
     * registered.
     */
    private void registerNetworkBroadcast() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(networkReciever, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(networkReciever, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The wrapper lets the interceptor configured in initFonts restyle the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * The presenter must implement TransactionPresenter; a plain BasePresenter makes the cast
     * throw ClassCastException. A null presenter skips the clearing.
     */
    public void clearTransactionKeys() {
        final BaseContract.BasePresenter basePresenter = getBasePresenter();
        if (basePresenter != null) {
            ((BaseContract.TransactionPresenter) basePresenter).clearTransactionKeys(getTransactionKeys());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Short-circuits, so a disabled window returns false without passing the event down.
        return touchEnabled && super.dispatchTouchEvent(ev);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initPresenter() {
    }

    public APIService getApiService() {
        return apiService;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public Gson getGson() {
        return gson;
    }

    public Picasso getPicasso() {
        return picasso;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideProgress() {
        ProgressDialogUtil.hideProgress();
    }

    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            // Runs only when some view holds focus, because the window token comes from that view.
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

    public void initDagger() {
        appComponent = DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
        appComponent.injectActivity(this);
    }

    @Override
    public void onBackPressed() {
        // The activity may already be finishing when the keys are cleared, since super runs first.
        super.onBackPressed();
        final BaseContract.BasePresenter basePresenter = getBasePresenter();
        if (basePresenter != null) {
            ((BaseContract.TransactionPresenter) basePresenter).clearTransactionKeys(getTransactionKeys());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFonts();
        // Fonts are configured before injection; both follow super.onCreate.
        initDagger();
    }

    @Override
    protected void onDestroy() {
        if (getBasePresenter() != null) {
            // Unsubscribes before the progress dialog is dismissed and before super tears the
            // activity down.
            getBasePresenter().onUnSubscribe();
        }
        ProgressDialogUtil.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the toolbar up arrow through onBackPressed, so transaction keys are cleared the
        // same way as with the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // These steps mirror onResume, so connectivity changes and touches reach only the resumed
        // activity.
        unregisterNetworkChanges();
        touchEnabled = false;
        // Only the reference is dropped; the dialog fragment stays in the fragment manager, and
        // onResume finds it again by tag.
        genericErrorDialog = null;
        ConnectivityPublisher.getInstance().deleteObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the reference to an offline dialog that survived a pause or recreation, so a
        // new one is not stacked on top.
        Object errorDialog = getSupportFragmentManager().findFragmentByTag("Errordialog");
        genericErrorDialog = errorDialog instanceof InfoDialogFragment2 ? (InfoDialogFragment2) errorDialog : null;
        // A new receiver is created on each resume because onPause unregistered the previous one.
        networkReciever = new NetworkChangeReceiver();
        registerNetworkBroadcast();
        ConnectivityPublisher.getInstance().addObserver(this);
        touchEnabled = true;
    }

    public void setWindowTouchable(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /**
     * The layout must contain txn_app_bar_title and txn_toolbar; otherwise findViewById returns
     * null and this throws.
     */
    protected void setupToolbar(@StringRes int title) {
        ((TextView) findViewById(in.dravivo.leadrapp.R.id.txn_app_bar_title)).setText(title);
        setSupportActionBar((Toolbar)findViewById(R.id.txn_toolbar));
        Objects.requireNonNull(getSupportActionBar())
                .setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar())
                .setDisplayHomeAsUpEnabled(true);
    }

    public void showAlertDialog(String title, String message, Runnable runnable) {

        // A null message or a finishing activity shows nothing and never runs the runnable.
        if (message == null || isFinishing()) {
            return;
        }
        // The dialog cannot be cancelled by back or an outside tap, so OK is the only exit and the
        // runnable runs only from there.
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (di, which) -> {
                    di.dismiss();
                    if (runnable != null) {
                        runnable.run();
                    }
                })
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    protected void showBackButton() {
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    public void showError(String message) {
        showError(message, null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(int type, String message) {
        // The snackbar is anchored to the activity's root content view.
        SnackBarUtil.showMessage(findViewById(android.R.id.content), type, message);
    }

    /**
     * false shows the offline dialog once; true dismisses it and expects genericErrorDialog to be
     * set.
     */
    public void showNetworkConnectionDialog(Boolean isAviableInternet) {
        if (!isAviableInternet) {
            if (isDestroyed() || isFinishing()) return;
            if (genericErrorDialog != null) return;
            genericErrorDialog = InfoDialogFragment2.Companion.newInstance("Check your Internet!",
                    "You are offline. Please check your internet connection and try again.");
            // Retry re-checks connectivity; if still offline, it dismisses the dialog and opens a
            // new one through this method, so the user cannot leave the dialog while offline.
            genericErrorDialog.setDialogButtonClickListeners( () -> {
                if (NetworkUtils.isNetworkConnected(BaseActivity.this)) {
                    genericErrorDialog.dismiss();
                    genericErrorDialog = null;
                } else {
                    genericErrorDialog.dismiss();
                    genericErrorDialog = null;
                    showNetworkConnectionDialog(false);
                }
            });
            genericErrorDialog.show(getSupportFragmentManager(), "Errordialog");
            // Commits the show transaction at once so getDialog() returns the created dialog
            // instead of null.
            getSupportFragmentManager().executePendingTransactions();
            // Clears the reference however the dialog closes, so a later offline update can show
            // it again.
            genericErrorDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    genericErrorDialog = null;
                }
            });
        } else {
            genericErrorDialog.dismiss();
        }
    }

    @Override
    public void showProgress(String message) {
        // The message argument is not used; ProgressDialogUtil decides what is displayed.
        ProgressDialogUtil.showProgress(this, getSupportFragmentManager());
    }

    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because the input method attaches to the focused view.
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }

    protected void unregisterNetworkChanges() {
        try {
            // Throws IllegalArgumentException when the receiver was never registered, for example
            // below API M; that case is caught and only logged.
            unregisterReceiver(networkReciever);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The publisher's argument is expected to be a Boolean; anything else throws
        // ClassCastException here.
        isInternetAvailable = (Boolean) arg;
        if (!isInternetAvailable) {
            showNetworkConnectionDialog(false);
        } else {
            // isAdded guards against a dialog that was created but is no longer attached to the
            // fragment manager.
            if (genericErrorDialog != null && genericErrorDialog.isAdded()) {
                genericErrorDialog.dismiss();
                genericErrorDialog = null;
            }
        }
    }

    /**
     * Use when Toolbar contains back button
     */
    protected void showBackButton(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    public void showError(String message, Runnable runnable) {

        if (message == null || isFinishing()) {
            return;
        }
        // Behaves like showAlertDialog except that the title is a fixed string resource id.
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle(2131886510)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (di, which) -> {
                    di.dismiss();
                    if (runnable != null) {
                        runnable.run();
                    }
                })
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void showMessage(View view, int type, String message) {
        // Lets callers anchor the snackbar to a view other than the root content.
        SnackBarUtil.showMessage(view, type, message);
    }

    /**
     * Use when you want to add custom toolbar which contains title + a back button with the given icon
     */
    protected void setupToolbar(@StringRes int titleId, @DrawableRes int backIconId) {
        setupToolbar(titleId);
        // The icon is set only after the base setup has installed the toolbar as the action bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(backIconId);
    }

    protected void setupToolbar(String title) {
        ((TextView) findViewById(in.dravivo.leadrapp.R.id.txn_app_bar_title)).setText(title);
        setSupportActionBar((Toolbar)findViewById(R.id.txn_toolbar));
        Objects.requireNonNull(getSupportActionBar())
                .setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar())
                .setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Use when you want to add custom toolbar which contains title + a back button with the given icon
     */
    protected void setupToolbar(String title, @DrawableRes int backIconId) {
        // The base setup must run first so that the action bar exists for the icon.
        setupToolbar(title);
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(backIconId);
    }

}
