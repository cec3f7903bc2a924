package com.bririvan.sdk.tls;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted CA certificate that issued and signed a certificate (OkHttp's TrustRootIndex).
 */
public interface TrustAnchorFinder {
    X509Certificate findIssuerCert(X509Certificate cert);
}
