/*
 * Holds a basic-constraints extension's id and flags plus a path length and a flag for whether
 * that length should be encoded.
 */
package com.novell.admin.ndssnapins.classes.pki;

public class CertExtBasicConstraints extends CertExtension
{
	// Some private fields
	private int pathLength;
	private boolean encodePathLength;
	
	// Constructor
	public CertExtBasicConstraints( int id, int flags, int pathLength, boolean encodePathLength)
	{
		this.id = id;
		this.flags = flags;
		this.pathLength = pathLength;
		this.encodePathLength = encodePathLength;
	}
	
	// Getters
	public int getPathLength(){return pathLength;}
	public boolean encodePathLength(){return encodePathLength;}
	
	// Method
	public void setPathLength( int pathLength, boolean encodePathLength )
    {
		this.pathLength = pathLength;
		this.encodePathLength = encodePathLength;
	}

}
