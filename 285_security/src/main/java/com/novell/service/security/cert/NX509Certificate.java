/*
 * Holds an X.509 certificate that is either decoded from DER bytes or built from a subject, key
 * and validity window and then signed. The decoding constructors and readObject all pass through
 * parse. It splits the outer sequence into to-be-signed bytes, the signature algorithm and the
 * signature bits, then walks the to-be-signed fields in order and, for versions above 0, collects
 * extensions before parseExtensions sorts them. signedCert holds the complete encoding used by
 * getEncoded, verify and serialization, while tbsCertificate and signature are what verify passes
 * to java.security.Signature. parse may run only once per instance.
 */
package com.novell.service.security.cert;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import sun.security.util.DerOutputStream;
import sun.security.util.DerValue;
import sun.security.util.ObjectIdentifier;
import sun.security.x509.AlgorithmId;
import sun.security.x509.X500Name;
import sun.security.x509.X509Key;

/*
 * This class represents a X.509 certificate. X.509 certificates are
 * used to authenticate public keys controlled by entities. They can
 * be used to authenticate users electronically as well as for
 * other security functions.
 */

public class NX509Certificate implements Serializable {
    /**
     * Debugging flag
     */
	 static final boolean debug = true;

    /**
     * Set once the certificate has been parsed.
     */
    private transient boolean parsed = false;

    /* unencoded fields of the X.509v3 certificate */
    protected AlgorithmId algid;
    /**
     * DER bytes of the to-be-signed sequence, tag and length included; verify checks the signature
     * over exactly these bytes.
     */
    private byte[] tbsCertificate;
    private byte[] signature;
    /**
     * Complete outer encoding. It is null until parse succeeds or encodeAndSign runs, and
     * getEncoded and verify refuse to work while it is null.
     */
    private byte[] signedCert;
    private X500Name subject;
    private PublicKey pubkey;
    private Date notafter, notbefore;
    /**
     * Zero-based value as stored in the certificate, so 0 stands for v1; toString adds one for
     * display.
     */
    private int version;
    private BigInteger serialnum;
    private X500Name issuer;
    private AlgorithmId issuerSigAlg;


    /**
     * Set by parseExtensions. The OID getters and hasUnsupportedCriticalExtension check it to run
     * the sorting lazily when it has not happened yet.
     */
    private transient boolean extensionsParsed;
    private Vector extensionList;

    /**
     * These hold OID strings, not extension objects, and stay null until parseExtensions has run
     * over a non-null extensionList.
     */
    private Vector criticalExtensions, nonCriticalExtensions;
    private DerValue extensions[];
    /**
     * One flag per bit of the key usage bit string; null when the certificate has no key usage
     * extension.
     */
    private boolean keyUsage[];
    private int basicConstraints;

    private static final int sha1WithRSAEncryption_data[] =
		{ 1, 2, 840, 113549, 1, 1, 5 };
    public static final ObjectIdentifier sha1WithRSAEncryption_oid =
		ObjectIdentifier.of(sun.security.util.KnownOIDs.SHA1withRSA);

    private static final int keyUsage_data[] =
		{ 2, 5, 29, 15 };
    public static final ObjectIdentifier keyUsage_oid =
		ObjectIdentifier.of(sun.security.util.KnownOIDs.KeyUsage);

    /**
     * Construct an uninitialized X.509 certificate.
     */
    public NX509Certificate() { }

    /**
     * Unmarshals an X.509 certificate from an ASN.1 DER-encoded value.
     * @exception NCertificateParsingException on parsing errors.
     */
    public NX509Certificate(DerValue derVal) throws NCertificateParsingException {
		extensionsParsed = false;
		try {
		    parse(derVal);

		    // Any content left after the three top-level elements is rejected as trailing data.
		    if (derVal.data.available() != 0)
			throw new NCertificateParsingException ("garbage at end");

		    // Assigned only after parse and the trailing-data check both succeed.
		    signedCert = derVal.toByteArray();
		} catch (IOException e) {
		}
    }

