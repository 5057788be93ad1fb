/*
 * Install-node proxy that can also register a vendor string and return a VendorStringProxy.
 */
package com.novell.application.install;

public interface RootNodeProxy extends InstallNodeProxy {
	public VendorStringProxy registerVendorName(VendorStringProxy vs);
}
