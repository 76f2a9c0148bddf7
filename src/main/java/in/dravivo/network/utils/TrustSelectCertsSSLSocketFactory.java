/*
 * Socket factory that trusts only the certificates in a given key store. The constructor builds a
 * TLS context from trust managers made from that store, and both socket-creating methods and
 * getSSLSocketFactory hand out sockets from that context.
 */
package in.dravivo.network.utils;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TrustSelectCertsSSLSocketFactory extends SSLSocketFactory {

    /**
     * Initialised before the constructor body runs, so the constructor can call init on it; the
     * NoSuchAlgorithmException this may throw is one reason the constructor declares that
     * exception.
     */
    private SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustSelectCertsSSLSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException {
        super(keyStore);
        String algorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

        sslContext.init(null, trustManagers, null);

    }

    /**
     * Wraps an existing connected socket in TLS, then checks the host name with the inherited
     * verifier, which throws on a mismatch so the socket is not returned.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }

    public javax.net.ssl.SSLSocketFactory getSSLSocketFactory() {
        return this.sslContext.getSocketFactory();
    }

    /**
     * Returns an unconnected socket from the same context; no host name check is done here.
     */
    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

}
