/*
 * Unchecked throwable that carries an APICompletionObject describing a failed call, for callers to
 * read through its getter.
 */
package in.dravivo.network.utils;

public class APIError extends Error {
    private APICompletionObject apiCompletionObject;

    public APIError(APICompletionObject apiCompletionObject) {
        this.apiCompletionObject = apiCompletionObject;
    }

    public APICompletionObject getApiCompletionObject() {
        return apiCompletionObject;
    }


}
