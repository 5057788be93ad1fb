/*
 * Holds an X.509 CRL parsed from DER bytes. parse splits the outer sequence into the signed
 * TBSCertList bytes, the outer algorithm and the signature, then walks the TBSCertList for
 * version, inner algorithm, issuer, update times, revoked entries and extensions. isRevoked and
 * getRevokedCertificate answer the serial-number queries that CertManager.getCertificateStatus
 * makes, and verify checks the signature over the stored TBS bytes. The encoded and signed fields
 * are only flags, so getEncoded returns the bytes given at construction. A CRL built from a DN
 * string has an issuer but no bytes and no entries.
 */
package com.novell.service.security.cert;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import sun.security.util.DerInputStream;
import sun.security.util.DerValue;
import sun.security.x509.AlgorithmId;
import sun.security.x509.X500Name;

/**
 * 
 * The <code>NX509CRL</code> class represents an X.509 Certificate Revocation List (CRL).  The class
 * provides verification of the CRL signature.
 * 
 */	
public class NX509CRL
{	
	/**
	 * Becomes true only after a full successful parse; parse refuses to run again once it is set.
	 */
	private boolean parsed = false;
	/**
	 * The complete DER CRL as received. It is null for the DN and default constructors, and
	 * isRevoked and equals treat that as having no content.
	 */
	private byte[] rawCRL;
	/**
	 * The TBSCertList sequence as bytes, exactly what the signature covers; verifySignature passes
	 * it to Signature.update.
	 */
	private byte [] tbsCertList;
	/**
	 * Algorithm from the outer CertificateList, used for verification, as opposed to issuerSigAlg
	 * inside the TBS.
	 */
	protected AlgorithmId cASigAlg;
	private byte [] cASignature;
	/**
	 * From the optional INTEGER in the TBS; 0 when absent, which toString shows as v1.
	 */
	private int version;
	private AlgorithmId issuerSigAlg;
	private X500Name issuer;
	private java.util.Date thisUpdate;
	private java.util.Date nextUpdate;
	/**
	 * encode and sign only set these flags to true; no bytes are produced.
	 */
	private boolean encoded;
	private boolean signed;
	/**
	 * NX509CRLEntry objects in encoded order. It is null when no revoked list was parsed, so
	 * lookups then return false or null.
	 */
	private Vector revocationList;
	/**
	 * Every NX509Extension from the crlExtensions field; criticalExtensions and
	 * nonCriticalExtensions hold their OID strings, split by the critical flag.
	 */
	private Vector extensionList;
	
	private Vector criticalExtensions;
	private Vector nonCriticalExtensions;

	/**
	 * "X509" from the default constructor; the DerValue constructor does not chain to it, so there
	 * it stays null.
	 */
	private String type;
	
	/**
	 * Returns the type of this CRL.
	 *
	 * @return  The CRL type.
	 * 
	 */
	public final String getType()
	{
		return type;
	}

	/**
	 * 
	 * Checks if the provided certificate is a member of the revocation list
	 * 
	 * @param userCertificate The certificate to be checked for revocation.
	 * @return True if the certificate is revoked otherwise false
	 * 
	 */
	public boolean isRevoked(NX509Certificate userCertificate)
	{
		// Returns false without scanning when there are no raw bytes or no revoked list. Otherwise
		// it compares the certificate's serial number with each entry using BigInteger.equals and
		// stops at the first match.
		if (rawCRL == null)
		{
			return false;
		}

		else if (revocationList == null)
		{
			return false;
		}
		else
		{
			BigInteger serialNumber = userCertificate.getSerialNumber();
			boolean foundCert = false;
			for (int i = 0; i < (revocationList.size()); i++)
			{
				BigInteger snTemp = ((NX509CRLEntry) revocationList.elementAt(i)).getSerialNumber();
				if( serialNumber.equals( snTemp ) )
				{
					foundCert = true;
					break;
				}
			}
			
			return foundCert;	
		}
		
	}

