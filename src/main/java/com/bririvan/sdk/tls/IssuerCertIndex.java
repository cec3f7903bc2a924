/*
 * Indexes CA certificates by subject name so findIssuerCert can find the certificate that signed a
 * given one. Lookup first narrows by the certificate's issuer name, then picks the first candidate
 * whose public key verifies the certificate's signature. Equality and hash code depend only on the
 * indexed map.
 */
package com.bririvan.sdk.tls;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Index of trusted CA certificates keyed by their subject.
 */
public final class IssuerCertIndex implements TrustAnchorFinder {

    // CA certificates grouped by subject
    public final Map<X500Principal, Set<X509Certificate>> issuerCertMap;

    /**
     * Several CAs may share one subject, so each subject maps to a set; the LinkedHashSet keeps
     * insertion order and drops certificates that are equal to one already added.
     */
    public IssuerCertIndex(X509Certificate... rootCas) {
        this.issuerCertMap = new LinkedHashMap<>();

        for (X509Certificate trustAnchor : rootCas) {
            X500Principal subject = trustAnchor.getSubjectX500Principal();
            Set<X509Certificate> subjectCertLst = issuerCertMap.get(subject);
            if (subjectCertLst == null) {
                subjectCertLst = new LinkedHashSet<>(1);
                issuerCertMap.put(subject, subjectCertLst);
            }
            subjectCertLst.add(trustAnchor);
        }
    }

    @Override
    public X509Certificate findIssuerCert(X509Certificate cert) {
        // A name match alone is not enough: each candidate's key must verify the signature, and
        // candidates are tried in insertion order.
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> subjectCertLst = issuerCertMap.get(issuer);

        if (subjectCertLst == null) {
            return null;
        }

        for (X509Certificate issuerCert : subjectCertLst) {
            PublicKey key = issuerCert.getPublicKey();

            try {
                cert.verify(key);
                return issuerCert;
            } catch (Exception ignored) {

            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Map and set equality ignore order, so two indexes built from the same certificates in
        // different orders compare equal.
        return (obj instanceof IssuerCertIndex) && ((IssuerCertIndex) obj).issuerCertMap.equals(issuerCertMap);
    }

    @Override
    public int hashCode() {
        return issuerCertMap.hashCode();
    }
}
