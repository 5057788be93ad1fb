package com.novell.admin.ndssnapins.classes.pki;

/**
 * The key-usage bits are stored as a short, so at most sixteen bits fit.
 */
public class CertExtKeyUsage extends CertExtension
{
	private short keyUsage; // The keyUsage bit string for an enabled extension.
	
	// Constructors
	public CertExtKeyUsage(int id, int flags, short keyUsage)
	{
		this.id = id;
		this.flags = flags;

		this.keyUsage = keyUsage;
	}
	
	// Getters
	public short getKeyUsage(){return keyUsage;}
	
	// Methods
	public void setKeyUsage(short keyUsage){this.keyUsage = keyUsage;}
	
}
