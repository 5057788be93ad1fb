/*
 * Renders a multi-valued string editor by setting request-scoped variables for the field name, an
 * optional read-only flag and the XPath node set, and then including the MVOctetStringTextbox page
 * after all of them are set.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

public class MVOctetStringUiHandler extends UiHandler
{
	private static final String[] m_sharedCode = new String[]
		{"inc:dev/OctetStringTextBoxScripts_inc.jsp"};

	public String[] getSharedHeaderCode()
	{
		return m_sharedCode;
	}

	public String getNotificationName()
	{
		return "uih_mvStringEditor";
	}

	public String getActionHandlerName()
	{
		return null;
	}

	public void printUiCode(java.io.PrintWriter pw, String indent)
	{
		pw.println(indent + "<c:set var=\"MVTextbox.name\" value=\"_" + context.getEncodedAttributeName() + "\" scope=\"request\"/>");

	    // The readonly variable is written only when the context is forced read-only; otherwise
	    // this code leaves it unset.
	    if (context.isForceReadOnly())
		pw.println(indent + "<c:set var=\"MVTextbox.readonly\" value=\"true\" scope=\"request\"/>");

		pw.println(indent + "<x:set var=\"MVTextbox_xmlNodeSet\" select=\"" + context.getxPathSet() + "\" scope=\"request\"/>");
		pw.println(indent + "<iman:include page=\"dev/MVOctetStringTextbox_inc.jsp\"/>");
	}
}
