/*
 * Chooses the XSLT engine: Xalan's TransformerFactory stays in use when its class loads, and
 * otherwise JAXP is pointed at the JDK's built-in XSLTC factory.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;

/**
 * <pre>
 * Common utility methods used by the Framework and Applications
 * </pre>
 * 
 */

public class FwAppUtils {

	public final static void setXSLTParser () {
		Class factory = null;
		try {
			factory = FwAppUtils.class.getClassLoader().loadClass("org.apache.xalan.processor.TransformerFactoryImpl");
			D.log("Using the default XSLT Parser - org.apache.xalan.processor.TransformerFactoryImpl.");
		} catch (ClassNotFoundException e) {
			D.log("Overriding the default XSLT Parser. Using com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl.");
			// This system property applies JVM-wide to later TransformerFactory lookups.
			System.setProperty ("javax.xml.transform.TransformerFactory", "com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl");
		}
	}
	
	
}