	/**
	 * Returns a string representation of this CRL.
	 *
	 * @return a string representation of this CRL.
	 */
	public String toString()
	{
		// Issuer and both dates must be present, so a parsed CRL without a nextUpdate makes
		// toString throw NullPointerException instead of printing.
		if (issuer == null || thisUpdate == null || nextUpdate == null) {
	           throw new NullPointerException("X.509 CRL is incomplete");
	        }
		
		// The stored version is zero-based: a parsed 1 prints as "v2".
		String toStringOutput = new String("  X.509 v" + (version + 1) + " CRL,\n");
		toStringOutput += new String("  Issuer is " + issuer.toString() + "\n");
		toStringOutput += new String("  Issued on " + thisUpdate.toString() + "\nNext update " + nextUpdate.toString() + ">\n" );
		toStringOutput += new String("  Issuer signature used " + getSigAlgName() + "\n");
		if (extensionList != null )
		{
			toStringOutput += new String("There are "+extensionList.size()+" extensions\n");
		}
		if (extensionList != null )
		{
			for(Enumeration e = extensionList.elements();e.hasMoreElements();)
			{
				NX509Extension ext = (NX509Extension)e.nextElement();
				toStringOutput += new String("    " + ext.toString()+"\n");
			}
		}
		if (revocationList != null) {
	           toStringOutput += new String("Revoked certificates:\n");
	           for (Enumeration e = revocationList.elements(); e.hasMoreElements();) {
	               NX509CRLEntry entry = (NX509CRLEntry) e.nextElement();
	               toStringOutput += new String(entry.toString());
	           }
		}

		return "[\n" + toStringOutput+ "]";
	}

	/**
	 * Compares the encoded form of two CRLs for equality.
	 *
	 * @param obj The object to be compared for equality with this CRL.
	 *
	 * @return True if the encoded forms are equal; otherwise, false.
	 * 
	 */
	public boolean equals(Object obj)
	{
        if (this == obj)
            return true;

        if (!(obj instanceof NX509CRL))
            return false;
        try {
            // Both sides go through getEncoded, which returns rawCRL, so two distinct CRLs are
            // equal only when their raw bytes match one by one. A CRL without bytes is equal only
            // to itself.
            byte[] val1 = getEncoded();
            byte[] val2 = ((NX509CRL) obj).getEncoded();
            if (val1 == null || val2 == null)
                return false;
            if (val1.length != val2.length)
                return false;
            for (int i = 0; i < val1.length; i++) {
                if (val1[i] != val2[i]) {
                    return false;
                }
            }
            return true;
        } catch (NCRLException e) {
            return false;
        }
	}

	/**
	 * Get the OIDs (Strings) for all extensions marked CRITICAL.
	 *
	 * @return  Always null; not implemented.
	 * 
	 */
	public Vector getCriticalExtensionOIDs()
	{
	return null;
	}

	/**
	 * Returns the encoded form of this CRL.
	 *
	 * @return The encoded form of this CRL.
	 *
	 * @exception NCRLException If an encoding error occurs.
	 * 
	 */
	public byte[] getEncoded() throws NCRLException
	{
        // Since encode and sign only set flags, this returns the stored rawCRL array itself, not a
        // copy.
        if (!encoded) encode();
        if (!signed) sign();
        return rawCRL;
	}

	/**
	 * Get the value of a particular extension (given by OID) that is marked
	 * UNCRITICAL in this CRL.
	 *
	* @param oid The OID (a String) for the extension value to be retrieved.
	 *
	* @return Always null; not implemented.
	 *
	 */
	public byte[] getExtensionValue(String oid)
	{
	return null;
		
	}

	/**
	 * Returns one Principal identifying the CA that issued the CRL to which
	 * this object pertains.
	 *
	 * @return one Principal identifying the CA that issued the CRL
	 * 
	 */
	public Principal getIssuerDN()
	{
		return issuer;
	}

	/**
	 * Returns the date by which the next CRL will be issued.
	 *
	 * @return The date by which the next CRL will be issued, or null if none.
	 * 
	 */
	public java.util.Date getNextUpdate()
	{
		return nextUpdate;
	}

	/**
	 * Get the OIDs (Strings) for all extensions marked
	 * NON-CRITICAL.
	 *
	 * @return  Always null; not implemented.
	 *
	 */
	public Vector getNonCriticalExtensionOIDs()
	{
		return null;
		
	}

