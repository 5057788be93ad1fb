package com.novell.admin.ndssnapins.classes.pki;

import java.util.Vector;

public class CertExtension
{
	/** Major extension types. */
	public static final int PKI_KEY_USAGE_EXTENSION = 0;
	public static final int PKI_BASIC_CONSTRAINTS_EXTENSION = 1;
	public static final int PKI_ALT_SUBJECT_NAME_EXTENSION = 2;
	public static final int PKI_NOVELL_ATTRS_EXTENSION = 3;			
	/**
	 * The count of the major types above, which run from 0 to 3.
	 */
	public static final int NUMBER_OF_KNOWN_CERT_EXTENSIONS = 4;

	
/* Flag bits for the extensions. */
    public static int PKI_EXTENSION_INCLUDE = 0;
    /**  Specifies whether or not the extension should be included. */                            
    public static int PKI_EXTENSION_DONT_INCLUDE = 1;

    /**  Specifies whether or not the extension is critical.
        Used with keyUsage, basicConstraints. */
    public static int PKI_EXTENSION_CRITICAL = 2;
    
    /**  An extension-specific flag for CA status. Used with basicConstraints. */
    public static int PKI_BASIC_CONSTRAINTS_CA = 0x100;
    
	/**
	 * id must equal one of the major types, or findExtension will never match it.
	 */
	protected int id, flags;			/* Common to all */
	
	// Construction
	CertExtension(){}
	
	// Method 
	public static CertExtension findExtension( Vector extObjVector, int extType )
	{
		// A linear scan that returns the first match, or null for an empty vector or no match. A
		// non-CertExtension element throws ClassCastException.
		int size = extObjVector.size();
		for (int i=0; i<size; i++)
		{
			CertExtension thisExt = (CertExtension)extObjVector.elementAt(i);
			if( extType == thisExt.getID() ) return thisExt;
		}
		return null;		
	}
	
	// Getters/Setters
	public int getFlags(){return flags;}
	public int getID(){return id;}
	public void setFlags( int flags ){this.flags = flags;}
	
	
}
