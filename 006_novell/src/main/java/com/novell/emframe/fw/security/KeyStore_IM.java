package com.novell.emframe.fw.security;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.WebappUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

/**
 * This is the iManager KeyStore wrapper class.
 * It is used for storing accepted certificates.
 * 
 * The iManager KeyStore is currently located 
 * in the Webapp's webapp-root-path/WEB-INF/ directory.
 * 
 *
 */
public class KeyStore_IM 
{

    ///////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////
    private static final String KEYSTORE_FILENAME = "iMKS";
    private static final char[] KEYSTORE_PASSWORD = "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray();

    ///////////////////////////////////////////////////////////////////
    // Singleton fields
    ///////////////////////////////////////////////////////////////////
    private static KeyStore_IM singleton_keyStore_IM = null; 
    /**
     * Guards creation of the singleton so only one instance loads the keystore file.
     */
    private static Object singletonKeyStoreLock = new Object();
    
    ///////////////////////////////////////////////////////////////////
    // instance fields
    ///////////////////////////////////////////////////////////////////
    /** KeyStore for holding the user permitted trusted certificates */
    public KeyStore iManagerKeyStore; 
    /** The abstract File object that maps to the iManager KS file */
    private File m_keyStoreFile = null;

    ///////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////
    /**
     * Private constructor.  The only way of getting this iManagerKeyStore
     * is through the static getiManagerKeyStore() method.
     */
    private KeyStore_IM() throws SecurityException_IM
    {
        InputStream is_KeyStore=null;
        try
        {
            // Instantiate the iManagerKeyStore
            iManagerKeyStore = KeyStore.getInstance("JKS");

            // Load the kestore from a file into the KeyStore object.
            File imKeyStoreFile = getIMKeyStoreFileObject();
            try { is_KeyStore = new FileInputStream( imKeyStoreFile ); }
            catch(FileNotFoundException fe) {  
            	// A missing file is not an error: loading with a null stream gives an empty
            	// keystore that is written out on the first import.
            	D.log("iManager KeyStore \""+imKeyStoreFile.getPath()+"\" not found using null: "+fe.toString()); }
            // if the above block can't find the file, an empty keystore is loaded.
            iManagerKeyStore.load( is_KeyStore, KEYSTORE_PASSWORD );
        }
        catch(Exception e) {   throw new SecurityException_IM(SecurityException_IM.ERROR_KEYSTORE_CREATION, e); }
        finally
        {
            try { if(null!=is_KeyStore) is_KeyStore.close(); }
            catch(IOException ioe) {   D.log("Unable to close iManager KeyStore input stream: "+ioe.toString()); } 
        }
    }
    
    /**
     * Returns the singleton instance of the iManagerKeyStore.
     */
    public static KeyStore_IM getiManagerKeyStore() throws SecurityException_IM
    {
        // The field is not volatile, so other threads are only guaranteed to see a fully built
        // instance once inside the lock.
        if(null==singleton_keyStore_IM) // double-checked locking
        {
            synchronized(singletonKeyStoreLock)
            {
                if(null==singleton_keyStore_IM)
                {
                    try { singleton_keyStore_IM = new KeyStore_IM(); }
                    catch(SecurityException_IM seim) { D.log(seim); throw seim; }
                }
            }
        }
        
        return singleton_keyStore_IM;
    }

    /**
     * This method decodes a certificate chain and imports its
     * root certificate into the iManagerKeyStore.
     * This will overwrite any existing alias.
     */
    public void importCertificate(byte[] encodedCertificateChain, String certType) throws SecurityException_IM
    {
        ByteArrayInputStream baisCert = new ByteArrayInputStream(encodedCertificateChain);
        try
        {
            CertificateFactory certFact = CertificateFactory.getInstance("X.509");
            // All certificates in the encoded data are decoded; their order decides which one
            // counts as the root.
            Collection certCollection = certFact.generateCertificates(baisCert);

            X509Certificate[] x509Certs = new X509Certificate[certCollection.size()];
            certCollection.toArray(x509Certs);
            
            importCertificateChain(x509Certs, certType);
            
        }
        catch(CertificateException ce) 
        {
            SecurityException_IM se = new 
                SecurityException_IM(SecurityException_IM.ERROR_IMPORTING_CERTIFICATE, ce);
            throw se; 
        }        
    }
    
