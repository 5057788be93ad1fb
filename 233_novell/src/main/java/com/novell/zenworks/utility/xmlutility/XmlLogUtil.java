/*
 * Logs messages under one fixed module name. Each out overload passes its arguments to
 * XmlLogFactory.formString, using null for the DN or name/value list it does not take, and writes
 * the result through writeToFile only when formString accepted the entry.
 */
package com.novell.zenworks.utility.xmlutility;

import java.util.Vector;

/**
 * Logs messages for one module; each entry is formed and written
 * through XmlLogFactory.
 *
 * @see XmlLogFactory
 */
public class XmlLogUtil
{
	private String moduleName;

	/**
	 * Protected, so code outside the package and its subclasses gets instances from
	 * XmlLogFactory.getXmlLogUtil, which rejects empty names.
	 */
	protected XmlLogUtil( String moduleName )
	{
		this.moduleName = moduleName;
	}

	public void out( String severity, String messageTagName, String messageText )
	{
		String outputString[] = XmlLogFactory.formString(	moduleName,
												severity,
												messageTagName,
												messageText,
												null,
												null );

		if ( outputString != null ) 
		{
			XmlLogFactory.writeToFile( outputString );
		}

	}

	public void out( String severity, String messageTagName, String messageText, String dnName )
	{
		String outputString[] = XmlLogFactory.formString(	moduleName,
												severity,
												messageTagName,
												messageText,
												dnName,
												null );

		if ( outputString != null ) 
		{
			XmlLogFactory.writeToFile( outputString );
		}

	}

	/**
	 * Each element of v must be a name/value String array of length two.
	 */
	public void out( String severity, String messageTagName, String messageText, String dnName, Vector v )
	{
		
		String outputString[] = XmlLogFactory.formString(	moduleName,
												severity,
												messageTagName,
												messageText,
												dnName,
												v );


		if ( outputString != null ) 
		{
			XmlLogFactory.writeToFile( outputString );
		}

	}


}
