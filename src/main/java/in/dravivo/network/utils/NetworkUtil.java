/*
 * Static helpers that turn Retrofit responses into APICompletionObject results and build TLS
 * socket factories. The success and failure builders take the request URL, request body text and
 * response headers from the raw OkHttp exchange. They read the body into a string, parse it with a
 * Gson set for underscore field names, and set a transaction status: 1 for a server-reported
 * success, 2 for a server-reported or HTTP error body, 3 when no usable response arrived. The
 * socket helpers build an SSL factory either from a certificate bundled as an app resource or
 * around the platform's default trust manager. No state is shared between calls.
 */
package in.dravivo.network.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import in.dravivo.network.base.BaseResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import in.dravivo.leadrapp.R;

import retrofit2.Response;

import logging.AppLogger;

public class NetworkUtil {
    /**
     * Returns the request body as UTF-8 text by writing it into an Okio buffer; a null body gives
     * an empty string and a write failure gives the fixed text "did not work" instead of throwing.
     */
    public static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and decodes all bytes as UTF-8; a read
     * failure returns null, so callers must treat null as no body.
     */
    public static String convertInputString(InputStream inputStream) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        try {
            while ((length = inputStream.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
        } catch (IOException e) {
            return null;
        }
        String str = null;
        try {
            str = result.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        return str;
    }

    /**
     * Builds a result for a call that failed before any response arrived: status 3, the given
     * message, and an empty URL rather than null.
     */
    public static APICompletionObject getAPICompletionObjectForError(String failure) {
        APICompletionObject apiCompletionObject = new APICompletionObject();
        apiCompletionObject.setFailureMsg(failure);
        apiCompletionObject.setTxnStatus(3);
        apiCompletionObject.setUrl("");
        return apiCompletionObject;
    }

    /**
     * Builds the result for a non-success HTTP response from its error body; malformed JSON in a
     * non-404 error body is not caught here and reaches the caller as a JsonSyntaxException.
     */
    public static APICompletionObject getAPICompletionObjectForFailure
            (Response<ResponseBody> response) throws JsonSyntaxException {
        Request request = null;
        String requestBodyString = null;
        Headers headers = null;
        String responseErrorBody = null;

        if (response != null && response.raw() != null) {
            request = response.raw().request();
        }
        // The error body is read once into a string, and every later step uses only this copy.
        if (response != null && response.errorBody() != null)
            responseErrorBody = convertInputString(response.errorBody().byteStream());

        String url = null;
        // URL, headers and request body are collected only when the raw request exists; without it
        // all three stay null and no header bundle is set.
        if (request != null) {
            url = request.url().toString();
            headers = response.headers();
            requestBodyString = bodyToString(request.body());
        }


        APICompletionObject apiCompletionObject = new APICompletionObject();
        apiCompletionObject.setUrl(url);
        apiCompletionObject.setRequest(requestBodyString);

        //validate response string
        if (TextUtils.isEmpty(responseErrorBody)) {
            // case of internet loss and any no response
            apiCompletionObject.setFailureMsg("No response received from server");
            apiCompletionObject.setTxnStatus(3);
        } else {
            BaseResponse baseErrorResponse;
            // A 404 skips parsing and gets a built BaseResponse with code 404 and a fixed time-out
            // message, so the error body text survives only as the response string.
            if (response.code() == 404) {
                //handle 404 error
                baseErrorResponse = new BaseResponse();
                BaseResponse.ResponseStatus responseStatus =
                        new BaseResponse.ResponseStatus();
                responseStatus.setCode(404);
                responseStatus
                        .setMessage("Request timed-out. Please try again later.");
                responseStatus.setStatus("Error");
                baseErrorResponse.setResponseStatus(responseStatus);
            } else {
                //handle error response from server
                baseErrorResponse = getGson()
                        .fromJson(responseErrorBody, BaseResponse.class);
            }
            // Message and code are copied only when a response status is present; otherwise they
            // keep their defaults, but status 2 is still set.
            if (baseErrorResponse != null &&
                    baseErrorResponse.getResponseStatus() != null) {
                apiCompletionObject.setFailureMsg(baseErrorResponse
                        .getResponseStatus().getMessage());
                apiCompletionObject.setCode(baseErrorResponse
                        .getResponseStatus().getCode());
            }
            apiCompletionObject.setResponseString(responseErrorBody);
            apiCompletionObject.setTxnStatus(2);
        }
        //get http headers
        if (headers != null) {
            Set<String> keyList = headers.names();
            Bundle headerBundle = new Bundle();
            for (String key : keyList) {
                headerBundle.putString(key, headers.get(key));
            }
            apiCompletionObject.setBundle(headerBundle);
        }

        return apiCompletionObject;

    }

    /**
     * Builds the result for a successful HTTP response by reading the status block inside the JSON
     * body; HTTP success alone is not enough, because the body's status string decides between
     * status 1 and 2.
     */
    public static APICompletionObject getAPICompletionObjectForSuccess
            (Response<ResponseBody> response) throws IOException, JsonSyntaxException {
        Request request = null;
        Headers headers = null;
        String requestBodyString = null;
        String responseBodyString = null;

        if (response != null && response.raw() != null) {
            request = response.raw().request();
        }
        // string() reads the whole body, and an OkHttp response body can be read only once, so
        // this consumes it for any later reader.
        if (response != null && response.body() != null)
            responseBodyString = response.body().string();

        String url = null;
        if (request != null) {
            url = request.url().toString();
            headers = response.headers();
            requestBodyString = bodyToString(request.body());
        }

        APICompletionObject apiCompletionObject = new APICompletionObject();
        apiCompletionObject.setUrl(url);
        apiCompletionObject.setRequest(requestBodyString);

        //validate response string
        try {
            BaseResponse baseResponse = getGson()
                    .fromJson(responseBodyString, BaseResponse.class);
            // The empty check comes before baseResponse is dereferenced because Gson returns null
            // for empty input; an empty body therefore yields a null status.
            BaseResponse.ResponseStatus responseStatus =
                    TextUtils.isEmpty(responseBodyString) ? null :
                            baseResponse.getResponseStatus();
            // A null status means no usable body; otherwise the status string is compared with
            // SUCCESS ignoring case, so "Success" gives status 1 and any other value gives status
            // 2 with the server's message.
            if (responseStatus == null) {
                apiCompletionObject.setTxnStatus(3);
                apiCompletionObject.setFailureMsg("No response received from server");
            } else if (responseStatus.getStatus().equalsIgnoreCase("SUCCESS")) {
                //success callback from server
                apiCompletionObject.setTxnStatus(1);
                apiCompletionObject.setResponseString(responseBodyString);
                apiCompletionObject.setCode(baseResponse
                        .getResponseStatus().getCode());
            } else {
                //failure callback from server
                apiCompletionObject.setTxnStatus(2);
                apiCompletionObject.setFailureMsg(baseResponse
                        .getResponseStatus().getMessage());
                apiCompletionObject.setCode(baseResponse
                        .getResponseStatus().getCode());
                apiCompletionObject.setResponseString(responseBodyString);

            }
            //get http headers
            if (headers != null) {
                Set<String> keyList = headers.names();
                Bundle headerBundle = new Bundle();
                for (String key : keyList) {
                    headerBundle.putString(key, headers.get(key));
                }
                apiCompletionObject.setBundle(headerBundle);
            }
        } catch (Exception e) {
            // Logs the exception message and reports the call as having no response.
            AppLogger.log(8, null, e.getMessage());
            apiCompletionObject.setTxnStatus(3);
            apiCompletionObject.setFailureMsg("No response received from server");

        }
        return apiCompletionObject;
    }

    /**
     * Creates a new Gson on each call that maps camelCase fields to underscore JSON keys; for
     * example, the field responseStatus is read from the key response_status.
     */
    private static Gson getGson() {
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    /**
     * Builds an in-memory key store holding one trusted certificate, parsed as X.509 from a raw
     * app resource and stored under the alias "ca". load(null, null) is needed to initialise an
     * empty store before entries can be added. Any failure returns null.
     */
    public static KeyStore getKeyStore(Context context) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = context.getApplicationContext().getResources().openRawResource(R.raw.novopayin_der);
            Certificate ca;
            // The finally block closes the resource stream whether parsing succeeds or fails; a
            // close error is only logged.
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                try {
                    caInput.close();
                } catch (IOException e) {
                    Log.w("Closing the cert file", e);
                }
            }

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            return keyStore;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the javax socket factory from a TrustSelectCertsSSLSocketFactory built on the
     * bundled-certificate key store, so server chains are checked against that certificate; setup
     * failures return null, and callers must handle a missing factory.
     */
    public static SSLSocketFactory getSafeClient(Context context) {
        try {
            TrustSelectCertsSSLSocketFactory factory = new TrustSelectCertsSSLSocketFactory(getKeyStore(context));
            return factory.getSSLSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException | UnrecoverableKeyException | CertificateException e) {
            return null;
        }
    }

    /**
     * Builds an SSL context whose trust manager wraps the platform default one; initialising the
     * factory with a null KeyStore loads the system trust store, and the first manager is taken as
     * the X.509 one. Any setup failure is rethrown unchecked.
     */
    public static SSLSocketFactory getUnSafeSocketFactory() {
        TrustManager[] trustAllCerts;
        SSLContext sslContext;
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            trustAllCerts = new TrustManager[]{new X509TrustManager() {
                // Client certificate chains are accepted without any check.
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

                }

                // Server chains are passed to the platform default trust manager, which throws
                // CertificateException when it rejects them.
                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTrustManager.checkServerTrusted(chain, authType);
                }

                // Advertises no accepted issuers.
                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[]{};
                }
            }
            };

            // No key managers are given, so this context presents no client certificate; a new
            // SecureRandom seeds it.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return sslContext.getSocketFactory();
    }
}
