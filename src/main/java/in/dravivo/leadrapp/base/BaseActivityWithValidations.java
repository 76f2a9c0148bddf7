/*
 * Base for activities without a presenter. Back navigation therefore skips clearing transaction
 * keys, and onDestroy skips unsubscribing.
 */
package in.dravivo.leadrapp.base;

import java.util.List;

public abstract class BaseActivityWithValidations extends BaseActivity {

    @Override
    public BaseContract.BasePresenter getBasePresenter() {
        return null;
    }

    @Override
    public List<String> getTransactionKeys() {
        return null;
    }
}
