/*
 * Read access to a vendor string and its shared flag.
 */
package com.novell.application.install;

public interface VendorStringProxy 
{
	public String getString();
	public void setShared(boolean shared);
	public boolean isShared();
}
