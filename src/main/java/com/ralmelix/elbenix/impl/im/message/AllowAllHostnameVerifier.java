/*
 * Answers TLS hostname checks by deferring entirely to the platform's default HTTPS hostname
 * verifier, so a name passes here only where it passes there.
 */
package com.ralmelix.elbenix.impl.im.message;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import support.Config;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        Config config = FileBrokerUploader.config;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
