/*
 * Presenter contract whose added callback receives a loaded list of contact strings.
 */
package contacts;

import in.dravivo.leadrapp.base.BaseContract;

import java.util.ArrayList;

public interface ContactsSyncListener extends BaseContract.BasePresenter{


    void onContactsLoaded(ArrayList<String> contactList);

}
