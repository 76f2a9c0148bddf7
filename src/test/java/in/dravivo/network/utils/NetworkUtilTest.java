/*
 * Feeds hand-built Retrofit responses to NetworkUtil's two builders and checks the
 * APICompletionObject each one returns. A JSON body is judged by its response_status. SUCCESS
 * gives SUCCESS, and FAILURE gives FAILURE_WITH_RESPONSE with the body's code and message, whether
 * it came on a 200 or as an error body. A plain-text error body on a 404 gives the HTTP code and a
 * timed-out message. An empty body gives FAILURE_WITH_NO_RESPONSE on either path.
 */
package in.dravivo.network.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** How a gateway reply is judged: transaction status 1 / 2 / 3 and the reply's own code. */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private static final String URL = "http://127.0.0.1/api-gateway/api/dravivo/v1/agentLogin";

    /**
     * The raw response carries a POST with a small JSON body, so the result can report the
     * request's URL and body.
     */
    private static okhttp3.Response raw(int code) {
        Request request = new Request.Builder().url(URL).post(RequestBody.create(JSON, "{\"request\":{}}")).build();
        return new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m").build();
    }

    /**
     * The message echoes the code, so a test can tell which reply was read.
     */
    private static String reply(int code, String status) {
        return "{\"response_status\":{\"code\":" + code + ",\"message\":\"msg " + code + "\",\"status\":\"" + status + "\"}}";
    }

    @Test
    public void successStatusIsTxnStatus1WithTheBodyAndRequest() throws Exception {
        APICompletionObject o = NetworkUtil.getAPICompletionObjectForSuccess(
                Response.success(ResponseBody.create(JSON, reply(0, "SUCCESS")), raw(200)));
        assertEquals(APICompletionObject.SUCCESS, o.getTxnStatus());
        assertEquals(URL, o.getUrl());
        assertEquals("{\"request\":{}}", o.getRequest());
        assertEquals(reply(0, "SUCCESS"), o.getResponseString());
    }

    @Test
    public void failureStatusOrErrorBodyIsTxnStatus2WithTheServerCode() throws Exception {
        APICompletionObject ok200 = NetworkUtil.getAPICompletionObjectForSuccess(
                Response.success(ResponseBody.create(JSON, reply(11016, "FAILURE")), raw(200)));
        assertEquals(APICompletionObject.FAILURE_WITH_RESPONSE, ok200.getTxnStatus());
        // The code is the body's 11016, not the HTTP 200.
        assertEquals(11016, ok200.getCode());
        assertEquals("msg 11016", ok200.getFailureMsg());

        APICompletionObject http401 = NetworkUtil.getAPICompletionObjectForFailure(
                Response.error(ResponseBody.create(JSON, reply(11018, "FAILURE")), raw(401)));
        assertEquals(APICompletionObject.FAILURE_WITH_RESPONSE, http401.getTxnStatus());
        // Here too the body's 11018 wins over the HTTP 401.
        assertEquals(11018, http401.getCode());

        APICompletionObject timedOut = NetworkUtil.getAPICompletionObjectForFailure(
                Response.error(ResponseBody.create(JSON, "404 page not found"), raw(404)));
        // With no JSON to read, the HTTP 404 becomes the code.
        assertEquals(404, timedOut.getCode());
        assertEquals("Request timed-out. Please try again later.", timedOut.getFailureMsg());
    }

    @Test
    public void noReplyIsTxnStatus3() throws Exception {
        assertEquals(APICompletionObject.FAILURE_WITH_NO_RESPONSE, NetworkUtil.getAPICompletionObjectForSuccess(
                Response.success(ResponseBody.create(JSON, ""), raw(200))).getTxnStatus());
        assertEquals(APICompletionObject.FAILURE_WITH_NO_RESPONSE, NetworkUtil.getAPICompletionObjectForFailure(
                Response.error(ResponseBody.create(JSON, ""), raw(502))).getTxnStatus());
    }
}
