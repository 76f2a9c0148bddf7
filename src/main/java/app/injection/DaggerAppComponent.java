/*
 * Wires the app's networking and image-loading objects and injects them into base screens and
 * services. The constructor builds a chain of providers once. The context and the interceptors
 * feed the OkHttpClient, which feeds both Picasso's downloader and Retrofit, and Retrofit yields
 * APIInterface and then APIService. Most providers are wrapped in DoubleCheck, so each object is
 * created on its first get() and then reused for the life of the component. Each public inject
 * method delegates to a private helper that calls the member injectors with the shared instances,
 * and Builder must receive a ContextModule before build().
 */
package app.injection;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseActivityMembersInjector;
import in.dravivo.leadrapp.base.BaseBottomSheetFragment;
import in.dravivo.leadrapp.base.BaseBottomSheetFragmentMembersInjector;
import in.dravivo.leadrapp.base.BaseFragment;
import in.dravivo.leadrapp.base.BaseFragmentMembersInjector;
import in.dravivo.leadrapp.base.BaseService;
import in.dravivo.leadrapp.base.BaseServiceMembersInjector;
import in.dravivo.leadrapp.services.firebase.MyFcmListenerService;
import in.dravivo.leadrapp.services.firebase.MyFcmListenerServiceInjector;
import in.dravivo.network.core.APIInterface;
import in.dravivo.network.core.APIService;
import in.dravivo.network.di.ContextModule;
import in.dravivo.network.di.ContextModule_ProvideContextFactory;
import in.dravivo.network.di.NetworkModule;
import in.dravivo.network.di.NetworkModule_GetGsonFactory;
import in.dravivo.network.di.NetworkModule_ProvideGsonConverterFactoryFactory;
import in.dravivo.network.di.NetworkModule_ProvideRetrofitFactory;
import in.dravivo.network.di.NetworkModule_ProvideRxJava2CallAdapterFactoryFactory;
import in.dravivo.network.di.NetworkModule_ProvidesNetworkServiceFactory;
import in.dravivo.network.di.NetworkModule_ProvidesServiceFactory;
import in.dravivo.network.di.OkHttpClientModule;
import in.dravivo.network.di.OkHttpClientModule_BodyHttpLoggingInterceptorFactory;
import in.dravivo.network.di.OkHttpClientModule_GetOkHttpClientBuilderFactory;
import in.dravivo.network.di.OkHttpClientModule_HeaderHttpLoggingInterceptorFactory;
import in.dravivo.network.di.OkHttpClientModule_ProvideApiRetrialInterceptorFactory;
import in.dravivo.network.di.OkHttpClientModule_ProvideDefaultnterceptorFactory;
import in.dravivo.network.di.PicassoModule;
import in.dravivo.network.di.PicassoModule_GetOkHttp3DownloaderFactory;
import in.dravivo.network.di.PicassoModule_ProvidesPicassoFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;
  private Provider<HttpLoggingInterceptor> headerHttpLoggingInterceptorProvider;
  private Provider<HttpLoggingInterceptor> bodyHttpLoggingInterceptorProvider;
  /**
   * These two fields hold bare factories without DoubleCheck, so each get() builds a new
   * interceptor. Their only use here is the OkHttpClient provider, which is itself cached, so they
   * run once per client creation.
   */
  private OkHttpClientModule_ProvideApiRetrialInterceptorFactory apiRetrialInterceptorProvider;
  private OkHttpClientModule_ProvideDefaultnterceptorFactory defaultInterceptorProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<OkHttp3Downloader> okHttp3DownloaderProvider;
  private Provider<Picasso> picassoProvider;
  private Provider<Gson> gsonProvider;
  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;
  private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<APIInterface> apiInterfaceProvider;
  private Provider<APIService> apiServiceProvider;

  /**
   * Only providers are wired here, and no object is created until an inject method calls get().
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each create() captures the provider fields as they are at that moment, so a
    // provider must be assigned before any later line passes it on, or the consumer would receive
    // null.
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));
    this.headerHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            OkHttpClientModule_HeaderHttpLoggingInterceptorFactory.create(builder.okHttpClientModule));
    this.bodyHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            OkHttpClientModule_BodyHttpLoggingInterceptorFactory.create(builder.okHttpClientModule));
    this.apiRetrialInterceptorProvider =
        OkHttpClientModule_ProvideApiRetrialInterceptorFactory.create(builder.okHttpClientModule);
    this.defaultInterceptorProvider =
        OkHttpClientModule_ProvideDefaultnterceptorFactory.create(builder.okHttpClientModule, contextProvider);
    // The client takes the context, both logging interceptors, and the retry and default
    // interceptors. Picasso's downloader and Retrofit below share this one cached client.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientModule_GetOkHttpClientBuilderFactory.create(
                builder.okHttpClientModule,
                contextProvider,
                headerHttpLoggingInterceptorProvider,
                bodyHttpLoggingInterceptorProvider,
                apiRetrialInterceptorProvider,
                defaultInterceptorProvider));
    // The downloader wraps the same cached OkHttpClient, so image loading and API calls share one
    // client.
    this.okHttp3DownloaderProvider =
        DoubleCheck.provider(
            PicassoModule_GetOkHttp3DownloaderFactory.create(
                builder.picassoModule, contextProvider, okHttpClientProvider));
    this.picassoProvider =
        DoubleCheck.provider(
            PicassoModule_ProvidesPicassoFactory.create(
                builder.picassoModule, contextProvider, okHttp3DownloaderProvider));
    // Gson has no dependencies. The same cached instance is injected directly and also backs the
    // converter factory, so injected code and Retrofit parse with identical settings.
    this.gsonProvider =
        DoubleCheck.provider(NetworkModule_GetGsonFactory.create(builder.networkModule));
    this.gsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverterFactoryFactory.create(builder.networkModule, gsonProvider));
    this.rxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(builder.networkModule));
    // Retrofit combines the shared client with the Gson converter and the RxJava 2 call adapter.
    // APIInterface is built from Retrofit and APIService from APIInterface, and all three are
    // cached.
    this.retrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                contextProvider,
                okHttpClientProvider,
                gsonConverterFactoryProvider,
                rxJava2CallAdapterFactoryProvider));
    this.apiInterfaceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesNetworkServiceFactory.create(builder.networkModule, retrofitProvider));
    this.apiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesServiceFactory.create(builder.networkModule, apiInterfaceProvider));
  }

  /**
   * The first injection of any kind runs get() down the chain, creating the client, Retrofit and
   * Gson, and later injections receive the same instances.
   */
  private BaseActivity injectActivityMembers(BaseActivity instance) {
    BaseActivityMembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseActivityMembersInjector.injectPicasso(instance, picassoProvider.get());
    // Returns the same instance so calls can be chained, though the public wrappers ignore it.
    return instance;
  }

  private BaseBottomSheetFragment injectFragment(BaseBottomSheetFragment instance) {
    BaseBottomSheetFragmentMembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseBottomSheetFragmentMembersInjector.injectGson(instance, gsonProvider.get());
    BaseBottomSheetFragmentMembersInjector.injectPicasso(instance, picassoProvider.get());
    return instance;
  }


  private BaseFragment injectDialogFragment(BaseFragment instance) {
    BaseFragmentMembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseFragmentMembersInjector.injectGson(instance, gsonProvider.get());
    BaseFragmentMembersInjector.injectPicasso(instance, picassoProvider.get());
    return instance;
  }

  /**
   * Services get only the API service and Gson, with no Picasso.
   */
  private BaseService injectServiceMembers(BaseService instance) {
    BaseServiceMembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseServiceMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  private MyFcmListenerService injectFcmServiceMembers(MyFcmListenerService instance) {
    MyFcmListenerServiceInjector.injectApiService(instance, apiServiceProvider.get());
    MyFcmListenerServiceInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  @Override
  public void injectBaseFragment(BaseFragment home) {
    // Routes to injectDialogFragment, the helper that fills BaseFragment fields.
    injectDialogFragment(home);
  }

  @Override
  public void injectBottomSheetFragment(BaseBottomSheetFragment home) {
    // Routes to injectFragment, the helper that fills BaseBottomSheetFragment fields.
    injectFragment(home);
  }

  @Override
  public void injectService(BaseService service) {
    injectServiceMembers(service);
  }

  @Override
  public void injectFcmService(MyFcmListenerService baseService) {
    injectFcmServiceMembers(baseService);
  }

  @Override
  public void injectActivity(BaseActivity baseActivity) {
    injectActivityMembers(baseActivity);
  }


  /**
   * Only contextModule has a setter, so the other three modules are always the default instances
   * created in build().
   */
  public static final class Builder {
    private ContextModule contextModule;

    private OkHttpClientModule okHttpClientModule;

    private NetworkModule networkModule;

    private PicassoModule picassoModule;

    private Builder() {}

    public AppComponent build() {
      // A missing ContextModule fails here rather than at first injection, since the client,
      // Picasso and Retrofit all need the context provider.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }

      // Each build() makes a new component with its own cached instances, so objects are shared
      // only within one component.
      return new DaggerAppComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      // A null argument throws NullPointerException at once through checkNotNull.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
