package com.bririvan.sdk.network;

import com.bririvan.sdk.okhttp3.internal.platform.Platform;
import com.bririvan.sdk.okhttp3.internal.tls.CertificateChainCleaner;
import com.bririvan.sdk.tls.CertChainCleaner;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * The chain cleaners of the relocated OkHttp platform, under the SDK's names.
 */
public class CertCleanerProvider {

    public static final CertCleanerProvider instance = new CertCleanerProvider();

    public static CertCleanerProvider get() {
        return instance;
    }

    public CertChainCleaner buildCertChainCleaner(X509TrustManager trustManager) {
        CertificateChainCleaner cleaner = Platform.get().buildCertificateChainCleaner(trustManager);
        return new CertChainCleaner() {
            @Override
            public List<Certificate> cleanChain(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
                return cleaner.clean(chain, hostname);
            }
        };
    }
}
