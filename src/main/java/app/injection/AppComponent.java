/*
 * Declares the @Singleton Dagger component that fills the injected fields of base activities,
 * fragments, bottom sheets, services and the FCM service. DaggerAppComponent implements it and
 * shares one instance of each cached dependency per component.
 */
package app.injection;

import dagger.Component;

import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseBottomSheetFragment;
import in.dravivo.leadrapp.base.BaseFragment;
import in.dravivo.leadrapp.base.BaseService;
import in.dravivo.leadrapp.services.firebase.MyFcmListenerService;
import in.dravivo.network.di.NetworkModule;
import in.dravivo.network.di.PicassoModule;

import javax.inject.Singleton;

@Component(modules = {NetworkModule.class, PicassoModule.class})
@Singleton
public interface AppComponent {
    void injectBaseFragment(BaseFragment home);

    void injectBottomSheetFragment(BaseBottomSheetFragment home);
    void injectService(BaseService service);

    void injectFcmService(MyFcmListenerService service);

    void injectActivity(BaseActivity baseActivity);
}
