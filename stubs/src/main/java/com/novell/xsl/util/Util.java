// Stands in for the XSLT processor's utility class (the maker's XSL library, not served):
// the XPath string-value of a DOM node.
package com.novell.xsl.util;

import org.w3c.dom.Node;

public class Util
{
	public static String getXSLStringValue(Node node)
	{
		if (null == node)
			return "";
		String s = node.getTextContent();
		return (null == s) ? "" : s;
	}
}
