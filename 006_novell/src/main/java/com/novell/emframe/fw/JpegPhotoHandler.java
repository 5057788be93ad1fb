/*
 * Converts a photo attribute between a directory object and the XML the UI exchanges. Outgoing XML
 * only reports whether a value exists, never the image bytes. setString stores the attribute's
 * first value in the vc field before delegating, and xmlToValueComponent returns that stored value
 * when no upload is named, so setString must run first on the same instance for the existing photo
 * to be kept. A named upload is read from the temp files directory and turned into an octet-string
 * value.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.emframe.dev.DataHandlerHelper;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.eDirAccessServiceException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/**
 * JpegPhotoHandler is used to display/edit jpegPhoto attributes
 * 
 * This also keeps track of the current photo value (stored as vc) when
 * setString() is called.
 * 
 */
public class JpegPhotoHandler extends DataHandlerHelper
{
	/**
	 * First value of the attribute seen by the latest setString; stays null if none was seen.
	 */
	ValueComponent vc = null;
	/**
	 * The vc parameter shadows the field, so presence is judged on the value passed in; nothing is
	 * appended when it is null.
	 */
	protected void valueComponentToXml(ValueComponent vc, StringBuffer resultValue, String attrName, Syntax e)
		throws eDirAccessServiceException
	{
		// Only return "true" to indicate photo existing or not.
		// (The content is not important)
		if (vc != null)
			resultValue.append("<value>true</value>");
	}

	public void setString(Object target, String attributeName, String value, com.novell.emframe.dev.MContext context)
		throws eDirAccessServiceException
	{
		if (target instanceof com.novell.admin.ns.NSObject)
		{
			com.novell.admin.ns.NSObject nsobj = (com.novell.admin.ns.NSObject)target;
			com.novell.admin.ns.ObjectAttribute attribute;
			attribute = nsobj.getAttribute(attributeName);
			if (attribute != null)
			{
				Enumeration myenum = attribute.getValueComponents();
				if (myenum.hasMoreElements())
					vc = (com.novell.admin.ns.ValueComponent)myenum.nextElement();
			}
		}
		super.setString(target, attributeName, value, context);
	}
	protected com.novell.admin.ns.ValueComponent xmlToValueComponent(
		com.novell.admin.ns.AttributeDefinition attributeDefinition, 
		org.jdom.Element xml, MContext context)
		throws com.novell.admin.ns.ComponentCreationException, 
			   com.novell.admin.ns.IncompatibleComponentException,
			   eDirAccessServiceException
	{
		String fileName = null;
		String paramName = xml.getAttributeValue("fileParam");
		HttpServletRequest req = context.getRequest();
		if (paramName != null)
			fileName = req.getParameter(paramName);
		// With no upload, the text DELETE returns null to clear the photo; anything else keeps the
		// stored value.
		if (fileName == null || fileName.length() == 0)
		{	if (xml.getText().equals("DELETE"))
			        return null;
			return vc;
		}
		try 
		{
			File tempDir = new File(FwUtils.getTempFilesPath(context.getWebappHome()) + "/tempFiles");
			File photoFile = new File(tempDir, fileName);
			// The trailing separator rejects names that escape tempDir, e.g. tempDir /a/tempFiles
			// with name ../b resolves to /a/b and fails.
			if (!photoFile.getCanonicalPath().startsWith(tempDir.getCanonicalPath() + File.separator))
				throw new IOException("Invalid file name: " + fileName);
			InputStream in = new BufferedInputStream(new FileInputStream(photoFile));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			FwUtils.copyData(in, out);
			return com.novell.admin.ns.nds.NDSSyntax.SYN_OCTET_STRING.createValueComponent(out.toByteArray());
		} 
		catch(IOException e)
		{
			// I/O failures, including a rejected name, surface as this service exception.
			throw new eDirAccessServiceException(e);
		}
	}
}