    /** 
     * This method validates the root certificate of a chain and stores
     * it in the iManagerKeyStore.
     * 
     * @param certificateChain The certificate chain whose last entry is added.
     */
    private void importCertificateChain(X509Certificate[] certificateChain, String certType) throws SecurityException_IM
    {
        if(!(certificateChain.length>0)) throw new SecurityException_IM(SecurityException_IM.ERROR_CERTIFICATE_INVALID);
        
         // The last entry is taken as the root, so the chain must be ordered from leaf to root.
         X509Certificate rootCertificate = certificateChain[certificateChain.length-1]; // get last item.


        try
        {
            // this call throws one of several exceptions, or does nothing
            rootCertificate.checkValidity();  
            // write the root certificate to WEB-INF/ServerCert.der
            File output = new File(WebappUtil.getRealPath("/")+"WEB-INF"+File.separatorChar+"ServerCert.der");
            // Any existing ServerCert.der is replaced by this root's encoding, even when the
            // keystore already holds it.
            if(output.exists())
            	output.delete();
            output = new File(WebappUtil.getRealPath("/")+ "WEB-INF"+File.separatorChar+"ServerCert.der");
            FileOutputStream out = new FileOutputStream(output);
            out.write(rootCertificate.getEncoded());
            out.flush();
            out.close();            
            
        }
        catch (Exception e) 
        {
            // Write failures for ServerCert.der are reported as an invalid certificate as well.
            D.log("Invalid certificate - not importing into iManager keystore: "+e.toString());
            throw new SecurityException_IM(SecurityException_IM.ERROR_CERTIFICATE_INVALID, e);
        }



        // Confirm that the iManager KeyStore does not already 
        // have this valid certificate.     
        boolean needToAddCertificate = true;
        // Every keystore access is synchronized on the keystore object itself; new code touching
        // it must do the same.
        synchronized(iManagerKeyStore)
        {
            try {
                String matchedAlias = iManagerKeyStore.getCertificateAlias(rootCertificate);
                // A certificate already stored under any alias is not added again and the file is
                // not rewritten.
                if(null!=matchedAlias) needToAddCertificate = false; }
            catch(KeyStoreException e) { D.log(e); }
        }
             
        if(needToAddCertificate)
        {
            //Add the the root cert to the keystore.
            synchronized(iManagerKeyStore)
            {
                try
                {
                    // The alias is the certificate type followed by the subject name, so the same
                    // subject with a different type gets its own entry.
                    String rootAlias = getCertificateAliasNameEx(rootCertificate,certType);
                    iManagerKeyStore.setCertificateEntry(rootAlias,rootCertificate);
                }
                catch(KeyStoreException e) 
                {
                    throw new SecurityException_IM(SecurityException_IM.ERROR_IMPORTING_CERTIFICATE, e); 
                }

                
                
                
                OutputStream os_KeyStore = null; // DO NOT CREATE UNLESS NEED
                // The whole keystore is rewritten only after an entry was actually added.
                try
                {
                    // Save the file.
                    File imKeyStoreFile = getIMKeyStoreFileObject();
                    os_KeyStore = new FileOutputStream( imKeyStoreFile );
                    iManagerKeyStore.store( os_KeyStore, KEYSTORE_PASSWORD );
                }
                catch(Exception e) 
                {
                    SecurityException_IM se = new SecurityException_IM(SecurityException_IM.ERROR_SAVING_CERTIFICATE, e); 
                    // A save failure is only logged: the certificate stays trusted in memory until
                    // restart but is lost from the file.
                    D.log("Certicate stored in memory. However unable to save on filesystem: " + se.getLocalizedMessage(), 1);
                }
                finally
                {
                    try { if(null!=os_KeyStore) os_KeyStore.close(); }
                    catch(IOException ioe) {   D.log("Unable to close iManager KeyStore output stream: "+ioe.toString()); }
                }
            }
            
    
        }
    }

