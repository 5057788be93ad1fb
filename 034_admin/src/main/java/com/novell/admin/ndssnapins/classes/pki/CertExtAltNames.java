/*
 * Holds an extension's id and flags together with an ordered list of subject alternative names,
 * each stored as an AltSubjectName built from a type code and a string.
 */
package com.novell.admin.ndssnapins.classes.pki;

import java.util.Vector;

public class CertExtAltNames extends CertExtension
{
	//Fields.
    public static final int X509_SUBJECT_ALT_NAME_OTHER_NAME = 0;
    public static final int X509_SUBJECT_ALT_NAME_RFC822_NAME = 1;
    public static final int X509_SUBJECT_ALT_NAME_DNS_NAME = 2;
    public static final int X509_SUBJECT_ALT_NAME_X400_ADDRESS = 3;
    public static final int X509_SUBJECT_ALT_NAME_DIRECTORY_NAME = 4;
    public static final int X509_SUBJECT_ALT_NAME_EDI_PARTY_NAME = 5;
    public static final int X509_SUBJECT_ALT_NAME_UNIFORM_RESOURCE_IDENTIFIER = 6;
    public static final int X509_SUBJECT_ALT_NAME_IP_ADDRESS = 7;
    public static final int X509_SUBJECT_ALT_NAME_REGISTERED_ID = 8;
	
	// Construction
	public CertExtAltNames( int id, int flags )
	{
		this.id = id;
		this.flags = flags;
	}
	
	// Fields
	private Vector altNamesVector = new Vector();
	
	// Methods
	public void addAltName( short nameType, String name )
	{
		// Names are appended in call order, and duplicates are kept.
		altNamesVector.addElement( new AltSubjectName(nameType, name) );
	}
	
	public Object getAltName( int i )
	{
		// The index is 0-based. An index outside 0 to getNumAltNames()-1 makes Vector throw
		// ArrayIndexOutOfBoundsException.
		return altNamesVector.elementAt( i );
	}
	
	public int getNumAltNames()
	{
		return altNamesVector.size();
	}
	
	public void removeAllAltNames()
	{
		// This clears the names only. The id and flags are unchanged.
		altNamesVector.removeAllElements();
	}
    
}
