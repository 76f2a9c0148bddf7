/*
 * Base for the app's fragments. onCreate builds a Dagger component from the fragment's context to
 * fill the APIService, Gson and Picasso fields, then sets the ViewPump default font. The presenter
 * is unsubscribed when the view is destroyed, not when the fragment is. Touch control, progress
 * and snackbars are delegated to the host activity or shared utilities. Errors appear either as a
 * plain alert or as an ErrorDialog with optional retry and cancel buttons.
 */
package in.dravivo.leadrapp.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.injection.AppComponent;
import app.injection.DaggerAppComponent;

import com.lanravio.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import in.dravivo.network.core.APIService;
import in.dravivo.network.di.ContextModule;
import in.dravivo.ui.custom.ErrorDialog;
import in.dravivo.ui.utils.ProgressDialogUtil;
import in.dravivo.ui.utils.SnackBarUtil;

import javax.inject.Inject;

import keys.TransactionKeyHelper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public abstract class BaseFragment extends Fragment
        implements BaseContract.BaseView, TransactionKeyHelper.KeyListener {

    protected AppComponent appComponent;
    @Inject
    protected APIService apiService;
    @Inject
    protected Gson gson;
    @Inject
    protected Picasso picasso;

    /**
     * ViewPump holds a single global configuration, so this Montserrat default replaces the one
     * from any base class that initialised it earlier.
     */
    private void initFonts() {
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/montserrat/Montserrat-Regular.ttf")
                .setFontAttrId(R.attr.fontPath).build())).build());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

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
    public void hideProgress() {
        ProgressDialogUtil.hideProgress();
    }

    /**
     * getContext() is non-null only while attached; onCreate runs in that state.
     */
    public void initDagger() {
        appComponent = DaggerAppComponent.builder()
                .contextModule(new ContextModule(getContext()))
                .build();
        appComponent.injectBaseFragment(this);
    }

    /**
     * Fragment has no back callback of its own, so this runs only when something calls it
     * explicitly. A non-null presenter must implement TransactionPresenter or the cast throws.
     */
    public void onBackPressed() {
        final BaseContract.BasePresenter basePresenter = getBasePresenter();
        if (basePresenter != null) {
            ((BaseContract.TransactionPresenter) basePresenter).clearTransactionKeys(getTransactionKeys());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDagger();
        initFonts();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here ties the presenter to the view lifecycle, so a fragment on the back
        // stack stops receiving results once its view is gone.
        if (getBasePresenter() != null) {
            getBasePresenter().onUnSubscribe();
        }
        super.onDestroyView();
    }

    /**
     * The host must be a BaseActivity, since the cast throws otherwise; with no host the call does
     * nothing.
     */
    public void setWindowTouchable(boolean touchEnabled) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setWindowTouchable(touchEnabled);
        }
    }

    public void showError(String message) {
        if (message == null) {
            return;
        }
        // requireContext() throws when the fragment has no context, so a fragment that is no
        // longer added (removed or detached) shows nothing.
        if (isAdded()) {
            Dialog dialog = new AlertDialog.Builder(requireContext())
                    .setTitle(2131886510)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (di, which) -> {
                        di.dismiss();
                    })
                    .setCancelable(false)
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }

    }

    @Override
    public void showMessage(int type, String message) {
        // A detached fragment has no activity and shows nothing.
        if (getActivity() != null) {
            SnackBarUtil.showMessage(getActivity().findViewById(android.R.id.content), type, message);
        }
    }

    @Override
    public void showProgress(String message) {
        // Uses the child fragment manager, so the progress dialog belongs to this fragment rather
        // than the activity.
        ProgressDialogUtil.showProgress(getActivity(), getChildFragmentManager());
    }

    public void showMessage(View view, int type, String message) {
        SnackBarUtil.showMessage(view, type, message);
    }

    /**
     * buttonText must be non-null because equalsIgnoreCase is called on it. Only "RETRY", in any
     * case, adds the CANCEL button.
     */
    public void showError(String title, String secondaryMessage, String buttonText) {

        final ErrorDialog dialog = new ErrorDialog(getContext());

        dialog.setTitle(title);
        dialog.setSecondaryMessage(secondaryMessage);
        if (buttonText.equalsIgnoreCase("RETRY")) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL"
                    , (di, which) -> {
                        di.dismiss();
                        // Cancel on a retry dialog closes the whole host activity, not just the
                        // dialog.
                        getActivity().finish();
                    });
        }

        // The positive button only dismisses; any retry behaviour must come from the caller.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, buttonText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        dialog.show();
    }

}