    /**
     * Return of all of the certificates in the iManagerKeyStore.
     * 
     * @return All of the Certificates in the Webapp's iMkS
     */
    public X509Certificate[] getAllCertificates()
    {
        try
        {
            // Sized from the count before the lock is taken; the list still grows if entries were
            // added meanwhile.
            ArrayList allCertList = new ArrayList(iManagerKeyStore.size());
            synchronized(iManagerKeyStore)
            {
                Enumeration ksEnum = iManagerKeyStore.aliases();
                while(ksEnum.hasMoreElements())
                {
                    String aliasName = (String)ksEnum.nextElement();
                    X509Certificate cert = (X509Certificate)iManagerKeyStore.getCertificate(aliasName);
                    // Aliases without a certificate, such as key entries, are skipped.
                    if(null!=cert) allCertList.add(cert);
                }
            }
            
            X509Certificate[] allCerts = new X509Certificate[allCertList.size()];
            allCerts = (X509Certificate[])allCertList.toArray(allCerts);
            return allCerts;
        }
        catch(KeyStoreException ke) 
        {
            D.log(ke);
            // On failure an empty array is returned rather than null.
            return new X509Certificate[0];
        }
    }
    
    /**
     * This method is used to validate a certificate against
     * the iManagerKeyStore.
     *  
     * @param a valid, non-null X509Certificate
     * @return true if the iManagerKeyStore contains a
     * matching X509 Certificate
     */
    public boolean validateCertificate(X509Certificate certToValidate) 
        throws CertificateExpiredException, 
               CertificateNotYetValidException
    {
        // Check our local iManagerKeyStore.
        boolean foundValidCertificate = false;
        try
        {
            //return a String alias name if matched, else null 
            X509Certificate matchedCert = null;
            synchronized(iManagerKeyStore)
            {                    
                // Matches by certificate content, so the alias name does not matter for
                // validation.
                String matchedAlias =  iManagerKeyStore.getCertificateAlias(certToValidate);
                        
                if ( null != matchedAlias )
                {                        
                    matchedCert = (X509Certificate) iManagerKeyStore.getCertificate(matchedAlias);
                }
            }
            // Check the validity of the matching certificate
            if(null!=matchedCert)
            {
                // A stored certificate that has expired throws instead of returning false.
                matchedCert.checkValidity();
                foundValidCertificate = true;
            }
        }
        catch(KeyStoreException ke) { D.log(ke); }
        
        return foundValidCertificate;
    }

    /**
     * Get the file abstract pathname for the iManagerKeyStore.
     */
    private File getIMKeyStoreFileObject()
    {
        // The path is resolved once and then reused for every later load and save.
        if(null==m_keyStoreFile)
        {
            String sKeyStorePath = eMFrameUtils.getRealPath("/WEB-INF");
            m_keyStoreFile = new File(sKeyStorePath, KEYSTORE_FILENAME);
        }
        
        return m_keyStoreFile;
    }
    
    private String getCertificateAliasName( X509Certificate certificate ) throws SecurityException_IM
    {
        // Construct the alias name for this certificate.
        // It is not clear exactly how much of the DN is safe
        // to use.
        String aliasName = "";
        
        Principal principalSubjectDN = certificate.getSubjectDN();
        if(null!=principalSubjectDN)
        {
            String tname =  principalSubjectDN.getName();
            if(null!=tname && tname.length()>0)
                aliasName += tname;
        }
            
        
        
        // A certificate with an empty subject name cannot be given an alias and is rejected.
        if(aliasName.length()==0) throw new SecurityException_IM(SecurityException_IM.ERROR_CERTIFICATE_EMPTY_SUBJECTDN);
        return aliasName;
    }
    
    //Appending certificate type to differentiate the URI source
    private String getCertificateAliasNameEx( X509Certificate certificate, String certType) throws SecurityException_IM
    {
        // Construct the alias name for this certificate.
        // It is not clear exactly how much of the DN is safe
        // to use.
        String aliasName = "";
        
        Principal principalSubjectDN = certificate.getSubjectDN();
        if(null!=principalSubjectDN)
        {
            String tname =  principalSubjectDN.getName();
            if(null!=tname && tname.length()>0)
                aliasName += ((certType)+tname);
        }
            
        
        
        // An empty subject name is rejected even when a certificate type is given, since the type
        // is only added alongside the name.
        if(aliasName.length()==0) throw new SecurityException_IM(SecurityException_IM.ERROR_CERTIFICATE_EMPTY_SUBJECTDN);
        return aliasName;
    }
}
