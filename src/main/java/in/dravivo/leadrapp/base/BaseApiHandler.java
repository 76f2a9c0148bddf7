/*
 * Turns Retrofit responses into APICompletionObject results and sends them to the subclass
 * callbacks onSuccessResponse and onErrorResponse, or to a typed stream. There are two paths.
 * getNewObserver returns an Observer that sorts each response and error itself.
 * apiResponseTransformer builds an Rx chain that parses a successful body with Gson into the
 * requested class and turns every failure into an APIError. In both paths a 200 status selects the
 * success conversion and any other status the failure conversion, and only a txnStatus of 1 counts
 * as success. Both paths register their Disposable in one shared CompositeDisposable, which
 * onUnSubscribe, disposeSubscriptions and clearSubscriptions release.
 */
package in.dravivo.leadrapp.base;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import in.dravivo.network.core.APIService;
import in.dravivo.network.utils.APICompletionObject;
import in.dravivo.network.utils.APIError;
import in.dravivo.network.utils.NetworkUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import logging.AppLogger;
import app.common.SessionUtils;
import keys.TransactionKeyHelper;

/**
 * This is the base handler class that handles all the remote calls
 * Use this class when you want to subscribe to remote calls
 */
public abstract class BaseApiHandler implements BaseContract.BasePresenter, BaseContract.TransactionPresenter {

    /**
     * Protected so subclasses issue their calls through the same service that was given to the
     * constructor.
     */
    protected APIService apiService;

    /**
     * Holds every subscription made through getNewObserver or apiResponseTransformer so they can
     * be cancelled together; it is created once per handler in the constructor.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Shown for SSL handshake failures and for IOExceptions that no more specific branch matched,
     * instead of the generic server-error text.
     */
    private static final String TIME_OUT_ERROR = "There was issue connecting to the server. For Wallet related requests please verify the history before initiating a new transaction.";


