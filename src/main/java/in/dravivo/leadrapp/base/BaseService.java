/*
 * Base for background IntentServices that follow the same view contract as screens. The APIService
 * and Gson fields stay null until an intent is handled. onHandleIntent runs on the worker thread
 * and, for every intent, builds a new Dagger component, injects the fields and calls
 * initPresenter. Subclasses that override onHandleIntent need to call super first to get that
 * setup. The loading and progress hooks do nothing, since a service has no UI.
 */
package in.dravivo.leadrapp.base;

import android.app.IntentService;
import android.content.Intent;

import app.injection.AppComponent;
import app.injection.DaggerAppComponent;

import com.google.gson.Gson;

import in.dravivo.network.core.APIService;
import in.dravivo.network.di.ContextModule;

import javax.inject.Inject;

public abstract class BaseService extends IntentService implements BaseContract.BaseView {

    private AppComponent appComponent;
    @Inject
    protected APIService apiService;
    @Inject
    protected Gson gson;

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public BaseService(String name) {
        super(name);
    }

    private void injectDependencies() {
        appComponent = DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
        appComponent.injectService(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public Gson getGson() {
        return gson;
    }

    public APIService getApiService() {
        return apiService;
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Injection repeats for each intent, so every intent gets fresh instances from the new
        // component.
        injectDependencies();
        initPresenter();
    }
}