    /**
     * Unmarshals an X.509 certificate from an DER-encoded value.
     * @exception NCertificateParsingException on parsing errors.
     */
    public NX509Certificate(byte[] cert) throws NCertificateParsingException {
		extensionsParsed = false;
		try {
		    DerValue derVal = new DerValue(cert);
		    parse(derVal);

		    if (derVal.data.available() != 0)
			throw new NCertificateParsingException("garbage at end");

		    // The caller's array is kept by reference, so changing it after construction changes
		    // what getEncoded later returns.
		    signedCert = cert;
		} catch (IOException e) {
		    throw new NCertificateParsingException(e.getMessage());
		}
    }

    /**
     * Unmarshals an X.509 certificate from an DER-encoded value.
     * @exception NCertificateParsingException on parsing errors.
     */
    public NX509Certificate(byte[] cert, int offset, int len)
	throws NCertificateParsingException {

		extensionsParsed = false;
		try {
		    // Only the slice is decoded; e.g. offset 10 and len 100 decode bytes 10 to 109.
		    // copyOfRange throws if offset is out of range.
		    DerValue derVal = new DerValue(java.util.Arrays.copyOfRange(cert, offset, offset + len));
		    parse(derVal);

		    if (derVal.data.available() != 0)
			throw new NCertificateParsingException("garbage at end");

		    signedCert = new byte[len];
		    System.arraycopy(cert, offset, signedCert, 0, len);
		} catch (IOException e) {
		    throw new NCertificateParsingException(e.getMessage());
		}
    }


    /**
     * Construct an initialized X.509 certificate.  The certificate is
     * not usable until you sign it!  (Use <em>encodeAndSign</em> to sign
     * your new certificate, else the result won't be usable by anyone
     * else.)
     */
    public NX509Certificate(X500Name subject, X509Key pubkey,
			   Date notBefore, Date notAfter)
    	throws NCertificateException {
		extensionsParsed = false;

		this.subject = subject;
		// A null key fails instanceof, so it is rejected here with NCertificateException.
		if (pubkey instanceof PublicKey)
		    this.pubkey = pubkey;
		else
		    throw new NCertificateException("Doesn't implement PublicKey interface");

		this.notbefore = notBefore;
		this.notafter = notAfter;
		// 0 selects v1; this value is replaced by parse, and encodeAndSign sets it to 0 again.
		this.version = 0;
    }


    /**
     * Returns the ASN.1 DER encoded form of this certificate
     * @exception NCertificateEncodingException if the certificate has been neither parsed nor signed.
     */
    public byte[] getEncoded() throws NCertificateEncodingException {
		if (signedCert == null)
		    throw new NCertificateEncodingException("Certificate not signed");

		// A clone is returned so callers cannot change the stored encoding.
		return signedCert.clone();
    }


    /**
     * Returns the public key this certificate authenticates.
     */
    public PublicKey getPublicKey() {
		return pubkey;
    }

    /**
     * Verifies that the certificate is currently valid and was
     * signed with the given public key.
     * @exception NCertificateException when the certificate is not
     *  valid now, not signed, or the signature does not match.
     * @exception NoSuchAlgorithmException if the signature algorithm
     *  is not supported locally.
     * @exception InvalidKeyException on incorrect key.
     * @exception NoSuchProviderException on missing provider.
     * @exception SignatureException on signature errors.
     */
    public void verify(PublicKey key)
	throws NCertificateException, NoSuchAlgorithmException, InvalidKeyException,
	NoSuchProviderException, SignatureException {

		// The validity window is checked before the signature, so an expired certificate fails
		// even when its signature is correct.
		Date now = new Date();

		if (now.before(notbefore))
		    throw new NCertificateNotYetValidException();
		if (now.after(notafter))
		    throw new NCertificateExpiredException();
		if (signedCert == null)
		    throw new NCertificateException("?? certificate is not signed yet ??");

	    Signature verf = null;
	    // The algorithm comes from the outer signature algorithm, and the signature is checked
	    // over the stored to-be-signed bytes.
	    verf = Signature.getInstance(issuerSigAlg.getName());
	    verf.initVerify(key);
	    verf.update(tbsCertificate, 0, tbsCertificate.length);
	    // A normal return is the only success signal; every failure is reported by an exception.
	    if (verf.verify(signature))
			return;
	    throw new NCertificateException("Signature ... by <" + issuer
			    + "> for <" + subject + ">");
    }

