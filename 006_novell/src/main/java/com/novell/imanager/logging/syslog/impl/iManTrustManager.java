/*
 * Builds an X509TrustManager from the certificates in a JKS key store file and passes every trust
 * check to it. A peer is therefore trusted exactly when the platform's default algorithm accepts
 * its chain against those certificates.
 */
package com.novell.imanager.logging.syslog.impl;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts the syslog server when its certificate chain validates against the certificates of the
 * appender's key store.
 */
public class iManTrustManager implements X509TrustManager
{
    private X509TrustManager m_trustManager;

    public iManTrustManager(String keystoreFilePath) throws Exception
    {
        KeyStore ks = KeyStore.getInstance("JKS");
        FileInputStream in = new FileInputStream(keystoreFilePath);
        try
        {
            // A null password loads the store without checking its integrity; the trust manager
            // needs only the certificates.
            ks.load(in, null);
        }
        finally
        {
            in.close();
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        TrustManager[] tms = tmf.getTrustManagers();
        // If the factory returns several X509 managers, the last one is kept.
        for (int i = 0; i < tms.length; i++)
        {
            if (tms[i] instanceof X509TrustManager)
                m_trustManager = (X509TrustManager) tms[i];
        }
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        m_trustManager.checkClientTrusted(chain, authType);
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        m_trustManager.checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers()
    {
        return m_trustManager.getAcceptedIssuers();
    }
}
