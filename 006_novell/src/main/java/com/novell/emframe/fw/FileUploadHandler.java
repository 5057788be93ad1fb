/*
 * Converts directory attribute values to XML text for display, and builds new octet-string values
 * from uploaded files on the way back. valueComponentToXml wraps each value in a value element. It
 * hands simple values to vcToXmlSimple and list-shaped values to vcToXmlComplex, which picks the
 * output fields by comparing the syntax against NDS and LDAP syntax constants. setString records
 * the attribute's first current value component in the shared vc field before delegating to the
 * superclass. xmlToValueComponent returns that same component when no file was named, so setString
 * must run first for the current value to be carried over.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ldap.LDAPSyntax;
import com.novell.admin.ns.nds.BackLinkFacade;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.EmailAddressFacade;
import com.novell.admin.ns.nds.FaxNumberFacade;
import com.novell.admin.ns.nds.HoldFacade;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.OctetListFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.PostalAddressFacade;
import com.novell.admin.ns.nds.ReplicaPointerFacade;
import com.novell.admin.ns.nds.TimeStampFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.admin.ns.nds.UnknownFacade;
import com.novell.emframe.dev.DataHandlerHelper;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eDirAccessServiceException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

public class FileUploadHandler extends DataHandlerHelper
{
	/**
	 * Holds the first value component seen by the latest setString call on this instance; it stays
	 * null until an NSObject attribute with at least one value has been seen, and in that case
	 * xmlToValueComponent returns null for the keep-current path.
	 */
	ValueComponent vc = null;
	/**
	 * Each call appends one opening and one closing value tag. A component that is neither a Value
	 * nor a ValueList yields an empty value element, and for case-ignore lists vcToXmlComplex
	 * closes and reopens tags inside to emit several value elements.
	 */
	protected void valueComponentToXml(ValueComponent vc, StringBuffer resultValue,String attrName,Syntax syntax)
	throws eDirAccessServiceException
	{

		resultValue.append("<value>");

		if (vc instanceof Value) {
			vcToXmlSimple(resultValue, vc,attrName);
		} else if (vc instanceof ValueList) {
			vcToXmlComplex(syntax, vc, resultValue);
		}
		resultValue.append("</value>");

	}

	public void setString(Object target, String attributeName, String value,
			MContext context) throws eDirAccessServiceException {

		if (target instanceof NSObject) {
			NSObject nsobj = (NSObject) target;
			ObjectAttribute attribute = nsobj.getAttribute(attributeName);

			if (attribute != null) {
				// Only the first component is kept, so later values of a multi-valued attribute
				// are ignored; if the attribute has no values, vc keeps whatever an earlier call
				// left in it.
				Enumeration myenum = attribute.getValueComponents();
				if (myenum.hasMoreElements())
				{
					vc = (ValueComponent) myenum.nextElement();
				}
			}
		}
		// The superclass update runs after the capture, so vc holds the value that was present
		// before this call.
		super.setString(target, attributeName, value, context);
	}

	protected ValueComponent xmlToValueComponent(AttributeDefinition attributeDefinition, Element xml, MContext context)
	throws ComponentCreationException, IncompatibleComponentException, eDirAccessServiceException
	{
		// The fileParam attribute of the XML element names the request parameter whose value is
		// the uploaded file's name.
		String paramName = xml.getAttributeValue("fileParam");
		HttpServletRequest req = context.getRequest();
		String fileName = req.getParameter(paramName);

		// An absent or empty file name means no new upload; the element's text then decides
		// between returning null and keeping the current value.
		if ( (fileName != null) && (fileName.length() != 0))
		{
			try
			{
		 		String mainPath  = FwUtils.getTempFilesPath(context.getWebappHome()).getPath();

				// Uploaded files are looked up in a tempFiles subdirectory of the framework's temp
				// path.
				File baseDir = new File(mainPath+"/tempFiles");
				File file = new File(baseDir, fileName);
				String basePath = baseDir.getCanonicalPath();
				// Comparing canonical paths rejects any name that resolves outside tempFiles, for
				// example "../x" or an absolute path. The trailing separator also rejects the
				// directory itself and siblings whose names merely start with tempFiles, such as
				// tempFilesOld.
				if (!file.getCanonicalPath().startsWith(basePath + File.separator))
				{
					throw new IOException("Invalid file name: " + fileName);
				}

				// The whole file is read into memory; any IOException from opening, copying or
				// closing is wrapped in eDirAccessServiceException by the catch below.
				InputStream in = new BufferedInputStream(new FileInputStream(file));
				try
				{
					ByteArrayOutputStream out = new ByteArrayOutputStream();

					FwUtils.copyData(in, out);

					// The file's bytes become a single octet-string value whatever the attribute
					// definition's own syntax is.
					return NDSSyntax.SYN_OCTET_STRING.createValueComponent(out.toByteArray());
				}
				finally
				{
					// Closing in finally releases the file handle even when copying or value
					// creation throws.
					in.close();
				}
			}
			catch (IOException e)
			{
				throw  new eDirAccessServiceException(e);
			}
		}
		else
		{
			// Only the exact text DELETE, compared case-sensitively, returns null. Any other text,
			// including an empty element, returns the component captured by the last setString
			// call.
			if (xml.getText().equals("DELETE"))
			{
				return null;
			}
			else
			{
				return vc;
			}
		}
	}

	/**
	 * Each branch casts the list's facade to the type that matches the syntax and appends its
	 * fields as child elements. Numbers are appended as decimal text, and strings pass through
	 * XmlUtils.xmlEncode. A syntax matching no branch appends nothing, leaving the value element
	 * empty.
	 */
	private final void vcToXmlComplex(Syntax syntax, ValueComponent vc,StringBuffer resultValue)
	{
		if (syntax == NDSSyntax.SYN_BACK_LINK
				|| syntax == LDAPSyntax.SYN_TAGGED_NAME) {

			long aLong = ((BackLinkFacade)
					((ValueList) vc).createFacade()).getRemoteId();
			resultValue.append("<remote-id>" + aLong + "</remote-id>");
			String value = ((BackLinkFacade)
					((ValueList) vc).createFacade()).getObjectName();
			resultValue.append("<object-name>" + XmlUtils.xmlEncode(value)
								+ "</object-name>");

		} else if (syntax == NDSSyntax.SYN_CI_LIST
				|| syntax == LDAPSyntax.SYN_CI_LIST) {

			String[] strList = ((CaseIgnoreListFacade)
					((ValueList) vc).createFacade()).getStrings();

			// The enclosing value element is already open, so the first string goes straight into
			// it, and each later string closes the current element and opens a new one. Three
			// strings thus yield three value elements, and an empty list yields one empty element.
			if (strList.length>0)
			{
				resultValue.append(XmlUtils.xmlEncode(strList[0]));
			}

			for (int i=1; i<strList.length;i++)
			{
				resultValue.append("</value><value>");
				resultValue.append(XmlUtils.xmlEncode(strList[i]));
			}
		} else if (syntax == NDSSyntax.SYN_EMAIL_ADDRESS
				|| syntax == LDAPSyntax.SYN_TAGGED_STRING) {

			String value = ((EmailAddressFacade)
					((ValueList) vc).createFacade()).getAddress();
			resultValue.append(XmlUtils.xmlEncode(value));

		} else if (syntax == NDSSyntax.SYN_FAX_NUMBER
				|| syntax == LDAPSyntax.SYN_FAX_NUMBER) {

			String value = ((FaxNumberFacade)
					((ValueList) vc).createFacade()).getTeleNumber();
			resultValue.append(XmlUtils.xmlEncode(value));

		} else if (syntax == NDSSyntax.SYN_HOLD) {

			int aInt = ((HoldFacade)
					((ValueList) vc).createFacade()).getAmount();
			resultValue.append("<amount>" + aInt + "</amount>");
			String value = ((HoldFacade)
					((ValueList) vc).createFacade()).getSubject();
			resultValue.append("<subject>" + XmlUtils.xmlEncode(value)
								+ "</subject>");

		} else if (syntax == NDSSyntax.SYN_OBJECT_ACL
				|| syntax == LDAPSyntax.SYN_NDS_ACL) {

			long aLong = ((ObjectACLFacade)
					((ValueList) vc).createFacade()).getPrivileges();
			resultValue.append("<privileges>" + aLong + "</privileges>");
			String value = ((ObjectACLFacade)
					((ValueList) vc).createFacade()).getProtectedAttrName();
			resultValue.append("<protected-attr-name>"
								+ XmlUtils.xmlEncode(value)
								+ "</protected-attr-name>");
			value = ((ObjectACLFacade)
					((ValueList) vc).createFacade()).getSubjectName();
			resultValue.append("<subject>" + XmlUtils.xmlEncode(value)
								+ "</subject>");

		} else if (syntax == LDAPSyntax.SYN_NVDS_ACL) {

			// This branch builds one facade and reads all seven NVDS fields from it.
			ObjectACLFacade fac = (ObjectACLFacade)
					((ValueList) vc).createFacade();
			long aLong = fac.getNVDSPrivileges();
			resultValue.append("<nvds-privileges>" + aLong
					+ "</nvds-privileges>");
			aLong = fac.getNVDSModifier();
			resultValue.append("<nvds-modifier>" + aLong + "</nvds-modifier>");
			String value = fac.getNVDSTrustee();
			resultValue.append("<nvds-trustee>" + XmlUtils.xmlEncode(value)
								+ "</nvds-trustee>");
			value = fac.getNVDSFilter();
			resultValue.append("<nvds-filter>" + XmlUtils.xmlEncode(value)
								+ "</nvds-filter>");
			value = fac.getNVDSScope();
			resultValue.append("<nvds-scope>" + XmlUtils.xmlEncode(value)
								+ "</nvds-scope>");
			value = fac.getNVDSClassName();
			resultValue.append("<nvds-classname>" + XmlUtils.xmlEncode(value)
								+ "</nvds-classname>");
			value = fac.getNVDSAttributeName();
			resultValue.append("<nvds-attributename>"
								+ XmlUtils.xmlEncode(value)
								+ "</nvds-attributename>");

		} else if (syntax == NDSSyntax.SYN_OCTET_LIST
				|| syntax == LDAPSyntax.SYN_OCTET_LIST) {

			// Each octet string becomes its own item element, its bytes turned into text with the
			// platform default charset.
			byte theByteList[][] = ((OctetListFacade)
					((ValueList) vc).createFacade()).getOctets();
			for (int i = 0; i < theByteList.length; i++)
			{
				String value = new String(theByteList[i]);
				resultValue.append("<item>" + XmlUtils.xmlEncode(value)
									+"</item>");
			}

		} else if (syntax == NDSSyntax.SYN_PATH
				|| syntax == LDAPSyntax.SYN_TAGGED_NAME_AND_STRING) {

			long aLong = ((PathFacade)
					((ValueList) vc).createFacade()).getType();
			resultValue.append("<type>" + aLong + "</type>");
			String value = ((PathFacade)
					((ValueList) vc).createFacade()).getVolume();
			resultValue.append("<volume>" + XmlUtils.xmlEncode(value)
								+ "</volume>");
			value = ((PathFacade)
					((ValueList) vc).createFacade()).getPath();
			resultValue.append("<path>" + XmlUtils.xmlEncode(value)
								+ "</path>");

		} else if (syntax == NDSSyntax.SYN_PO_ADDRESS
				|| syntax == LDAPSyntax.SYN_POSTAL_ADDRESS) {

			// One item element per address line, in the facade's order.
			String[] strList = ((PostalAddressFacade)
					((ValueList) vc).createFacade()).getLines();
			for (int i=0; i<strList.length;i++)
			{
				resultValue.append("<item>" + XmlUtils.xmlEncode(strList[i])
									+ "</item>");
			}

		} else if (syntax == NDSSyntax.SYN_REPLICA_POINTER
				|| syntax == LDAPSyntax.SYN_NDS_REPLICA_POINTER) {

			long aLong = ((ReplicaPointerFacade)
					((ValueList) vc).createFacade()).getReplicaType();
			resultValue.append("<replica-type>" + aLong + "</replica-type>");
			aLong = ((ReplicaPointerFacade)
					((ValueList) vc).createFacade()).getReplicaCount();
			resultValue.append("<replica-count>" + aLong + "</replica-count>");
			aLong = ((ReplicaPointerFacade)
					((ValueList) vc).createFacade()).getReplicaNumber();
			resultValue.append("<replica-number>" + aLong
								+ "</replica-number>");
			String value = ((ReplicaPointerFacade)
					((ValueList) vc).createFacade()).getServerName();
			resultValue.append("<server-name>" + XmlUtils.xmlEncode(value)
								+ "</server-name>");
			NetAddressFacade nFacade = ((ReplicaPointerFacade)
					((ValueList) vc).createFacade()).getNetworkAddressHint();
			// The network address hint is nested as its own element holding the address type, the
			// raw address bytes decoded as text, and the address string.
			resultValue.append("<net-address-hint>");
			aLong = nFacade.getAddressType();
			resultValue.append("<address-type>" + aLong
					+ "</address-type>");
			byte theByte[] = nFacade.getAddress();
			value = new String(theByte);
			resultValue.append("<address>" + XmlUtils.xmlEncode(value)
					+ "</address>");
			value = nFacade.getAddressString();
			resultValue.append("<address-string>"
					+ XmlUtils.xmlEncode(value) + "</address-string>");
			resultValue.append("</net-address-hint>");

		} else if (syntax == NDSSyntax.SYN_TIMESTAMP
				|| syntax == LDAPSyntax.SYN_NDS_TIMESTAMP) {

			long aInt = ((TimeStampFacade)
					((ValueList) vc).createFacade()).getSeconds();
			resultValue.append("<seconds>" + aInt + "</seconds>");
			aInt = ((TimeStampFacade)
					((ValueList) vc).createFacade()).getReplica();
			resultValue.append("<replica>" + aInt + "</replica>");
			aInt = ((TimeStampFacade)
					((ValueList) vc).createFacade()).getEvent();
			resultValue.append("<event>" + aInt + "</event>");

		} else if (syntax == NDSSyntax.SYN_TYPED_NAME
				|| syntax == LDAPSyntax.SYN_TYPED_NAME) {

			String value = ((TypedNameFacade)
					((ValueList) vc).createFacade()).getObject();
			resultValue.append("<distinguished-name>"
								+ XmlUtils.xmlEncode(value)
								+ "</distinguished-name>");
			long aLong = ((TypedNameFacade)
					((ValueList) vc).createFacade()).getLevel();
			resultValue.append("<level>" + aLong + "</level>");
			aLong = ((TypedNameFacade)
					((ValueList) vc).createFacade()).getInterval();
			resultValue.append("<interval>" + aLong + "</interval>");

		} else if (syntax == NDSSyntax.SYN_UNKNOWN
				|| syntax == LDAPSyntax.SYN_UNKNOWN) {

			String value = ((UnknownFacade)
					((ValueList) vc).createFacade()).getAttributeName();
			resultValue.append("<attribute-name>"
								+ XmlUtils.xmlEncode(value)
								+ "</attribute-name>");
			int aInt = ((UnknownFacade)
					((ValueList) vc).createFacade()).getSyntaxId();
			resultValue.append("<syntax-id>" + aInt + "</syntax-id>");
			byte bytes[] = ((UnknownFacade)
					((ValueList) vc).createFacade()).getBytes();
			// The raw bytes are decoded with the platform default charset before XML encoding.
			value = new String(bytes);
			resultValue.append("<bytes>" + XmlUtils.xmlEncode(value)
								+ "</bytes>");

		}
	}

	/**
	 * Hex values become uppercase two-digit hex, dates become epoch milliseconds, and anything
	 * else uses toString; the result is XML-encoded before it is appended.
	 */
	private void vcToXmlSimple(StringBuffer sb, ValueComponent vc,
								String attrName)
	throws eDirAccessServiceException
	{
		String value;
		if (vc instanceof HexValue) {

			byte bytes[] = ((HexValue) vc).getValue();
			StringBuffer hexString = new StringBuffer();
			for (int i=0; i < bytes.length;i++)
			{
				// Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; byte -1
				// becomes 255 and prints as FF.
				int val = (int)bytes[i];
				if (val < 0)
				{
					val = val + 256;
				}

				String hex = Integer.toHexString(val);
				// Single-digit results are zero-padded, so every byte takes exactly two
				// characters; byte 10 gives "a", which becomes "0A" after padding and uppercasing.
				if (hex.length() == 1)
				{
					hexString.append("0");
				}
				hexString.append(hex.toUpperCase());
			}


			value = hexString.toString();
		} else

		if (vc instanceof DateValue) {
			Date theDate = ((DateValue) vc).getValue();
			// getTime gives milliseconds since the epoch, written as a plain decimal number.
			value = Long.toString(theDate.getTime());
		} else {
			value = vc.toString();
		}
		String encodedValue = XmlUtils.xmlEncode(value);

		sb.append(encodedValue);
	}
}
