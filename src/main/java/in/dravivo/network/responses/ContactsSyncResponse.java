/*
 * Wraps a list of handle value strings together with the BaseResponse fields.
 */
package in.dravivo.network.responses;

import in.dravivo.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ContactsSyncResponse extends BaseResponse {
    /**
     * Starts as an empty list, so the getter returns non-null unless setHandleValueList is given
     * null.
     */
    private List<String> handleValueList = new ArrayList<>();

    public List<String> getHandleValueList() {
        return handleValueList;
    }

    public void setHandleValueList(List<String> handleValueList) {
        this.handleValueList = handleValueList;
    }
}
