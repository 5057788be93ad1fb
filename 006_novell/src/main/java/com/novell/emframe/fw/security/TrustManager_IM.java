package com.novell.emframe.fw.security;

import com.novell.emframe.dev.D;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that accepts a server certificate chain when a certificate
 * in it validates against the iManager key store and every certificate
 * before it in the chain is signed by the one that follows it.
 */
public class TrustManager_IM implements X509TrustManager
{

    public void checkClientTrusted( X509Certificate[] x509Certificates,
                                    String authType )
    throws CertificateException
    {
        // Client certificates are never accepted; every call throws.
        throw (  new CertificateException_IM
                 ( "Not Implemented", null )
                 );
    }

    public void checkServerTrusted(  X509Certificate[] x509Certificates,
                                     String authType )
    throws CertificateException_IM
    {
        boolean foundValidCertificate = false;
        try
        {
            KeyStore_IM imanKS = KeyStore_IM.getiManagerKeyStore();
            // The walk stops at the first certificate the key store validates, so a trusted
            // intermediate is enough and the certificates after it are never examined.
            for (int chain_ii = 0; chain_ii < x509Certificates.length; chain_ii++)
            {
                // A certificate not signed by the next one breaks the chain; the loop stops there
                // and nothing later in the array is considered.
                if ( chain_ii > 0 &&
                     !isSignedBy( x509Certificates[chain_ii - 1], x509Certificates[chain_ii] ) )
                    break;
                if ( chain_ii == 0 )
                    x509Certificates[0].checkValidity();
                if ( imanKS.validateCertificate( x509Certificates[chain_ii] ) )
                {
                    foundValidCertificate = true;
                    break;
                }
                // An issuer that the key store does not hold must be a CA.
                if ( chain_ii > 0 && x509Certificates[chain_ii].getBasicConstraints() < 0 )
                    break;
            }
        }
        catch ( Exception ce )
        {
            throw ( new CertificateException_IM( "", x509Certificates , ce ));
        }
       
        // An empty chain never sets the flag, so it is always rejected.
        if ( !foundValidCertificate )
        {
            SecurityException_IM seim = new SecurityException_IM(7);   
            String errmsg = seim.getLocalizedMessage();
            throw (   new CertificateException_IM
                      ( errmsg, x509Certificates )
                      );
        }
    }

    /**
     * Returns false rather than throwing when the signature does not verify against the issuer's
     * public key.
     */
    private static boolean isSignedBy( X509Certificate cert, X509Certificate issuer )
    {
        try
        {
            cert.verify( issuer.getPublicKey() );
            return true;
        }
        catch ( GeneralSecurityException e )
        {
            return false;
        }
    }

    /**
     * This will inform the caller of the trusted certificates
     */ 
    public X509Certificate[] getAcceptedIssuers()
    {
        X509Certificate[] certArr = null;
        try
        {
            KeyStore_IM imanKS = KeyStore_IM.getiManagerKeyStore();
            certArr = imanKS.getAllCertificates();
        }
        catch ( SecurityException_IM seim )
        {
            D.log( seim );
        }
        /* Never return null; return an empty array instead */
        if(certArr == null)
            certArr = new X509Certificate[0];
        return  certArr ;
    }
}