	/**
	 * Returns the revoked certificate entry for a certain serial number.
	 *
	 * @param serialNumber The serial number use to query for the revocation certificate.
	 *
	 * @return the revoked certificate for a certain serial number already retrieved
	 *      or null if not found.
	 * 
	 */
	public NX509CRLEntry getRevokedCertificate(BigInteger serialNumber)
	{
		// Same serial-number matching as isRevoked, but returns the entry; getCertificateStatus
		// uses it to read the revocation date.
		if (revocationList == null)
		{
			return null;
		}
		for (Enumeration revokedCtr = revocationList.elements(); revokedCtr.hasMoreElements();)
		{
			NX509CRLEntry cert = (NX509CRLEntry) revokedCtr.nextElement();
			if (serialNumber.equals(cert.getSerialNumber()))
			{
				return cert;
			} 
		}
		return null;
	}

	/**
	 * Gets all the revoked certificates as a Vector.
	 * @return the Vector of revoked certificates
	 * 
	 */
	public Vector getRevokedCertificates()
	{
		// Returns the internal vector itself, so changes a caller makes also affect isRevoked and
		// getRevokedCertificate.
		return revocationList;
	}

	/**
	 * Gets the signature algorithm name for the CRL
	 * signature algorithm. SHA-1 with RSA is reported as "SHA-1/RSA".
	 *
	 * @return the signature algorithm name, or null if none.
	 * 
	 */
	public String getSigAlgName()
	{
		if(issuerSigAlg != null) 
		{
			// Uses issuerSigAlg, the algorithm named inside the TBSCertList, not the outer
			// cASigAlg that verification uses.
			if( (issuerSigAlg.equals(NX509Certificate.sha1WithRSAEncryption_oid) == true))
			{     
				return "SHA-1/RSA";
			}
			else
			{
				return issuerSigAlg.getName();
			}
		}

		return null;
		
	}

	
	
	/**
	 * Gets the signature algorithm OID string from the CRL.
	 *
	 * @return the signature algorithm oid string.
	 * 
	 */
	public String getSigAlgOID()
	{
		if (issuerSigAlg != null) 
			return issuerSigAlg.getOID().toString();
		
		return null;
	
	}

	/**
	 * Gets the DER encoded signature algorithm parameters
	 * from the CRL signature.  The default is to return
	 * null, which will always mean the parameters are absent.
	 *
	 * @return the DER encoded signature algorithm parameters, or null if no parameters are present.
	 * 
	 */
	public byte[] getSigAlgParams()
	{
		return null;
		
	}
	
	
	/**
	 * Gets the signature from the certificate.
	 * The signature is encoded with underlying algorithm.
	 *
	 * @return the signature.
	 * 
	 */
	 public byte[] getSignature()
	 {
		if (!encoded) encode();
		if (!signed) sign();

		// Clones the array, so callers cannot alter the stored signature that verifySignature
		// checks.
		return cASignature.clone();
	 }

	/**
	 * Gets the DER encoded TBSCertList from the current object,
	 * without any signature or an outer wrapping.
	 *
	 * @return the DER encoded TBSCertList contained within the CRL
	 *
	 * @exception NCRLException If an encoding error occurs
	 * 
	 */
	public byte[] getTBSCertList() throws NCRLException
	{
		if (!encoded) encode();

		// Same copying rule for the bytes that verification feeds to the signature.
		return tbsCertList.clone();
	}

	/**
	 * Returns the date on which this version of the CRL was issued.
	 * This value does not imply that the current CRL was issued at
	 * this value, only that the CRL contained within this object
	 * was the one issued at this value.
	 *
	 * @return The date on which this version of the CRL was issued.
	 * 
	 */
	public java.util.Date getThisUpdate()
	{
		return thisUpdate;
	}

	/**
	 * Returns the version of the NJCL implementation.
	 *
	 * @return 0 by default
	 * 
	 */
	public int getVersion()
	{
		// Always 0, whatever version field parse read.
		return 0;
	}

	/**
	 * Reports whether the current CRL has unrecognized critical extensions.
	 *
	 * @return Always false; not implemented.
	 * 
	 */
	public boolean hasUnsupportedCriticalExtension()
	{
		return false;
	}

	/**
	 * Returns the hash code of this CRL.
	 *
	 * @return the hash code for this CRL.
	 * 
	 */
	public int hashCode()
	{
		// Sums each signed byte times its index. Index 0 would contribute nothing anyway, so the
		// loop starts at 1. Example: bytes 0x30, 0x05, 0xFF give 5*1 + (-1)*2 = 3. Equal encodings
		// give equal sums, which keeps this consistent with equals; no bytes gives 0.
		int retval = 0;
		
			try
			{
				byte[] val1 = getEncoded();
				if (val1 == null)
					return (retval);
				for (int i = 1; i < val1.length; i++)
					retval += val1[i] * i;
				return (retval);
			}
			catch (NCRLException e)
			{
				return (retval);
			}
	}

