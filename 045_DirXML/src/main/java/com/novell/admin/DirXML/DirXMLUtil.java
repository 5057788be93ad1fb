package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.dirxmlcommon.DirXMLCommon;
import com.novell.admin.dirxmlcommon.MySyntaxProvider;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TimeStampFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.nds.dirxml.engine.gcv.GCDefinitions;
import com.novell.nds.dirxml.engine.gcv.GCVException;
import com.novell.nds.dirxml.engine.rules.util.RuleUpgrader;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.xml.dom.DocumentFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.Collator;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class provides static methods shared among the DirXML Jsp files.
 */
public class DirXMLUtil
{
	//----------------------------------------------------------------------------------------------
	// Public Static Constants
	//----------------------------------------------------------------------------------------------

	/** XML stream block size */
	public static final int XML_STREAM_BLOCK_SIZE = 32*1024;


	//----------------------------------------------------------------------------------------------
	// Private Static Constants
	//----------------------------------------------------------------------------------------------

	// Object types.
	private static final int PUBLISHER_OBJECT  = 1;
	private static final int SUBSCRIBER_OBJECT = 2;
	private static final int SERVER_OBJECT     = 3;
	private static final int INVALID_OBJECT    = 4;


	//----------------------------------------------------------------------------------------------
	// Public Static Methods
	//----------------------------------------------------------------------------------------------