    /**
     * Verifies that the certificate is currently valid and was
     * signed with the given public key, using the signature
     * implementation of the named provider.
     */
    public void verify(PublicKey key, String sigProviderName)
	throws NCertificateException, NoSuchAlgorithmException, InvalidKeyException,
	NoSuchProviderException, SignatureException {

		Date now = new Date();

		if (now.before(notbefore))
		    throw new NCertificateNotYetValidException();
		if (now.after(notafter))
		    throw new NCertificateExpiredException();
		if (signedCert == null)
		    throw new NCertificateException("?? certificate is not signed yet ??");

	    Signature verf = null;
	    // The provider must be installed, or getInstance throws NoSuchProviderException.
	    verf = Signature.getInstance(issuerSigAlg.getName(), sigProviderName);
	    verf.initVerify(key);
	    verf.update(tbsCertificate, 0, tbsCertificate.length);
	    if (verf.verify(signature))
			return;
	    throw new NCertificateException("Signature ... by <" + issuer
			    + "> for <" + subject + ">");
    }

	/**
	 * Returns a printable representation of this certificate.
	 *
	 */
    public String toString() {
		String retval="";
		// Fails with an exception rather than printing a partial certificate, so only parsed or
		// signed certificates can be printed.
		if ((subject == null) || (pubkey == null)
		    || (notbefore == null) || (notafter == null)
		    || (issuer == null) || (issuerSigAlg == null)
		    || (serialnum == null)
		)
		    throw new NullPointerException("X.509 cert is incomplete");

		// version is zero-based, so a stored 2 prints as X.509v3.
		retval += "  X.509v" + (version + 1) /*human counting */ + " certificate,\n";
		retval += "  Subject is " + this.subject +"\n";
		retval += "  Key:  " + this.pubkey;
		retval += "  Validity <" + this.notbefore;
		retval += "> until <" + this.notafter + ">\n";
		retval += "  Issuer is " + this.issuer +"\n";
		retval += "  Issuer signature used " + this.issuerSigAlg.toString() +"\n";
		retval += "  Serial number = " + this.serialnum +"\n";
		
		// These OID lists exist only after parseExtensions has run.
		if (this.criticalExtensions != null) {
	    	retval += "  " + this.criticalExtensions.size() + " Critical Extensions\n";
	    	for (int i = 0; i < this.criticalExtensions.size(); i++) {
				retval += "    "+ this.criticalExtensions.elementAt(i) +"\n";
	    	}
		}
		if (this.nonCriticalExtensions != null) {
	    	retval += "  " + this.nonCriticalExtensions.size() + " Non-Critical Extensions\n";
            	for (int i = 0; i < this.nonCriticalExtensions.size(); i++) {
	    		retval += "    "+ this.nonCriticalExtensions.elementAt(i) +"\n";
			}
		}
        
		// Full extension objects are printed here through their own toString.
		if(this.extensionList != null) {
	    	Enumeration enum1 = this.extensionList.elements();
	    	retval += "  Extension values\n";
	    	while(enum1.hasMoreElements()){
        		retval += "    " +((NX509Extension)enum1.nextElement()).toString()+ "\n" ;
	    	}
		}

		return("[\n" + retval + "]");
    }


    
    public void checkValidity() 
    	throws NCertificateExpiredException, NCertificateNotYetValidException {
    	
    	checkValidity(new Date());
    }

    /**
     * Verify the certificate's validity at a given date.
     * @exception NCertificateExpiredException if this certificate is expired.
     * @exception NCertificateNotYetValidException if this certificate is not valid yet.
     */
    public void checkValidity(Date at) 
    	throws NCertificateExpiredException, NCertificateNotYetValidException {
    	
		// before and after are strict, so a date exactly equal to either bound still passes.
		if (at.before(this.notbefore)) 
	   		throw new NCertificateNotYetValidException("Certificate not yet valid");
		
		if (at.after(this.notafter)) 
	   		throw new NCertificateExpiredException ("Certificate expired");
    }
    
    
    /**
     * Returns the basic constraints value.
     */
    public int getBasicConstraints() {
    	return this.basicConstraints;
    }
    
