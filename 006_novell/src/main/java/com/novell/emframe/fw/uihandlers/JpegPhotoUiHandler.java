/*
 * Renders a photo attribute: when the edas XML marks the attribute value as true it shows the
 * stored image through the custom content service, otherwise a blank placeholder image. Unless the
 * context is forced read-only it adds a remove checkbox under an existing photo and an add-photo
 * checkbox that reveals a hidden file input. getNeedUrlParams and makeMultiPartFrom make the form
 * multipart and name fw.JpegPhotoHandler as the handler for the upload.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

public class JpegPhotoUiHandler extends UiHandler
{
	public JpegPhotoUiHandler() {}

	public String getNotificationName()
	{
		return null; // no notification handler for this control
	}

	public String getActionHandlerName()
	{
		return null; // no action handler for this control
	}

	public void printUiCode(java.io.PrintWriter pw, String indent)
	{
		pw.println(indent + "<x:choose>");
		// The test compares the node text with the string true, so any other text or a missing
		// node falls through to the placeholder image.
		pw.println(indent + "   <x:when select=\"$edasXml/edas/" + context.getEncodedAttributeName() + "/value = 'true'\">");
		pw.println(indent + "      <IMG src=\"customcontentservice?taskId=fw.EdasJpegDownload&callingTaskId=<c:out value=\"${taskId}\"/>&attributeName="
			+ context.getEncodedAttributeName() + "&targetName=target\"><BR>");

		if(!context.isForceReadOnly())
		{
			pw.println(indent + "      <input type=\"checkbox\" id=\"" + context.getEncodedAttributeName() + "_Remove\" onClick=\"removeChanged(this, '" +
				context.getEncodedAttributeName() + "')\"> <iman:string key=\"JPEG.RemovePhoto\"/><BR>");
		}

		pw.println(indent + "   </x:when>");
		pw.println(indent + "   <x:otherwise>");
		pw.println(indent + "      <IMG src=\"/nps/portal/modules/fw/images/picture_blank.gif\"><BR>");
		pw.println(indent + "   </x:otherwise>");
		pw.println(indent + "</x:choose>");

		if(!context.isForceReadOnly())
		{
			pw.println(indent + "<input type=\"checkbox\" id=\"" + context.getEncodedAttributeName() + "_upload\" onClick=\"uploadChanged(this, '" +
				context.getEncodedAttributeName() + "')\"> <iman:string key=\"JPEG.AddPhoto\"/><BR>" +
				" <div class=\"instructions\"> <iman:string key=\"JPEG.AddPhotoInstruction\"/></div><BR>");
			pw.println(indent + "<DIV id=\"" + context.getEncodedAttributeName() + "_uploadBox\" style=\"display:none\">");
			// The file input is named after the encoded attribute plus myfile, so two photo
			// controls on one form get separate upload fields; the enclosing div starts hidden and
			// its id is built from the same attribute name that uploadChanged receives.
			pw.println(indent + "   &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<input type=\"file\" " +
				"name=\"" + context.getEncodedAttributeName() + "myfile\" id=\"" + context.getEncodedAttributeName() + "myfile\" size=\"45\"/>");
			pw.println(indent + "</DIV>");
		}
	}

	// this handler uses a multi part form, so add a url parameter named '<attribute>CustomHandler' that names the
	// handler which processes the upload
	public org.jdom.Element[] getNeedUrlParams()
	{
		org.jdom.Element urlParam = new org.jdom.Element("url-param");
		urlParam.addContent(new org.jdom.Element("param-key").setText(context.getEncodedAttributeName() + "CustomHandler"));
		urlParam.addContent(new org.jdom.Element("param-value").setText("fw.JpegPhotoHandler"));

		 return new org.jdom.Element[] {urlParam};
	}

	// return true so the form is made multi part for the photo upload
	public boolean makeMultiPartFrom()
	{
		return true;
	}
}
