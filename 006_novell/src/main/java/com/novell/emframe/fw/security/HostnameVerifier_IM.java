package com.novell.emframe.fw.security;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * This class implements the HostnameVerifier.  It is responsible for
 * determining whether a certificate is valid from a hostname standpoint.
 * 
 * The simple check matches the hostname against the common name of the
 * peer certificate's subject; the additional tracking check matches it
 * against the certificate's subject alternative names.  The tracking check is only consulted when
 * the HostnameVerifier is set to tracking mode (through setMode() or
 * setTracking()).
 */
public class HostnameVerifier_IM implements HostnameVerifier
{

    
    ///////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////
    /** Only the simple hostname check is used.
     */
    public static final int HV_MODE_SIMPLE = 0;
    
    /** 
     * Turns on tracking mode.  The additional tracking check is consulted
     * when the simple check does not accept the hostname.
     */
    public static final int HV_MODE_TRACKING = 1;

    /**
     * New verifiers start in simple mode, so the alternative-name check is off unless enabled.
     */
    static private final int HV_MODE_DEFAULT = HV_MODE_SIMPLE;

    ///////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////

    /** mode is a bitfield the indicates whether or not to use tracking.  
     * false = don't use subjectaltname or principalname as host matching tools
     * true = do use them as matching tools. 
     * */
    private int m_mode=HV_MODE_SIMPLE;
    
    /**
     * The default HostnameVerifier_IM.  
     */
    HostnameVerifier_IM()
    {
    	this(getDefaultMode());
    }
    HostnameVerifier_IM(int mode)
    {
    	setMode(mode);
    }
    
    ///////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////

    /**
     * Install this Hostname Verifier as the default for HttpsURLConnection.
     */
    void install()
    {
    	HttpsURLConnection.setDefaultHostnameVerifier(this);
    }

    /**
     * This method is called by infrastructure when a HTTPS url is processed.
     * The hostname is accepted when the simple check accepts it or, in
     * tracking mode, when the tracking check accepts it.
     */
    public boolean verify(String urlHostname, SSLSession session)
    {
        // The tracking check only runs after the simple check fails, so a common-name match is
        // never overridden.
        boolean bVerify = verifySimple(urlHostname, session);

        // if not verified based on simple techniques and tracking is 
        // on, then allow tracking to verify
        if(!bVerify && getTracking())
        	bVerify = verifyTracking(urlHostname, session);
                
        return bVerify;
    }

    /** Simple hostname check; matches the hostname against the common
     * name of the peer certificate's subject.
     *
     * @param urlHostname Host that was used to construct URL
     * @param session SSLSession object
     * @return true if URL hostname matches.
     * @see com.novell.emframe.fw.security.TrustManager_IM
     */
    private static boolean verifySimple(String urlHostname, SSLSession session)
    {
        X509Certificate cert = getPeerCertificate(session);
        // A missing peer certificate or hostname is always rejected.
        if (null == cert || null == urlHostname) return false;
        try
        {
            LdapName dn = new LdapName(cert.getSubjectX500Principal().getName());
            for (Iterator it = dn.getRdns().iterator(); it.hasNext();)
            {
                Rdn rdn = (Rdn) it.next();
                // Every CN in the subject is tried, not just the first one; attribute type
                // comparison ignores case.
                if ("CN".equalsIgnoreCase(rdn.getType())
                        && hostMatches(urlHostname, String.valueOf(rdn.getValue())))
                    return true;
            }
        }
        catch (InvalidNameException e) { }
        return false;
    }

    private static boolean verifyTracking(String urlHostname, SSLSession session)
    {
        X509Certificate cert = getPeerCertificate(session);
        if (null == cert || null == urlHostname) return false;
        try
        {
            Collection altNames = cert.getSubjectAlternativeNames();
            // A certificate without the extension yields null here, which means no match.
            if (null == altNames) return false;
            for (Iterator it = altNames.iterator(); it.hasNext();)
            {
                List entry = (List) it.next();
                Object type = entry.get(0);
                Object value = entry.get(1);
                // Only String-valued entries of general-name types 2 and 7 are compared; other
                // types are skipped.
                if (value instanceof String
                        && (Integer.valueOf(2).equals(type) || Integer.valueOf(7).equals(type))
                        && hostMatches(urlHostname, (String) value))
                    return true;
            }
        }
        catch (CertificateParsingException e) { }
        return false;
    }

    private static X509Certificate getPeerCertificate(SSLSession session)
    {
        if (null == session) return null;
        try
        {
            Certificate[] certs = session.getPeerCertificates();
            // Only the first certificate, the peer's own, is used; an empty chain or a non-X.509
            // entry yields null.
            if (null != certs && certs.length > 0 && certs[0] instanceof X509Certificate)
                return (X509Certificate) certs[0];
        }
        catch (SSLPeerUnverifiedException e) { }
        return null;
    }

    private static boolean hostMatches(String hostname, String certName)
    {
        // A wildcard covers exactly one leading label: "*.example.com" matches "a.example.com" but
        // not "example.com" or "a.b.example.com".
        if (certName.startsWith("*."))
        {
            int dot = hostname.indexOf('.');
            // dot > 0 rejects hostnames that start with a dot or contain none.
            return dot > 0 && hostname.substring(dot).equalsIgnoreCase(certName.substring(1));
        }
        return hostname.equalsIgnoreCase(certName);
    }
    
    /** 
     * Indicates which built in HV to use when this one is not initialized
     * with a mode.
     * 
     * @return The default mode for this HV.      */
    static public int getDefaultMode()
    { return  HV_MODE_DEFAULT; }

    
    /** Set the mode for this HV. mode maybe be HV_MODE_SIMPLE and/or
     * HV_MODE_TRACKING.  Turns on tracking by passing in HV_MODE_TRACKING.
     * 
     * @param mode HV_MODE_TRACKING or HV_MODE_SIMPLE
     */
    public void setMode(int mode)
    {
        // Only the tracking bit of the argument is looked at; any other bits are ignored.
        setTracking( 0 != (mode & HostnameVerifier_IM.HV_MODE_TRACKING) );
    }
    
    /** Returns the mode for this HV.  mode maybe be HV_MODE_SIMPLE and/or
     * HV_MODE_TRACKING.
     * 
     * @return HV_MODE_TRACKING or HV_MODE_SIMPLE
     */
    public int getMode()
    { return m_mode; }

    /**
     * Turns the additional tracking check on or off.
     * @param bTrack
     */
    public void setTracking( boolean bTrack)
    {
        // Changes only the tracking bit, leaving any other bits of the mode as they were.
        if(bTrack)
            m_mode = m_mode | HostnameVerifier_IM.HV_MODE_TRACKING;
        else
            m_mode = m_mode & ~HostnameVerifier_IM.HV_MODE_TRACKING;        
        
    }
    /**
     * Returns whether this HV is tracking or not.
     * 
     * @return false on basic checks only, true when the tracking check is also used.
     */
    public boolean getTracking()
    { return (m_mode & HostnameVerifier_IM.HV_MODE_TRACKING)!=0; }    
    
}