    /**
     * Returns the current issuer, "issued by" field within
     * the certificate.
     */
    public Principal getIssuerDN() {
		return issuer;
    }

    /**
     * Returns the unique identifier field from the 
     * issuer's certificate.
     */
    public boolean[] getIssuerUniqueID() {
    	return null;
    }
    
    /**
     * Returns the value of the key usage extension for the
     * certificate.
     */
    public boolean[] getKeyUsage() {
    	return this.keyUsage;
    }

    /**
     * Returns the date in the certificate by which time the
     * certificate is no longer valid.
     */
    public Date getNotAfter() {
		// Returns a copy so callers cannot move the stored validity bound.
		return (new Date(this.notafter.getTime()));
    }

    /**
     * Returns the date in the certificate before which this 
     * certificate is not yet valid.
     */
    public Date getNotBefore() {
		return (new Date(this.notbefore.getTime()));
    }

    /**
     * Returns the serial number of the certificate.
     */
    public BigInteger getSerialNumber() {
    	return (this.serialnum);
    }

    /**
     * Returns the name of the signature algorithm in the certificate.
     */
    public String getSigAlgName() {
		if (this.issuerSigAlg != null) {
		    // AlgorithmId is compared against the SHA-1 with RSA OID; that algorithm gets a fixed
		    // label and every other algorithm gets its registered name.
		    if (this.issuerSigAlg.equals(sha1WithRSAEncryption_oid)) {
				return "SHA-1/RSA";
		    } else {
				return this.issuerSigAlg.getName();
		    }
		} else {
	   		return null;
		}
    }

    /**
     * Returns the ASN1 OID of the signature algorithm in the cert.
     */
    public String getSigAlgOID() {
		if (this.issuerSigAlg != null) {
		    // Returns the OID in dotted-decimal string form.
		    return (this.issuerSigAlg.getOID()).toString();
		} else {
	    	return null;
		}
    }

    /**
     * Returns the signature algorithm parameters in the certficate.
     */
    public byte[] getSigAlgParams() {
    	return null;
    }

    /**
     * Returns the signature bytes in the certificate.
     */
    public byte[] getSignature() {
    	// Returns the internal array itself, so callers share it with verify.
    	return this.signature;
    }

    /**
     * Returns the current subject, "issued to" field within
     * the certificate.
     */
    public Principal getSubjectDN() {
    	return subject;
    }

    /**
     * Returns the unique identifier field from the 
     * subject's certificate.
     */
    public boolean[] getSubjectUniqueID() {
    	return null;
    }

     /**
     * Returns the to-be-signed certificate bytes.
     */
    public byte[] getTBSCertificate() {
      // Fills tbsCertificate through encode only when it is empty; an encoding failure yields null
      // instead of an exception.
      if (this.tbsCertificate==null) {
	try {
	   encode();
	} catch (NCertificateEncodingException e) {
	    this.tbsCertificate=null;
	}
      }

      return this.tbsCertificate;
    }

    /**
     * Returns the version number from the certificate.
     */
    public int getVersion() {
    	return this.version;
    }

    public Vector getCriticalExtensionOIDs() {	
		// Returns null until parse has completed; the extension sorting runs once, on the first
		// call that finds it not done.
		if(!this.parsed) {
	    	return null;
		}
		if (!this.extensionsParsed) {
	    	parseExtensions();
		}
		return(this.criticalExtensions);
    }


    public byte[] getExtensionValue(String oid) {

		// Linear search in stored order, so the first match wins if an OID repeats. The result is
		// the DER encoding of the extension value, tag and length included.
		if (extensionList == null) {
	    	return null;
		}
		Enumeration enum1 = extensionList.elements();
		NX509Extension anExt;
		while(enum1.hasMoreElements()) {
	    	anExt = (NX509Extension)enum1.nextElement();
	    	// OIDs are matched as dotted strings, so the caller must pass that form.
	    	if (oid.equals(anExt.OID.toString())) {
				try {
		    		return(anExt.value.toByteArray());
				} catch (IOException ioe) {
		    	return null;
			}
	    	}
		}	
		return null;
    }


