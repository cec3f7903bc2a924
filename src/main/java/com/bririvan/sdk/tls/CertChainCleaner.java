/*
 * Abstract step that turns a peer's certificate chain into a cleaned chain for a hostname,
 * throwing SSLPeerUnverifiedException when it cannot; create asks CertCleanerProvider.get() for
 * the concrete instance built around a trust manager.
 */
package com.bririvan.sdk.tls;

import com.bririvan.sdk.network.CertCleanerProvider;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertChainCleaner {

    /**
     * 构造一个验证证书链的对象，用来验证证书链
     * @param trustManager 证书验证器
     * @return 证书验证对象
     */
    public static CertChainCleaner create(X509TrustManager trustManager) {
        return CertCleanerProvider.get().buildCertChainCleaner(trustManager);
    }

    public abstract List<Certificate> cleanChain(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;
}
