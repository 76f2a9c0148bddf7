/*
 * Contract between screens and their presenters. Presenters receive API results as
 * APICompletionObject and are unsubscribed when the screen is torn down. Views expose context,
 * Gson, loading and progress hooks, and their presenter.
 */
package in.dravivo.leadrapp.base;

import android.content.Context;

import com.google.gson.Gson;

import in.dravivo.network.utils.APICompletionObject;

import java.util.List;

public class BaseContract {

    public interface BasePresenter {

        void onErrorResponse(APICompletionObject responseData);

        void onSuccessResponse(APICompletionObject responseData);

        void onUnSubscribe();
    }

    /**
     * The base classes cast any non-null presenter to this type when clearing transaction keys, so
     * screens that return a presenter should implement it.
     */
    public interface TransactionPresenter extends BasePresenter {
        void clearTransactionKeys(List<String> keys);
    }

    public interface BaseView {

        void hideLoading();

        Context getContext();

        Gson getGson();

        void hideProgress();

        void showLoading();

        void showMessage(int type, String message);

        void showProgress(String message);

        void initPresenter();

        /**
         * A null result tells the base classes to skip unsubscribing and key clearing.
         */
        BasePresenter getBasePresenter();
    }
}