    public Vector getNonCriticalExtensionOIDs() {	
		if(!this.parsed) {
	    	return null;
		}
		if (!this.extensionsParsed) {
	    	parseExtensions();
		}
        	return(this.nonCriticalExtensions);
    }


   
    public boolean hasUnsupportedCriticalExtension() {
		// Unlike the OID getters, this does not check parsed before sorting the extensions.
		if (!this.extensionsParsed) {
	    	parseExtensions();
		}
		if (this.criticalExtensions == null) {
	    	return false;
		}
		for (int i = 0; i < this.criticalExtensions.size(); i++) {
	    	// Any critical OID other than key usage counts as unsupported; e.g. a critical list of
	    	// key usage plus one other OID returns true when it reaches the second.
	    	if (!keyUsage_oid.toString().equals(this.criticalExtensions.elementAt(i))) {
				return true;
	    	}
		}
		return false;
    }
    
    public Vector getExtensions(){
    	// Returns the live Vector, or null when the certificate had no extensions.
    	return this.extensionList;
    }
    
    public NX509Extension getExtension(String oid) {
		if (this.extensionList == null) {
	    	return null;
		}
		Enumeration enum1 = this.extensionList.elements();
		NX509Extension anExt;
		while(enum1.hasMoreElements()) {
	    	anExt = (NX509Extension)enum1.nextElement();
	    	if (oid.equals(anExt.OID.toString())) {
	    		return anExt;
	    	}
		}
		return null;
	}
      
// The rest of the class is the X.509 implementation ...
    
    /**
     * Encoding of the to-be-signed data; not implemented, leaves
     * the to-be-signed bytes unchanged.
     */
	private void encode() throws NCertificateEncodingException {
	}

    
    /**
     * Produce the signed X.509 certificate, for .verify() or for storage.
     */
     private byte[] sign(Signature signer, byte[] tbsCert)
	throws SignatureException {
		DerOutputStream out;
		DerOutputStream signatureValue;
			    
		try {
		    out = new DerOutputStream();
	
		    signatureValue = new DerOutputStream();
		    // The output is SEQUENCE { tbs, algorithm, BIT STRING signature }, the same
		    // three-element layout that parse expects.
		    signatureValue.write(tbsCert);
		    issuerSigAlg.encode(signatureValue);
			    
		    // Sign (update and write) the result, then add that
		    // signature to the encoded "to be signed" data and
		    // return the resulting outer sequence.
		    signer.update(tbsCert, 0, tbsCert.length);
		    // Stored in the field as well, so getSignature and verify see the new signature.
		    signature = signer.sign();
    		signatureValue.putBitString(signature);
		    out.write(DerValue.tag_Sequence, signatureValue);
		    return out.toByteArray();
		} catch (IOException e) {
		    throw new SignatureException(e.getMessage());
		}
    }

    public byte[] encodeAndSign(
	BigInteger serial, Signature signer, X500Name signerName, AlgorithmId signerAlg
    ) throws NCertificateEncodingException, SignatureException {

		// The to-be-signed bytes are cleared so encode must rebuild them; version is reset to 0.
		this.tbsCertificate=null;
		this.version=0;
		this.serialnum=serial;
		this.issuer=signerName;
		this.issuerSigAlg=signerAlg;
		
		// This check runs after serial, issuer and algorithm are assigned, so a failure still
		// leaves those fields overwritten.
		if ((this.subject == null) || (this.pubkey == null) || (this.notbefore == null) || 
	    (this.notafter == null)) {
	    	throw new NCertificateEncodingException("not enough cert parameters");
		}

		this.encode();
		// signer must already be initialized for signing, because sign calls update directly and
		// Signature throws SignatureException otherwise.
		this.signedCert=this.sign(signer,this.tbsCertificate);
		return this.signedCert;
    }
    
