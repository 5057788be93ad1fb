/*
 * A serializable holder of one vendor string, plus a flag that IpRootNode sets on the pooled copy
 * it keeps.
 */
package com.novell.application.install;

/**
 * The vendor string of an Ip copy (serialClone) of an install object.
 */
public class IpVendorString implements VendorStringProxy, java.io.Serializable
{
	static final long serialVersionUID = 1L;

	String vendor;
	boolean sharedFlag;

	public IpVendorString(String vendor) { this.vendor = vendor; }
	public String getString() { return vendor; }
	public void setShared(boolean shared) { sharedFlag = shared; }
	public boolean isShared() { return sharedFlag; }
}
