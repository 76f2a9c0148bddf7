/*
 * Read-only reply with a document id, hash and url. The Gson SerializedName annotations bind these
 * to the JSON keys doc_id, hash and url, and the class has no setters.
 */
package in.dravivo.network.responses;

import com.google.gson.annotations.SerializedName;

import in.dravivo.network.base.BaseResponse;

public class ESignResponse extends BaseResponse {

    @SerializedName("doc_id")
    private String docId;

    @SerializedName("hash")
    private String hash;

    @SerializedName("url")
    private String url;

    public String getDocId() {
        return docId;
    }

    public String getHash() {
        return hash;
    }

    public String getUrl() {
        return url;
    }
}
