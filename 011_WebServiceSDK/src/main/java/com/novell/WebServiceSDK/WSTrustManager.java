/*
 * Decides whether an X509 certificate chain is trusted by matching it against the certificates
 * held in a key store. The check methods and the boolean trust methods all delegate to
 * isChainTrusted. It walks the chain from the leaf upward and stops with success at the first
 * certificate found in the store. Failing that, it requires each certificate to be signed by the
 * next one, and the last one by a stored certificate. The key store is only set by the
 * three-argument constructor, so that one must be used.
 */
package com.novell.WebServiceSDK;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.X509TrustManager;

class WSTrustManager implements X509TrustManager {
    private java.security.KeyStore keyStore;
    private String keyStorePath = null;
    private char[] keyStorePassword = null;

    public boolean isClientTrusted(java.security.cert.X509Certificate[] cert) {
        WSDebug.trace(3, "TrustManager isClientTrusted");
        return this.isChainTrusted(cert);
    }

    public boolean isServerTrusted(java.security.cert.X509Certificate[] cert) {
        return this.isChainTrusted(cert);
    }

    /**
     * Returns null when the store is empty or when any entry fails, for example a non-X509 entry
     * making the cast throw; otherwise the array is sized by size(), one slot per alias.
     */
    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
        java.security.cert.X509Certificate[] certs = null;
        int certCount;
        int indx;
        WSDebug.trace(3, "TrustManager getAcceptedIssuers()");
        try {
            certCount = this.keyStore.size();
            if (certCount > 0) {
                certs = new java.security.cert.X509Certificate[certCount];
                Enumeration e = keyStore.aliases();
                indx = 0;
                while (e.hasMoreElements()) {
                    certs[indx++] = (X509Certificate) keyStore.getCertificate((String) e.nextElement());
                }
            }
        }
        catch (Exception e1) {
            System.out.println("getAcceptedIssuers Exception: " + e1.toString());
            certs = null;
        }
        return certs;
    }

    /**
     * Any exception, such as an expired certificate, a bad signature or a null chain or store, is
     * caught and yields false. Example: for [leaf, intermediate] with neither stored, the leaf
     * must be issued and signed by the intermediate, the intermediate must be a CA, and a stored
     * certificate must have signed it.
     */
    private boolean isChainTrusted(java.security.cert.X509Certificate[] chain) {
        boolean result = false;
        WSDebug.trace(3, "TrustManager isChainTrusted()");
        try {
            // A chain is trusted if it leads, through valid signatures, to a certificate in the key store
            for (int i1 = 0; i1 < chain.length; i1++) {
                // Throws when outside its validity period, which ends the check as untrusted.
                chain[i1].checkValidity();
                if (keyStore.getCertificateAlias(chain[i1]) != null) {
                    result = true;
                    break;
                }
                // Every certificate after the leaf must be a CA; getBasicConstraints returns -1
                // for a non-CA.
                if (i1 > 0 && chain[i1].getBasicConstraints() < 0) {
                    break;
                }
                if (i1 + 1 < chain.length) {
                    if (!chain[i1].getIssuerX500Principal().equals(chain[i1 + 1].getSubjectX500Principal())) {
                        break;
                    }
                    chain[i1].verify(chain[i1 + 1].getPublicKey());
                } else {
                    // Only reached for the last certificate, so the loop ends with this result.
                    result = isIssuedByStoredCertificate(chain[i1]);
                }
            }
        }
        catch (Exception e) {
            System.out.println("isChainTrusted Exception: " + e.toString());
            result = false;
        }
        WSDebug.trace(3, "TrustManager isChainTrusted(): " + result);
        return result;
    }

    /**
     * Tries every stored certificate whose subject equals the issuer, so two entries with the same
     * name are both tried; the first whose key verifies the signature wins.
     */
    private boolean isIssuedByStoredCertificate(X509Certificate cert) throws KeyStoreException {
        Enumeration e = keyStore.aliases();
        while (e.hasMoreElements()) {
            Certificate stored = keyStore.getCertificate((String) e.nextElement());
            if (stored instanceof X509Certificate
                    && ((X509Certificate) stored).getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
                try {
                    cert.verify(stored.getPublicKey());
                    return true;
                }
                catch (GeneralSecurityException ex) {
                    // try the next certificate with a matching subject
                }
            }
        }
        return false;
    }

    public WSTrustManager() {
        super();
    }

    public WSTrustManager(KeyStore keyStore1, String keyStorePath1, char[] keyStorePassword1) {
        super();
        this.keyStore = keyStore1;
        this.keyStorePath = keyStorePath1;
        this.keyStorePassword = keyStorePassword1;
    }

    /**
     * authType is not consulted; any untrusted chain raises a CertificateException without a
     * message.
     */
    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        if (!isChainTrusted(chain)) {
            throw new CertificateException();
        }
    }

    public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        if (!isChainTrusted(chain)) {
            throw new CertificateException();
        }
    }

}
