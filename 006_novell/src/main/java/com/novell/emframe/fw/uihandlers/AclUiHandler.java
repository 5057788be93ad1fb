/*
 * Writes JSP that stores the node set found by the context's XPath set expression in a
 * request-scoped variable, then includes the shared ACL editor page.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class AclUiHandler extends UiHandler
{
	public String[] getSharedHeaderCode()
	{
		return new String[0];
	}

	public String getActionHandlerName()
	{
		return "uiah_textfield";
	}

	public String getNotificationName()
	{
		return "uih_acl";
	}

	public void printUiCode(PrintWriter pw, String tabs)
	{
		// Printed before the include, so the request-scoped variable is already set when the
		// included page runs.
		pw.println(tabs + "<x:set var=\"ACLEditor_xmlNodeSet\" select=\"" + context.getxPathSet() + "\" scope=\"request\"/>");
		pw.println(tabs + "<iman:include page=\"fw/ACLEditor.jsp\"/>");
	}
}
