/*
 * Serves the content of one stream attribute of an entry as an InputStream. The no-argument form
 * reads the attribute named by the definition for the entry given at construction. It returns the
 * stream of the first value, or null when the attribute or a value is absent. The other form first
 * sets up the initial context for the given entry and pins the last connection to its leaf. It
 * also disallows referrals around that read and sets the flag back to FALSE afterwards; naming
 * failures become SPIException.
 */
package com.novell.admin.ns.nds.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.nds.NDSInputStreamFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.service.jncp.NSIException;
import com.novell.service.nds.NdsStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/* Content delivery factory for stream attributes
 */
public final class NDSInputStreamFactoryImpl implements NDSInputStreamFactory
{
	private ObjectEntry objEntry;

	private AttributeDefinition attrDef;

	private NDSNamespaceImpl namespace;

	public InputStream getInputStream(ObjectEntry entryToTellContentsAbout) throws SPIException, IOException
	{
		try
		{
			Context dc = namespace.setInitialContext(entryToTellContentsAbout);
			dc.addToEnvironment(
					"java.naming.nds.lastConnection",namespace.getLeaf(entryToTellContentsAbout.getName()));

			dc.addToEnvironment(
						"java.naming.nds.disallowReferrals","TRUE");

			InputStream rv;
			try
			{
				rv = getInputStream();
			}
			catch(SPIException spie)
			{
				// The flag is set back on the failure path too, so a failed read does not leave
				// referrals disallowed in the context.
				dc.addToEnvironment(
						"java.naming.nds.disallowReferrals","FALSE");

				throw spie;
			}

			dc.addToEnvironment(
						"java.naming.nds.disallowReferrals","FALSE");
			return rv;
		}
		catch(NamingException ne)
		{
			throw namespace.resolveSPIException(ne,"");
		}
	}

	public InputStream getInputStream() throws SPIException, IOException
	{
		String arname = attrDef.getName();
		namespace.getUnrootedName(objEntry);
		try
		{
			Attributes attrs = null;
			String arnames[] = new String[1];

			namespace.setInitialContext(objEntry.getParent());

			arnames[0] = arname;
			attrs = namespace.getAttributeSet(namespace.nsGetFullName(objEntry), arnames);
			if(attrs != null)
			{
				Attribute attr = attrs.get(arnames[0]);
				if(attr != null)
				{
					Enumeration attrValues = attr.getAll();
					if(attrValues != null)
					{
						if(attrValues.hasMoreElements())
						{
							// Only the first value is used, and it must be an NdsStream, since it
							// is cast.
							return ((NdsStream)attrValues.nextElement()).getInputStream();
						}
						return null;
					}
				}
				return null;
			}
			return null;
		}
		catch(NamingException ne)
		{
			throw namespace.resolveSPIException(ne,"");
		}
		catch(NSIException nsi)
		{
			throw namespace.resolveSPIException(nsi,"NDSInputStreamFactoryImpl");
		}
	}

	/**
	 * The entry's namespace is cast to NDSNamespaceImpl, so it must be one.
	 */
	public NDSInputStreamFactoryImpl(ObjectEntry obe, AttributeDefinition ad)
	{
		super();
		objEntry = obe;
		attrDef = ad;
		namespace = (NDSNamespaceImpl) obe.getObjectType().getNamespace();
	}
}
