/*
 * Holds one element id in a Request created with the instance; callers set it through
 * getRequest().setElementId before sending.
 */
package in.dravivo.network.requests;

import android.content.Context;

import in.dravivo.network.base.BaseRequest;

/** getParentHierarchyList: the parents (sub-district, district, state) of one element. */
public class GetParentHierarchyListRequest extends BaseRequest {
    /**
     * Final, so setting through getRequest() always changes the object this request holds.
     */
    private final Request request = new Request();

    public GetParentHierarchyListRequest(Context context) {
        super(context);
    }

    public Request getRequest() {
        return request;
    }

    public static class Request {
        private String elementId;

        public void setElementId(String elementId) {
            this.elementId = elementId;
        }
    }
}