	/**
	 * Verifies that this certificate was signed using the private key that
	 * is associated with the passed-in public key.
	 *
	 * @param key Public key of the signer.
	 *
	 * @exception NCRLException  If an encoding exception occurs.
	 *
	 * @exception java.security.NoSuchAlgorithmException If the algorithm is
	 *		not found.
	 *
	 * @exception java.security.InvalidKeyException If the key is invalid.
	 *
	 * @exception java.security.NoSuchProviderException If no such provider
	 *		is found.
	 *
	 * @exception java.security.SignatureException If the signature is
	 * incorrect.
	 * 
	 */
	public void verify(PublicKey key)
	        throws NCRLException, NoSuchAlgorithmException,
	        InvalidKeyException, NoSuchProviderException,
	        SignatureException
	{
		// A null provider makes verifySignature use the default provider lookup.
		verifySignature(key, null);
	}

    /**
     * Verifies that this certificate was signed with the given
     * private key that corresponds to the given public key.
     *
     * @param key - the PublicKey used to carry out the verification.
     * @param sigProvider - the signature provider.
     *
     * @exception NCRLException - on encoding errors.
     *
     * @exception NoSuchAlgorithmException - on unsupported signature
     * algorithms.
     *
     * @exception InvalidKeyException - on incorrect key.
     *
     * @exception NoSuchProviderException - if there's no default provider.
     *
     * @exception SignatureException - on signature errors.
     */
	public void verify(PublicKey key, String sigProvider)
	        throws NCRLException, NoSuchAlgorithmException,
	        InvalidKeyException, NoSuchProviderException,
	        SignatureException
	{
		verifySignature(key, sigProvider);
		
	}

	private void verifySignature(PublicKey key, String sigProvider)
	        throws NoSuchAlgorithmException, InvalidKeyException,
	        NoSuchProviderException, SignatureException
	{
		// All three values come only from parse, so a CRL built from a DN or with no arguments
		// fails here with SignatureException.
		if (cASigAlg == null || tbsCertList == null || cASignature == null)
			throw new SignatureException("CRL has no signature.");
		// An empty provider name is treated like null. The algorithm name comes from
		// cASigAlg.getName(), so it must be a name that Signature.getInstance accepts.
		Signature sig = (sigProvider == null || sigProvider.length() == 0)
			? Signature.getInstance(cASigAlg.getName())
			: Signature.getInstance(cASigAlg.getName(), sigProvider);
		sig.initVerify(key);
		// The signature covers exactly the TBSCertList bytes captured during parse. A false result
		// from verify becomes a SignatureException, while a key that does not fit surfaces as
		// InvalidKeyException from initVerify.
		sig.update(tbsCertList);
		if (!sig.verify(cASignature))
			throw new SignatureException("Signature does not match.");
	}
	
    /**
     * Construct a NX509CRL  from a DER-encoded CRL.
     *
     * @param crlData Contains a Distinguished Encoding Rules (DER) encoded
     *  CRL.
     *
     * @exception NCertificateParsingException If an encoding error
     *  occurs.
     */
    public NX509CRL(byte[] crlData) throws NCertificateParsingException
    {
        // this() first sets type and clears the flags. rawCRL is stored before parse, which reads
        // a DerValue built from those same bytes.
        this();
        	
		rawCRL = crlData;
		try 
		{
		    parse( new DerValue(rawCRL) );
		}
		catch( java.io.IOException e)
		{
	    	// IOException messages from DER decoding are rewrapped; an
	    	// NCertificateParsingException thrown by parse passes through unchanged.
	    	throw new NCertificateParsingException( e.getMessage() );
		}
    }
    
    /**
     * Construct a NX509CRL  from a DER-encoded CRL.
     *
     * @param der DerValue of a DER-encoded CRL.
     *
     * @exception NCertificateParsingException If an encoding error
     *  occurs.
     */
    public NX509CRL( DerValue der ) throws NCertificateParsingException
    {
            // Does not call this(), so type stays null. parse runs before rawCRL is set, and both
            // flags are forced true afterwards.
            parse( der );
            try
            {
                rawCRL = der.toByteArray();
            }
            catch( java.io.IOException e)
            {
                throw new NCertificateParsingException( e.getMessage() );
            }
            encoded = true;
            signed = true;

    }

