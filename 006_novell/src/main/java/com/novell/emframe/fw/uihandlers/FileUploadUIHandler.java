package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

/**
 * Shows the current value in a disabled text field, plus an optional file picker, and asks for a
 * multi part form so the file can be posted.
 */
public class FileUploadUIHandler extends UiHandler
{
	private static final long MAX_DN_CHARS = 256;

	public String getNotificationName()
	{
		return null;  // no notification handler for this control
	}

	public String getActionHandlerName()
	{
		return null; // no action handler for this control
	}

	private static final String[] m_sharedCode = new String[]
		{"inc:dev/OctetStringTextBoxScripts_inc.jsp"};

	public String[] getSharedHeaderCode()
	{
		return m_sharedCode;
	}

	public void printUiCode(java.io.PrintWriter pw, String indent)
	{
		String charLengthString = " ";
		String controlWidth = "<iman:string key=\"UI.textboxSize\"/>";
		String controlPixelWidth = "<iman:string key=\"UI.textboxPixel\"/>";

		// The disabled box carries a leading underscore on the encoded attribute name; the editor
		// link below finds it through Textbox.name, so both names must match.
		pw.println(indent + "<INPUT type=\"text\" name=\"_" + context.getEncodedAttributeName() + "\" value=\"" + context.getFirstValue() + "\""
			+ " size=" + controlWidth + " style=\"width:" + controlPixelWidth + "\" DISABLED>\n");

		// The editor link is written only when the page-time rights expression is true.
		pw.println(indent + "<c:if test=\"${" + context.geteDasRights() + "}\">");

		pw.println(indent + "   <c:set var=\"Textbox.name\" value=\"_" + context.getEncodedAttributeName() + "\" scope=\"request\"/>");
		pw.println(indent + "   <iman:include page=\"dev/OctetStringEditorLink_inc.jsp\" />");
		pw.println(indent + "</c:if>");

		pw.println("<br>");

		// In read-only mode the upload checkbox and the file input are left out entirely.
		if(!context.isForceReadOnly())
		{
			// The ids built here, the name plus _upload and the name plus _uploadBox, are the ones
			// uploadChanged gets the name to work with; the box starts hidden.
			pw.println(indent + "<input type=\"checkbox\" id=\"" + context.getEncodedAttributeName() + "_upload\" onClick=\"uploadChanged(this, '" +
				context.getEncodedAttributeName() + "')\"> <iman:string key=\"File.FileUpload\"/><BR>");
			pw.println(indent + "<DIV id=\"" + context.getEncodedAttributeName() + "_uploadBox\" style=\"display:none\">");
			// The file input has the fixed name myfile, so two of these controls on one form would
			// post the same field name.
			pw.println(indent + "   &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<input type=\"file\" name=\"myfile\" id=\"myfile\" size=\"45\"/>");
			pw.println(indent + "</DIV>");
		}
	}

	// this handler uses a multi part form, so add a url parameter named '<attribute>CustomHandler' that names the
	// handler which processes the upload
	public org.jdom.Element[] getNeedUrlParams()
	{
		org.jdom.Element urlParam = new org.jdom.Element("url-param");
		urlParam.addContent(new org.jdom.Element("param-key").setText(context.getEncodedAttributeName() + "CustomHandler"));
		urlParam.addContent(new org.jdom.Element("param-value").setText("fw.FileUploadHandler"));

		 return new org.jdom.Element[] {urlParam};
	}

	// return true so the form is made multi part for the file upload
	public boolean makeMultiPartFrom()
	{
		return true;
	}
}
