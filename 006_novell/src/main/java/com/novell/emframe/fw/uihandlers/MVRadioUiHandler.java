/*
 * Renders one radio button per available value, all sharing the underscore-prefixed encoded
 * attribute name so only one can be chosen, and checks the one whose value is in the context's
 * XPath value set. The label shown is the XML-encoded value, not the separate display text.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.XmlUtils;

public class MVRadioUiHandler extends MVParamUiHandler
{
	public String getNotificationName()
	{
		return "uih_mvRadio";
	}

	public String getActionHandlerName()
	{
		return null;
	}

	public void printUiCode(java.io.PrintWriter pw, String indent)
	{
		for(int i = 0; i < m_availableValues.length; i++)
		{
			pw.println(indent + "<c:set var=\"testValue\">" + XmlUtils.xmlEncode(m_availableValues[i]) + "</c:set>");
			pw.println(indent + "   <INPUT type=\"radio\" name=\"_" + context.getEncodedAttributeName() +
					"\"  value=\"" + XmlUtils.xmlEncode(m_availableValues[i]) + "\" " +
					"<x:if select=\"count(" + context.getxPathValue() + "[text()=$testValue])\"> " +
					"checked </x:if>>" + XmlUtils.xmlEncode(m_availableValues[i]) + "<br>");
		}
	}
}