    /**
     * Construct a NX509CRL  from a String containing a DN of the CA
     *
     * @param caDN String containing the Distinguished Name of the CA
     *
     */
    public NX509CRL( String caDN )
    {
    	String commonName = null;
    	String ou 		  = null;
    	String o          = null;
    	String c          = null;
    	
    	// Keys are matched in an upper-cased copy, while values are cut from the original string,
    	// so a value keeps its case. Example: for "CN=Root CA,O=Org,C=US", commonName is "Root
    	// CA", taken from index 3 up to the comma at 10.
    	String temp = caDN.toUpperCase();	
    	int pos = 0;
    	if (( pos = temp.indexOf("CN=")) >= 0)
    	{
    		pos += "CN=".length();
    		// Isolate CN value
    		int nextPos = temp.indexOf(',', pos);
    		// With no comma after the value, it is the last attribute and runs to the end of the
    		// string.
    		if( nextPos > 0 )
    		{
    			commonName = caDN.substring( pos, nextPos );
    		}
    		else
    		{
    			commonName = caDN.substring( pos );
    		}
    	}

    	if (( pos = temp.indexOf("OU=")) >= 0)
    	{
    		pos += "OU=".length();
    		// Isolate OU value
    		int nextPos = temp.indexOf(',', pos);
    		if( nextPos > 0 )
    		{
    			ou = caDN.substring( pos, nextPos );
    		}
    		else
    		{
    			ou = caDN.substring( pos );
    		}
    	}

    	if (( pos = temp.indexOf("O=")) >= 0)
    	{
    		pos += "O=".length();
    		// Isolate O value
    		int nextPos = temp.indexOf(',', pos);
    		if( nextPos > 0 )
    		{
    			o = caDN.substring( pos, nextPos );
    		}
    		else
    		{
    			o = caDN.substring( pos );
    		}
    	}

    	if (( pos = temp.indexOf("C=")) >= 0)
    	{
    		pos += "C=".length();
    		// Isolate C value
    		int nextPos = temp.indexOf(',', pos);
    		if( nextPos > 0 )
    		{
    			c = caDN.substring( pos, nextPos );
    		}
    		else
    		{
    			c = caDN.substring( pos );
    		}
    	}
    	
		// Components that were not found are passed to X500Name as null. An IOException silently
		// leaves issuer null. encode only sets the encoded flag, and rawCRL stays null.
		try 
		{
			issuer = new X500Name(commonName, ou, o, c );
			System.out.println( issuer );
			encode();
		}
		catch (java.io.IOException e)
		{
			
		}
    }

    private void encode()
    {
    	// only updates the encoded flag
        {
            encoded = true;
        }
    }

    // only updates the signed flag
    private void sign()
    {
    		signed = true;
    }
    
