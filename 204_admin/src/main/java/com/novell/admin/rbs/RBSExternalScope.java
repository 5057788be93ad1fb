/*
 * Gives an external scope object read and write access to its URL attribute, kept as a single
 * octet-string value holding the address bytes. Both methods go through NSModel on the object's oe
 * and nsObj; getURL calls verifyNSObject first so it reads the full details rather than shallow
 * search data.
 */
package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;

// Note: We are extending RBSObject, not RBSAssociatedObject, so an RBSExternalScope
// has no association methods. We just provide access to the URL.


public class RBSExternalScope  extends RBSObject 
{
	public URL getURL()
		throws SPIException, MalformedURLException 
	{
		verifyNSObject();
		
		URL url = null;
		Enumeration entries = NSModel.getAttribute(oe, nsObj, RBSConstants.URL);
		
		if (entries != null) {
			
			byte[] temp;
			String address;
			address = null;
			
			// Only the first value is read; the break ends the loop, so any further values are
			// ignored.
			while(entries.hasMoreElements()) {
				HexValue h = (HexValue)entries.nextElement();
				temp = h.getValue();
				// Decoded with the platform default charset, the same one setURL's getBytes
				// encodes with.
				address = new String(temp);
				break;
			}
			
			// When the attribute exists but yields no values, address is still null when it
			// reaches the URL constructor.
			url = new URL(address);
		}
		
		return url;
	}

	public void setURL(URL url)
		throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException
	{
		// A null URL passes null components instead of a value.
		if (url == null) {
			NSModel.setValueComponents(oe, nsObj, RBSConstants.URL, null);
		} else {
			// Build a component
			
			ValueComponent[] comps = new ValueComponent[1];
			String u = url.toString();
			
			comps[0] = NDSSyntax.SYN_OCTET_STRING.createValueComponent(u.getBytes());
			NSModel.setValueComponents(oe, nsObj, RBSConstants.URL, comps);
		}
	}

	public RBSExternalScope(NSObject obj) {
		super(obj);
	}

	public RBSExternalScope(ObjectEntry entry) {
		super(entry);
	}

}
