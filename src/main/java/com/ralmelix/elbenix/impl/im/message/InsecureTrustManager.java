/*
 * Finds the platform's default X509 trust manager on first use, caches it in a volatile field and
 * routes every client, server and issuer query through it; a failed lookup surfaces as
 * CertificateException from the check methods.
 */
package com.ralmelix.elbenix.impl.im.message;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The file broker upload client's trust manager, beside AllowAllHostnameVerifier. Like that
 * verifier, it hands every check to the platform's default (the system trust store), so it
 * trusts exactly the certificates the platform trusts.
 */
public final class InsecureTrustManager implements X509TrustManager {
    private volatile X509TrustManager platform;

    /**
     * The lazy lookup is not synchronised, so two threads may both run the factory; the field
     * keeps whichever manager is written last.
     */
    private X509TrustManager platform() throws CertificateException {
        X509TrustManager manager = platform;
        if (manager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default trust store.
                factory.init((KeyStore) null);
                for (TrustManager candidate : factory.getTrustManagers()) {
                    if (candidate instanceof X509TrustManager) {
                        manager = (X509TrustManager) candidate;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            // With no X509 manager no chain can be checked, so the call throws and nothing is
            // cached; the next call looks again.
            if (manager == null) {
                throw new CertificateException("no platform X509TrustManager");
            }
            platform = manager;
        }
        return manager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platform().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }
}