    /**
     * The three reads from crl.data must stay in this order, because each one consumes the next
     * element of the CertificateList: first the TBSCertList, then the outer AlgorithmIdentifier,
     * then the signature BIT STRING.
     */
    private void parse( DerValue crl ) throws NCertificateParsingException
    {

        // parsed is set only at the very end, so a parse that fails partway leaves it false.
        if (parsed == true)
        {
            throw new NCertificateParsingException("Certificate already parsed");
        }
        

        		    	
        try
        {
		    // Outer sequence
		    DerValue certOuterSeq = crl.data.getDerValue();

		    //Get the TBSCertList.  Make a copy for the tbsCertList byte array first
		    //and for signing/verifying later
	    	DerValue temp = certOuterSeq;

	    	//convert to a byte array
		   	tbsCertList = temp.toByteArray();

	    	//Get the signing algorithm from the CA's cert
	    	cASigAlg = AlgorithmId.parse( crl.data.getDerValue() );

	    	// Get the signature from the CA's cert
	    	cASignature = crl.data.getDerValue().getBitString();

	    	// Get into the TBSCertList
	    	DerInputStream tbsCertListDis = certOuterSeq.data;

	        // Version is optional in the TBSCertList, so 0 stands unless an INTEGER (tag 0x02)
	        // comes first. When it does, the next value is read, so certSequence always ends on
	        // the AlgorithmIdentifier.
	        version = 0; // Default

	        // Signature (pg 9 'version')
	        DerValue certSequence = tbsCertListDis.getDerValue();

	        //**************************
		    // Parse CHOICE INTEGER {
		    // v1(0),
		    // v2(1),
		    // v3(2)} version
		    if( certSequence.tag == 0x02 )
		    {
		    	version = certSequence.getInteger();
		    	certSequence = tbsCertListDis.getDerValue();
		    }
		    //************************
		    
		    
		    // Signature pg9 'AlgorithmIdentifier'
        	issuerSigAlg = AlgorithmId.parse( certSequence );
    	
		    //pg 9 'issuer'
		    issuer = new X500Name( tbsCertListDis );

		    // 'this update'
		    thisUpdate = tbsCertListDis.getUTCTime();
		    
		    //Mark the DerInputStream so you can look ahead into what is coming up        	
		    tbsCertListDis.mark( 0 );
		    // The mark lets the code rewind when the peeked value is not the expected one.
		    // getUTCTime reads its own tag, which is why the stream is reset before nextUpdate is
		    // read.
		    DerValue nextSequence = tbsCertListDis.getDerValue();
		    
		    // 'next update'
		    if( nextSequence.tag == DerValue.tag_UtcTime )
		    {
		    	// reset the DerInputStream as we do not want to proceed to the next entry until we know that
		    	// this is a nextUpdate value.
		    	tbsCertListDis.reset();
		    	// nextUpdate is a UTC time sequence
		    	nextUpdate = tbsCertListDis.getUTCTime();
		    	tbsCertListDis.mark( 0 );
		    	nextSequence = tbsCertListDis.getDerValue();
		    }

		    // Anything other than the [0] extensions tag is taken as the revoked certificates
		    // sequence, so the stream is rewound and that SEQUENCE OF entries is read.
		    if( nextSequence.tag != (byte) 0xa0 )
		    {
		    	// not the extensions tag: reset the DerInputStream and read the
		    	// revoked certificates sequence.
		    	tbsCertListDis.reset();
		    	DerValue[] revokedList = tbsCertListDis.getSequence( 5 );
		    	int numEntries = revokedList.length;
		    	revocationList = new Vector(numEntries);
		    	try
		    	{
			    	for (int i = 0; i < numEntries; i++) 
					{
						// Each element becomes an NX509CRLEntry, kept in encoded order. Afterwards
						// the next value is read, so the extensions check below sees it.
						NX509CRLEntry entry = new NX509CRLEntry(revokedList[i]);
			            revocationList.addElement( entry );
					}
			    	nextSequence = tbsCertListDis.getDerValue();
		    	}
		    	
		    	catch ( java.io.IOException ioe )
				{
		    		// An IOException here is printed, and parsing continues with the entries read
		    		// so far.
		    		ioe.printStackTrace();
				}
		    	catch ( IllegalArgumentException iae )
				{
		    		// an entry that does not parse
		    		throw new NCertificateParsingException( iae.getMessage() );
				}
		    }
		    
		    //crlExtensions 
		    if(nextSequence.tag  == (byte) 0xa0)
		    {
		    	// The [0] wrapper holds one SEQUENCE OF Extension, and each element's contents
		    	// become an NX509Extension.
		    	DerValue[] crlExtensionsArray = nextSequence.data.getSequence( 6 );
		    	int size = crlExtensionsArray.length;
		    	extensionList = new Vector(  6, 6 );
		    	criticalExtensions = new Vector();
		    	nonCriticalExtensions = new Vector(  5, 1 );
		    	for( int i = 0; i < size; i++ )
		    	{
		    		NX509Extension ext = new NX509Extension( crlExtensionsArray[i].data );
		    		extensionList.addElement( ext );
		    		// The critical flag decides which OID list receives ext.OID as a string;
		    		// extensionList keeps every extension either way.
		    		if( ext.critical )
					{
						criticalExtensions.addElement( ext.OID.toString() );
					}
					else
					{
						nonCriticalExtensions.addElement( ext.OID.toString() );
					}
		    	}
		    }
		    // Reached only when every preceding step succeeded.
		    parsed = true;
        }
        catch (java.io.IOException e)
        {
            // Every DER decoding failure surfaces as NCertificateParsingException with the same
            // message.
            throw new NCertificateParsingException(e.getMessage());
        }
        
    }
	
    
    /**
     * Default Constructor
     *
     */
    public NX509CRL()
    {
	// Only the byte[] constructor reaches this, through this().
	type = "X509";
	parsed = false;
	encoded = false;
	signed = false;
    }

}