    public BaseApiHandler(APIService apiService) {
        this.apiService = apiService;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void addTransactionKeys(Map<String, Object> body) {
        TransactionKeyHelper.addKeys(body);
    }

    @Override
    public void clearTransactionKeys(List<String> ignored) {
        TransactionKeyHelper.clearKeys(ignored);
    }

    /**
     * unsubscribes the presenter from the APIService.
     */
    @Override
    public void onUnSubscribe() {
        disposeSubscriptions();
    }

    /**
     * returns a new instance of the default response observer
     */
    protected Observer<Response<ResponseBody>> getNewObserver() {
        return new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering here lets disposeSubscriptions cancel the request if the presenter
                // goes away before the response arrives.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<ResponseBody> response) {
                AppLogger.log(Log.DEBUG, null, "Success - Response received");

                try {
                    APICompletionObject apiCompletionObject;

                    // Only an exact 200 goes through the success conversion; a 201 or 204, for
                    // example, is converted as a failure.
                    if (response.code() == 200) {
                        apiCompletionObject = NetworkUtil.getAPICompletionObjectForSuccess(response);
                    } else {
                        apiCompletionObject = NetworkUtil.getAPICompletionObjectForFailure(response);
                    }

                    // The txnStatus from the body decides the outcome, so an HTTP 200 whose
                    // txnStatus is anything other than 1 still ends up on the error side.
                    if (apiCompletionObject.getTxnStatus() == 1) {
                        onSuccessResponse(apiCompletionObject);
                    } else {
                        // 11016 and 11018 end the session
                        if (apiCompletionObject.getCode() == 11016 || apiCompletionObject.getCode() == 11018) {
                            // Logging out takes the place of the error callback, so
                            // onErrorResponse is not called for these two codes.
                            SessionUtils.logout();
                        } else {
                            onErrorResponse(apiCompletionObject);
                        }
                    }
                } catch (Exception e) {
                    // The try also wraps onSuccessResponse and onErrorResponse, so an exception
                    // thrown inside a subclass callback lands here too and is reported through
                    // onErrorResponse with the generic server-error message.
                    AppLogger.logException(Log.ERROR, null, e);
                    if (e instanceof JsonSyntaxException || e instanceof IllegalStateException) {
                        APICompletionObject apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                        onErrorResponse(apiCompletionObject);
                    } else {
                        APICompletionObject apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                        onErrorResponse(apiCompletionObject);
                    }
                }

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Reached for transport failures such as timeouts or DNS errors; a received HTTP
                // error status arrives as a Response through onNext instead.
                APICompletionObject apiCompletionObject;

                AppLogger.logException(Log.ERROR, null, e);

                // Order matters: SocketTimeoutException, ConnectException, SSLHandshakeException
                // and UnknownHostException all extend IOException, so each must be tested before
                // the plain IOException branch or they would all get TIME_OUT_ERROR.
                if (e instanceof SocketTimeoutException) {
                    apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                    onErrorResponse(apiCompletionObject);
                } else if (e instanceof ConnectException) {
                    apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                    onErrorResponse(apiCompletionObject);
                } else if (e instanceof IllegalStateException || e instanceof JsonSyntaxException) {
                    apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                    onErrorResponse(apiCompletionObject);
                } else if (e instanceof SSLHandshakeException) {
                    apiCompletionObject = NetworkUtil.getAPICompletionObjectForError(TIME_OUT_ERROR);
                    onErrorResponse(apiCompletionObject);
                } else if (e instanceof UnknownHostException) {
                    apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                    onErrorResponse(apiCompletionObject);
                } else if (e instanceof IOException) {
                    // Any other IOException gets TIME_OUT_ERROR, for example a connection reset
                    // partway through the response, which is a SocketException but not a
                    // ConnectException.
                    apiCompletionObject = NetworkUtil.getAPICompletionObjectForError(TIME_OUT_ERROR);
                    onErrorResponse(apiCompletionObject);
                } else {
                    apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                    onErrorResponse(apiCompletionObject);
                }
            }
        };
    }


    /**
     * Returns a transformer for use with compose. Each Response becomes either one parsed T or an
     * APIError carrying an APICompletionObject, so subscribers only need to handle APIError in
     * onError. Emissions reach the subscriber on the computation scheduler, not the main thread.
     */
    public <T> ObservableTransformer<Response<ResponseBody>, T> apiResponseTransformer(final Gson gson, Class<T> clazz) {

        // Conversion and Gson parsing run on the computation scheduler, off the thread that
        // delivered the response.
        return upstream ->
                upstream.observeOn(Schedulers.computation())
                        .map(response -> {
                            if (response.code() == 200) {
                                return NetworkUtil.getAPICompletionObjectForSuccess(response);
                            } else {
                                return NetworkUtil.getAPICompletionObjectForFailure(response);
                            }
                        })
                        .flatMap(apiCompletionObject -> {
                            if (apiCompletionObject.getTxnStatus() == 1) {
                                // A JsonSyntaxException from fromJson is caught by Rx and sent
                                // downstream as an error, which onErrorResumeNext turns into the
                                // generic server-error APIError.
                                return Observable.just(gson.fromJson(apiCompletionObject.getResponseString(), clazz));
                            } else {
                                // Wrapping the failed completion object lets it reach the
                                // subscriber unchanged through the APIError branch of
                                // onErrorResumeNext.
                                return Observable.error(new APIError(apiCompletionObject));
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {
                            // This check sits before onErrorResumeNext, so it sees the raw
                            // throwable. Only an APIError built from a non-success body can
                            // trigger logout, and unlike getNewObserver the error still continues
                            // on to the subscriber.
                            if (throwable instanceof APIError) {
                                APICompletionObject errorCompObj = ((APIError) throwable).getApiCompletionObject();
                                if (errorCompObj.getCode() == 11016 || errorCompObj.getCode() == 11018) {
                                    SessionUtils.logout();
                                }
                            }
                        })
                        .onErrorResumeNext(errorHandler -> {
                            // The same subclass ordering rule as in getNewObserver applies. Here a
                            // socket timeout gets its own message, and UnknownHostException is
                            // kept out of the IOException branch so it gets the generic text.
                            if (errorHandler instanceof SocketTimeoutException) {
                                APICompletionObject apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Time out, try again!!");
                                return Observable.error(new APIError(apiCompletionObject));
                            } else if (errorHandler instanceof ConnectException) {
                                APICompletionObject apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                                return Observable.error(new APIError(apiCompletionObject));
                            } else if (errorHandler instanceof SSLHandshakeException) {
                                APICompletionObject apiCompletionObject = NetworkUtil.getAPICompletionObjectForError(TIME_OUT_ERROR);
                                return Observable.error(new APIError(apiCompletionObject));
                            } else if (errorHandler instanceof IllegalStateException || errorHandler instanceof JsonSyntaxException) {
                                APICompletionObject apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                                return Observable.error(new APIError(apiCompletionObject));
                            } else if (errorHandler instanceof IOException && !(errorHandler instanceof UnknownHostException)) {
                                APICompletionObject apiCompletionObject = NetworkUtil.getAPICompletionObjectForError(TIME_OUT_ERROR);
                                return Observable.error(new APIError(apiCompletionObject));
                            } else if (errorHandler instanceof UnknownHostException) {
                                APICompletionObject apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                                return Observable.error(new APIError(apiCompletionObject));
                            } else if (errorHandler instanceof APIError) {
                                // Passed through unchanged so the subscriber receives the server's
                                // own completion object and code.
                                return Observable.error(errorHandler);
                            } else {
                                APICompletionObject apiCompletionObject = NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time.");
                                return Observable.error(new APIError(apiCompletionObject));
                            }
                        })
                        .observeOn(Schedulers.computation())
                        .doOnSubscribe(disposable -> compositeDisposable.add(disposable));
    }

    /**
     * unSubscribe the presenter from the networking services
     */
    public void disposeSubscriptions() {
        // After dispose the container stays disposed, so anything added later through
        // getNewObserver or apiResponseTransformer is disposed immediately.
        compositeDisposable.dispose();
    }

    public void clearSubscriptions() {
        // Disposes the current subscriptions but keeps the container open, so the handler can
        // start new requests afterwards.
        compositeDisposable.clear();
    }
}
