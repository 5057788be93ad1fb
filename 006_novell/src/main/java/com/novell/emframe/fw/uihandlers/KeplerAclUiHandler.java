/*
 * Renders an ACL editor by putting the context's XPath node set into the request-scoped
 * ACLEditor_xmlNodeSet variable and then including the KeplerACLEditor page; it asks for no shared
 * header code.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class KeplerAclUiHandler extends UiHandler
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

	public void printUiCode(PrintWriter pw, String indent)
	{
		pw.println(indent + "<x:set var=\"ACLEditor_xmlNodeSet\" select=\"" + context.getxPathSet() + "\" scope=\"request\"/>");
		pw.println(indent + "<iman:include page=\"fw/KeplerACLEditor.jsp\"/>");
	}
}
