/*
 * View contract that adds one method for showing a list of contact strings.
 */
package contacts;

import in.dravivo.leadrapp.base.BaseContract;

import java.util.List;

public interface ContactsView extends BaseContract.BaseView {

    void showContacts(List<String> contactList);
}
