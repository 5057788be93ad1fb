/*
 * Carries a certificate failure message together with the certificate chain it concerns, so
 * callers can read the chain back through the getter.
 */
package com.novell.emframe.fw.security;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * This class is thrown in response to problems with certificates.
 */
public class CertificateException_IM extends CertificateException
{
    private static final long serialVersionUID = 1L;
    private X509Certificate[] m_certificateChain;
    
    
    public CertificateException_IM(String msg, X509Certificate[] certificateChain)
    {
        this(msg, certificateChain, null);
    }
    
    public CertificateException_IM(String msg, X509Certificate[] certificateChain, Throwable throwable)
    {
        // The cause's localized message is appended after a colon, for example "Bad cert:
        // expired"; with no cause, the message stays unchanged.
        super(msg + (throwable == null ? "" : ": " + throwable.getLocalizedMessage()));
        if (throwable != null) initCause(throwable);
        m_certificateChain = certificateChain;
    }
    
    public X509Certificate[] getCertificateChain()
    {
        return m_certificateChain;
    }
}