	/**
	This method adds a server to a driver set.
	*/
	public static
	void addServerToDriverSet(
		ObjectEntry	objectEntry,
		ObjectEntry	serverDN )
		throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException
		{
		// Any failure is rethrown unchanged; the method only adds a value and never checks whether
		// the server is already in the list.
		try {
			boolean	isNew = false;

			NDSNamespace ns = getNDSNamespaceFromOE(objectEntry);

			String serverName = getDNFromOE(serverDN);

			NSObject driverSetObj = ns.getDetails(objectEntry);

			if (driverSetObj != null)
			{
				NDSObjectAttribute ATTR_serverList  = (NDSObjectAttribute) driverSetObj.getAttribute("DirXML-ServerList");
				// When the driver set has no server list yet, a fresh attribute is built from the
				// schema definition and attached below, after the value is added.
				if (ATTR_serverList == null)
				{
					// create a new one
					NDSAttributeDefinition attributeDefinition = (NDSAttributeDefinition) ns.getAttributeDefinition(objectEntry, "DirXML-ServerList");
					ATTR_serverList = new NDSObjectAttribute(attributeDefinition);
					isNew = true;
				}

				// Update the value
				ATTR_serverList.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(serverName));

				// Only a newly built attribute must be added to the object; an existing one was
				// changed in place and goes out with the update.
				if (isNew == true)
				{
					driverSetObj.addAttribute(ATTR_serverList);
				}

				// Nothing is written if the details lookup returned null; the call then ends
				// without error.
				ns.update(driverSetObj);
			}
		}
		catch(Throwable t)
		{
			throw t;
		}
	} // addServerToDriverSet()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void convertFilterTo20(
		String			filter,
		TaskContext		tc,
		NDSNamespace	nsAdapter)
		throws DirXMLException
	{
		// Any failure, whatever its type, is reported as a DirXMLException carrying a localized
		// message that embeds the cause's text.
		try
		{
			CommonUtil.convertFilterTo20(filter, nsAdapter);
		}
		catch(Exception e)
		{
			String[] objs = new String[2];
			objs[0] = e.toString();
			objs[1] = null;

			String res = DirXMLStringUtil.getFormattedString( "DIRXML.JAVA.ERR_CONVERTING_FILTER", objs, tc);
			throw new DirXMLException(res);
		}
	} // convertFilterTo20()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void convertFilterTo20(
		String			objDN,
		String			newRenameValue,
		String			className,
		TaskContext		tc,
		NDSNamespace	nsAdapter)
		throws DirXMLException
	{
		// As above, every failure becomes a DirXMLException with the formatted conversion error.
		try
		{
			CommonUtil.convertFilterTo20(objDN, newRenameValue, className, nsAdapter);
		}
		catch(Exception e)
		{
			String[] objs = new String[2];
			objs[0] = e.toString();
			objs[1] = null;

			String res = DirXMLStringUtil.getFormattedString( "DIRXML.JAVA.ERR_CONVERTING_FILTER", objs, tc);
			throw new DirXMLException(res);
		}
	} // convertFilterTo20()


	//----------------------------------------------------------------------------------------------
	/** Converts the rule XML document from 1.0 to 2.0 format and stores the document in the rule */
	//----------------------------------------------------------------------------------------------
	public static
	void convertRuleTo20(
		String			ruleDN,
		String			appDN,
		String			appType,
		TaskContext		tc,
		NDSNamespace	nsAdapter)
		throws DirXMLException
		{
		Document		xmlDoc         = null;
		Document		convertedDoc   = null;
		ObjectEntry		ruleObjEntry   = null;

		try
			  {
			// Get the rule object
			ruleObjEntry = getOEFromDN(nsAdapter, ruleDN);

			// Get rule document
			xmlDoc = DirXMLUtil.getXMLFromAttribute(tc, getNSOFromOE(ruleObjEntry), "XmlData");

			// The type is read from the original 1.0 document, before the upgrader touches it.
			int ruleType = DirXMLUtil.getRuleType(xmlDoc);

			// Placement rule
			if(ruleType == 6)
			{
			   // Move the DN format data of the rule into the application object
			   DirXMLUtil.migrateAppDNFormat(xmlDoc, appDN, appType, nsAdapter, tc);
			}

			SchemaDefinition schemaDefinition = nsAdapter.getSchemaDefinition(ruleObjEntry);
			MySyntaxProvider synProvider = new MySyntaxProvider(schemaDefinition);
			RuleUpgrader ruleUp = new RuleUpgrader(synProvider);

			// Upgrade the document
			convertedDoc = ruleUp.upgradeRules(xmlDoc);

			// A null result from the upgrader leaves the stored rule untouched.
			if(convertedDoc != null)
			{
				// Create new NSObject to work on
				boolean isNew = false;

				// The rule's details are fetched again here, so the write works on a fresh object
				// rather than the one the XML was read from.
				NSObject nsObj = nsAdapter.getDetails(getOEFromDN(nsAdapter, ruleDN));

					// Get Attribute
					NDSObjectAttribute ATTR_xmlData = (NDSObjectAttribute)nsObj.getAttribute("XmlData");

					// Create it if not exists
					if (ATTR_xmlData == null)
					{
						isNew = true;
						AttributeDefinition ad = schemaDefinition.getAttributeDefinition("XmlData");
						ATTR_xmlData = new NDSObjectAttribute((NDSAttributeDefinition)ad);
					}

					// Modify the attribute
					modifyStreamAttr(nsAdapter,ATTR_xmlData, isNew, nsObj, CommonXMLUtil.getEncodedBytes(serializeXMLDocument(convertedDoc, true)));

					// Any failure in the whole sequence, including the migration step, is reported
					// as one DirXMLException naming the rule DN.
					nsAdapter.update(nsObj);
				}
			}
		catch(Exception e)
		{
			String[] objs = new String[3];
			objs[0] = ruleDN;
			objs[1] = e.toString();
			objs[2] = null;

			String res = DirXMLStringUtil.getFormattedString( "DIRXML.JAVA.ERR_CONVERTING_RULE", objs, tc);
			throw new DirXMLException(res);
		}
	} // convertRuleTo20()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	byte [] copyByteArray(
		byte []		src,
		int			size )
	{
		return CommonUtil.copyByteArray(src, size);
	} // copyByteArray()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	ObjectEntry createObjectInNds(
		NDSNamespace  ns,
		ObjectEntry   parentObjectEntry,
		String        name,
		String        className )
		throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException
	{
		return CommonUtil.createObjectInNds(ns, parentObjectEntry, name, className);
	} // createObjectInNds()


	//----------------------------------------------------------------------------------------------
	/**
	Create a named rule with it's default, initial XML value.
	@parm parentObjectEntry
		The parent container for the rule
	@parm name
		The name of the rule to add
	@parm type
		Rule type; 0 creates an attribute name map, any other value a policy.
	@return ObjectEntry
		The new rule
	*/
	//----------------------------------------------------------------------------------------------
	public static
	ObjectEntry createRule(
		NDSNamespace	nsAdapter,
		ObjectEntry		parentObjectEntry,
		String			name,
		int				type )
		throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException, UnsupportedEncodingException
		{
		byte []			xml = null;
		ObjectEntry		newObjectEntry = createObjectInNds(nsAdapter, parentObjectEntry, name, "DirXML-Rule");

		// Type 0 gets an empty attribute name map; every other value, including unknown ones, gets
		// an empty policy.
		switch (type)
		{
			case 0:
				xml = CommonXMLUtil.getEncodedBytes(
					"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r" +
					"<attr-name-map/>");
				break;
			default:
				xml = CommonXMLUtil.getEncodedBytes(
					"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r" +
					"<policy/>");
				break;
		}
		// Always true here, since both branches assign the bytes.
		if (xml != null) {
 			DirXMLStreamFactory factory = new DirXMLStreamFactory(xml);
			updateAttribute( nsAdapter, newObjectEntry, "XmlData",NDSSyntax.SYN_STREAM.createValueComponent(factory));
		}
		return newObjectEntry;
	} // createRule


	//----------------------------------------------------------------------------------------------
	/**
	This method creates a script with an empty XML document.
	*/
	//----------------------------------------------------------------------------------------------
	public static
	ObjectEntry createScript(
		NDSNamespace  ns,
		ObjectEntry   parentObjectEntry,
		String        name )
		throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException, UnsupportedEncodingException
	{
		ObjectEntry		newObjectEntry = createObjectInNds(ns, parentObjectEntry, name, "DirXML-Rule");

		byte [] xml = CommonXMLUtil.getEncodedBytes(
			"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r" +
			"<policy/>");

		DirXMLStreamFactory factory = new DirXMLStreamFactory(xml);

		updateAttribute(ns, newObjectEntry, "XmlData",NDSSyntax.SYN_STREAM.createValueComponent(factory));

		return newObjectEntry;
	} // createScript()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	ObjectEntry createStyleSheet(
		NDSNamespace	nsAdapter,
		ObjectEntry		parentObjectEntry,
		String			name )
		throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException, UnsupportedEncodingException
		{
		ObjectEntry	newObjectEntry = createObjectInNds(nsAdapter, parentObjectEntry, name, "DirXML-StyleSheet");

		// The XmlData attribute is created fresh, not looked up, since the object was just made by
		// this call.
		if(newObjectEntry != null)
		{
			NSObject nsObj = nsAdapter.getDetails(newObjectEntry);

			NDSAttributeDefinition attrDef = (NDSAttributeDefinition)nsAdapter.getAttributeDefinition(newObjectEntry,"XmlData");

			// Create New attribute object
			NDSObjectAttribute ATTR_xmlData = new NDSObjectAttribute(attrDef);

			byte [] xml = CommonXMLUtil.getEncodedBytes(
				"<?xml version=\"1.0\"?>\r" +
				"<xsl:stylesheet\r" +
				"\t\tversion=\"1.0\"\r" +
				"\t\txmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"\r" +
				"\t\txmlns:query=\"http://www.novell.com/nxsl/java/com.novell.nds.dirxml.driver.XdsQueryProcessor\"\r" +
				"\t\txmlns:cmd=\"http://www.novell.com/nxsl/java/com.novell.nds.dirxml.driver.XdsCommandProcessor\"\r" +
				"\t\txmlns:dncv=\"http://www.novell.com/nxsl/java/com.novell.nds.dirxml.driver.DNConverter\"\r" +
				"\t\texclude-result-prefixes=\"query cmd dncv\"\r" +
				"\t\t>\r" +
				"\r" +
				"<!-- parameters passed in from the DirXML engine -->\r" +
				"<xsl:param name=\"srcQueryProcessor\"/>\r" +
				"<xsl:param name=\"destQueryProcessor\"/>\r" +
				"<xsl:param name=\"srcCommandProcessor\"/>\r" +
				"<xsl:param name=\"destCommandProcessor\"/>\r" +
				"<xsl:param name=\"dnConverter\"/>\r" +
				"<xsl:param name=\"fromNds\"/>\r" +
				"\r" +
				"<!-- identity transformation template -->\r" +
				"<!-- in the absence of any other templates this will cause -->\r" +
				"<!-- the stylesheet to copy the input through unchanged to the output -->\r" +
				"<xsl:template match=\"node()|@*\">\r" +
				"\t<xsl:copy>\r" +
				"\t\t<xsl:apply-templates select=\"@*|node()\"/>\r" +
				"\t</xsl:copy>\r" +
				"</xsl:template>\r" +
				"\r" +
				"<!-- add your custom templates here -->\r" +
				"\r" +
				"</xsl:stylesheet>");

			// The whole stylesheet above is stored as the initial value: an identity transform
			// that copies input to output unchanged.
			DirXMLStreamFactory factory = new DirXMLStreamFactory(xml);

			ATTR_xmlData.addComponent(attrDef.getSyntax().createValueComponent(factory));

			nsObj.addAttribute(ATTR_xmlData);

			nsAdapter.update(nsObj);
		}
		return newObjectEntry;
	} // createStyleSheet()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void debugPrint(
		String msg )
	{
		CommonUtil.debugPrint(msg);
	} // debugPrint()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void debugStackTrace(
		Throwable t )
	{
		CommonUtil.debugStackTrace(t);
	} // debugStackTrace()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void deleteObjectFromNds(
		ObjectEntry		objectEntry,
		NDSNamespace	scAdapter )
		throws SPIException, SnapinVetoException, SnapinException
	{
		CommonUtil.deleteObjectFromNds(objectEntry, scAdapter);
	} // deleteObjectFromNds()


	//----------------------------------------------------------------------------------------------
	/**
	Check if parameter dn exist.
	@parm objEntry
		ObjectEntry for current partition
	@parm dn
		String dn for the object
	*/
	//----------------------------------------------------------------------------------------------
	public static
	boolean doesDNExist(
		ObjectEntry		objEntry,
		String			dn)
	{
		return CommonUtil.doesDNExist(objEntry, dn);
	} // doesDNExist()


	//----------------------------------------------------------------------------------------------
	/**
	Check if parameter dn exist.
	@parm objEntry
		ObjectEntry for current partition
	@parm dn
		String dn for the object
	@parm nsAdapter
		the NDSNamespace for the tree authenticated
	*/
	//----------------------------------------------------------------------------------------------
	public static
	boolean doesDNExist(
		ObjectEntry		objEntry,
		String			dn,
		NDSNamespace	nsAdapter)
	{
		return CommonUtil.doesDNExist(objEntry, dn, nsAdapter);
	} // doesDNExist()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	ObjectEntry doesObjectExist(
		NDSNamespace	ns,
		ObjectEntry		driverSetObjectEntry,
		String			name )
	{
		return CommonUtil.doesObjectExist(ns, driverSetObjectEntry, name);
	} // doesObjectExist()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	boolean doesPubOrSubExist(
		String			target,
		ObjectEntry		driverSetObjectEntry,
		NDSNamespace	scAdapter )
		throws SPIException
	{
		return CommonUtil.doesPubOrSubExist(target, driverSetObjectEntry, scAdapter);
	} // doesPubOrSubExist()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	boolean doesFilterNeedToBeConvertedTo20(
		TaskContext	tc,
		ObjectEntry	pubSubOE )
	{
		return CommonUtil.doesPubSubFilterExist(pubSubOE);
	} // doesFilterNeedToBeConvertedTo20()


	//----------------------------------------------------------------------------------------------
	/**
	This method checks to see if a rule conversion is required in the 2.0 migraion.
	@parm rulePath
		String - The dn of the rule object
	@parm tc
		TaskContext
	@parm nsAdapter
		NDSNamespace
	@return boolean
		true	- needs to be converted
		false	- needs NOT to be converted
	*/
	//----------------------------------------------------------------------------------------------
	public static
	boolean doesRuleNeedToBeConvertedTo20(
		String			rulePath,
		TaskContext		tc,
		NDSNamespace	nsAdapter)
	{
		// Any lookup or read failure leaves the result false, so an unreadable rule is reported as
		// not needing conversion.
		boolean result = false;

		try
		{
			int ruleType = getRuleType(tc, getOEFromDN(nsAdapter, rulePath));

			switch (ruleType)
			{
			// Placement, creation and matching rules (6, 3, 5) fall through to the same branch and
			// are the only types converted.
			case 6:
				// Placement rule
			case 3:
				// Creation rule
			case 5:
				// Matching rule
				result = true;
				break;
			// Non-rules (-2), name maps (0), policies (8), missing XML (-1) and any other value
			// need no conversion.
			case -2:
				// Object not of Rule type
			case 0:
				// Attribute name map
			case 8:
				// Policy
			default:
				break;
			}
		}
		catch(Exception e)
		{
			result = false;
		}
		return result;
	} // doesRuleNeedToBeConvertedTo20()


	//----------------------------------------------------------------------------------------------
	/**
	Return index where name was found.
	@parm name
		Name to find
	@parm al
		ArrayList searched
	@returns int
		Index if found, else -1 return
	*/
	//----------------------------------------------------------------------------------------------
	public static
	int findNameInAL(
		String		name,
		ArrayList	al )
	{
		// Binary search: the list must hold Strings sorted by the same collator, or a present name
		// can be missed.
		int			foundIdx = -1;

		if ( (name != null) && (al != null) )
		{
			// An empty list returns -1 at once; a null name or list also ends with -1.
			if (al.size() == 0)
			{
				return (-1);
			}
			else
			{
				boolean	done = false;
				int		lowerIdx = 0;
				int		upperIdx = al.size() - 1;
				Collator collator = CommonUtil.getCollator();
	
				while(!done)
				{
					// Calc next index;
					int curIdx;
					// When the bounds meet or cross, one last index is tried and the loop ends.
					// Example: size 3, lower 0, upper 2 gives mid 1; a smaller name sets upper 0,
					// then index 0 is checked last.
					if(lowerIdx >= upperIdx)
					{
						curIdx = upperIdx;
						done = true;
					}
					else
					{
						curIdx = (lowerIdx + upperIdx)/2;
					}
					// After a miss below index 0, upper becomes -1; this check stops the loop
					// without reading the list.
					if ((curIdx >= 0) && (curIdx < al.size()))
					{
						String recordKey = (String)al.get(curIdx);
	
						// compare
						int compareCondition = collator.compare(name, recordKey);

						// Found it
						if (compareCondition == 0)
						{
							foundIdx = curIdx;
							done = true;
						}
						// Did not find it, narrow the range
						else if(compareCondition < 0)
						{
							upperIdx = curIdx - 1;
						}
						else if (compareCondition > 0)
						{
							lowerIdx = curIdx + 1;
						}
					}
					// Index out of range
					else
					{
						done = true;
					}
				} // while(!done)
			}
		} // if ((name != null) && (al != null))
		return (foundIdx);
	} // findNameInAL()


	//----------------------------------------------------------------------------------------------
	/**
	Find an element with an attribute value pair.
	All three parms are required.
	@param	el
				Element to start searching from, if null start from root
	@param	elName
				String representing element name to find
	@param	attrName
				The attribute name to search for
	@param	attrValue
				The attribute value of the name to search for
	@returns Element
				Element, if found, or null.
	*/
	//----------------------------------------------------------------------------------------------
	public static
	Element findElement(
		Element		el,
		String		elName,
		String		attrName,
		String		attrValue )
	{
		return CommonXMLUtil.findElement(el, elName, attrName, attrValue);
	} // findElement()


	//----------------------------------------------------------------------------------------------
	/**
	Get Expiration Date attribute value.
	The date is read from the Act2 attribute. If the expiration date is missing, null is returned.
	@parm objectEntry
		User
	@returns String
		Exparation date or null
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getExpirationDate(
		ObjectEntry		objectEntry)
	{
		// Null is returned both when the Act2 attribute or its value is absent and when any step
		// fails.
		String		expirationDate	= null;

		try {
			NSObject			nso	= getNSOFromOE(objectEntry);

			// Get the Act2 attribute.
			NDSObjectAttribute			ATTR_ACT2	= (NDSObjectAttribute)nso.getAttribute("DirXML-Act2");
			if (null != ATTR_ACT2) {
				Enumeration values = ATTR_ACT2.getValueComponents();
				if (values.hasMoreElements() == true) {
					// Only the first value of the attribute is used.
					ValueList valueList = (ValueList)values.nextElement();
					TimeStampFacade facade = (TimeStampFacade)valueList.createFacade();

					Calendar	calendar		= Calendar.getInstance(TimeZone.getDefault());
					// The facade gives seconds; the long literal makes the product milliseconds
					// without int overflow. Example: 1000000000 s becomes 1000000000000 ms.
					Date		date			= new Date(facade.getSeconds() * 1000l);
					calendar.setTime(date);

					// Set the format.
					DateFormat	dateFormat		= DateFormat.getDateInstance(DateFormat.LONG);
					// The date is formatted in the JVM's default zone in the long date style of
					// the default locale.
					dateFormat.setTimeZone(TimeZone.getDefault());
					expirationDate				= dateFormat.format(calendar.getTime());

				}
			}
		}
		catch (Throwable t) {
			expirationDate = null;
		}

		return expirationDate;
	} // getExpirationDate()


	//----------------------------------------------------------------------------------------------
	/**
	Wrapper around getFirstChildOfType()
	*/
	//----------------------------------------------------------------------------------------------
	public static
	Node getFirstChildOfType(
		Node 		parentNode, 
		String[]	names )
	{
		return CommonXMLUtil.getFirstChildOfType(parentNode, names);
	} // getFirstChildOfType()


	//----------------------------------------------------------------------------------------------
	/**
	Wrapper around getFirstChildOfType()
	*/
	//----------------------------------------------------------------------------------------------
	public static
	Node getFirstChildOfType(
		Node 	parentNode, 
		String 	type )
	{
		return CommonXMLUtil.getFirstChildOfType(parentNode, type);
	} // getFirstChildOfType()


	//----------------------------------------------------------------------------------------------
	/**
	Wrapper around getFirstChildOfType()
	*/
	//----------------------------------------------------------------------------------------------
	public static
	Node getFirstChildOfType(
		Node 		parentNode, 
		String[]	names,
		boolean		attemptTextNodeFixup )
	{
		return CommonXMLUtil.getFirstChildOfType(parentNode, names, attemptTextNodeFixup);
	} // getFirstChildOfType()


	//----------------------------------------------------------------------------------------------
	/**
	Wrapper around getFirstChildOfType()
	*/
	//----------------------------------------------------------------------------------------------
	public static
	Node getFirstChildOfType(
		Node 	parentNode, 
		String 	type,
		boolean	attemptTextNodeFixup )
	{
		return CommonXMLUtil.getFirstChildOfType(parentNode, type, attemptTextNodeFixup);
	} // getFirstChildOfType()


	//----------------------------------------------------------------------------------------------
	/**
	Get an application's schema.
	@parm appDN
		DN of object
	@parm nsAdapter
		NDSNamespace
	@parm tc
		TaskContext
	*/
	//----------------------------------------------------------------------------------------------
	public static
	Document getApplicationSchema(
		String			appDN,
		NDSNamespace	nsAdapter,
		TaskContext		tc )
		throws SPIException, UnsupportedEncodingException, PageException, IOException
		{
		Document		xmlDoc			= null;
		NSObject		nsObj			= null;
		byte []			xml				= null;
		NDSObjectAttribute	ATTR_xmlData	= null;

		// Get application and its attributes.
		ObjectEntry		applObjEntry	= getOEFromDN(nsAdapter, appDN);
		nsObj = getNSOFromOE(applObjEntry);

		// Get Attribute
		ATTR_xmlData = (NDSObjectAttribute)nsObj.getAttribute("DirXML-ApplicationSchema");

		// Convert to XML Document
		if(ATTR_xmlData != null)
		{
			// Put stream components into a byte array
			xml = readStreamAttr(ATTR_xmlData);
		}

		// Check for null and default
		if (hasBytes(xml) == false)
		{
			xml = CommonXMLUtil.getEncodedBytes("<schema-def></schema-def>");
		}

		// Get Document Element
		xmlDoc = parseXMLDocument(xml, tc);
		return xmlDoc;
	} // getApplicationSchema()


	//----------------------------------------------------------------------------------------------
	/**
	Get attribute value of element node.
	@parm node
		Node to get attribute value from
	@parm name
		The name of attrbute to get
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getAttributeValue(
		Node	node,
		String	name )
	{
		return CommonXMLUtil.getAttributeValue(node, name);
	} // getAttributeValue()


	//----------------------------------------------------------------------------------------------
	/**
	Get an authentication ID for a shim.
	@parm	shimName
				Name of the shim to get the autentication ID from
	@parm	serverDN
				Server DN object is located on
	@parm	objectDN
				Distinguished Name (DN) to jni
	@parm	objEntry
				ObjectEntry of the DirXML-DriverSet to send jni command to
	@parm	nsAdapter
				NDSNamespace from the snapin used
	@returns String
				The Authentication ID
	@exception NamespaceException
				If the namespace returns an error
	@exception SPIException
				If the local namespace has an exception
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getAuthID(
		String			shimName,
		String			serverDN,
		String			objectDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter)
		throws NamespaceException, SPIException
		{
		// Call jni adapter
		return CommonUtil.getDirXmlJniObject(objectDN, serverDN, objEntry, nsAdapter).GetShimAuthID(shimName);
	} // getAuthID()


	//----------------------------------------------------------------------------------------------
	/**
	Get an authentication Context for a shim.
	@parm	shimName
				Name of the shim to get the autentication Content from
	@parm	serverDN
				Server DN object is located on
	@parm	objectDN
				Distinguished Name (DN) to jni
	@parm	objEntry
				ObjectEntry of the DirXML-DriverSet to send jni command to
	@parm	nsAdapter
				NDSNamespace from the snapin used
	@returns String
				The Authentication Context
	@exception NamespaceException
				If the namespace returns an error
	@exception SPIException
				If the local namespace has an exception
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getAuthContext(
		String			shimName,
		String			serverDN,
		String			objectDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter)
		throws NamespaceException, SPIException
		{
		// Call jni adapter
		return CommonUtil.getDirXmlJniObject(objectDN, serverDN, objEntry, nsAdapter).GetShimAuthServer(shimName);
	} // getAuthContext()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	int getCacheLimit(
		String			shimName,
		String			serverDN,
		String			objectDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter )
		throws NamespaceException, SPIException
		{
		// Call jni adapter
		return CommonUtil.getDirXmlJniObject(objectDN, serverDN, objEntry, nsAdapter).GetDriverCacheLimit(shimName);
	} // getCacheLimit()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	String getContainerClassFromNSO(
		NSObject	nsObj )
		throws SPIException
	{
		return CommonUtil.getContainerClassFromNSO(nsObj);
	} // getContainerClassFromNSO()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	String getContainerNameFromNSO(
		NSObject	nsObj )
		throws SPIException
	{
		return CommonUtil.getContainerNameFromNSO(nsObj);
	}// getContainerNameFromNSO()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	NSObject getContainerNSOFromNSO(
		NSObject	nsObj )
		throws SPIException
	{
		return CommonUtil.getContainerNSOFromNSO(nsObj);
	} // getContainerNSOFromNSO()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	ObjectEntry getContainerOEFromNSO(
		NSObject	nsObj )
		throws SPIException
	{
		return CommonUtil.getContainerOEFromNSO(nsObj);
	} // getContainerOEFromNSO()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	ObjectEntry getContainerOEFromOE(
		ObjectEntry	objEntry )
		throws SPIException
	{
		return CommonUtil.getContainerOEFromOE(objEntry);
	} // getContainerOEFromOE()


	//----------------------------------------------------------------------------------------------
	/**
	Get the context (fully distinguished name) for the given object.
	@parm	dn
				Path string for jni call
	@parm	objEntry
				ObjectEntry to use for the rooted name
	@parm	ns
				NDSNamespace used to look up the dn
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getContext(
		String			dn,
		ObjectEntry		objEntry,
		NDSNamespace	ns)
		throws SPIException
	{
		return CommonUtil.getContext(dn, objEntry, ns);
	} // getContext()


	//----------------------------------------------------------------------------------------------
	/**
	Get the context (fully distinguished name) for the given object.
	@parm	objEntry
				ObjectEntry to use for the rooted name
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getContext(
		ObjectEntry objEntry )
	{
		return CommonUtil.getContext(objEntry);
	} // getContext()


	//----------------------------------------------------------------------------------------------
	/**
	Using the name of the attribute, return the DN name.
	@parm	nsObj
				NSObject to read from
	@parm	attrName
				Name of attribute to read its value
	@returns String
				String if found, otherwise null
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getDNFromAttribute(
		NSObject nsObj,
		String attrName )
	{
		return CommonUtil.getDNFromAttribute(nsObj, attrName);
	} // getDNFromAttribute()


	//----------------------------------------------------------------------------------------------
	/**
	Return the DN represented by the passaed in ObjectEntry.
	@returns String
		DN or null.
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getDNFromOE(
		ObjectEntry objEntry )
	{
		return CommonUtil.getDNFromOE(objEntry);
	} // getDNFromOE()


	//----------------------------------------------------------------------------------------------
	/**
	Return the servers associated with the passed in driver set.
	@parm objectEntry
		ObjectEntry for driver set
	@returns Vector
		Containing servers (DNs) associated with the passed in driver set
	*/
	//----------------------------------------------------------------------------------------------
	public static
	Vector getDriverSetServers(
		ObjectEntry		objectEntry)
	{
		// Returns an empty vector when the server list attribute is absent; values keep the
		// attribute's order.
		Vector support = new Vector();
		NSObject		nso	= getNSOFromOE(objectEntry);
		NDSObjectAttribute	ATTR_LIST_OF_SERVERS	= (NDSObjectAttribute)nso.getAttribute("DirXML-ServerList");

		if (null != ATTR_LIST_OF_SERVERS) {
			Enumeration values = ATTR_LIST_OF_SERVERS.getValueComponents();
			while(values.hasMoreElements())
			{
				StringValue value = (StringValue)values.nextElement();
				support.addElement(new String(value.getValue()));
			}
		}

		return support;
	} // getDriverSetServers()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	int getDriverStartOption(
		String shimName,
		String serverDN,
		String objectDN,
		ObjectEntry objEntry,
		NDSNamespace nsAdapter )
		throws NamespaceException, SPIException
		{
		return CommonUtil.getDriverStartOption(shimName, serverDN, objectDN, objEntry, nsAdapter);
	} // getDriverStartOption()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	String getDriverStateDescription(
		int				state,
		TaskContext		tc)
	{
		String result = "";
		
		// Codes: 0 stopped, -2 unavailable, 1 starting, 2 running, 3 shutdown pending; any other
		// value maps to the unknown text.
		switch (state)
		{
		case 0:
			result = DirXMLStringUtil.getString("DIRXML.JAVA.DRIVER_STATE_STOPPED", tc);
			break;
		case -2:
			result = DirXMLStringUtil.getString("DIRXML.JAVA.DRIVER_STATE_UNAVAILABLE", tc);
			break;
		case 1:
			result = DirXMLStringUtil.getString("DIRXML.JAVA.DRIVER_STATE_STARTING", tc);
			break;
		case 2:
			result = DirXMLStringUtil.getString("DIRXML.JAVA.DRIVER_STATE_RUNNING", tc);
			break;
		case 3:
			result = DirXMLStringUtil.getString("DIRXML.JAVA.DRIVER_STATE_SHUTDOWN_PENDING", tc);
			break;
		default:
			result = DirXMLStringUtil.getString("DIRXML.JAVA.DRIVER_STATE_UNKNOWN", tc);
		}

		return result;

	} // getDriverStateDescription()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	int getDriverStateFromServer(
			String shimName,
			String serverDN,
			String objectDN,
			ObjectEntry objEntry,
			NDSNamespace nsAdapter )
	{
		return CommonUtil.getDriverStateFromServer(shimName, serverDN, objectDN,  objEntry, nsAdapter);
	} // getDriverStateFromServer()


	//----------------------------------------------------------------------------------------------
	/**
	Wrapper around getGCVErrorDesc()
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getECVErrorDesc(
			int		errorCode,
			String	displayname,
			TaskContext tc )
	{
		return getGCVErrorDesc(errorCode, displayname, tc);
	} // getECVErrorDesc()


	//----------------------------------------------------------------------------------------------
	/**
	Set the string buffer according to the error code.
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getGCVErrorDesc(
			int			errorCode,
			String		displayname,
			TaskContext	tc )
	{
		String scratchBuf;
		String desc = null;

		// Each code picks a resource key; codes with no case, such as 23 or 28, fall to the
		// unknown key.
		switch( errorCode )
		{
			case 1:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_VALUE_NULL";
				break;

			case 2:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_VALUE_INVALID_CHAR";
				break;

			case 3:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_VALUE_OUT_OF_RANGE";
				break;

			case 4:
				scratchBuf  = "DIRXML.JAVA.ERR_GCV_VALUE_INCOMPLETE";
				break;

			case 11:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_MISSING_DISPLAY_NAME";
				break;

			case 12:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_MISSING_ENUM_CHOICES";
				break;

			case 13:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_DUPLICATE_ENUM_CHOICE";
				break;

			case 14:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_INVALID_TYPE_SPECIFIER";
				break;

			case 15:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_DUPLICATE_VALUE_NAME";
				break;

			case 16:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_INSERTION_POINT_NOT_FOUND";
				break;

			case 17:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_BAD_DN_FORMAT";
				break;

			case 18:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_BAD_DN_DELIMS";
				break;

			case 19:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_BAD_RANGE_VALUE";
				break;

			case 20:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_INVALID_NAME";
				break;

			case 21:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_MISSING_DOCUMENT_ELEMENT";
				break;

			case 22:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_MISSING_DEFINITIONS_ELEMENT";
				break;

			case 24:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_BAD_XML";
				break;

			case 25:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_MISSING_ACTIVE_VALUE";
				break;

			case 26:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_INVALID_GROUP_LEADER";
				break;

			case 27:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_INVALID_ACTIVE_VALUE";
				break;

			case 31:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_VALUE_REFERENCE_NOT_FOUND";
				break;

			default:
				scratchBuf = "DIRXML.JAVA.ERR_GCV_UNKNOWN";
				break;
		}

		// Always true, as every branch of the switch sets a key; the display name fills the first
		// placeholder of the message.
		if( scratchBuf != null )
		{
			String[] objs = new String[2];
			objs[0] = displayname;
			objs[1] = null;

			desc = DirXMLStringUtil.getFormattedString(scratchBuf, objs, tc);
		}

		return desc;
	} // getGCVErrorDesc()


	//----------------------------------------------------------------------------------------------
	/**
	Get a list of orphaned policies in a driver set.
	@parm objectEntry
		ObjectEntry for driver set
	@parm tc
		TaskContext
	@returns ArrayList
		List of orphaned rule DNs
	@exception SPIException
	*/
	//----------------------------------------------------------------------------------------------
	public static
	ArrayList getListOfOrphanedPolicies(
		ObjectEntry objectEntry,
		TaskContext tc)
		throws SPIException
	{
		ArrayList alReturn = new ArrayList(20);

		NDSNamespace	ns	= getNDSNamespaceFromOE(objectEntry);

		// Get all policies in the driver set
		Document allPolicies = DocumentFactory.newDocument();
		Element root = allPolicies.createElement("policy-list");
		allPolicies.appendChild(root);
		// Walks the driver set and every nested container, collecting each rule and stylesheet
		// found into this document.
		searchContainerForPolicies(objectEntry, root, 1);

		// Get the driver set publisher
		Element publisherC		= CommonXMLUtil.findElement(root, "container", "className", "DirXML-Publisher");
		ObjectEntry publisher	= null;
		if (publisherC != null)
		{
			String dn = publisherC.getAttribute("dn");
			publisher = getOEFromDN(ns, dn);
		}

		// Get the driver set subscriber
		Element subscriberC			= CommonXMLUtil.findElement(root, "container", "className", "DirXML-Subscriber");
		ObjectEntry subscriber	= null;
		if (subscriberC != null)
		{
			String dn = subscriberC.getAttribute("dn");
			subscriber = getOEFromDN(ns, dn);
		}

		// Driver set may contain unused policies. Get the most complete list of policies
		// from the policy sets.
		Document policySetInfo = getMembersOfAllPolicySets(objectEntry, publisher, subscriber, tc);
		Element psRoot = policySetInfo.getDocumentElement();

		// Enumerate through the list of policies in the driver set and compare against the policies
		// used in the driver set
		NodeList policies = allPolicies.getElementsByTagName("policy");

		// Collect each policy that is in no policy set
		for (int i = 0; i < policies.getLength(); i++)
		{
			Element policy = (Element)policies.item(i);
			String dn = policy.getAttribute("dn");

			// See if the policy is in the policy set list
			Element psPolicy = CommonXMLUtil.findElement(psRoot, "policy", "dn", dn);
			if (psPolicy == null)
			{
				// Orphaned policy
				alReturn.add(dn);
			}
		} // next i

		return alReturn;
	} // getListOfOrphanedPolicies()


	//----------------------------------------------------------------------------------------------
	/**
	Build an XML document which contains the policies in each policy set.
	@param driverSet
		DirXMLDriverSetObject
	@param publisher
		Publisher
	@param subscriber
		Subscriber
	*/
	//----------------------------------------------------------------------------------------------
	public static
	Document getMembersOfAllPolicySets(
		ObjectEntry		driverSet,
		ObjectEntry		publisher,
		ObjectEntry		subscriber,
		TaskContext		tc )
		throws SPIException
	{
		// Every policy set element is added even when its owner is null or has no link; such a set
		// is simply empty.
		Document doc = DocumentFactory.newDocument();
		Element root = doc.createElement("policy-set-info");

		// Driver set policy sets.
		Element ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.InputTransform", tc));
		getMembersOfPolicySet(driverSet, "DirXML-InputTransform", ps);
		root.appendChild(ps);

		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.SchemaMap", tc));
		getMembersOfPolicySet(driverSet, "DirXML-MappingRule", ps);
		root.appendChild(ps);

		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.OutputTransform", tc));
		getMembersOfPolicySet(driverSet, "DirXML-OutputTransform", ps);
		root.appendChild(ps);

		// Publisher policy sets.
		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.Pub.EventTransform", tc));
		getMembersOfPolicySet(publisher, "DirXML-EventTransformationRule", ps);
		root.appendChild(ps);

		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.Pub.Matching", tc));
		getMembersOfPolicySet(publisher, "DirXML-MatchingRule", ps);
		root.appendChild(ps);

		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.Pub.Creation", tc));
		getMembersOfPolicySet(publisher, "DirXML-CreateRule", ps);
		root.appendChild(ps);

		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.Pub.Placement", tc));
		getMembersOfPolicySet(publisher, "DirXML-PlacementRule", ps);
		root.appendChild(ps);

		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.Pub.CommandTransform", tc));
		getMembersOfPolicySet(publisher, "DirXML-CommandTransformationRule", ps);
		root.appendChild(ps);

		// Subscriber policy sets.
		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.Sub.EventTransform", tc));
		getMembersOfPolicySet(subscriber, "DirXML-EventTransformationRule", ps);
		root.appendChild(ps);

		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.Sub.Matching", tc));
		getMembersOfPolicySet(subscriber, "DirXML-MatchingRule", ps);
		root.appendChild(ps);

		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.Sub.Creation", tc));
		getMembersOfPolicySet(subscriber, "DirXML-CreateRule", ps);
		root.appendChild(ps);

		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.Sub.Placement", tc));
		getMembersOfPolicySet(subscriber, "DirXML-PlacementRule", ps);
		root.appendChild(ps);

		ps = doc.createElement("policy-set");
		ps.setAttribute("name", DirXMLStringUtil.getString("DirXML.ViewAllPolicies.PolicySet.Sub.CommandTransform", tc));
		getMembersOfPolicySet(subscriber, "DirXML-CommandTransformationRule", ps);
		root.appendChild(ps);

		doc.appendChild(root);
		return doc;
	} // getMembersOfAllPolicySets()


	//----------------------------------------------------------------------------------------------
	/**
	Recursively walk a policy set and get all of the members.
	@parm objectEntry
		Driver set, Publisher or Subscriber
	@parm attr
		Attribute which contains a DN, pointing to a policy.
	@parm policySetNode
		DOM node representing a policy set, or one item in the sequence of policies in a policy set.
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void getMembersOfPolicySet(
		ObjectEntry		objectEntry,
		String			attr,
		Element			policySetNode)
		throws SPIException
	{
		// A null owner, such as a driver set with no publisher, adds nothing and ends the
		// recursion.
		if (objectEntry == null)
		{
			return;
		}

		String dn = null;

		// Get the policy set object
		NDSNamespace	ns		= getNDSNamespaceFromOE(objectEntry);
		NSObject		nso		= CommonDSUtil.getNSOFromOE(objectEntry);
		dn	= getDNFromAttribute(nso, attr);
		// Recursion stops at the first object with no DN in the given attribute; after the first
		// level it follows DirXML-NextTransformation.
		if (hasString(dn) == true)
		{
			// Append the member to the policy set node
			ObjectEntry m = getOEFromDN(ns, dn);

			// Create a DOM node
			Document d = policySetNode.getOwnerDocument();
			Element memberNode = d.createElement("policy");
			memberNode.setAttribute("dn", dn);
			memberNode.setAttribute("name", m.getName());
			memberNode.setAttribute("className", m.getTypeName());
			policySetNode.appendChild(memberNode);

			// Get the next item in the policy set
			getMembersOfPolicySet(m, "DirXML-NextTransformation", policySetNode);
		}
	} // getMembersOfPolicySet()


	//----------------------------------------------------------------------------------------------
	/**
	Wrapper around CommonUtil.getNDSObjectAttributeServerDirected().
	*/
	//----------------------------------------------------------------------------------------------
	public static
	NDSObjectAttribute getNDSObjectAttributeServerDirected(
		ObjectEntry		objObjEntry,
		String			attrName,
		String			serverDN )
		throws NamespaceException, SPIException
	{
		return CommonUtil.getNDSObjectAttributeServerDirected(objObjEntry, attrName, serverDN);
	} // getNDSObjectAttributeServerDirected()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	ObjectEntry getOEFromDN(
		NDSNamespace ns,
		ObjectEntry rootEntry,
		String dnStr )
		throws SPIException
	{
		return CommonUtil.getOEFromDN(ns, rootEntry, dnStr);
	} // getOEFromDN()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	ObjectEntry getOEFromDN(
		NDSNamespace	ns,
		String			dnStr )
		throws SPIException
	{
		return CommonUtil.getOEFromDN(ns, dnStr);
	} // getOEFromDN()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	String getNameFromOE(
		ObjectEntry objObjEntry )
	{
		return CommonUtil.getNameFromOE(objObjEntry);
	}// getNameFromOE()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	NDSNamespace getNDSNamespaceFromOE(
		ObjectEntry objEntry )
	{
		return CommonUtil.getNDSNamespaceFromOE(objEntry);
	} // getNDSNamespaceFromOE()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	NSObject getNSOFromOE(
		ObjectEntry objEntry )
	{
		return CommonUtil.getNSOFromOE(objEntry);
	} // getNSOFromOE()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	ObjectAttribute getOAFromNSO(
		NSObject	nsObj,
		String		attrName )
	{
		return CommonUtil.getOAFromNSO(nsObj, attrName);
	} // getOAFromNSO()


	//----------------------------------------------------------------------------------------------
	/**
	Get the shim configuration information from the passed in serverDN.
	@parm	shimName
				Name of the shim to get the ConfigInfo
	@parm	serverDN
				Server DN that posses the extended attribute
	@parm	objectDN
				DN user to jni
	@parm	objEntry
				ObjectEntry of the DirXML-DriverSet to send jni command to
	@parm	nsAdapter
				NDSNamespace from the snapin used
	@returns byte []
				byte array containing the extended attribute
	@exception IOException
				If the communication to the server failed
	@exception NamespaceException
				If the namespace returns an error
	@exception SPIException
				If the local namespace has an exception
	*/
	//----------------------------------------------------------------------------------------------
	static public byte[] getShimConfigInfoFromServer(
		String			shimName,
		String			serverDN,
		String			objectDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter)
		throws IOException, NamespaceException, SPIException
		{
		// Call jni adapter
		return CommonUtil.getDirXmlJniObject(objectDN, serverDN, objEntry, nsAdapter).GetShimConfigInfo(shimName);
	} // getShimConfigInfoFromServer()


	//----------------------------------------------------------------------------------------------
	/**
	This method returns a DirXMLUtil integer representing the type of Policy.
	@parm tc
		TaskContext
	@parm objectEntry
		ObjectEntry of the rule to test
	@return int
		0 = attribute name map
		3 = creation rule
		5 = matching rule
		6 = placement rule
		8 = policy (script)
		-1 = no rule found or missing XML
		-2 = not a DirXML-Rule object or error
	*/
	//----------------------------------------------------------------------------------------------
	public static
	int getRuleType(
		TaskContext	tc,
		ObjectEntry		objectEntry)
	{
		// Default -2 covers non-rule objects and any exception thrown while reading.
		int				rType            = -2;
		Document		xmlDoc           = null;

		try
		{
			if (null != objectEntry
				&& DirUtils.isOfType(objectEntry.getObjectType(), "DirXML-Rule", true))
			{
				xmlDoc = DirXMLUtil.getXMLFromAttribute(tc, getNSOFromOE(objectEntry), "XmlData");
				if (null != xmlDoc)
				{
					rType = DirXMLUtil.getRuleType(xmlDoc);
				}
				else
				{
					// No xml document. Missing XML attribute.
					rType = -1;
				}
			}
			else
			{
				// No rule found. Not of DirXML-Rule objType.
				rType = -2;
			}
		}
		catch(Throwable t)
		{
			rType = -2;
		}

		return rType;
	} // getRuleType()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	int getRuleType(
		String		xml,
		TaskContext	tc)
	{
		Document	xmlDoc = null;

		// Parse the byte stream
		try {
			// A parse error leaves the document null, which the overload below reports as -1.
			xmlDoc = parseXMLDocument(xml, tc);
		}
		catch (PageException e) {
		}

		return getRuleType(xmlDoc);
	} // getRuleType()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	int getRuleType(
		Document xmlDoc )
	{
		int retValue = -1;

		// Name matching ignores case; a missing document, missing root or unknown root name
		// returns -1.
		Element docElement = (xmlDoc == null) ? null : xmlDoc.getDocumentElement();
		if(docElement != null)
		{
			String cname = docElement.getNodeName();

			if(cname.equalsIgnoreCase("create-rules"))
				retValue = 3;
			else if(cname.equalsIgnoreCase("attr-name-map"))
				retValue = 0;
			else if(cname.equalsIgnoreCase("matching-rules"))
				retValue = 5;
			else if(cname.equalsIgnoreCase("placement-rules"))
				retValue = 6;
			else if(cname.equalsIgnoreCase("policy"))
				retValue = 8;
		}

		return(retValue);

	} // getRuleType()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	byte[] getStreamFromAttribute(
		NSObject	nsObj,
		String		attrName )
		throws IOException, SPIException
	{
		return CommonUtil.getStreamFromAttribute(nsObj, attrName);
	} // getStreamFromAttribute()


	//----------------------------------------------------------------------------------------------
	/**
	Wrapper around getTextNodeChild()
	*/
	//----------------------------------------------------------------------------------------------
	public static
	Node getTextNodeChild(
		Node parentNode )
	{
		return CommonXMLUtil.getTextNodeChild(parentNode);
	} // getTextNodeChild()


	//----------------------------------------------------------------------------------------------
	/**
	Get the value of a "blank text node" child.
	param parent
		Node
	@return String
		Value or null
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String getTextNodeChild_Value(
		Node parentNode )
	{
		return CommonXMLUtil.getTextNodeChild_Value(parentNode);
	} // getTextNodeChild_Value()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	Document getXMLFromAttribute(
		TaskContext	tc,
		NSObject	nsObj,
		String		attrName )
		throws SPIException, PageException, IOException
	{
		return CommonUtil.getXMLFromAttribute(nsObj, attrName);
	} // getXMLFromAttribute()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	 Document getXMLFromAttributeServerDirected(
		 TaskContext	tc,
		 ObjectEntry	objEntry,
		 String			attrName,
		 String			serverDN )
		 throws SPIException, PageException, IOException, NamespaceException
	 {
		Document	xmlDoc			= null;
		CommonXMLUtil.XMLParseResults xmlParseResults	= CommonUtil.getXMLFromAttributeServerDirected(objEntry, attrName, serverDN);
		if ( xmlParseResults != null) {
			xmlDoc = xmlParseResults.m_xmlDocument;
		}

		return(xmlDoc);

	} // getXMLFromAttributeServerDirected()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	Document getXMLFromNDSObjectAttribute(
		TaskContext			tc,
		NDSObjectAttribute	nsoAttr )
		throws SPIException, IOException, PageException
	{
		Document xmlDoc = null;
		CommonXMLUtil.XMLParseResults xmlParseResults = CommonUtil.getXMLFromNDSObjectAttribute(nsoAttr);
		if ( xmlParseResults != null) {
			xmlDoc = xmlParseResults.m_xmlDocument;
		}

		return(xmlDoc);
	} // getXMLFromNDSObjectAttribute()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	boolean hasBytes(
		byte[] b )
	{
		return CommonUtil.hasBytes(b);
	} // hasBytes()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	boolean hasString(
		String	s )
	{
		return CommonUtil.hasString(s);
	} // hasString()


	//----------------------------------------------------------------------------------------------
	/**
	Check to see if a policy has a cyclic link list. If any policy in the list
	is already in this list ...it is circular.
	@parm	policyNSO
				NSO of the target policy (scriot or rule)
	@parm	objectEntry
				ObjectEntry to link the local namespace
	@parm	policyDN
				DN of target linked policy
	@returns boolean
				If policy is cyclic or not
	@exception SPIException
				If the local namespace has an exception
	*/
	//----------------------------------------------------------------------------------------------
	public static
	boolean isPolicyCyclic(
		NSObject		policyNSO,
		ObjectEntry		objectEntry,
		String			policyDN )
		throws SPIException
		{
		return CommonDSUtil.isPolicyCyclic(policyNSO, objectEntry, policyDN);
	} // isPolicyCyclic()


	//----------------------------------------------------------------------------------------------
	/**
	Check for defined aux class on passed in NSObject.
	@parm	nsObj
				NSObject to read from
	@parm	auxClassName
				Name of auxiliary class to test for
	@returns boolean
				true if found, else false
	*/
	//----------------------------------------------------------------------------------------------
	public static
	boolean isAuxClassDefined(
		NSObject	nsObj,
		String		auxClassName )
	{
		// Loop thru aux classes and find matching name
		ClassDefinition[] cdList = nsObj.getClassDefinitions();
		for (int i = 0; i < cdList.length; i++)
		{
			ClassDefinition cd = cdList[i];
			if (cd.getName().equals(auxClassName))
			{
				return true;
			}
		}
		return false;
	} // isAuxClassDefined()


	//----------------------------------------------------------------------------------------------
	/**
	Check the remote DirXML server to see if shim is in cache overflow.
	@parm	shimName
				Name of the shim to check if in cache overflow
	@parm	serverDN
				Server DN object is located on
	@parm	objectDN
				Distinguished Name (DN) to jni
	@parm	objEntry
				ObjectEntry of the DirXML-DriverSet to send jni command to
	@parm	nsAdapter
				NDSNamespace from the snapin used
	@returns boolean
				true if in cache overflow, false if NOT.
	@exception NamespaceException
				If the namespace returns an error
	@exception SPIException
				If the local namespace has an exception
	*/
	//----------------------------------------------------------------------------------------------
	public static
	boolean isDriverInCacheOverflow(
		String			shimName,
		String			serverDN,
		String			objectDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter)
		throws NamespaceException, SPIException
		{
		return CommonUtil.isDriverInCacheOverflow(shimName, serverDN, objectDN, objEntry, nsAdapter);
	} // isDriverInCacheOverflow()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	String jsDecodeURI(
		String encodeString )
	{
		return CommonUtil.jsDecodeURI(encodeString);
	} // jsDecodeURI()


	// ---------------------------------------------------------------------------------------------
	/**
	Migrates application (publisher or subscriber) DN format data from a rule into the application object.
	This method parses the rule XML and copies the DN format data into the application object.
	@param ruleDoc
		The rule XML document.
	@param appDN
		The DN of the application object.
	@param ds
		The type of application (Publisher or Subscriber).
	@param nsAdapter
		The namespace.
	@param tc
		The task context.
	*/
	// ---------------------------------------------------------------------------------------------
	public static
	void migrateAppDNFormat(
		Document		ruleDoc,
		String			appDN,
		String			ds,
		NDSNamespace	nsAdapter,
		TaskContext		tc )
		throws SPIException, UnsupportedEncodingException, NamespaceException, ComponentCreationException, PageException, SnapinVetoException, IOException
	{
		// See if the policy node has dn-format or dn-delims attributes.
		String fmt = null;
		String delims = null;
		// Only the root element's attributes are read; the subscriber uses the dest- names and the
		// publisher, or any other value, the src- names.
		Element policy = ruleDoc.getDocumentElement();
		if (policy != null)
		{
			if (ds.equalsIgnoreCase("Subscriber"))
			{
				// Subscriber uses dest- attribute names.
				fmt = policy.getAttribute("dest-dn-format");
				// The old delimiter form is read only when no format is present, so a format
				// always wins.
				if (hasString(fmt) == false)
				{
					// Get the old format dn-delims
					delims = policy.getAttribute("dest-dn-delims");
				}
			}
			else
			{
				// Publisher uses src- attribute names.
				fmt = policy.getAttribute("src-dn-format");
				if (hasString(fmt) == false)
				{
					// Get the old format dn-delims
					delims = policy.getAttribute("src-dn-delims");
				}
			}

			// The application object is written only when the rule carried one of the two values.
			if ( hasString(fmt) || hasString(delims) )
			{
				// We found the DN format or delims data in the rule. Add it to the
				// application object schema.

				// Get the application schema
				Document appDoc = getApplicationSchema(appDN, nsAdapter, tc);
				Element el = appDoc.getDocumentElement();

				// Set the dn-format into the schema
				if (hasString(fmt))
				{
					// Setting one of the two attributes removes the other, so the schema ends up
					// with at most one of them.
					el.setAttribute("dn-format", fmt);
					// NOTE: If this attribute doesn't exist, no exception is thrown.
					el.removeAttribute("dn-delims");
				}
				// Set the dn-delims into the schema
				else if (hasString(delims))
				{
					el.setAttribute("dn-delims", delims);
					// NOTE: If this attribute doesn't exist, no exception is thrown.
					el.removeAttribute("dn-format");
				}

				// Save the new schema
				String xmlText = serializeXMLDocument(appDoc, true);
				byte [] bArray = CommonXMLUtil.getEncodedBytes(xmlText);

				// Create new NSObject to work on
				NDSObjectAttribute	ATTR_xmlData = null;
				boolean isNew = false;
				ObjectEntry appObjEntry = DirXMLUtil.getOEFromDN(nsAdapter, appDN);
				NSObject nsObj = getNSOFromOE(appObjEntry);

				// Get Attribute
				ATTR_xmlData = (NDSObjectAttribute)nsObj.getAttribute("DirXML-ApplicationSchema");

				// Create it if not exists
				if (ATTR_xmlData == null)
				{
					isNew = true;
					// Get Attribute Definition and create attribute
					AttributeDefinition ad = nsAdapter.getSchemaDefinition(appObjEntry).getAttributeDefinition("DirXML-ApplicationSchema");
					ATTR_xmlData = new NDSObjectAttribute((NDSAttributeDefinition)ad);
				}
				// Modify the attribute
				modifyStreamAttr(nsAdapter, ATTR_xmlData, isNew, nsObj, bArray);

				nsAdapter.update(nsObj);
			} // if (hasString(fmt) || hasString(delims))
		} // if (policy != null)
	} // migrateAppDNFormat()


	//----------------------------------------------------------------------------------------------
	// Public Static Methods
	//----------------------------------------------------------------------------------------------
	/**
	Migrate an application to DirXML 2.0 on the given server.
	@parm tc
		The task context.
	@parm appName
		The application name (fully distinguished name) - input from the user.
	@parm objectEntry
		The server container ObjectEntry.
	@parm serverDN
		The server distinguished name selection from the user.
	@parm driverDN
		The driver distinguished name selection from the user.
	@parm migrationData
		Migration data to be processed.
	@return
		Returns the result of the migration call.
	@exception DirXMLException
		if serverDN is missing.
	@exception DirXMLException
		if driverDN is missing.
	@exception IOException
		if something went wrong.
	*/
	public static
	int MigrateApplication(
		TaskContext			tc,
		String				appName,
		ObjectEntry			objectEntry,
		String				serverDN,
		String				driverDN,
		byte[]				migrationData )
		throws DirXMLException, SPIException, IOException
	{
		// Check data that may be NULL
		if (hasString(serverDN) == false)
		{
			throw DirXMLException.newException("DIRXML.JAVA.ERR_MISSING_SERVERDN_IN_MIGRATION_DATA", tc);
		}
		if (hasString(driverDN) == false)
		{
			throw DirXMLException.newException("DIRXML.JAVA.ERR_MISSING_DRIVERDN_IN_MIGRATION_DATA", tc);
		}
		// Call the native method
		NDSNamespace nsAdapter = (NDSNamespace)objectEntry.getNamespace();
		return CommonUtil.getDirXmlJniObject(appName, serverDN, objectEntry, nsAdapter).MigrateApplication(driverDN, migrationData);
	} // MigrateApplication()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void modifyDNAttr(
		NDSNamespace ns,
		NDSObjectAttribute attribute,
		boolean isNew,
		NSObject nso,
		String strData )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		// Create a ValueComponent for the specified String
		ValueComponent valueComponent = NDSSyntax.SYN_DIST_NAME.createValueComponent(strData);
		// Only the first existing value is replaced; any further values stay on the attribute.
		Enumeration eList = attribute.getValueComponents();
		Object old = null;
		// Check for an existing value
		if(eList.hasMoreElements())
		{
			// Object exists so get it
			old = eList.nextElement();
			attribute.replaceComponent((ValueComponent)old, valueComponent);
		}
		else
		{
			// Add a new value Component
			attribute.addComponent(valueComponent);
		}

		// If new add it to the object
		if(isNew)
		{
			nso.addAttribute(attribute);
		}
	} // modifyDNAttr()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void modifyStreamAttr(
		NDSNamespace		ns,
		NDSObjectAttribute	attribute,
		boolean				isNew,
		NSObject			nso,
		byte []				byteData )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		CommonUtil.modifyStreamAttr(ns, attribute, isNew, nso, byteData);
	} // modifyStreamAttr()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	Document parseXMLDocument(
		String			xmlText,
		TaskContext		tc )
		throws PageException
	{
		return parseXMLDocument(xmlText, tc, "UTF-8");
	} // parseXMLDocument()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	Document parseXMLDocument(
		String			xmlText,
		TaskContext		tc,
		String			encoding)
		throws PageException
		{
		try
		{
			return parseXMLDocument(CommonXMLUtil.getEncodedBytes(xmlText), tc);
		}
		catch(Throwable t)
		{
			// Any failure, including an encoding error, is reported as a PageException with the
			// cause's text.
			throw new PageException(
				DirXMLStringUtil.getString("DIRXML.JAVA.ERR_XML_HEADER", tc),
				DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_XML_EXCEPTION_DETAILS", new Object[] {t.toString()}, tc));
		}
	} // parseXMLDocument()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	Document parseXMLDocument(
		byte []		xmlData,
		TaskContext	tc )
		throws PageException
	{
		Document xmlDoc = null;

		// Parse the byte stream so we can load the tree if there are no errors
		CommonXMLUtil.XMLParseResults parseResults = CommonXMLUtil.parseXMLDocument(xmlData);
		// A null parse result returns null instead of throwing; a non-empty error message always
		// throws.
		if (parseResults != null) {
			if (hasString(parseResults.m_errorMessage) == true) {
				throw new PageException(
					DirXMLStringUtil.getString("DIRXML.JAVA.ERR_XML_HEADER", tc),
					parseResults.m_errorMessage);
			}
			else {
				xmlDoc = parseResults.m_xmlDocument;
			}
		}

		return xmlDoc;
	} // parseXMLDocument()


	//----------------------------------------------------------------------------------------------
	/**
	Read the module attribute values.
	@parm	nsObj
				NSObject to read from
	@returns String []
				Two elements, the module class name and module type
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String[] readDriverModuleData (NSObject nsObj)
	{
		String moduleClassName = null;
		String moduleType = "Native";
		NDSObjectAttribute attribute;

		// Both entries stay null when neither module attribute exists.
		String [] rData = new String[2];
		rData[0] = null;
		rData[1] = null;

		// Get the appropriate module
		attribute = (NDSObjectAttribute)nsObj.getAttribute("DirXML-JavaModule");
		NDSObjectAttribute nmAttr = (NDSObjectAttribute)nsObj.getAttribute("DirXML-NativeModule");

		// A Java module takes precedence over a native one when both are set; the remote shim
		// class name is reported as Remote.
		if (attribute != null)
		{
			moduleClassName = attribute.toString();
			moduleType = "Java";
			if (moduleClassName.equalsIgnoreCase("com.novell.nds.dirxml.remote.driver.DriverShimImpl"))
			{
				moduleType = "Remote";
			}
		}
		else if ((nmAttr != null))
		{
			moduleClassName = nmAttr.toString();
			moduleType = "Native";
		}

		rData[0] = moduleClassName;
		rData[1] = moduleType;
		return rData;
	} // readDriverModuleData()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	Enumeration readListOfServersForDriverSet(
		ObjectEntry objEntry )
		throws SPIException
	{
		return CommonUtil.readListOfServersForDriverSet(objEntry);
	} // readListOfServersForDriverSet()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	byte[] readStreamAttr(
		NDSObjectAttribute attribute )
		throws SPIException, IOException
	{
		return CommonUtil.readStreamAttr(attribute);
	} // readStreamAttr()




	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------

	public static void removeAttribute(NSObject nso, String attrName) throws SnapinVetoException, SPIException{
		CommonUtil.removeAttribute(nso, attrName);
	} // removeAttribute()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void removeDriverSetFromServer(
		String			shimName,
		String			serverDN,
		ObjectEntry		objEntry )
		throws SPIException, IOException
	{
		CommonUtil.removeDriverSetFromServer(shimName, serverDN, objEntry);
	} // removeDriverSetFromServer()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void removeServerFromDriverSet(
		ObjectEntry		objObjEntry,
		String			serverName)
		{
		NDSNamespace ns;
		NSObject driverSetObj;
		// A failure to read the driver set, or a null object, returns quietly with nothing
		// changed.
		try
		{
			ns = getNDSNamespaceFromOE(objObjEntry);

			driverSetObj = ns.getDetails(objObjEntry);
		}
		catch (SPIException se)
		{
			// Nothing to remove from
			return;
		}

		if (driverSetObj == null)
		{
			// Nothing to remove from
			return;
		}

		try
		{
			NDSObjectAttribute ATTR_serverList  = (NDSObjectAttribute) driverSetObj.getAttribute("DirXML-ServerList");
			if (ATTR_serverList != null)
			{
				ATTR_serverList.removeComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(serverName));
				ns.update(driverSetObj);
			}
		}
		catch (Throwable t)
		{
			// Server not in the list; nothing to remove
		}
	} // removeServerFromDriverSet()


	//----------------------------------------------------------------------------------------------
	/**
	Remove the saved authorization password.
	@parm	shimName
				Name of the shim to remove the authentication password

	@parm	serverDN
				Server DN object is located on
	@parm	objectDN
				Distinguished Name (DN) to jni is the name of the object to remove the autentication password from
	@parm	objEntry
				ObjectEntry of the DirXML-DriverSet to send jni command to
	@parm	nsAdapter
				NDSNamespace from the snapin used
	@exception IOException
				If the communication to the server failed
	@exception NamespaceException
				If the namespace returns an error
	@exception SPIException
				If the local namespace has an exception
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void resetShimAuthPassword(
		String			shimName,
		String			serverDN,
		String			objectDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter)
		throws NamespaceException, SPIException, IOException
		{
		// Send jni command to reset
		CommonUtil.getDirXmlJniObject(objectDN, serverDN, objEntry, nsAdapter).ResetShimAuthPassword(shimName);
	} // resetShimAuthPassword()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void restartAllDrivers(
		String			shimName,
		String			serverDN,
		String			objectDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter,
		TaskContext		tc)
		throws IOException, NamespaceException, SPIException, SnapinException
		{
		CommonUtil.restartAllDrivers(shimName, serverDN, objectDN, objEntry, nsAdapter);
	} // restartAllDrivers()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void restartDriver(
		String			shimName,
		String			serverDN,
		String			driverDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter,
		TaskContext		tc)
		throws IOException, NamespaceException, SPIException
		{
		CommonUtil.restartDriver(shimName, serverDN, driverDN, objEntry, nsAdapter);
	} // restartDriver()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void resyncDriver(
		String			shimName,
		String			serverDN,
		String			driverDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter )
		throws SPIException, IOException
	{
		CommonUtil.resyncDriver(shimName, serverDN, driverDN, objEntry, nsAdapter);
	} // resyncDriver()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void resyncDriver(
		String			shimName,
		String			serverDN,
		int				securityFlag,
		String			driverDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter )
		throws SPIException, IOException
	{
		CommonUtil.resyncDriver(shimName, serverDN, securityFlag, driverDN, objEntry, nsAdapter);
	} // resyncDriver()


	//----------------------------------------------------------------------------------------------
	/**
	Search the passed in container and sub containers for their policies.
	The returned XML doc is structured as follows:
		<container className="DirXML-Subscriber" dn=".Subscriber.MyDriverSet.ACME" id="1">
			<policy className="DirXML-CreateRule" dn=".p11.Subscriber.MyDriverSet.ACME" id="2"/>
			<policy className="DirXML-MatchRule" dn=".p11.Subscriber.MyDriverSet.ACME" id="3"/>
		</container>
	@parm objectEntry
		Target container
	@parm parent
		Container in XML holding sub container and policies
	@parm id
		Counter to be assigned to new entrys added
	@return int
		New ID counter
	*/
	//----------------------------------------------------------------------------------------------
	public static
	int searchContainerForPolicies(
		ObjectEntry 	objectEntry,
		Element			parent,
		int				id )
	{
		// We are only interested int he rule and style sheet objects
		final String styleSheet	= "DirXML-StyleSheet";
		final String rule		= "DirXML-Rule";

		// Produces a flat list: each nested container is appended to the same parent, not inside
		// its own container element.
		NDSNamespace	ns							= (NDSNamespace)objectEntry.getNamespace();
		String			dn	= getDNFromOE(objectEntry);
		String			className					= objectEntry.getObjectType().getName();

		// Add the container as a child to the parent
		Document doc = parent.getOwnerDocument();
		Element container = doc.createElement("container");
		container.setAttribute("className", className);
		container.setAttribute("dn", dn);
		container.setAttribute("id", String.valueOf(id));
		parent.appendChild(container);

		// Increment the next id by 1
		id++;

		// Get the rules and style sheet objects one level below the container
		FilterResultModifier.FilterItemGroup fig = new FilterResultModifier.FilterItemGroup();
		fig.addFilterItem("Object Class", FilterResultModifier.EQUAL, rule, FilterResultModifier.OR);
		fig.addFilterItem("Object Class", FilterResultModifier.EQUAL, styleSheet, null);
		FilterResultModifier.Filter f = new FilterResultModifier.Filter();
		f.addFilterItemGroupPair(fig, null);
		try
		{
			// Only direct children whose class is DirXML-Rule or DirXML-StyleSheet are listed.
			ObjectEntryEnumeration policies = ns.getChildren(objectEntry, new NDSFilterResultModifier("", f, false));
			if(policies.hasMoreElements() == true)
			{
				while(policies.hasMoreElements())
				{
					ObjectEntry policy		= (ObjectEntry)policies.nextElement();
					String policyDN = getDNFromOE(policy);
					String policyName		= policy.getName();
					String policyClassName	= policy.getObjectType().getName();

					// Add the policy under the container
					Element policyC = doc.createElement("policy");
					policyC.setAttribute("className", policyClassName);
					policyC.setAttribute("dn", policyDN);
					policyC.setAttribute("name", policyName);
					policyC.setAttribute("id", String.valueOf(id));
					id++;
					container.appendChild(policyC);
				} // while
			} // if
		} // try
		catch(SPIException se)
		{
		}

		// Get all sub containers one level below the container
		try
		{
			ObjectEntryEnumeration containers = ns.getChildContainers(objectEntry, null);
			while(containers.hasMoreElements() == true)
			{
				ObjectEntry container2	= (ObjectEntry)containers.nextElement();

				// Recurse into the folder
				id = searchContainerForPolicies(container2, parent, id);
			} // while
		} // try
		catch(SPIException e)
		{
		}

		// The returned id is the next unused one, so a caller can go on numbering after this
		// subtree.
		return id;
	} // searchContainerForPolicies()


	//----------------------------------------------------------------------------------------------
	/**
	Wrapper around serializeXMLDocument()
	*/
	//----------------------------------------------------------------------------------------------
	public static
	String serializeXMLDocument(
		Document doc,
		boolean formatOutput )
	{
		return CommonXMLUtil.serializeXMLDocument(doc, formatOutput);
	} // serializeXMLDocument()


	//----------------------------------------------------------------------------------------------
	/**
	Take the two parameters as the error messages put into session descVals.
	@parm msgTitle
		Error message title
	@parm msgbody
		Error message body
	@parm sessionDescValues
		Properties object for display
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void setErrorMsg(
		String		msgTitle,
		String		msgbody,
		Properties	sessionDescValues )
	{
		sessionDescValues.put("GeneralMsg.MsgTitle", msgTitle);
		sessionDescValues.put("GeneralMsg.MsgBody", msgbody);

		return;
	} // setErrorMsg()


	//----------------------------------------------------------------------------------------------
	/**
	Take the error message and put it into session descVals
	for display on the next page.
	@parm sessionDescValues
		Properties object for display
	@parm bundleKeyTitle
		Bundle key title
	@parm bundleKeyBody
		Bundle key bod
	@parm objs
		Objects for formatting
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void setErrorMsg(
		Properties	sessionDescValues,
		String		bundleKeyTitle,
		String		bundleKeyBody,
		Object[]	objs,
		TaskContext	tc )
	{
		String valTitle = DirXMLStringUtil.getString(bundleKeyTitle, tc);
		String valBody  = DirXMLStringUtil.getFormattedString(bundleKeyBody, objs, tc);

		// Set the error message into the session
		setErrorMsg(valTitle, valBody, sessionDescValues);
		return;
	} // setErrorMsg()


	//----------------------------------------------------------------------------------------------
	/**
	Take the two parameters as the error messages put into session descVals.
	Version without objs.
	@parm sessionDescValues
		Properties object for display
	@parm bundleKeyTitle
		Bundle key title
	@parm bundleKeyBody
		Bundle key bod
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void setErrorMsg(
		Properties	sessionDescValues,
		String		bundleKeyTitle,
		String		bundleKeyBody,
		TaskContext	tc )
	{
		String valTitle = DirXMLStringUtil.getString(bundleKeyTitle, tc);
		String valBody  = DirXMLStringUtil.getString(bundleKeyBody, tc);

		// Set the error message into the session
		setErrorMsg(valTitle, valBody, sessionDescValues);
		return;
	} // setErrorMsg()


	//----------------------------------------------------------------------------------------------
	/**
	Set the authentication context for a shim.
	@parm	authID
				New authentication context value
	@parm	shimName
				Name of the shim to set the autentication context
	@parm	serverDN
				Server DN object is located on
	@parm	objectDN
				Distinguished Name (DN) to jni
	@parm	objEntry
				ObjectEntry of the DirXML-DriverSet to send jni command to
	@parm	nsAdapter
				NDSNamespace from the snapin used
	@exception NamespaceException
				If the namespace returns an error
	@exception SPIException
				If the local namespace has an exception
	@exception SnapinVetoException
	@exception ComponentCreationException
	*/
	//----------------------------------------------------------------------------------------------
	public static void setAuthContext(
		String			authID,
		String			shimName,
		String			objectDN,
		String			serverDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter)
		throws NamespaceException, SPIException,
		SnapinVetoException, ComponentCreationException
		{
		// Send jni command
		CommonUtil.getDirXmlJniObject(serverDN, objectDN, objEntry, nsAdapter).SetShimAuthServer(shimName, authID);
	} // setAuthContext()


	//----------------------------------------------------------------------------------------------
	/**
	Set the authentication ID for a shim.
	@parm	authID
				New authentication ID value
	@parm	shimName
				Name of the shim to set the autentication ID
	@parm	serverDN
				Server DN object is located on
	@parm	objectDN
				Distinguished Name (DN) to jni
	@parm	objEntry
				ObjectEntry of the DirXML-DriverSet to send jni command to
	@parm	nsAdapter
				NDSNamespace from the snapin used
	@exception NamespaceException
				If the namespace returns an error
	@exception SPIException
				If the local namespace has an exception
	@exception SnapinVetoException
	@exception ComponentCreationException
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void setAuthID(
		String			authID,
		String			shimName,
		String			objectDN,
		String			serverDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter)
		throws NamespaceException, SPIException,
			SnapinVetoException, ComponentCreationException
		{
			// Send jni command
			CommonUtil.getDirXmlJniObject(serverDN, objectDN, objEntry, nsAdapter).SetShimAuthID(shimName, authID);
	} // setAuthID()


	//----------------------------------------------------------------------------------------------
	/**
	Set the driver cache limit.
	@parm	cacheLimit
				New CacheLimit value
	@parm	shimName
				Name of the shim
	@parm	serverDN
				Server DN object is located on
	@parm	objectDN
				Distinguished Name (DN) of the shim
	@parm	objEntry
				ObjectEntry of the DirXML-DriverSet to send jni command to
	@parm	nsAdapter
				NDSNamespace from the snapin used
	@exception IOException
				If the communication to the server failed
	@exception NamespaceException
				If the namespace returns an error
	@exception SPIException
				If the local namespace has an exception
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void setCacheLimit(
		int				cacheLimit,
		String			shimName,
		String			serverDN,
		String			objectDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter)
		throws NamespaceException, SPIException, IOException
	{
		// Send jni command
		CommonUtil.getDirXmlJniObject(objectDN, serverDN, objEntry, nsAdapter).SetDriverCacheLimit(shimName, cacheLimit);
	} // setCacheLimit()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void setDriverSetDNOnServer(
		ObjectEntry		driverSetObjectEntry,
		ObjectEntry		toServerObjectEntry)

		throws ComponentCreationException, IOException, NamespaceException, SnapinVetoException, SPIException
		{
			CommonDSUtil.setDriverSetOnServer(toServerObjectEntry, driverSetObjectEntry);
	} // setDriverSetDNOnServer()


	//----------------------------------------------------------------------------------------------
	/**
	This method sets the next transformation link of a policy to a rule or style sheet.

	@parm tc
		The task context.
	@parm nsAdapter
		The namespace.
	@parm policyDN
		DN of the policy whose link is set.
	@parm nextDN
		DN of the next policy; an empty value removes the link.
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void setNextTransformDN(
		TaskContext			tc,
		NDSNamespace		nsAdapter,
		String				policyDN,
		String				nextDN )
		throws DirXMLException
	{
		String[]	objs = new String[2];
		objs[0] = null;
		objs[1] = null;

		try
		{
			ObjectEntry		policyObjEntry	= getOEFromDN(nsAdapter, policyDN);
			NSObject		policyNSO		= nsAdapter.getDetails(policyObjEntry);
			AttributeDefinition attrDef   = null;

			// Get The attribute definition
			attrDef = nsAdapter.getSchemaDefinition(policyObjEntry).getAttributeDefinition("DirXML-NextTransformation");

			NDSObjectAttribute	attribute	= (NDSObjectAttribute)policyNSO.getAttribute("DirXML-NextTransformation");
			boolean				isNew		= false;
			boolean				isDirty		= false;

			// Attribute does not exist so create it
			if(attribute == null)
			{
				isNew = true;
				attribute = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
			}

			// If new next link then add else update exiting value
			if(hasString(nextDN) == true)
			{
				// The next DN is resolved against the policy's own tree root.
				ObjectEntry nextPolicyObjEntry = getOEFromDN(nsAdapter, policyObjEntry.getRoot(), nextDN);
				// A DN that resolves to no object is ignored and the object is updated unchanged.
				if(nextPolicyObjEntry != null)
				{
					ObjectType objType = nextPolicyObjEntry.getObjectType();
					if(DirUtils.isOfType(objType, "DirXML-Rule", true) ||
						DirUtils.isOfType(objType, "DirXML-StyleSheet", true))
					{
						// Link only to rules or style sheets
						modifyDNAttr(nsAdapter, attribute, isNew, policyNSO, nextDN);
						isDirty = true;
					}
					else
					{
						// Invalid link
						objs[0] = nextDN;
						String res = DirXMLStringUtil.getFormattedString( "DIRXML.JAVA.ERR_SETTING_NEXT_XFORM_INVALID_OBJ", objs, tc);
						throw new DirXMLException(res);
					}
				}
			}
			else if (null != attribute)
			{
				removeAttribute(policyNSO, "DirXML-NextTransformation");
				// Removing a link cannot create a cycle, so the cycle test runs only after a link
				// was set.
				isDirty = false;
			}

			// Now that the link has been added test is to see the list of matching policies is circular
			if (isDirty)
			{
				// The test runs on the changed but not yet stored object, so a cycle throws before
				// anything is written.
				if (isPolicyCyclic(policyNSO, policyObjEntry, policyDN))
				{
					// CYCLIC LINK
					String s = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_SSNEXT_XFORM_CYCLIC", tc);
					throw new DirXMLException(s);
				}
			}

			nsAdapter.update(policyNSO);
		}
		catch (DirXMLException de)
		{
			// Just pass it along.
			throw de;
		}
		catch (Throwable t)
		{
			objs[0] = t.toString();
			String res = DirXMLStringUtil.getFormattedString( "DIRXML.JAVA.ERR_SETTING_NEXT_XFORM", objs, tc);
			throw new DirXMLException(res);
		}
	} // setNextTransformDN()


	//----------------------------------------------------------------------------------------------
	/**
	This method is used to set the dn value of a policy attribute in a direxml object.

	@parm tc
		The task context.
	@parm valToSet
		String object dn the new value to set; an empty value removes the attribute.
	@parm attributeType
		String attribute type (eg input, output, create, etc.).
	@parm objEntry
		eMFramework ObjectEntry object.
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void setPolicyDN(
		TaskContext			tc,
		String				valToSet,
		String				attributeType,
		ObjectEntry			objEntry)
		throws SPIException, NamespaceException, DirXMLException, ComponentCreationException, SnapinVetoException

	{
		String		attributeDN		= null;
		int			attributeType_ID;
		boolean		isStyleSheet		= false;
		NDSNamespace ns					= (NDSNamespace)objEntry.getNamespace();

		// Set the attribute type ID.
		if (attributeType.equalsIgnoreCase("Schema Mapping"))
		{
			attributeType_ID = 0;
			attributeDN = "DirXML-MappingRule";
		}
		else if (attributeType.equalsIgnoreCase("Creation"))
		{
			attributeType_ID = 3;
			attributeDN = "DirXML-CreateRule";
		}
		else if (attributeType.equalsIgnoreCase("Matching"))
		{
			attributeType_ID = 5;
			attributeDN = "DirXML-MatchingRule";
		}
		else if (attributeType.equalsIgnoreCase("Placement"))
		{
			attributeType_ID = 6;
			attributeDN = "DirXML-PlacementRule";
		}
		else if (attributeType.equalsIgnoreCase("Input Transformation"))
		{
			isStyleSheet = true;
			attributeType_ID = 1;
			attributeDN = "DirXML-InputTransform";
		}
		else if (attributeType.equalsIgnoreCase("Output Transformation"))
		{
			isStyleSheet = true;
			attributeType_ID = 2;
			attributeDN = "DirXML-OutputTransform";
		}
		else if (attributeType.equalsIgnoreCase("Command Transformation"))
		{
			isStyleSheet = true;
			attributeType_ID = 7;
			attributeDN = "DirXML-CommandTransformationRule";
		}
		else if (attributeType.equalsIgnoreCase("Event Transformation"))
		{
			isStyleSheet = true;
			attributeType_ID = 4;
			attributeDN = "DirXML-EventTransformationRule";
		}
		else
		{
			// Unrecognized type
			return;
		}

		// If empty value string simply remove the attribute
		if (hasString(valToSet) == false)
		{
			NSObject nso = ns.getDetails(objEntry);
			nso.deleteAttribute(attributeDN);
			ns.update(nso);
			return;
		}

		// Validate the link before actually adding it
		validateRuleLinkage(tc, ns, isStyleSheet, attributeType_ID, valToSet);

		// Update the attribute
		if(attributeDN != null)
		{
			updateAttribute(ns, objEntry, attributeDN, NDSSyntax.SYN_DIST_NAME.createValueComponent(valToSet));
		}
	} // setPolicyDN()


	//----------------------------------------------------------------------------------------------
	/**
	Set the authentication password.
	@parm	authID
				New authentication password
	@parm	shimName
				Name of the shim to set the autentication password
	@parm	serverDN
				Server DN object is located on
	@parm	objectDN
				Distinguished Name (DN) of the (driver set)
	@parm	objEntry
				ObjectEntry of the DirXML-DriverSet to send jni command to
	@parm	nsAdapter
				NDSNamespace from the snapin used
	@exception IOException
				If the communication to the server failed
	@exception NamespaceException
				If the namespace returns an error
	@exception SPIException
				If the local namespace has an exception
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void setShimAuthPassword(
		String			authID,
		String			shimName,
		String			objectDN,
		String			serverDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter)
		throws NamespaceException, SPIException, IOException
		{
		// Send jni command
		CommonUtil.getDirXmlJniObject(serverDN, objectDN, objEntry, nsAdapter).SetShimAuthPassword(shimName, authID);
	} // setShimAuthPassword()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void setShimConfigInfoFromServer (
		String shimName,
		String objectDn,
		String serverDn,
		ObjectEntry objEntry,
		NDSNamespace nsAdapter,
		byte []	cData )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		// Call the native modify
		CommonUtil.getDirXmlJniObject(serverDn, objectDn, objEntry, nsAdapter).SetShimConfigInfo(shimName, cData);
		return;

	} // setShimConfigInfoFromServer()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void setStartupOption(
		int				newStartupOption,
		boolean			clearStartupOption,
		String			shimName,
		String			serverDN,
		String			driverDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter)
		throws NamespaceException, SPIException, IOException
		{
		// Send jni command
		CommonUtil.getDirXmlJniObject(driverDN, serverDN, objEntry, nsAdapter).SetDriverStartOption(shimName, newStartupOption, clearStartupOption);
	} // setStartupOption()


	//----------------------------------------------------------------------------------------------
	/**
	Check the page to see if it should be displayed.
	*/
	//----------------------------------------------------------------------------------------------
	public static
	boolean shouldPageShow(
		NSObject			nso,
		TaskContext		tc )
	{
		// Both arguments are ignored; the answer depends only on the DirXMLCommon version.
		return (DirXMLCommon.isVersionSupported("2.1.64.20050127"));
	}


	//--------------------------------------------------------------------------------
	/**
	* Should task run. Throws an exception if the task should not run for any reason.
	*/
	//--------------------------------------------------------------------------------
	public static void shouldTaskRun(HttpServletRequest request, String classNameRequested) throws Exception
	{
		// The gadget check runs first and throws on its own before the version is tested.
		BaseGadgetInstance.shouldRun(request, classNameRequested);

		if (!DirXMLCommon.isVersionSupported("2.1.64.20050127"))
		{
			throw new Exception(
				DirXMLStringUtil.getString(
					"DIRXML.JAVA.UNSUPPORTED_BY_DIRXMLCOMMON",
						eMFrameFactory.getTaskContext(request)));
		}
	} // shouldTaskRun()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void startDriver(
		String			shimName,
		String			serverDN,
		String			driverDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter,
		TaskContext		tc)
		throws IOException, NamespaceException, SPIException, DirXMLException
	{
		int result = CommonUtil.startDriver(shimName, serverDN, driverDN, objEntry, nsAdapter);

		// -3: driver disabled, -2: no publisher or subscriber, 1: ok
		if (result == -3)
		{
			throw DirXMLException.newException("DIRXML.JAVA.ERR_CANT_START_DRIVER_DISABLED", tc);
		}
		else if (result == -2)
		{
			throw DirXMLException.newException("DIRXML.JAVA.ERR_CANT_START_DRIVER_NO_PUB_OR_SUB", tc);
		}
		else if (result != 1)
		{
			throw DirXMLException.newException("DIRXML.JAVA.ERR_START_DRIVER_REQUEST_FAILED", tc);
		}
	} // startDriver ()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void stopDriver(
		String			shimName,
		String			serverDN,
		String			driverDN,
		ObjectEntry		objEntry,
		NDSNamespace	nsAdapter,
		TaskContext		tc)

		throws IOException, NamespaceException, DirXMLException, SPIException
	{
		if (!CommonUtil.stopDriver(shimName, serverDN, driverDN, objEntry, nsAdapter))
		{
			throw DirXMLException.newException("DIRXML.JAVA.ERR_STOP_DRIVER_REQUEST_FAILED", tc);
		}
	} // stopDriver ()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void updateAttribute(
		NDSNamespace	ns,
		ObjectEntry		entry,
		String			attrName,
		ValueComponent	valComp)
		throws NamespaceException, SnapinVetoException, SPIException
		{
		CommonUtil.updateAttribute(ns, entry, attrName, valComp);
	} // updateAttribute()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void updateCIStringAttribute(
		NSObject	nsObj,
		String		attribute,
		String		newValue )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		CommonUtil.updateCIStringAttribute(nsObj, attribute, newValue);
	} // updateCIStringAttribute()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void updateIntegerAttribute(
		NSObject	nsObj,
		int			newIntValue,
		String		attribute )
		throws NamespaceException, ComponentCreationException, SPIException
	{
		CommonUtil.updateIntegerAttribute(nsObj, newIntValue, attribute);
	} // updateIntegerAttribute()


	//----------------------------------------------------------------------------------------------
	/**
	Wrapper around validateGCVData().
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void validateECVData(
		String			ecvData )
		throws GCVException
	{
		validateGCVData(ecvData);
	} // validateECVData()


	//----------------------------------------------------------------------------------------------
	/**
	Test GCV data, and throw an exception if error.
	*/
	//----------------------------------------------------------------------------------------------
	public static
	void validateGCVData(
		String			gcvData )
		throws GCVException
	{
		// Only construction is attempted; the definitions built are discarded, and a GCVException
		// marks invalid data.
		GCDefinitions.construct(CommonXMLUtil.getEncodedBytes(gcvData));
	} // validateGCVData()


	//----------------------------------------------------------------------------------------------
	//
	//----------------------------------------------------------------------------------------------
	public static
	void validateReplica(
		ObjectEntry		objEntry,
		ObjectEntry		replicaObjEntry)
		throws SPIException
	{
		CommonDSUtil.validateDirXMLPartition(CommonDSUtil.findNearestPartition(objEntry), objEntry, replicaObjEntry);

	} // validateReplica()


	//----------------------------------------------------------------------------------------------
	// Public Static Methods
	//----------------------------------------------------------------------------------------------
	/**
	* This method validates the link and picks up link-up problems in creation
	* of objects
	* Here is what can be checked for:
	* 	- 	valid link, not empty link or link to nonexistent object or one which is
	*		of a different again type.
	*	-	incorrect use of rule to link to a placement rule or vice versa
	*
	* If there is any problem a DirXMLException is thrown.
	*
	* @param tc
	*	The task context
	* @param nsAdapter
	*	The namespace
	* @param isContainerFlag
	*	true for transformation policy sets (input, output, event, command)
	* @param containerVal
	*	expected rule type ID
	* @param linkVal
	*	link to object dn
	* @return boolean
	*	Returns true if validate link
	*/
	//----------------------------------------------------------------------------------------------
	public static
	boolean validateRuleLinkage(
		TaskContext		tc,
		NDSNamespace	nsAdapter,
		boolean			isContainerFlag,
		int				containerVal,
		String			linkVal)
		throws DirXMLException
	{
		ObjectEntry	valid_ObjEntry		= null;
		int			valid_Type			= -1;
		String		errorMsg			= null;
		boolean		isStyleSheet		= false;

		try
		{
			// Test to see if the entered dn exists
			try
			{
				// Get the object entry
				valid_ObjEntry = getOEFromDN(nsAdapter, linkVal);

				// Check the object type
				isStyleSheet = DirUtils.isOfType(valid_ObjEntry.getObjectType(), "DirXML-StyleSheet", true);
			}
			catch(Throwable t)
			{
				// Problem finding referenced object
				errorMsg = "DIRXML.JAVA.ERR_LINKTO_OBJECT_NOT_FOUND";
				return false;
			}

			// Rule type is read only for non-stylesheets; for those, valid_Type stays -1.
			if(!isStyleSheet)
			{
				// Get the type of rule
				valid_Type = getRuleType(tc, valid_ObjEntry);
			}

			// Container rule types (input, output, event and command xforms)
			if(isContainerFlag)
			{
				// Set to a Style Sheet
				if(isStyleSheet)
				{
					return true;
				}
				// Set to a Rule Script
				else if( valid_Type == 8 )
				{
					return true;
				}
				// Error, set to not a style sheet or script
				errorMsg = "DIRXML.JAVA.ERR_LINKTO_OBJECT_NOT_STYLESHEET";
				return false;
			}
			// Linked to rule of same type
			else
			{
				// Set to a Style Sheet
				if(isStyleSheet)
				{
					return true;
				}
				// Set to a Rule Script
				else if (valid_Type == 8 )
				{
					return true;
				}
				else if (valid_Type != containerVal)
				{
					// Error, set to invalid rule type
					errorMsg = "DIRXML.JAVA.ERR_LINKTO_INCORRECT_RULE_TYPE";
					return false;
				}
				return true;
			}
		}
		catch(Throwable t)
		{
			throw new DirXMLException(t.toString());
		}
		finally
		{
			if (errorMsg != null)
				throw DirXMLException.newException(errorMsg, tc);
		}
	} // validateRuleLinkage()

	/**
	 * This method writes the DN of one object under the
	 * specified attribute of another object
	 *
	 * @param sourceNso The object whose DN is written
	 * @param targetNso The object to write to
	 * @param attributeName The name of the attribute to write under
	 * @exception ComponentCreationException is propagated if attribute value could not be created
	 * @exception NamespaceException is propagated if the namespace returned an error
	 * @exception SnapinVetoException is propagated if the adapter requested a veto
	 * @exception SPIException is propagated if the local namespace had an exception
	 */
	public static boolean writeNSODNToNSOAttr(NSObject sourceNso, NSObject targetNso, String attributeName)
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		ObjectEntry sourceOE = null;
		NDSNamespace ns = null;
		ValueComponent vComponent = null;
		String objectEntryDN = null;
		ObjectAttribute attribute = null;
		boolean isNew = false;
		boolean rc    = false;

		// With a null object or an empty attribute name, nothing is written and false is returned.
		if((sourceNso != null) && (targetNso != null) && hasString(attributeName))
		{
			// Retrive eDirectory namespace adapter and from ObjectEntry
			sourceOE = sourceNso.getObjectEntry();
			ns = getNDSNamespaceFromOE(sourceOE);

			// Retrieve relative DN from the ObjectEntry
			objectEntryDN = ns.getUnrootedName(sourceOE);

			// Create distinguished name ValueComponent from ObjectEntry relative DN
			vComponent = NDSSyntax.SYN_DIST_NAME.createValueComponent(objectEntryDN);

			// Try to get the attribute we want to write to
			attribute = getOAFromNSO(targetNso, attributeName);
			if(attribute == null)
			{
				// Create the attribute and add the value
				attribute = new ObjectAttribute(ns.getAttributeDefinition(targetNso.getObjectEntry(), attributeName));
				isNew = true;
			}
			else
			{
				// Remove all of the old values of the attribute
				attribute.removeAllComponents();
			}

			// Add ValueComponent for DN to object attribute
			attribute.addComponent(vComponent);

			// Add the attribute if it is new
			if(isNew)
				targetNso.addAttribute(attribute);

			// True is returned only after the update call completes.
			ns.update(targetNso);
			rc    = true;
		}

		return(rc);
	} // writeNSODNToNSOAttr
} // class DirXMLUtil
