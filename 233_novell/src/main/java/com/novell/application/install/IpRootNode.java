/*
 * The Ip copy of the root container, which also pools vendor strings so that equal text maps to
 * one shared object.
 */
package com.novell.application.install;

/**
 * Ip copy (serialClone) of the RootNode: an IpInstallContainer that also keeps the shared vendor
 * strings of the tree.
 */
public class IpRootNode extends IpInstallContainer implements RootNodeProxy, Cloneable, java.io.Serializable
{
	static final long serialVersionUID = 1L;

	LinkArrayProxy vendorNames;

	public VendorStringProxy registerVendorName(VendorStringProxy vendorString)
	{
		// A string already marked shared comes back unchanged. Otherwise the list, created on
		// first use, is searched by text: a match is returned, or else a new shared copy is added
		// and returned. The argument itself is never stored.
		if (vendorString.isShared())
			return vendorString;
		if (vendorNames == null)
			vendorNames = new IpLinkArray();
		VendorStringProxy registered;
		for (int i = 0; i < vendorNames.size(); i++)
		{
			registered = (VendorStringProxy) vendorNames.get(i);
			if (registered.getString().equals(vendorString.getString()))
				return registered;
		}
		registered = new IpVendorString(vendorString.getString());
		registered.setShared(true);
		vendorNames.add(registered);
		return registered;
	}
}
