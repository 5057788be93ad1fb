/*
 * Decodes one revoked-certificate entry of a CRL from a DER value. The constructor keeps the
 * entry's raw bytes, then parse reads the serial number and the revocation date, and reads an
 * extension sequence only if content remains. While it reads the extensions it also takes the
 * revocation reason code. Equality and hashing are both computed from the raw encoding, so two
 * entries with identical bytes are equal and hash alike.
 */
package com.novell.service.security.cert;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Date;
import java.util.Vector;

import sun.security.util.DerValue;

public class NX509CRLEntry {

    /**
     * Full DER encoding of the entry, including its tag and length bytes; getEncoded, equals and
     * hashCode all work from it.
     */
    byte[] rawCRLEntry;
    BigInteger serialNumber;
    Date revocationDate;
    Vector extensionList;
    /**
     * Stays 0 when the entry carries no reason extension, because parse assigns it only when that
     * OID is found.
     */
    int reasonCode;

    boolean parsed=false;

	public static String reason[] = {	"Unused",
										"Key Compromised",
										"Certificate Authority Compromised",
										"Affiliation Changed",
										"Superceded",
										"Cessation of Operation",
										"Certificate Hold",
										"Unknown"};

    public boolean equals(Object other) {
	if (this == other)
	    return true;
	if (!(other instanceof NX509CRLEntry))
	    return false;
	try {
	    // Both sides are compared through getEncoded copies; an NCRLException from either side
	    // makes the entries unequal rather than propagating.
	    byte[] val = this.getEncoded();
	    byte[] otherVal = ((NX509CRLEntry) other).getEncoded();	    

	    if (val.length != otherVal.length) {
		return false;
	    }
	    for (int i = 0; i < val.length; i++) {
		if (val[i] != otherVal[i]) {
		    return false;
		}
	    }
	    return true;
	} catch (NCRLException nce) {
	    return false;
	}
    }

    public int hashCode() {
	int retval = 0;
	try {
	    byte[] val = this.getEncoded();
	    // Each byte is weighted by its index, so index 0 would add nothing anyway; e.g. bytes
	    // {0x30, 2, 5} give 2*1 + 5*2 = 12. Bytes are signed, so values above 0x7F subtract.
	    for (int i = 1; i < val.length; i++) {
		retval += val[i]*i;
	    }
	    return(retval);
	} catch (NCRLException nce) {
	    return(retval);
	}
    }


    /**
     * Gets the raw-encoded from of the CRL entry
     * @returns a copy of the raw byte stream
     */
    public byte[] getEncoded() throws NCRLException {
      // Returns a clone so callers cannot alter the bytes that equals and hashCode depend on.
      return this.rawCRLEntry.clone();
    }

    /**
     * Gets the serial number of the entry
     * @returns the serial number
     */
    public BigInteger getSerialNumber() {
      return (this.serialNumber);
    }

    /**
     * Gets the date on which Cert was Revoked
     * @returns Date
     */
    public Date getRevocationDate() {
      return (this.revocationDate);
    }
    
    public boolean hasExtensions() {
	// The list is null when the entry had no extension data, and an empty list also reports false.
	if (this.extensionList == null) {
	    return false;
	} else if (this.extensionList.size() > 0) {
	    return true;
	} else {
	    return false;
	}
    }

	public String toString() {

		String retval = "  Serial number is " +this.serialNumber+"\n";
		retval += "  revoked on "+this.revocationDate;

		if (this.extensionList != null) {
			NX509Extension ext;
	            	retval += "\nThere are " + this.extensionList.size() + " extensions to this CRL Entry\n";
            		for (int i = 0; i < this.extensionList.size(); i++) {
                		ext = (NX509Extension)this.extensionList.elementAt(i);
                		retval += "    "+ ext +"\n";
            		}	
		}
	
		return(retval);
	}

    public Vector getCriticalExtensionOIDs() {
		return null;
    }
  
    public byte[] getExtensionValue(String oid) {
    	return null;
    }

    public Vector getNonCriticalExtensionOIDs() {
    	return null;
    }

    public boolean hasUnsupportedCriticalExtension() {
    	return false;
    }
    
    public NX509CRLEntry (DerValue derValue) {
	try {
	    this.rawCRLEntry = derValue.toByteArray();
	} catch (IOException e) {
	    // The checked IOException is rethrown as an unchecked IllegalArgumentException, so callers
	    // need no throws clause.
	    throw new IllegalArgumentException(e.toString());
	}
	this.parse(derValue);
    }
	
    public NX509CRLEntry (byte[] entry) {
    }

    public int getRevocationReasonCode() {
        return this.reasonCode;
    }
    
    private void parse(DerValue derValue) {
	if (parsed) {
            return;
        }
        try {
	    // DER order is fixed: serial number first, then the revocation time; any bytes left after
	    // these two can only be the extension sequence.
	    this.serialNumber = (derValue.data).getBigInteger();
	    this.revocationDate = (derValue.data).getUTCTime();
	    if ((derValue.data).available()>0) {
		NX509Extension nExt;
		DerValue entryExt[];

		// The 5 is only the initial size hint for the sequence reader, not a limit on the number
		// of extensions.
		entryExt = (derValue.data).getSequence(5);
		int length = entryExt.length;
	        this.extensionList = new Vector(length);
		
		for(int i=0;i<length;i++) {
	        	try {
				// An extension that fails to parse is printed and skipped, so extensionList can
				// end up shorter than entryExt.
				nExt = new NX509Extension((entryExt[i].data)) ;
		    		this.extensionList.addElement(nExt);

				// cRLReason extension
	  			if (nExt.OID.toString().equals("2.5.29.21")) {
					byte[] nresvalue = nExt.getDerValue().toByteArray();
					// Index 2 is the first content byte after a one-byte tag and a one-byte
					// length; it is stored as a signed byte value.
					this.reasonCode = nresvalue[2];
		    		}
					
	        	} catch (NCertificateParsingException e){
				e.printStackTrace();
	        	}
		}
	    } 
        } catch (IOException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }
}
