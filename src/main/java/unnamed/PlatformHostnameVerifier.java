/*
 * Hostname check that fetches HttpsURLConnection's default verifier on each call, so a default
 * replaced later through setDefaultHostnameVerifier is the one used.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PlatformHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(final String hostname, final SSLSession session) {
        // Delegates to the platform's default hostname verification
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