    /**
     * Decodes and parses an ASN1 encoded cert.
     * @exception NCertificateParsingException on parsing errors.
     */
    private void parse(DerValue derVal) throws NCertificateParsingException {
		// A second call on the same object throws. A freshly deserialized object passes because
		// the transient flag starts false.
		if (this.parsed)
		    throw new NCertificateParsingException ("Certificate already parsed");
		try {
		    DerValue seq[] = new DerValue[3];
	
		    // The three elements are, in order, the to-be-signed data, the signature algorithm and
		    // the signature bit string.
		    seq[0] = derVal.data.getDerValue();
		    seq[1] = derVal.data.getDerValue();
		    seq[2] = derVal.data.getDerValue();
	
		    /*
		     * Check if we've correct number of elts. and the trailer
		     * at end of the "signed" construct.  ("signature" is the
		     * last elt, it's not part of the "signed" data...)
		     */
		    if (derVal.data.available() != 0)
		    	throw new NCertificateParsingException("signed overrun, bytes = " + derVal.data.available());
	
		    if (seq[0].tag != DerValue.tag_Sequence)
		    	throw new NCertificateParsingException("signed fields invalid");
	
		    // toByteArray keeps the tag and length, which are part of the bytes the signature
		    // covers.
		    this.tbsCertificate = seq[0].toByteArray();
		    this.issuerSigAlg = AlgorithmId.parse(seq[1]);
		    this.signature = seq[2].getBitString();
	
		    if (seq[1].data.available() != 0)
			throw new NCertificateParsingException("algid field overrun");
		    if (seq[2].data.available() != 0)
			throw new NCertificateParsingException("signed fields overrun");
	
		    // -- Digested "to be signed" data conform to ASN.1
	
		    /* Created a DER input stream */
		    DerInputStream tmp = seq[0].data;
	
		    this.version = 0x00;
		   
		    // the explicit, context specific version field is required
		    DerValue v1 = tmp.getDerValue();
		    // After the value is read, extra bytes inside the version element are rejected as bad
		    // format.
		    if (!v1.isConstructed() || !v1.isContextSpecific())
				throw new NCertificateParsingException("X.509 version, bad format");
		    this.version = v1.data.getInteger();
		    if (v1.data.available() != 0)
			    throw new NCertificateParsingException("X.509 version, bad format");
		
		    this.serialnum = (tmp.getDerValue()).getBigInteger();
			
		    AlgorithmId id;
		    id = (AlgorithmId.parse(tmp.getDerValue()));
		    // The algorithm inside the signed data must equal the outer one, or parsing fails.
		    if (!id.equals(this.issuerSigAlg)) {
				throw new NCertificateParsingException("CA Algorithm mismatch!");
			} else {
		    	this.algid=id;
			}
	
		    // The X500Name constructor consumes the name from tmp, so the next read starts at the
		    // validity sequence.
		    this.issuer = new X500Name(tmp);
	
		    // -- Get validity interval.
		    seq[0] = tmp.getDerValue();
	
		    if (seq[0].tag != DerValue.tag_Sequence)
		    	throw new NCertificateParsingException("corrupt validity field");
	
		    // Both bounds are read as UTCTime, notBefore first and then notAfter.
		    this.notbefore = seq[0].data.getUTCTime();
		    this.notafter = seq[0].data.getUTCTime();
	
		    if (seq[0].data.available() != 0) 
		    	throw new NCertificateParsingException("excess validity data");
	
		    this.subject = new X500Name(tmp);

		    DerValue pki = tmp.getDerValue();
		 
		    try {
		    	// A NoSuchMethodError is printed and swallowed, which leaves pubkey null.
		    	this.pubkey = X509Key.parse(pki);
		    } catch (NoSuchMethodError e) {
				System.out.println("No such method error caught" + e);
		    }
	

			// Optional trailing fields are read only for versions above 0.
			if (this.version > 0) {
	    		while (tmp.available() != 0) {
					v1 = tmp.getDerValue();
					switch (v1.tag) {
		    			// Context-specific constructed tags 1 and 2 are skipped, tag 3 holds the
		    			// extensions, and any other tag aborts parsing.
		    			case (DerValue.TAG_CONTEXT|0x20|1) :
		    			case (DerValue.TAG_CONTEXT|0x20|2) :
							break;
		    		case (DerValue.TAG_CONTEXT|0x20|3) :
			    		{
							int  extensionLength = 6;
							NX509Extension nExt;
	
							// 6 is only an initial size hint for reading the sequence.
							this.extensions = v1.data.getSequence(extensionLength);
							int length=this.extensions.length;
	
							// Initial capacity 6, growing by 6 at a time.
							this.extensionList = new Vector(extensionLength, extensionLength);
						
							for (int i = 0; i < length; i++) {
				    			nExt = new NX509Extension((this.extensions[i].data));
				    			this.extensionList.addElement(nExt);
							}
							// Sorting runs immediately, so keyUsage and the OID lists are ready as
							// soon as parse returns.
							parseExtensions();
							break;
						}
		    		default:
						throw new NCertificateParsingException("unknown optional info");
					}
				}
			}

	    	// Set only after every field has been read, so an exception leaves the object
	    	// unparsed.
	    	this.parsed = true;
		} catch (IOException e) {
		    throw new NCertificateParsingException(e.getMessage());
		}
    }


