/*
 * Presenter for contact syncing that turns a customerContactSync success reply into a list of
 * handle values for its ContactsView. Every success reply hides the view's progress before the URL
 * is checked.
 */
package contacts;

import in.dravivo.leadrapp.base.BaseApiHandler;
import in.dravivo.network.core.APIService;
import in.dravivo.network.responses.ContactsSyncResponse;
import in.dravivo.network.utils.APICompletionObject;

import java.util.ArrayList;

public class ContactsSyncPresenter extends BaseApiHandler implements ContactsSyncListener {


    /**
     * Set once from the constructor; supplies the Gson parser and shows the results.
     */
    private ContactsView view;

    public ContactsSyncPresenter(APIService apiService, ContactsView contactsView) {

        super(apiService);
        view = contactsView;
    }


    @Override
    public void onSuccessResponse(APICompletionObject apiCompletionObject) {

        view.hideProgress();
        // Only responses whose URL ends in customerContactSync are parsed; any other response
        // stops after the progress is hidden.
        if (apiCompletionObject.getUrl().endsWith("customerContactSync")) {
            ContactsSyncResponse contactsSyncResponse = view.getGson().fromJson(apiCompletionObject.getResponseString(), ContactsSyncResponse.class);
            // A null parse result or a missing handle value list shows nothing; progress is
            // already hidden by then.
            if (contactsSyncResponse != null && contactsSyncResponse.getHandleValueList() != null) {
                view.showContacts(contactsSyncResponse.getHandleValueList());
            }

        }

    }

    @Override
    public void onErrorResponse(APICompletionObject apiCompletionObject) {

    }

    @Override
    public void onContactsLoaded(ArrayList<String> contactList) {

    }
}
