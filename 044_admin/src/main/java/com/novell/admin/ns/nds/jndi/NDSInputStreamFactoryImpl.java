/*
 * Opens an input stream on a stream-valued NDS attribute of a directory object. The no-argument
 * getInputStream reads the attribute named by attrDef from objEntry and returns the stream of its
 * first value, cast to NdsStream, or null when the attribute set, the attribute or its values are
 * missing. The overload taking an entry sets up the context for that entry, disables referrals
 * around that read and enables them again afterwards.
 */
package com.novell.admin.ns.nds.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.nds.NDSInputStreamFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.service.nds.NdsStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

public final class NDSInputStreamFactoryImpl implements NDSInputStreamFactory
{

  public InputStream getInputStream(ObjectEntry entry) throws SPIException, IOException
  {
		try {
			Context dc = namespace.setInitialContext(entry);
			// Only the context setup uses the given entry; the attribute itself is still read from
			// the objEntry passed to the constructor.
			dc.addToEnvironment("java.naming.nds.lastConnection", namespace.getLeaf(entry.getName()));
			dc.addToEnvironment("java.naming.nds.disallowReferrals", "TRUE");
			// Referrals are allowed again once the stream has been read, also on failure
			InputStream inputStream;
			try {
				inputStream = getInputStream();
			} catch (SPIException e) {
				// Referrals are enabled again before rethrowing, so a failed read leaves them
				// allowed just as a successful one does.
				dc.addToEnvironment("java.naming.nds.disallowReferrals", "FALSE");
				throw e;
			}
			dc.addToEnvironment("java.naming.nds.disallowReferrals", "FALSE");
			return inputStream;
		} catch (NamingException e) {
			throw namespace.resolveSPIException(e, "");
		}
  }
  
	public InputStream getInputStream() throws SPIException, IOException
	{
		String attr = attrDef.getName();
        namespace.getUnrootedName(objEntry);

		try {
			namespace.setInitialContext(objEntry.getParent());
			String[] attributes = new String[] { attr };
			Attributes ndsAttrs = namespace.getAttributeSet(namespace.nsGetFullName(objEntry), attributes);

			if (null == ndsAttrs) {
				return null;
			}
			Attribute theAttr = ndsAttrs.get(attributes[0]);
			if(null == theAttr) {
				return null;
			}
			Enumeration ne = theAttr.getAll();
			if (null != ne) {
				// Only the first value is used; any further values of the attribute are ignored.
				if (ne.hasMoreElements()) {
					InputStream inputStream = ((NdsStream)ne.nextElement()).getInputStream();
					return inputStream;
			    	}
			}
		} catch (NamingException e) {
			throw namespace.resolveSPIException(e, "");
		}
		return null;
	}

	public NDSInputStreamFactoryImpl(ObjectEntry objEntry, AttributeDefinition attrDef) {
		this.objEntry	= objEntry;
		this.attrDef	= attrDef;
		namespace	= (NDSNamespaceImpl)objEntry.getObjectType().getNamespace();
	}


	private ObjectEntry objEntry;
	private AttributeDefinition attrDef;
	private NDSNamespaceImpl namespace;

}