    protected void parseExtensions() {
		// With no extensions the lists stay null, but extensionsParsed still becomes true below.
		if (this.extensionList != null) {
	    	this.criticalExtensions = new Vector ();
	    	this.nonCriticalExtensions = new Vector(5, 1);

	    	NX509Extension	anExt;
	
	    	for(int i = 0, size = this.extensionList.size(); i < size; i++) {
        		anExt = (NX509Extension)this.extensionList.elementAt(i);
	    		if (anExt.critical) {
	        		this.criticalExtensions.addElement(anExt.OID.toString());
	    		} else {
					this.nonCriticalExtensions.addElement(anExt.OID.toString());
				}
	
	    		// Check KeyUsage. If we found it, load up the data...
	    		if (anExt.OID.equals(keyUsage_oid)) {
	          		try {
						// value holds the extension's octet string; its first element is the key
						// usage bit string, re-encoded here with its tag.
						byte[] data = (anExt.value.data.getDerValue()).toByteArray();
						if (
								(data != null)
			    		 && (data[0] == DerValue.tag_BitString)
						) {
	    	        		// Layout: data[0] is the tag, data[1] the length, data[2] the count of
	    	        		// unused bits, and the flag bits start at index 3.
	    	        		int offset=3;
	        	    		int maskbase=0x80;
	        	    		// Usable bits are the content bytes after the unused-bits byte minus
	        	    		// the padding; e.g. {03, 02, 05, A0} gives (2-1)*8-5 = 3, and A0
	        	    		// yields true, false, true.
	        	    		int max=(data[1]-1) * 8 - data[2];
	            	
		    	    		this.keyUsage=new boolean[max];
		        		    for (int j=0;j<max;j++) {  
		        		        if ((data[offset]&maskbase) != 0) {
		        		            this.keyUsage[j]=true;
		        		        } else {
		        		            this.keyUsage[j]=false;
		        		        }
		        		    	// The mask walks from the high bit down; after eight bits it
		        		    	// resets to 0x80 and moves on to the next byte.
		        		    	maskbase >>= 1;
		        	    		if (maskbase == 0) {
		            	            maskbase=0x80;
		            	            offset++;
		            		    }
		        		    }
	                	}
	        	    } catch (IOException e) {
        	        e.printStackTrace();
        	        }
	    		}
		 	}
		}
		this.extensionsParsed=true;
    }
	
	/*********************************** Code to Support  Java Serialization ***************************/

	/*
	* Serializes the X5Certificate out to the wire.
	*/
	private synchronized void writeObject(ObjectOutputStream s)
	throws NCertificateException, IOException {
		// Only the DER bytes are written, with no default field data; readObject reads them back
		// as one DER value.
		s.write(this.getEncoded());
	}

	/*
	* Deserializes the certificate from the stream
	*/
	private synchronized void readObject(ObjectInputStream s)
	throws NCertificateException, IOException {

		DerValue derValue;
		derValue = new DerValue(s);
		// Transient flags start false on a deserialized object, so parse accepts it here.
		parse(derValue);
		this.signedCert = derValue.toByteArray();
	}

	
}
