/*
 * Defines flag bit values for this extension, and the constructor only stores the id and combined
 * flags inherited from CertExtension.
 */
package com.novell.admin.ndssnapins.classes.pki;

public class CertExtNovellAttrs extends CertExtension
{
	/* NSA flag values. */
	public static final int NSAEXTENSION_DEFAULT_SERVER = 0x0100;
	public static final int NSAEXTENSION_DEFAULT_USER = 0x0200;
	public static final int NSAEXTENSION_DEFAULT_TCA = 0x0400;
	public static final int NSAEXTENSION_DEFAULT_SUBCA = 0x0800;
	public static final int NSAEXTENSION_EXTRACTABLE_KEY = 0x10000;
	
	// Constructor
	public CertExtNovellAttrs( int id, int flags)
	{
		this.id = id;
		this.flags = flags;
	}

}
