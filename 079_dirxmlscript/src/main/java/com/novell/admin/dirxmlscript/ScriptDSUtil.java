package com.novell.admin.dirxmlscript;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.dirxmlcommon.NamedPassword;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSInputStreamFactory;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.TaskContext;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utility methods used in the Script snapin.
 */
public class ScriptDSUtil
{
	public static final int SCRIPT_ONE_SECOND_IN_MS = 1000;
	public static final int SCRIPTSERVER_MIN_DS_REVISION = 8400;

	public static final String SCRIPTATTRIBUTE_DIRXML_INPUT_TRANSFORM = "DirXML-InputTransform";
	public static final String SCRIPTATTRIBUTE_DIRXML_OUTPUT_TRANSFORM = "DirXML-OutputTransform";
	public static final String SCRIPTATTRIBUTE_DIRXML_CREATE_RULE = "DirXML-CreateRule";
	public static final String SCRIPTATTRIBUTE_DIRXML_PLACEMENT_RULE = "DirXML-PlacementRule";
	public static final String SCRIPTATTRIBUTE_DIRXML_MAPPING_RULE = "DirXML-MappingRule";
	public static final String SCRIPTATTRIBUTE_DIRXML_MATCHING_RULE = "DirXML-MatchingRule";
	public static final String SCRIPTATTRIBUTE_DIRXML_COMMAND_TRANSFORMATION_RULE = "DirXML-CommandTransformationRule";
	public static final String SCRIPTATTRIBUTE_DIRXML_EVENT_TRANSFORMATION_RULE = "DirXML-EventTransformationRule";
	public static final String SCRIPTATTRIBUTE_XML_DATA = "XmlData";
	public static final String SCRIPTATTRIBUTE_DS_REVISION = "DS Revision";
	public static final String SCRIPTATTRIBUTE_CN = "CN";
	public static final String SCRIPTATTRIBUTE_DIRXML_NEXT_TRANSFORMATION = "DirXML-NextTransformation";
	public static final String SCRIPTATTRIBUTE_DIRXML_SERVER_LIST = "DirXML-ServerList";

	public static final String SCRIPTCLASS_DIRXML_RULE = "DirXML-Rule";
	public static final String SCRIPTCLASS_DIRXML_STYLESHEET = "DirXML-StyleSheet";
	public static final String SCRIPTCLASS_DIRXML_DRIVER = "DirXML-Driver";
	public static final String SCRIPTCLASS_DIRXML_DRIVERSET = "DirXML-DriverSet";
	public static final String SCRIPTCLASS_DIRXML_PUBLISHER = "DirXML-Publisher";
	public static final String SCRIPTCLASS_DIRXML_SUBSCRIBER = "DirXML-Subscriber";

	/**
	 * Method: containsDirXMLScript - given an OE, will return whether it
	 * is a DirXML Script object. To be precise, if it's a DirXML-Rule,
	 * and if it has an policy element in its XmlData.
	 *
	 * @param panelInfo		Base Panel Info struct
	 * @param scriptOE		ObjectEntry to examine.
	 * @return				Whether the object is script.
	 * @throws ScriptException
	 * @throws IOException
	 * @throws SPIException
	 */
	public static boolean containsDirXMLScript( ScriptPanelInfo panelInfo, ObjectEntry scriptOE )
		throws ScriptException, IOException, SPIException
	{
		boolean foundScriptData = false;

		// Only DirXML-Rule objects, including subclasses, are checked. Stylesheets and other
		// classes give false without their XML being read.
		if ( (null == scriptOE) || !DirUtils.isOfType(scriptOE.getObjectType(), SCRIPTCLASS_DIRXML_RULE, true) )
		{
			return(false);
		}

		// get the policy element
		Document xmlDoc = getXMLFromAttribute( panelInfo, getNSOFromOE( scriptOE ), SCRIPTATTRIBUTE_XML_DATA );

		if ( null == xmlDoc )
		{
			return(false);
		}

		// Any policy element anywhere in the document counts, not only the root.
		Element policyElement = (Element)xmlDoc.getElementsByTagName( "policy" ).item( 0 );

		if ( null != policyElement )
		{
			foundScriptData = true;
		}

		return( foundScriptData );
	}

	/**
	 * Method: createDirXMLObject - creates a DirXML NDS object. If the
	 * boolean is true, the CN attribute is set on the new object as well.
	 *
	 * @param scriptOE			ObjectEntry of parent.
	 * @param scriptObjectType		ObjectType name
	 * @param scriptObjectName		Object name.
	 * @param alAdditionalAttrsNeeded	Additional attributes for the new object.
	 * @param addTheCNAttribute		Add the CN attribute.
	 * @return				The new OE.
	 * @throws ComponentCreationException
	 * @throws NamespaceException
	 * @throws SnapinVetoException
	 * @throws SPIException
	 */
	public static ObjectEntry createDirXMLObject( ObjectEntry scriptOE, String scriptObjectType, String scriptObjectName, Vector alAdditionalAttrsNeeded, boolean addTheCNAttribute )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		// validate the params
		if ( null == scriptOE )
		{
			return(null);
		}

		if ( !CommonUtil.hasString( scriptObjectType ) ||
		     !CommonUtil.hasString( scriptObjectName ) )
		{
			return(null);
		}

		// got the right parent object?
		NamespaceSnapin ns = scriptOE.getObjectType().getNamespace();

		// Both casts below need the namespace to be an admin namespace and an NDS namespace at
		// once, so any other namespace gives null.
		if ( !(ns instanceof AdminNamespace) || !(ns instanceof NDSNamespace) )
		{
			return(null);
		}

		AdminNamespace ns2 = (AdminNamespace)ns;
		NDSNamespace ns3 = (NDSNamespace)ns;

		// fix up the name
		String szNewObjectName = scriptObjectName;

		// A dot in the RDN is escaped first. Otherwise the name would be split as a context
		// separator.
		if ( 0 <= szNewObjectName.indexOf('.') )
		{
			szNewObjectName = ns3.escapeTheRDNDot( szNewObjectName );
		}

		// create the OE
		ObjectEntry createdOE = ns2.createObjectEntry( scriptOE, szNewObjectName, scriptObjectType );

		if ( null == createdOE )
		{
			return(null);
		}

		// make sure the CN/name gets set first, if it got
		// passed in.
		if ( addTheCNAttribute )
		{
			// create the attr
			AttributeDefinition cnAttrDef = ns3.getSchemaDefinition( createdOE ).getAttributeDefinition( SCRIPTATTRIBUTE_CN );
			// CN is put in the list of attributes passed to createNSObject, so it is set as the
			// object is built rather than by a later update.
			ObjectAttribute cnOA = new NDSObjectAttribute( cnAttrDef, new ValueComponent[] { NDSSyntax.SYN_CI_STRING.createValueComponent(szNewObjectName) } );

			// put that sucker on the list
			if ( null == alAdditionalAttrsNeeded )
			{
				alAdditionalAttrsNeeded = new Vector();
			}

			alAdditionalAttrsNeeded.addElement( cnOA );
		}

		// populate the object via nsobject
		NSObject createdNSObject = ns2.createNSObject( createdOE, alAdditionalAttrsNeeded );

		if ( null != createdNSObject )
		{
			ObjectEntry ndsOE = createdNSObject.getObjectEntry();
			NamespaceSnapin ndsOENS = ndsOE.getObjectType().getNamespace();

			// The object is only written to the directory for an NDS namespace. Any other
			// namespace gives null, even after the NSObject has been built.
			if ( ndsOENS instanceof NDSNamespace )
			{
				((NDSNamespace)ndsOENS).create( createdNSObject );

				return( ndsOE );
			}
		}

		return(null);
	}

	/**
	 * Method: createDirXMLScript - creates a DirXML Script Object.. will
	 * store/set the OE name into the given attribute, if it's got a value.
	 *
	 * @param desiredName				desired name
	 * @param scriptOE				parent ObjectEntry
	 * @return					The created ObjectEntry.
	 * @throws ComponentCreationException
	 * @throws NamespaceException
	 * @throws SnapinVetoException
	 * @throws SPIException
	 */
	public static ObjectEntry createDirXMLScript( String desiredName, ObjectEntry scriptOE )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		return( createDirXMLScript( desiredName, scriptOE, null ) );
	}
	public static ObjectEntry createDirXMLScript( String desiredName, ObjectEntry scriptOE, String attrToPopulate )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		// times-vary, local vars
		NSObject nsObject = null;
		ObjectEntry newOE = null;
		NDSNamespace ndsNS = null;
		boolean setPostCreate = CommonUtil.hasString( attrToPopulate );

		// create a dirxml rule/script
		newOE = createDirXMLObject( scriptOE, SCRIPTCLASS_DIRXML_RULE, desiredName, new Vector(), true );

		if ( null == newOE )
		{
			// nevemindovit.
			return(null);
		}

		// set the xml attribute
		ndsNS = (NDSNamespace)newOE.getObjectType().getNamespace();
		nsObject = ndsNS.getDetails( newOE );

		NDSAttributeDefinition xmlAttrDef = (NDSAttributeDefinition)ndsNS.getAttributeDefinition( newOE, SCRIPTATTRIBUTE_XML_DATA );
		ObjectAttribute xmlAttr = new NDSObjectAttribute( xmlAttrDef );

		// Creates a rule with an empty policy element, which is what containsDirXMLScript looks
		// for to treat an object as script.
		String newPolicyElement = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r";

		newPolicyElement += "<policy>\r";

		newPolicyElement += "</policy>\r";

		// setting the attribute's value, one component
		byte[] streamThis = CommonXMLUtil.getEncodedBytes( newPolicyElement );
		ScriptStreamFactory stream = new ScriptStreamFactory( streamThis );

		xmlAttr.addComponent( xmlAttrDef.getSyntax().createValueComponent(stream) );
		nsObject.addAttribute( xmlAttr );
		// The XML is written in a second update after the object exists, because the value is a
		// stream added to the fetched details.
		ndsNS.update(nsObject);

		if ( setPostCreate )
		{
			// get the current parent nso
			NSObject createdNSO_parent = getNSOFromOE( scriptOE );

			// The result is not used: whether the attribute is mapped is decided by the DN read
			// below.
			if ( null != getOAFromNSO(createdNSO_parent, attrToPopulate) )
			{
				// well, if it's already been mapped, it includes
				// a dn. hopefully it's a valid one.
			}

			// fetch the dn, in case it's present. doesn't matter. if it
			// isn't present, that's what we're about to get done. getDNFromAttribute()
			// tends to NPE. we are here avoiding NPEs.
			String dnAttrValue = null;

			// getDNFromAttribute has no null guard on its NSObject, so any throwable is caught
			// here and treated as an empty attribute.
			try
			{
				dnAttrValue = getDNFromAttribute( createdNSO_parent, attrToPopulate );
			}
			catch ( Throwable t )
			{
				dnAttrValue = null;
			}

			// Only an attribute that is empty or absent is written, so an existing DN in the
			// parent is never overwritten. Write failures are swallowed, so the new rule is still
			// returned when the parent link could not be set.
			if ( !CommonUtil.hasString(dnAttrValue) )
			{
				// stick the DN of the new object in the parent's attribute,
				// ignoring failures.
				try
				{
					writeNSODNToNSOAttr( getNSOFromOE(newOE), createdNSO_parent, attrToPopulate );
				}
				catch ( ComponentCreationException ccx )
				{
					// hokay.
				}
				catch ( NamespaceException nsx )
				{
					// hokay.
				}
				catch ( SnapinVetoException svx )
				{
					// hokay.
				}
				catch ( SPIException spix )
				{
					// hokay.
				}
			}
		}

		// done
		return(newOE);
	}

	/**
	 * Method: createDirXMLStyleSheet - creates a DirXML StyleSheet:
	 * the NDS object, in the DS, of the appropriate base class, and the
	 * XML data for same.
	 *
	 * @param desiredName				desired name
	 * @param scriptOE				parent ObjectEntry
	 * @return					the created ObjectEntry
	 * @throws ComponentCreationException
	 * @throws NamespaceException
	 * @throws SnapinVetoException
	 * @throws SPIException
	 */
	public static ObjectEntry createDirXMLStyleSheet( String desiredName, ObjectEntry scriptOE )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		// times-vary, local vars
		NSObject nsObject = null;
		ObjectEntry newOE = null;
		NDSNamespace ndsNS = null;

		// create a dirxml stylesheet
		newOE = createDirXMLObject( scriptOE, SCRIPTCLASS_DIRXML_STYLESHEET, desiredName, new Vector(), true );

		if ( null == newOE )
		{
			// nevemindovit.
			return(null);
		}

		// set the xml attribute
		ndsNS = (NDSNamespace)newOE.getObjectType().getNamespace();
		nsObject = ndsNS.getDetails( newOE );

		NDSAttributeDefinition xmlAttrDef = (NDSAttributeDefinition)ndsNS.getAttributeDefinition( newOE, SCRIPTATTRIBUTE_XML_DATA );
		ObjectAttribute xmlAttr = new NDSObjectAttribute( xmlAttrDef );

		String newStyleSheetElement = "<?xml version=\"1.0\"?>\r";
		newStyleSheetElement += "<xsl:stylesheet\r";
		newStyleSheetElement += "\t\tversion=\"1.0\"\r";
		newStyleSheetElement += "\t\txmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"\r";
		newStyleSheetElement += "\t\txmlns:query=\"http://www.novell.com/nxsl/java/com.novell.nds.dirxml.driver.XdsQueryProcessor\"\r";
		newStyleSheetElement += "\t\txmlns:cmd=\"http://www.novell.com/nxsl/java/com.novell.nds.dirxml.driver.XdsCommandProcessor\"\r";
		newStyleSheetElement += "\t\txmlns:dncv=\"http://www.novell.com/nxsl/java/com.novell.nds.dirxml.driver.DNConverter\"\r";
		newStyleSheetElement += "\t\texclude-result-prefixes=\"query cmd dncv\"\r";
		newStyleSheetElement += "\t\t>\r";

		newStyleSheetElement += "\r";
		newStyleSheetElement += "<!-- parameters passed in from the DirXML engine -->\r";
		newStyleSheetElement += "<xsl:param name=\"srcQueryProcessor\"/>\r";
		newStyleSheetElement += "<xsl:param name=\"destQueryProcessor\"/>\r";
		newStyleSheetElement += "<xsl:param name=\"srcCommandProcessor\"/>\r";
		newStyleSheetElement += "<xsl:param name=\"destCommandProcessor\"/>\r";
		newStyleSheetElement += "<xsl:param name=\"dnConverter\"/>\r";
		newStyleSheetElement += "<xsl:param name=\"fromNds\"/>\r";
		newStyleSheetElement += "\r";

		newStyleSheetElement += "<!-- identity transformation template -->\r";
		newStyleSheetElement += "<!-- in the absence of any other templates this will cause -->\r";
		newStyleSheetElement += "<!-- the stylesheet to copy the input through unchanged to the output -->\r";
		newStyleSheetElement += "<xsl:template match=\"node()|@*\">\r";
		newStyleSheetElement += "\t<xsl:copy>\r";
		newStyleSheetElement += "\t\t<xsl:apply-templates select=\"@*|node()\"/>\r";
		newStyleSheetElement += "\t</xsl:copy>\r";
		newStyleSheetElement += "</xsl:template>\r";
		newStyleSheetElement += "\r";

		newStyleSheetElement += "<!-- add your custom templates here -->\r";
		newStyleSheetElement += "\r";

		newStyleSheetElement += "</xsl:stylesheet>";

		// setting the attribute's value, one component
		byte[] streamThis = CommonXMLUtil.getEncodedBytes( newStyleSheetElement );
		ScriptStreamFactory stream = new ScriptStreamFactory( streamThis );

		xmlAttr.addComponent( xmlAttrDef.getSyntax().createValueComponent(stream) );
		nsObject.addAttribute( xmlAttr );
		ndsNS.update(nsObject);
		return(newOE);
	}

	/**
	 * Method: doesDNExist - returns whether the given dn exists,
	 * relative to the given OE.
	 *
	 * @param scriptOE		parent OE
	 * @param scriptDN		object name to look up
	 * @return			true, if the object exists in the directory.
	 */
	public static boolean doesDNExist( ObjectEntry scriptOE, String scriptDN )
	{
		return( doesDNExist( scriptOE, scriptDN, (NDSNamespace)null) );
	}
	public static boolean doesDNExist( ObjectEntry scriptOE, String scriptDN, NDSNamespace ndsNS )
	{
		boolean exists = false;

		if ( (null == scriptOE) || !CommonUtil.hasString(scriptDN) )
		{
			return(false);
		}

		if ( (null == ndsNS) )
		{
			ndsNS = getNDSNamespaceFromOE( scriptOE );
		}

		try
		{
			// If no NDS namespace can be found, ndsNS stays null and this call throws
			// NullPointerException. Only SPIException is turned into false.
			exists = ndsNS.doesExist( scriptOE, scriptDN );
		}
		catch ( SPIException spix )
		{
			// nevemindovit.
			exists = false;
		}

		return( exists );
	}

	/**
	 * Method: doesObjectExist - returns whether a child of the given
	 * parent has the given name.
	 *
	 * @param objectEntryName	new object entry name
	 * @param objectEntry		parent object entry
	 * @return					true, if the object exists in the directory.
	 * @throws SnapinException
	 */
	public static boolean doesObjectExist( String objectEntryName, ObjectEntry objectEntry )
		throws SnapinException
	{
		// Names are matched exactly and with case, against all children of any class.
		return( null != getDirXMLObject(getAllDirXMLOEs(objectEntry, null), objectEntryName) );
	}

	/**
	 * Method: getAllDirXMLOEs - builds and returns an array of
	 * the given parent's DirXML objects, filtering by type, if
	 * applicable.
	 *
	 * @param objectEntryParent DN/OE, presumably of a DirXML Driver Set/obj
	 * @param objectClassFilter Optional object class to filter by.
	 * @return Children with the specified class name.
	 * @throws SnapinException
	 */
	public static ObjectEntry[] getAllDirXMLOEs( ObjectEntry objectEntryParent, String objectClassFilter )
		throws SnapinException
	{
		// times-vary, local vars
		ObjectEntry[] rval = null;
		ArrayList objectList = new ArrayList();

		// all of our children
		ObjectEntryEnumeration oee = objectEntryParent.getObjectType().getNamespace().getChildren( objectEntryParent, null );

		if ( null != oee )
		{
			while ( oee.hasMoreElements() )
			{
				objectList.add( oee.next() );
			}
		}

		if ( 0 < objectList.size() )
		{
			// filter those children by class type, into another temp list.
			int numOBJs = objectList.size();
			int filteredCount = 0;

			for ( int i = 0; i < numOBJs; i++ )
			{
				ObjectEntry oe = (ObjectEntry)objectList.get(i);

				if ( !CommonUtil.hasString( objectClassFilter) )
				{
					// take all.. no filter specified.
					filteredCount++;
				}
				else
				{
					// validate that it's of the right type
					if ( DirUtils.isOfType(oe.getObjectType(), objectClassFilter, true) )
					{
						// match.
						filteredCount++;
					}
				}
			}

			if ( 0 < filteredCount)
			{
				// fill the array..
				int j = 0;
				rval = new ObjectEntry[ filteredCount ];

				for ( int i = 0; i < numOBJs; i++ )
				{
					ObjectEntry oe = (ObjectEntry)objectList.get(i);

					if ( !CommonUtil.hasString( objectClassFilter) )
					{
						// all children allowed, no filter specified.
						rval[j] = oe;
						j++;
					}
					else
					{
						// validate that it's of the right type
						if ( DirUtils.isOfType(oe.getObjectType(), objectClassFilter, true) )
						{
							// got a match.
							rval[j] = oe;
							j++;
						}
					}
				}
			}
		}

		if ( null == rval )
		{
			rval = new ObjectEntry[0];
		}

		// done
		return( rval );
	}

	/**
	 * Method: getAttrALFromOE - looks up the right ObjectType common
	 * object from the SPI NS, and builds the sorted ALs from it.
	 *
	 * @param scriptOE		objectEntry of same.
	 * @return				The sorted ArrayList of attributes, or an empty one, never null.
	 * @throws SPIException
	 */
	public static ArrayList getAttrALFromOE( ObjectEntry scriptOE )
		throws NamespaceException, NullPointerException, SPIException
	{
		return( getAttrALFromOE(scriptOE, null) );
	}
	public static ArrayList getAttrALFromOE( ObjectEntry scriptOE, String classBaseName )
		throws NamespaceException, NullPointerException, SPIException
	{
		// get the namespace stuff handy
		AdminNamespace adminNS = (AdminNamespace)scriptOE.getNamespace();
		NDSNamespace ndsNS = (NDSNamespace)scriptOE.getNamespace();
		NDSSchemaDefinition ndsSchema = (NDSSchemaDefinition)adminNS.getSchemaDefinition(scriptOE);
		NDSSchemaDefinition ndsSchema2 = (NDSSchemaDefinition)ndsNS.getSchemaDefinition( scriptOE );

		AttributeDefinition[] alClassAttributes = null;

		// get the right set of attributes - either expanded or not
		if ( CommonUtil.hasString( classBaseName) )
		{
			// not all attributes desired.
			NDSClassDefinition classDef = ndsSchema2.getUnexpandedClassDefinition( classBaseName );
			alClassAttributes = buildAttrDefsForClass( ndsSchema, classDef );
		}
		else
		{
			// all attributes desired.
			alClassAttributes = adminNS.getSchemaDefinition( scriptOE ).getAttributeDefinitions();
		}

		ArrayList rval = new ArrayList();
		int numAttrs = alClassAttributes.length;

		for ( int i = 0; i < numAttrs; i++ )
		{
			String oeName = alClassAttributes[i].getName();
			rval.add( oeName );
		}

		if ( 0 < rval.size() )
		{
			// sort 'em
			Collections.sort( rval, CommonUtil.getCollator() );
		}

		// done
		return( rval );
	}

	/**
	 * Method: getCIStringFromAttribute - given an NSO, will return
	 * the case-insensitive string in the given attribute.
	 *
	 * @param createdNSO		Object to consult.
	 * @param attrName			Attribute to extract.
	 * @return					String in attribute, or null if not found.
	 */
	public static String getCIStringFromAttribute( NSObject createdNSO, String attrName )
	{
		String newName = null;

		// get the attribute
		ObjectAttribute objAttr = createdNSO.getAttribute( attrName );

		if ( null != objAttr )
		{
			// at least 1 value component
			Enumeration attrValues = objAttr.getValueComponents();

			if ( attrValues.hasMoreElements() )
			{
				// fetch, if present, the first.
				StringValue sv = (StringValue)attrValues.nextElement();
				newName = new String(sv.getValue());
			}
		}

		return( newName );
	}

	/**
	 * Method: getClassALFromOE - looks up the given OE's SchemaDefinition,
	 * and returns the sorted names of its classes.
	 *
	 * @param scriptOE		objectEntry of same.
	 * @return The sorted ArrayList of classes, or an empty one, never null.
	 * @throws SPIException
	 */
	public static ArrayList getClassALFromOE( ObjectEntry scriptOE )
		throws SPIException
	{
		AdminNamespace adminNS = (AdminNamespace)scriptOE.getNamespace();
		NDSNamespace ndsNS = (NDSNamespace)scriptOE.getNamespace();

		NDSSchemaDefinition ndsSchema = (NDSSchemaDefinition)adminNS.getSchemaDefinition( scriptOE );
		NDSSchemaDefinition ndsSchema2 = (NDSSchemaDefinition)ndsNS.getSchemaDefinition( scriptOE );
		adminNS.getSchemaDefinition( scriptOE );

		ClassDefinition[] classDefList = ndsSchema.getClassDefinitions();
		int numClasses = classDefList.length;
		ArrayList alClassNames = new ArrayList();

		for ( int i = 0; i < numClasses; i++ )
		{
			alClassNames.add( classDefList[i].getName() );
		}

		if ( 0 < alClassNames.size() )
		{
			// sort the array
			Collections.sort( alClassNames, CommonUtil.getCollator() );
		}

		// done
		return( alClassNames );
	}

	/**
	 * Method: getContainerClassFromNSO - given an nso, returns the
	 * container class as a string.
	 *
	 * @param scriptNSO	An NSO.
	 * @return			The upstream object's container base class name.
	 * @throws SPIException
	 */
	public static String getContainerClassFromNSO( NSObject scriptNSO )
		throws SPIException
	{
		// times-vary, local vars
		ObjectEntry containerOE = null;
		String rval = null;

		// validate the params
		if ( null == scriptNSO )
		{
			return( null );
		}

		// get the container
		containerOE = getContainerOEFromOE( scriptNSO.getObjectEntry() );

		if ( null == containerOE )
		{
			return( null );
		}

		// return the class
		rval = containerOE.getObjectType().getName();

		return( rval );
	}

	/**
	 * Method: getContainerDNFromNSO - returns container dn, or  null.
	 *
	 * @param scriptNSO	Object entry representing the guest.
	 * @return			The upstream object's container's DN
	 * @throws SPIException
	 */
	public static String getContainerDNFromNSO( NSObject scriptNSO )
		throws SPIException
	{
		// times-vary, local vars
		ObjectEntry containerOE = null;
		String rval = null;

		// validate the params
		if ( null == scriptNSO )
		{
			return( null );
		}

		// get the container
		containerOE = getContainerOEFromOE( scriptNSO.getObjectEntry() );

		if ( null == containerOE )
		{
			return( null );
		}

		// return the dn
		rval = getDNFromOE( containerOE );

		return( rval );
	}

	/**
	 * Method: getContainerNameFromNSO - returns container name, or null.
	 *
	 * @param scriptNSO	the nso
	 * @return			The upstream object's container's name
	 * @throws SPIException
	 */
	public static String getContainerNameFromNSO( NSObject scriptNSO )
		throws SPIException
	{
		// times-vary, local vars
		ObjectEntry containerOE = null;
		String rval = null;

		// validate the params
		if ( null == scriptNSO )
		{
			return( null );
		}

		// get the container
		containerOE = getContainerOEFromOE( scriptNSO.getObjectEntry() );

		if ( null == containerOE )
		{
			return( null );
		}

		// return the name
		rval = containerOE.getName();

		return( rval );
	}

	/**
	 * Method: getContainerNSOFromNSO - returns an nso representing the
	 * given object entry's container object, or null.
	 *
	 * @param scriptNSO	Object entry representing the guest.
	 * @return			nso of the given object entry's directory container
	 * @throws SPIException
	 */
	public static NSObject getContainerNSOFromNSO( NSObject scriptNSO )
		throws SPIException
	{
		// times-vary, local vars
		ObjectEntry containerOE = null;
		NDSNamespace ndsNS = null;
		NSObject rval = null;

		// get the container
		containerOE = getContainerOEFromNSO( scriptNSO );

		if ( null == containerOE )
		{
			return( rval );
		}

		// return the nso.
		ndsNS = getNDSNamespaceFromOE( containerOE );

		if ( null == ndsNS )
		{
			return(rval);
		}

		rval = ndsNS.getDetails( containerOE );

		return( rval );
	}

	/**
	 * Method: getContainerOEFromNSO - returns container object entry,
	 * or null.
	 *
	 * @param scriptNSO	OE to look under.
	 * @return	OE of the container of the given script NSO.
	 * @throws SPIException
	 */
	public static ObjectEntry getContainerOEFromNSO( NSObject scriptNSO )
		throws SPIException
	{
		// times-vary, local vars
		ObjectEntry containerOE = null;

		// validate the params
		if ( null == scriptNSO )
		{
			return( null );
		}

		// get the container
		containerOE = getContainerOEFromOE( scriptNSO.getObjectEntry() );

		return( containerOE );
	}

	/**
	 * Method: getContainerOEFromOE - returns container object entry,
	 * or null.
	 *
	 * @param scriptOE	The object whose container is wanted
	 * @return			container object entry -or- null
	 * @throws SPIException
	 */
	public static ObjectEntry getContainerOEFromOE( ObjectEntry scriptOE )
		throws SPIException
	{
		if ( null == scriptOE )
		{
			return( null );
		}

		NamespaceSnapin adminNS = scriptOE.getObjectType().getNamespace();

		if ( !( adminNS instanceof NDSNamespace ) )
		{
			return( null );
		}

		NDSNamespace ndsNS = (NDSNamespace)adminNS;
		ObjectEntry treeOE = scriptOE.getRoot();
		ObjectEntry containerOE = treeOE;
		String[] objectNameComponents = ndsNS.getNameComponents( scriptOE );
		int iLast = objectNameComponents.length - 1;

		// Walks from the last name component, the most general one, down to index 1, resolving
		// each under the previous entry from the tree root. Index 0 is the object's own RDN and is
		// skipped, so the result is its container. For example, components
		// {"rule1","drv","set","org"} resolve org, then set, then drv. A single-component name
		// returns the tree root.
		for ( int i = iLast; 0 < i; i-- )
		{
			containerOE = ndsNS.getObjectEntry( containerOE, objectNameComponents[i] );
		}

		return( containerOE );
	}

	/**
	 * Method: getContext - looks up the given dn under the given parent OE
	 * and returns the unrooted name of its container.
	 *
	 * @param firstDN		first child.
	 * @param ndsNS			namespace of interest.
	 * @param scriptParentOE	any parent OE of the obj's are children of.
	 * @return				unrooted name of the container, or null if no dn was given.
	 * @throws SPIException
	 */
	public static String getContext( String firstDN, NDSNamespace ndsNS, ObjectEntry scriptParentOE )
		throws SPIException
	{
		// times-vary, local vars
		String rval = null;
		String[] szAT_CONTEXT_DN = null;
		ObjectEntry workingOE = scriptParentOE;

		// if we got a dn, then we got a return value.
		if ( CommonUtil.hasString(firstDN) )
		{
			// get the object
			ObjectEntry zeroeth = ndsNS.getObjectEntry( scriptParentOE, firstDN );

			// split the name of the first object
			szAT_CONTEXT_DN = ndsNS.getNameComponents( zeroeth );

			int iMaxContainers = szAT_CONTEXT_DN.length - 1;

			// walk down to the container
			for ( int i = iMaxContainers; i > 0; i--)
			{
				workingOE = ndsNS.getObjectEntry( workingOE, szAT_CONTEXT_DN[i] );
			}

			// unroot the container
			rval = ndsNS.getUnrootedName( workingOE );
		}

		// done
		return( rval );
	}

	/**
	 * Method: getDirXMLObject - given an array of driver objects, and the
	 * name of an instance, looks to see if a driver of that name exists
	 * in the array.
	 *
	 * @param ardsObjectEntries	The drivers to filter.
	 * @param objectEntryName	Name of the object to extract.
	 * @return					The driver, or null.
	 */
	public static ObjectEntry getDirXMLObject( ObjectEntry[] ardsObjectEntries, String objectEntryName )
	{
		// times-vary, local vars
		ObjectEntry rval = null;

		int numOEs = ( null == ardsObjectEntries) ? 0 : ardsObjectEntries.length;

		// The loop keeps going after a match, so the last entry with this exact, case-sensitive
		// name is returned. A null name throws NullPointerException once the array is not empty.
		for ( int i = 0; i < numOEs; i++ )
		{
			// match...
			if ( objectEntryName.equals(ardsObjectEntries[i].getName()) )
			{
				rval = ardsObjectEntries[i];
			}
		}

		return( rval );
	}

	/**
	 * Method: getDNArrayFromAttribute - given an NSO, will return
	 * the set of fully qualified names (dns) in the given attribute.
	 *
	 * @param scriptNSO parent nso
	 * @param attrName	attribute containing dn's
	 * @return Set of dn's, or an empty array.
	 */
	public static String[] getDNArrayFromAttribute( NSObject scriptNSO, String attrName )
	{
		// times-vary, local vars
		Vector alAttrValues = new Vector();
		Enumeration attrValues = null;
		ObjectAttribute objAttr = null;
		StringValue dnv = null;

		// get the attribute
		objAttr = scriptNSO.getAttribute( attrName );

		if ( null != objAttr )
		{
			// at least 1 value component..
			attrValues = objAttr.getValueComponents();

			while ( attrValues.hasMoreElements() )
			{
				// loop the values.
				dnv = (StringValue)attrValues.nextElement();
				alAttrValues.addElement( new String(dnv.getValue()) );
			}
		}

		// mold that beeotch into a string array
		int sze = alAttrValues.size();
		String[] rval = new String[ sze ];

		for ( int i = 0; i < sze; i++ )
		{
			rval[i] = (String)alAttrValues.elementAt(i);
		}

		return(rval);
	}

	/**
	 * Method: getDNFromAttribute - given an NSO, will return
	 * the fully qualified name (dn) in the given attribute.
	 *
	 * @param createdNSO	Parent obj
	 * @param attrName	Attribute to extract.
	 * @return			Object's current guest's DN
	 */
	public static String getDNFromAttribute( NSObject createdNSO, String attrName )
	{
		String newName = null;

		// get the attribute
		ObjectAttribute objAttr = createdNSO.getAttribute( attrName );

		if ( null != objAttr )
		{
			// at least 1 value component
			Enumeration attrValues = objAttr.getValueComponents();

			if ( attrValues.hasMoreElements() )
			{
				// fetch, if present, the first.
				StringValue dnv = (StringValue)attrValues.nextElement();
				newName = new String(dnv.getValue());
			}
		}

		return( newName );
	}

	/**
	 * Method: getDNFromOE - returns fully qualified object name, if driverOE != null.
	 *
	 * @param driverOE	The driver in question
	 * @return			FQ object name.
	 */
	public static String getDNFromOE( ObjectEntry driverOE )
	{
		String rval = null;

		if ( null == driverOE )
		{
			return( rval );
		}

		NamespaceSnapin nampspaceSnapin = driverOE.getObjectType().getNamespace();

		if ( !(nampspaceSnapin instanceof NDSNamespace) )
		{
			return( rval );
		}

		rval = ( (NDSNamespace)nampspaceSnapin).getUnrootedName( driverOE );

		return( rval );
	}

	/**
	 * Method: getEntitlementALFromOE - cracks the guest out of the host,
	 * looks for the guest's manifest, extracts entitlements and returns
	 * same in a sorted collection.
	 *
	 * @param scriptOE		The object scion of interest.
	 * @param panelInfo		Panel Info struct.
	 * @return The sorted ArrayList of entitlements, or an empty AL, never null.
	 * @throws IOException
	 * @throws ScriptException
	 * @throws SPIException
	 */
	public static ArrayList getEntitlementALFromOE( ScriptPanelInfo panelInfo, ObjectEntry scriptOE )
		throws IOException, ScriptException, SPIException
	{
		// times-vary, local vars
		Document xmlDocManifest = null;
		ArrayList rval = new ArrayList();
		ObjectEntry ndsDriverOE = CommonUtil.getDriverFromOE( scriptOE );

		if ( null != ndsDriverOE )
		{
			// get the base/driver level config data
			xmlDocManifest = getXMLFromAttribute( panelInfo, getNSOFromOE(ndsDriverOE), "DirXML-ConfigManifest" );

			// get the entitlements scion
			Element elmManifestDoc = CommonXMLUtil.getRootElement( xmlDocManifest, "manifest" );

			if ( null != elmManifestDoc )
			{
				// get the capabilities element, which has cfg value definitions
				Node[] capabilitySet = CommonXMLUtil.getAllChildrenOfType( elmManifestDoc, "capability" );
				int numCaps = ( null == capabilitySet ) ? 0 : capabilitySet.length;

				for ( int i = 0; i < numCaps; i++ )
				{
					Node capability = capabilitySet[i];
					String capName = CommonXMLUtil.getAttributeValue_NonNull( capability, "name" );

					// Only entitlement definitions under capabilities named "entitlements" are
					// collected.
					if ( !capName.equals("entitlements") )
					{
						continue;
					}

					// got 1 just like it..
					Node[] ENTITLEMENT_DEFN_Set = CommonXMLUtil.getAllChildrenOfType( capability, "entitlement" );
					int numENTITLEMENTs = ( null == ENTITLEMENT_DEFN_Set ) ? 0 : ENTITLEMENT_DEFN_Set.length;

					for ( int j = 0; j < numENTITLEMENTs; j++ )
					{
						Node ENTITLEMENT_DEFN = ENTITLEMENT_DEFN_Set[j];

						// get its name
						String szEntitlementName = CommonXMLUtil.getAttributeValue( ENTITLEMENT_DEFN, "name" );

						// add it to the al
						addToALIfUnique( rval, szEntitlementName );
					}
				}
			}
		}

		// sort the entitlements, i guess
		if ( 0 < rval.size() )
		{
			Collections.sort( rval, CommonUtil.getCollator() );
		}

		// done.
		return( rval );
	}

	/**
	 * Method: getGVarALFromOE - reads the config values of the driver and
	 * of its driver set from the first listed server, extracts gvar
	 * definitions and returns same in a sorted collection.
	 *
	 * @param panelInfo Panel info struct
	 * @param scriptOE Rule whose GVar import will be examined.
	 * @return Sorted ArrayList of names.
	 * @throws IOException
	 * @throws NamespaceException
	 * @throws ScriptException
	 * @throws SPIException
	 */
	public static ArrayList getGVarALFromOE(  ScriptPanelInfo panelInfo, ObjectEntry scriptOE )
		throws IOException, NamespaceException, ScriptException, SPIException
	{
		// times-vary, local vars
		Document xmlDocGVarDefinitions = null;
		ArrayList rval = new ArrayList();
		ObjectEntry ndsDOEntry = null;
		ObjectEntry ndsDriverOE = CommonUtil.getDriverFromOE( scriptOE );

		// find the driver set, from the driver if there is one
		ndsDOEntry = ndsDriverOE;

		ndsDOEntry = ( null == ndsDOEntry ) ? scriptOE : ndsDOEntry;
		ndsDOEntry = CommonUtil.getDriverSetFromOE( ndsDOEntry );

		if ( null != ndsDOEntry )
		{
			// get the nso
			NSObject ndsDOEntryNSO = panelInfo.m_ndsNS.getDetails( ndsDOEntry );

			// get the server list
			Vector serverList = getServerListFromDSetNSO( ndsDOEntryNSO );
			int numServers = ( null == serverList ) ? 0 : serverList.size();

			// only the first listed server is consulted
			if ( 0 < numServers )
			{
				String szServerDN = (String)serverList.elementAt( 0 );

				// get the driver level config data
				xmlDocGVarDefinitions = getXMLFromAttributeServerDirected( panelInfo.m_taskContext, ndsDriverOE, szServerDN, "DirXML-ConfigValues" );

				// extract the gvar definitions
				Element elmCfgValDoc = CommonXMLUtil.getRootElement( xmlDocGVarDefinitions, "configuration-values" );

				if ( null != elmCfgValDoc )
				{
					// get the cfg element, which has cfg value definitions
					Node[] DEFINITIONS_Set = CommonXMLUtil.getAllChildrenOfType( elmCfgValDoc, "definitions" );
					int numDEFINITIONS = ( null == DEFINITIONS_Set ) ? 0 : DEFINITIONS_Set.length;

					for ( int j = 0; j < numDEFINITIONS; j++ )
					{
						Node DEFINITIONS = DEFINITIONS_Set[j];

						// get its direct definition children
						Node[] DEFINITION_Set = CommonXMLUtil.getAllChildrenOfType( DEFINITIONS, "definition" );
						int numDEFINITIONs = ( null == DEFINITION_Set ) ? 0 : DEFINITION_Set.length;

						for ( int k = 0; k < numDEFINITIONs; k++ )
						{
							Node DEFINITION = DEFINITION_Set[k];

							// get its name
							String szDefinitionName = CommonXMLUtil.getAttributeValue( DEFINITION, "name" );

							// add it to the al
							addToALIfUnique( rval, szDefinitionName );
						}
					}
				}

				// get the driver set level config data
				xmlDocGVarDefinitions = getXMLFromAttributeServerDirected( panelInfo.m_taskContext, ndsDOEntry, szServerDN, "DirXML-ConfigValues" );

				// extract the gvar definitions
				elmCfgValDoc = CommonXMLUtil.getRootElement( xmlDocGVarDefinitions, "configuration-values" );

				if ( null != elmCfgValDoc )
				{
					// get the cfg element, which has cfg value definitions
					Node[] DEFINITIONS_Set = CommonXMLUtil.getAllChildrenOfType( elmCfgValDoc, "definitions" );
					int numDEFINITIONS = ( null == DEFINITIONS_Set ) ? 0 : DEFINITIONS_Set.length;

					for ( int j = 0; j < numDEFINITIONS; j++ )
					{
						Node DEFINITIONS = DEFINITIONS_Set[j];

						// get its direct definition children
						Node[] DEFINITION_Set = CommonXMLUtil.getAllChildrenOfType( DEFINITIONS, "definition" );
						int numDEFINITIONs = ( null == DEFINITION_Set ) ? 0 : DEFINITION_Set.length;

						for ( int k = 0; k < numDEFINITIONs; k++ )
						{
							Node DEFINITION = DEFINITION_Set[k];

							// get its name
							String szDefinitionName = CommonXMLUtil.getAttributeValue( DEFINITION, "name" );

							// add it to the al
							addToALIfUnique( rval, szDefinitionName );
						}
					}
				}
			}
		}

		// add the auto keys
		addToALIfUnique( rval, "dirxml.auto.driverdn" );
		addToALIfUnique( rval, "dirxml.auto.treename" );

		// sort the gvars
		if ( 0 < rval.size() )
		{
			Collections.sort( rval, CommonUtil.getCollator() );
		}

		// done.
		return( rval );
	}

	/**
	 * Method: getNamedPasswordALFromOE - cracks the guest out of the host,
	 * queries each server of the driver set for the driver's named
	 * passwords and returns their names in a sorted collection.
	 *
	 * @param panelInfo Panel info struct.
	 * @param scriptOE OE for which to get the NPs.
	 * @return Sorted ArrayList of NPs.
	 * @throws IOException
	 * @throws NamespaceException
	 * @throws ScriptException
	 * @throws SPIException
	 */
	public static ArrayList getNamedPasswordALFromOE( ScriptPanelInfo panelInfo, ObjectEntry scriptOE )
		throws IOException, NamespaceException, ScriptException, SPIException
	{
		// times-vary, local vars
		ArrayList rval = new ArrayList();
		ObjectEntry ndsDOEntry = null;
		ObjectEntry ndsDriverOE = CommonUtil.getDriverFromOE( scriptOE );
		ndsDOEntry = ( null == ndsDriverOE ) ? scriptOE : ndsDriverOE;
		NamedPassword[] arNP;

		// get the driver set
		ndsDOEntry = CommonUtil.getDriverSetFromOE( ndsDOEntry );

		if ( null != ndsDOEntry )
		{
			String szDriverSetName = panelInfo.m_treeOE.getName();
			// The named passwords of every listed server are merged, so a name defined on any
			// server appears once.
			String szDriverDN = CommonUtil.getDNFromOE( ndsDriverOE );

			// get the nso
			NSObject ndsDOEntryNSO = panelInfo.m_ndsNS.getDetails( ndsDOEntry );

			// get the server list
			Vector serverList = getServerListFromDSetNSO( ndsDOEntryNSO );
			int numServers = ( null == serverList ) ? 0 : serverList.size();

			// for each server listed, get the np's, if they exist..
			for ( int iKount = 0; iKount < numServers; iKount++ )
			{
				String szServerName = (String)serverList.elementAt( iKount );

				// get the named passwords
				arNP = CommonUtil.getListOfNamedPasswords( szDriverSetName, szServerName, szDriverDN, panelInfo.m_ndsNS );
				int numNPs = ( null == arNP ) ? 0 : arNP.length;

				for ( int l = 0; l < numNPs; l++ )
				{
					NamedPassword np = arNP[l];

					// add it to the al
					addToALIfUnique( rval, np.getName() );
				}
			}
		}

		// sort the NPs, i guess
		if ( 0 < rval.size() )
		{
			Collections.sort( rval, CommonUtil.getCollator() );
		}

		// done.
		return (rval);
	}

	/**
	 * Method: getIntegerFromAttribute - given an NSO, will return
	 * the integer in the given attribute.
	 *
	 * @param createdNSO	Parent nso
	 * @param attrName	Attribute containing the integer.
	 * @return	Object representing the integer..
	 */
	public static Integer getIntegerFromAttribute( NSObject createdNSO, String attrName )
	{
		Integer rval = null;

		// get the attribute
		ObjectAttribute objAttr = createdNSO.getAttribute( attrName );

		if ( null != objAttr )
		{
			// at least 1 value component
			Enumeration attrValues = objAttr.getValueComponents();

			if ( attrValues.hasMoreElements() )
			{
				// fetch, if present, the first.
				LongValue lv = (LongValue)attrValues.nextElement();
				// The long value is narrowed to int, so values outside the int range wrap.
				rval = new Integer(lv.getLongValue().intValue());
			}
		}

		return( rval );
	}

	/**
	 * Method: getLVarALFromOE - parses each rule, and returns the
	 * unique set of local vars that are set in each, with some
	 * basic additional artifacts to make things work nicely in the edit panels.
	 *
	 * @param panelInfo Panel info struct, whose policy document supplies the rules.
	 * @param scriptOE OE of the script.
	 * @return ArrayList of vars, or an empty collection.
	 */
	public static ArrayList getLVarALFromOE( ScriptPanelInfo panelInfo, ObjectEntry scriptOE )
	{
		return( getLVarALFromOE(panelInfo, scriptOE, (Node[])null) );
	}
	public static ArrayList getLVarALFromOE( ScriptPanelInfo panelInfo, ObjectEntry scriptOE, Node currentRule )
	{
		// The single rule is wrapped in an array. A null rule passed here reaches
		// getLVarsFromRules as a null array element.
		Node[] rules = new Node[] { currentRule };
		return( getLVarALFromOE(panelInfo, scriptOE, rules) );
	}
	public static ArrayList getLVarALFromOE( ScriptPanelInfo panelInfo, ObjectEntry scriptOE, Node[] additionalPolicies )
	{
		// times-vary, local vars
		ArrayList alLVAR_NAMES = new ArrayList();
		Node[] ruleArray = null;

		// fetch the policy scion of the given script object's base doc.
		Element policyScion = CommonXMLUtil.getRootElement( panelInfo.m_pBookObjectDocument, "policy" );

		if ( null != policyScion )
		{
			// containing the top-level rules.
			ruleArray = CommonXMLUtil.getAllChildrenOfType( policyScion, "rule" );

			// extract the local vars from the policy of interest into the given AL
			getLVarsFromRules( alLVAR_NAMES, ruleArray );
		}

		if ( null != additionalPolicies )
		{
			getLVarsFromRules( alLVAR_NAMES, additionalPolicies );
		}

		// add in some basic vars
		addToALIfUnique( alLVAR_NAMES,"current-node" );
		addToALIfUnique( alLVAR_NAMES,"current-value" );
		addToALIfUnique( alLVAR_NAMES,"fromNds" );

		// sort the thing..
		if ( 0 < alLVAR_NAMES.size() )
		{
			Collections.sort( alLVAR_NAMES, CommonUtil.getCollator() );
		}

		// done
		return( alLVAR_NAMES );
	}

	/**
	 * Method: getNameFromDNAttribute - given an OE, will return the name
	 * part of the DN in the given attribute.
	 *
	 * @param scriptOE	Parent OE
	 * @param attrName	attr containing base FQ dn name
	 * @return			object's object name (RDN)
	 * @throws SPIException
	 */
	public static String getNameFromDNAttribute( ObjectEntry scriptOE, String attrName )
		throws SPIException
	{
		String rval = "";

		// get the attr name
		String szAttrVal = getDNFromAttribute( getNSOFromOE(scriptOE), attrName );

		if ( null != szAttrVal )
		{
			rval = getNameFromDN( szAttrVal, scriptOE );
		}

		return( rval );
	}

	/**
	 * Method: getNameFromDN - returns object name, if dn != null.
	 *
	 * @param dn		DN to crack.
	 * @param ref		reference OE
	 * @return 			object name. (RDN)
	 */
	public static String getNameFromDN( String dn, ObjectEntry ref )
	{
		// times-vary, local vars
		String driverName = null;

		// get the driver
		try
		{
			// use the name part
			NDSNamespace ndsNS = getNDSNamespaceFromOE( ref );
			ObjectEntry driverOE = getOEFromDN( ndsNS, ref.getRoot(), dn );
			String[] parts = ndsNS.getNameComponents( driverOE );
			// Component 0 is the object's own RDN. Any failure while resolving the DN falls back
			// to returning the DN string unchanged.
			driverName = parts[0];
		}
		catch( Exception e )
		{
			// uh-oh. .. just return their dn string.
			driverName = dn;
		}

		return( driverName );
	}

	/**
	 * Method: getNameFromOE - returns object name, if driverOE != null.
	 *
	 * @param driverOE	The driver in question
	 * @return			object name.. or "" (never returns null).
	 */
	public static String getNameFromOE( ObjectEntry driverOE )
	{
		String rval = "";

		if ( null != driverOE )
		{
			// try to get the name.
			rval = driverOE.getName();
			// A null name becomes an empty string, so callers never get null from here.
			rval = ( null != rval ) ? rval : "";
		}

		return( rval );
	}

	/**
	 * Method: getNamesFromOEs - returns names of the given OEs.. always
	 * returns something to iterate.
	 *
	 * @param arOEs		Base array to convert to an array of strings.
	 * @return	Most likely an array of names, translated from the original array.
	 */
	public static String[] getNamesFromOEs( ObjectEntry[] arOEs )
	{
		// times-vary, local vars
		String[] rval = null;
		int sze = ( null == arOEs ) ? 0 : arOEs.length;

		if ( 0 == sze )
		{
			rval = new String[0];
		}
		else
		{
			rval = new String[sze];

			for ( int i = 0; i < sze; i++ )
			{
				rval[i] = arOEs[i].getName();
			}
		}

		// done
		return( rval );
	}

	/**
	 * Method: getNDSObjectAttributeServerDirected - fetches an
	 * object from the directory, and returns the requested attribute
	 * as an NDSObjectAttribute.
	 *
	 * @param driverOE					The OE to look under.
	 * @param szSVR_OBJECT_DN	The server to target.
	 * @param szAttrName				The attribute to seek.
	 * @return									The attribute in question, regardless if it it has
	 *													values.
	 * @throws NamespaceException
	 * @throws SPIException
	 */
	public static NDSObjectAttribute getNDSObjectAttributeServerDirected( ObjectEntry driverOE, String szSVR_OBJECT_DN, String szAttrName )
		throws NamespaceException, SPIException
	{
		// times-vary, local vars
		NDSObjectAttribute ndsOA_rval_CLONE = null;
		String[] attrNames = new String[1];
		attrNames[0] = szAttrName;

		// validate the parameters
		if ( !CommonUtil.hasString(szSVR_OBJECT_DN) )
		{
			return(null);
		}

		if ( !CommonUtil.hasString(szAttrName) )
		{
			return(null);
		}

		if ( null == driverOE )
		{
			return(null);
		}

		// get our delegate
		NDSNamespace ndsNS = (NDSNamespace)driverOE.getNamespace();

		// read the attribute from the given server
		ObjectAttribute[] objAttrs = ndsNS.getAttributes( driverOE, attrNames, getOEFromDN(ndsNS, szSVR_OBJECT_DN) );

		if ( ( null != objAttrs ) && ( 0 < objAttrs.length ) )
		{
			ndsOA_rval_CLONE = (NDSObjectAttribute)objAttrs[0];
		}

		// done
		return( ndsOA_rval_CLONE );
	}

	/**
	 * Method: getNSOFromOE - fetches, if possible, the NSO given an OE.
	 *
	 * @param scriptOE	Parent
	 * @return			Base NSO
	 * @throws SPIException
	 */
	public static NSObject getNSOFromOE( ObjectEntry scriptOE )
		throws SPIException
	{
		// times-vary, local vars
		NSObject rval = null;
		NamespaceSnapin nampspaceSnapin = null;

		if ( null == scriptOE )
		{
			return( rval );
		}

		nampspaceSnapin = scriptOE.getObjectType().getNamespace();

		if ( (null != nampspaceSnapin) && (nampspaceSnapin instanceof NDSNamespace) )
		{
			rval = ( (NDSNamespace)nampspaceSnapin).getDetails( scriptOE );
		}

		return( rval );
	}

	/**
	 * Method: getOAFromNSO - self-documenting.
	 *
	 * @param createdNSO	Source object.
	 * @param attrName		attribute to extract.
	 * @return				The attribute, or null if it is absent or the args are unusable.
	 */
	public static ObjectAttribute getOAFromNSO( NSObject createdNSO, String attrName )
	{
		// times-vary, local vars
		ObjectAttribute rval = null;

		if ( (null == createdNSO) || !CommonUtil.hasString(attrName) )
		{
			return( rval );
		}

		rval = createdNSO.getAttribute( attrName );

		return( rval );
	}

	/**
	 * Method: getOEFromDN - given an NDSOE and a distinguished name,
	 * returns the OE in question.
	 *
	 * @param ndsNS		source NS
	 * @param ndsOE		Relative root OE
	 * @param szDN		Up to the NS to grok it, but should work.
	 * @return			OE in question.
	 * @throws SPIException
	 */
	public static ObjectEntry getOEFromDN( NDSNamespace ndsNS, ObjectEntry ndsOE, String szDN )
		throws SPIException
	{
		return( CommonDSUtil.getOEFromDN( ndsNS, ndsOE, szDN ) );
	}

	/**
	 * Method: getOEFromDN - given a distinguished name, returns the OE
	 * in question.
	 *
	 * @param ndsNS		source NS
	 * @param szDN		distinguished name
	 * @return			OE in question.
	 * @throws SPIException
	 */
	public static ObjectEntry getOEFromDN( NDSNamespace ndsNS, String szDN )
		throws SPIException
	{
		return( CommonDSUtil.getOEFromDN( ndsNS, szDN ) );
	}

	/**
	 * Method: getNDSNamespaceFromOE - fetches, if possible, the NDSNS given an OE.
	 *
	 * @param scriptOE	Parent OE
	 * @return			Our snapin as a namespace handle -or- null.
	 */
	public static NDSNamespace getNDSNamespaceFromOE( ObjectEntry scriptOE )
	{
		// times-vary, local vars
		NDSNamespace rval = null;
		NamespaceSnapin nampspaceSnapin = null;

		if ( null == scriptOE )
		{
			return( null );
		}

		nampspaceSnapin = scriptOE.getObjectType().getNamespace();

		if ( (null != nampspaceSnapin) && (nampspaceSnapin instanceof NDSNamespace) )
		{
			rval = (NDSNamespace)nampspaceSnapin;
		}

		return( rval );
	}

	/**
	 * Method: getServerListFromDSetNSO - given a driverset NSO, will
	 * return its server list, or an empty vector.
	 *
	 * @param driverSetNSO	obvious param, it's their driverset obj, in NSO form.
	 * @return				server list from the given drvr set.
	 */
	public static Vector getServerListFromDSetNSO( NSObject driverSetNSO )
	{
		// times-vary, local vars
		Enumeration valEnum = null;
		ValueComponent vc = null;
		Vector alServers = new Vector();
		NDSObjectAttribute objAttr = null;

		// validate the param
		if ( null == driverSetNSO )
		{
			return(alServers);
		}

		// extract the server list
		objAttr = (NDSObjectAttribute)driverSetNSO.getAttribute( SCRIPTATTRIBUTE_DIRXML_SERVER_LIST );

		if ( null != objAttr )
		{
			// get an enumeration of the attr.
			valEnum = objAttr.getValueComponents();

			while ( valEnum.hasMoreElements() )
			{
				vc = (ValueComponent)valEnum.nextElement();

				// add the server dn to the return collection/structure
				alServers.addElement( vc.toString() );
			}
		}

		// done..
		return(alServers);
	}

	/**
	 * Method: getStreamFromAttribute - given an NSO, will return the stream
	 * of bytes consumed by the attribute member identified by the attrName arg.
	 *
	 * @param createdNSO	NSO of interest
	 * @param attrName	name of attribute in said NSO with steam component.
	 * @return			The attribute's data, or null.
	 */
	public static byte[] getStreamFromAttribute( NSObject createdNSO, String attrName )
		throws IOException, SPIException
	{
		// get the attribute
		byte[] rval = null;
		NDSObjectAttribute objAttr = (NDSObjectAttribute)createdNSO.getAttribute( attrName );

		if ( null != objAttr )
		{
			// at least 1 value component
			rval = readStreamAttr( objAttr );
		}

		return(rval);
	}

	/**
	 * Method: getXMLFromAttribute - given an NSO, will return the XML within
	 * the obj's given attr member.
	 *
	 * @param panelInfo Panel info struct.
	 * @param createdNSO NSO with policy data.
	 * @param attrName Attr containing the policy data.
	 * @return XML doc, as a DOM, or null.
	 * @throws ScriptException
	 * @throws IOException
	 * @throws SPIException
	 */
	public static Document getXMLFromAttribute( ScriptPanelInfo panelInfo, NSObject createdNSO, String attrName )
		throws ScriptException, IOException, SPIException
	{
		// get the attribute
		Document rval_xmlDoc = null;
		NDSObjectAttribute objAttr = (NDSObjectAttribute)createdNSO.getAttribute( attrName );

		if ( null != objAttr )
		{
			// at least 1 value component - read it, parse it, return it
			CommonXMLUtil.XMLParseResults parseResults = CommonXMLUtil.parseXMLDocument( readStreamAttr(objAttr) );
			rval_xmlDoc = parseResults.m_xmlDocument;

			if ( null == rval_xmlDoc )
			{
				// A parse failure is reported through panelInfo and gives null, while
				// getXMLFromNDSObjectAttribute throws instead.
				panelInfo.setError( "Script.Java.DSUTIL_PARSE_FAILED_PARAM", new String[] { parseResults.m_errorMessage } );
			}
		}

		return( rval_xmlDoc );
	}

	/**
	 * Method: getXMLFromAttributeServerDirected - reads the given attribute
	 * from the given server and parses it as XML.
	 *
	 * @param taskContext TaskContext
	 * @param driverOE The OE to look under.
	 * @param szSVR_OBJECT_DN The server to target.
	 * @param szAttrName The attribute to read.
	 * @return XML doc, or null if the attribute wasn't found.
	 * @throws ScriptException
	 * @throws SPIException
	 * @throws IOException
	 * @throws NamespaceException
	 */
	public static Document getXMLFromAttributeServerDirected( TaskContext taskContext, ObjectEntry driverOE, String szSVR_OBJECT_DN, String szAttrName )
		throws ScriptException, SPIException, IOException, NamespaceException
	{
		// times-vary, local vars
		Document rval_xmlDoc = null;
		NDSObjectAttribute ndsOA = getNDSObjectAttributeServerDirected( driverOE, szSVR_OBJECT_DN, szAttrName );

		if ( null != ndsOA )
		{
			rval_xmlDoc = getXMLFromNDSObjectAttribute( taskContext, ndsOA );
		}

		return( rval_xmlDoc );
	}

	/**
	 * Method: getXMLFromNDSObjectAttribute - self-documenting.
	 *
	 * @param taskContext TaskContext
	 * @param ndsOA Attribute with data.
	 * @return The parsed document, or null if there is no attribute.
	 * @throws ScriptException
	 * @throws SPIException
	 * @throws IOException
	 */
	public static Document getXMLFromNDSObjectAttribute( TaskContext taskContext, NDSObjectAttribute ndsOA )
		throws ScriptException, SPIException, IOException
	{
		// times-vary, local vars
		Document rval_xmlDoc = null;
		CommonXMLUtil.XMLParseResults parseResults = null;
		byte[] ardAttrData = null;

		// validate
		if ( null == ndsOA )
		{
			return(rval_xmlDoc);
		}

		// extract the xml data from the oa
		ardAttrData = readStreamAttr( ndsOA );

		// parse the data, compose the return value, if all goes well..
		parseResults = CommonXMLUtil.parseXMLDocument( ardAttrData );
		rval_xmlDoc = parseResults.m_xmlDocument;

		// Parse failures throw here rather than return null, so a null result only ever means
		// there was no attribute.
		if ( null == rval_xmlDoc )
		{
			// failure to parse. notify higher power.
			throw( new ScriptException( parseResults.m_errorMessage ) );
		}

		return( rval_xmlDoc );
	}

	/**
	 * Method: isOEReadOnly - returns whether the OE (+ the current
	 * authenticated credentials) lack write access.
	 *
	 * @param oeCurrentRule	OE to inspect.
	 * @return				True if the caller has no write rights, given the current context.
	 * @throws SPIException
	 */
	public static boolean isOEReadOnly( ObjectEntry oeCurrentRule )
		throws SPIException
	{
		// times-vary, local vars
		boolean rval = false;

		// get the ndsns
		NDSNamespace ndsNS = (NDSNamespace)oeCurrentRule.getObjectType().getNamespace();

		// the current rights
		NDSObjectRights objRights = (NDSObjectRights)ndsNS.getObjectEffectiveRights( oeCurrentRule, ndsNS.getAuthenticatedIdentity(oeCurrentRule) );

		// return whether this thing is marked read only or not
		rval = !objRights.hasWriteRights();

		return( rval );
	}

	/**
	 * Method: modifyCIStringAttr - changes the value of a case insensitive sting
	 * attr belonging to the given NSO.
	 *
	 * @param ndsNS				namespace delegate
	 * @param oa				the attribute
	 * @param doesNotExistYet	whether the attr member exists yet.
	 * @param parent			the object to get this attr.
	 * @param newValue			member value
	 * @throws ComponentCreationException
	 * @throws NamespaceException
	 * @throws SnapinVetoException
	 * @throws SPIException
	 */
	public static void modifyCIStringAttr( NDSNamespace ndsNS, NDSObjectAttribute oa, boolean doesNotExistYet, NSObject parent, String newValue )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		// times-vary, local vars
		ValueComponent vcMethodName = NDSSyntax.SYN_CI_STRING.createValueComponent( newValue );
		// Only the first value is replaced. Any further values of a multi-valued attribute are
		// kept.
		Enumeration attrValues = oa.getValueComponents();

		// update the value..
		if ( attrValues.hasMoreElements() )
		{
			// replace the old value with the new
			oa.replaceComponent( (ValueComponent)attrValues.nextElement(), vcMethodName );
		}
		else
		{
			// add the new value allocated above
			oa.addComponent( vcMethodName );
		}

		// if it doesn't yet exist, add it
		if ( doesNotExistYet )
		{
			// add it
			parent.addAttribute( oa );
		}
	}

	/**
	 * Method: modifyDNAttr - changes the value of a dn string
	 * attr belonging to the given NSO.
	 *
	 * @param ndsNS				namespace delegate
	 * @param oa				the attribute
	 * @param doesNotExistYet	whether the attr member exists yet.
	 * @param parent			the object to get this attr.
	 * @param newValue			member value
	 * @throws ComponentCreationException
	 * @throws NamespaceException
	 * @throws SnapinVetoException
	 * @throws SPIException
	 */
	public static void modifyDNAttr( NDSNamespace ndsNS, NDSObjectAttribute oa, boolean doesNotExistYet, NSObject parent, String newValue )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		// times-vary, local vars
		ValueComponent vcMethodName = NDSSyntax.SYN_DIST_NAME.createValueComponent( newValue );
		Enumeration attrValues = oa.getValueComponents();

		// update the value..
		if ( attrValues.hasMoreElements() )
		{
			// replace the old value with the new
			oa.replaceComponent( (ValueComponent)attrValues.nextElement(), vcMethodName );
		}
		else
		{
			// add the new value allocated above
			oa.addComponent( vcMethodName );
		}

		// if it doesn't yet exist, add it
		if ( doesNotExistYet )
		{
			// add it
			parent.addAttribute( oa );
		}
	}

	/**
	 * Method: modifyStreamAttr - replaces the stream value of the given
	 * attribute, or removes it if there are no bytes.
	 *
	 * @param ndsNS
	 * @param oa
	 * @param doesNotExistYet
	 * @param parent
	 * @param newValue
	 * @throws ComponentCreationException
	 * @throws NamespaceException
	 * @throws SnapinVetoException
	 * @throws SPIException
	 */
	public static void modifyStreamAttr( NDSNamespace ndsNS, NDSObjectAttribute oa, boolean doesNotExistYet, NSObject parent, byte[] newValue )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		// the desired value...
		boolean setIt = CommonUtil.hasBytes( newValue );
		// Zero or null bytes mean removal: an existing value is removed, and an attribute that
		// does not exist yet is never added to the parent.
		ValueComponent vcMethodStream = setIt ? NDSSyntax.SYN_STREAM.createValueComponent(new ScriptStreamFactory(newValue)) : null;

		// update the stream, if it has a value
		Enumeration attrValues = oa.getValueComponents();

		if ( attrValues.hasMoreElements() )
		{
			// replace the old value with the new, if their is a new value
			ValueComponent vc = (ValueComponent)attrValues.nextElement();

			if (setIt )
			{
				oa.replaceComponent( vc, vcMethodStream );
			}
			else
			{
				oa.removeComponent( vc );
			}
		}
		else
		{
			// add the new value allocated above
			if (setIt )
			{
				oa.addComponent( vcMethodStream );
			}
		}

		// if it doesn't yet exist, add it
		if ( doesNotExistYet && setIt )
		{
			// add it
			parent.addAttribute( oa );
		}
	}

	/**
	 * Method: oesEqual - self-documenting.
	 *
	 * @param oe1		first OE
	 * @param oe2		second OE
	 * @return			Whether the two oes are equal enough to qualify as the same object.
	 */
	public static boolean oesEqual( ObjectEntry oe1, ObjectEntry oe2 )
	{
		if ( oe1 == oe2 )
		{
			return( true );
		}

		if ( (null == oe1) || (null == oe2) )
		{
			return( false );
		}

		ObjectType ot1 = oe1.getObjectType();
		ObjectType ot2 = oe2.getObjectType();

		// Type names and full names are compared without regard to case.
		if ( !ot1.getName().equalsIgnoreCase( ot2.getName()) )
		{
			return( false );
		}

		// compare fully qualified names
		String str1 = ot1.getNamespace().getFullName( oe1 );
		String str2 = ot2.getNamespace().getFullName( oe2 );

		// Falls back to the short name when no full name is available. Types are compared first so
		// objects of different classes with the same name never match.
		str1 = (CommonUtil.hasString(str1)) ? str1 : oe1.getName();
		str2 = (CommonUtil.hasString(str2)) ? str2 : oe2.getName();

		return( str1.equalsIgnoreCase(str2) );
	}

	/**
	 * Method: queryDirXMLContainmentClasses - returns names of the
	 * containment classes of the given class.
	 *
	 * @param peerParentOE	peer object entry
	 * @param baseClassName	Class to fetch.
	 * @return Array of size zero or more.
	 * @throws NamespaceException
	 * @throws SPIException
	 */
	public static String[] queryDirXMLContainmentClasses( ObjectEntry peerParentOE, String baseClassName )
		throws NamespaceException, SPIException
	{
		// times-vary, local vars
		String[] rval = null;
		NamespaceSnapin ns = null;

		// validate and proceed..
		if ( null != peerParentOE )
		{
			ns = peerParentOE.getObjectType().getNamespace();

			if ( ns instanceof NDSNamespace )
			{
				rval = ( (NDSNamespace)ns ).getSchemaDefinition( peerParentOE ).getClassDefinition( baseClassName ).getContainmentClasses();
			}
		}

		// A missing or non-NDS entry gives an empty array, never null.
		rval = ( null == rval ) ? new String[0] : rval;

		// done.
		return( rval );
	}

	/**
	 * Method: readStreamAttr - returns a byte array of the data in the
	 * attribute's first stream value.
	 *
	 * @param ndsOA	the attribute
	 * @return Opaque and unparsed byte array, or null
	 */
	public static byte[] readStreamAttr( NDSObjectAttribute ndsOA )
		throws SPIException, IOException
	{
		// get the attribute
		byte[] rval_xmlStream = null;

		if ( null != ndsOA )
		{
			Enumeration attrValues = ndsOA.getValueComponents();
			BufferedInputStream bufferedStream = null;

			// Assumes at least one value component. An attribute with no values makes nextElement
			// throw NoSuchElementException here, and a non-stream first value fails the cast on
			// the next line.
			Object ndsVal = attrValues.nextElement();
			bufferedStream = new BufferedInputStream( ( (StreamValue) ndsVal).getValue() );

			// extract the data
			int maxReadBuffSize = 1024 * 32;
			byte[] readBuff = new byte[maxReadBuffSize];
			Vector rval_vBuff = new Vector();
			int readAmt = readBuff.length;

			// Stops on the first short read: a read that returns fewer than 32768 bytes, or -1 at
			// end of stream, ends the loop. A stream that returns a short count before its real
			// end is cut off there. A total that is an exact multiple of 32768 costs one extra
			// read that returns -1.
			while ( readAmt == readBuff.length )
			{
				// knock down some bits for ourselves
				readAmt = bufferedStream.read( readBuff, 0, readBuff.length );

				if ( 0 < readAmt )
				{
					byte[] arTemp = CommonUtil.copyByteArray( readBuff, readAmt );
					rval_vBuff.addElement( arTemp );
					arTemp = null;
				}
			}

			if ( null != bufferedStream )
			{
				try
				{
					bufferedStream.close();
				}
				catch ( IOException ignore )
				{
					;
				}

				bufferedStream = null;
			}

			// re-assemble the data
			int iTotal = 0;
			int numPackets = rval_vBuff.size();

			for ( int i = 0; i < numPackets; i++ )
			{
				byte[] arTemp = (byte[])rval_vBuff.elementAt( i );
				iTotal += arTemp.length;
			}

			// Chunks are summed first so the result can be allocated once at its exact size. For
			// example, reads of 32768, 32768 and 1000 bytes give a 66536-byte result.
			rval_xmlStream = new byte[ iTotal ];

			iTotal = 0;

			for ( int i = 0; i < numPackets; i++ )
			{
				byte[] arTemp = (byte[])rval_vBuff.elementAt( i );
				int iLength = arTemp.length;

				System.arraycopy( arTemp, 0, rval_xmlStream, iTotal, iLength );
				iTotal += iLength;
			}
		}

		// done
		return(rval_xmlStream);
	}

	/**
	 * Method: readStreamAttrFromServer - given an attribute, will attempt to return the data stored in its first stream value.
	 *
	 * @param ndsOA	Member to extract
	 * @param oeRef_server	parent object that maps the attr name above
	 * @return	Data, opaque and unparsed, -or- null, if attr is null or unmapped.
	 */
	public static byte[] readStreamAttrFromServer( NDSObjectAttribute ndsOA, ObjectEntry oeRef_server )
		throws IOException, SPIException
	{
		// get the attribute
		if ( !( (null != ndsOA) && (null != oeRef_server) ) )
		{
			return( null );
		}

		byte[] rval_xmlStream = null;
		InputStream is = null;
		Enumeration attrValues = ndsOA.getValueComponents();
		StreamValue sv = null;
		NDSInputStreamFactory ndsISF = null;

		if ( !attrValues.hasMoreElements() )
		{
			// nothing.
			return( null );
		}

		sv = (StreamValue)attrValues.nextElement();
		ndsISF = (NDSInputStreamFactory)sv.getStreamFactory();
		is = ndsISF.getInputStream( oeRef_server );

		// knock down the data
		rval_xmlStream = readStream( is );

		// done
		return( rval_xmlStream );
	}

	/**
	 * Method: removeAttribute - self-documenting.
	 *
	 * @param createdNSO
	 * @param attrName
	 * @throws SnapinVetoException
	 * @throws SPIException
	 */
	public static void removeAttribute( NSObject createdNSO, String attrName )
		throws SnapinVetoException, SPIException
	{
		// times-vary, local vars
		ObjectAttribute oa = null;

		if ( (null == createdNSO) || !CommonUtil.hasString(attrName) )
		{
			return;
		}

		oa = getOAFromNSO( createdNSO, attrName );

		if ( null != oa )
		{
			// Only the in-memory values are cleared. Nothing is written to the directory until the
			// caller updates.
			oa.removeAllComponents();
		}
	}

	/**
	 * Method: writeNSODNToNSOAttr - given 2 nsos, will write the dn of
	 * the first into the 2nd, via the given attribute name (which is
	 * mapped in the 2nd nso).
	 *
	 * @param nso1						nso1
	 * @param nso2						nso2
	 * @param szPopulateOfDestinationNSO	second nso's attribute to populate.
	 * @return							Whether it was populated.
	 * @throws ComponentCreationException
	 * @throws NamespaceException
	 * @throws SnapinVetoException
	 * @throws SPIException
	 */
	public static boolean writeNSODNToNSOAttr( NSObject nso1, NSObject nso2, String szPopulateOfDestinationNSO )
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		// times-vary, local vars
		boolean rval = false;

		// validate the params
		if ( (null == nso1) || (null == nso2) || !CommonUtil.hasString(szPopulateOfDestinationNSO) )
		{
			return( rval );
		}

		// bind up the stuff we need to create the attr of interest
		ObjectEntry oeTemplate = nso1.getObjectEntry();
		NDSNamespace ndsNS = getNDSNamespaceFromOE( oeTemplate );
		ValueComponent vcTemplate = NDSSyntax.SYN_DIST_NAME.createValueComponent( ndsNS.getUnrootedName( oeTemplate) );

		// whether it already exists
		ObjectAttribute oa = getOAFromNSO( nso2, szPopulateOfDestinationNSO );
		boolean addIt = ( null == oa );

		// bind the rest of the stuff
		if ( addIt )
		{
			// pull a new one from the factory
			oa = new ObjectAttribute( ndsNS.getAttributeDefinition(nso2.getObjectEntry(), szPopulateOfDestinationNSO) );
		}
		else
		{
			// clear the existing values
			oa.removeAllComponents();
		}

		// add the dn value
		oa.addComponent( vcTemplate );

		// plop it into the map.
		if ( addIt )
		{
			nso2.addAttribute( oa );
		}

		// write the change
		ndsNS.update( nso2 );

		// last
		rval = true;

		return( rval );
	}

	/**
	 * Method: addToALIfUnique - evaluates the given string to determine if it
	 * isn't already in the collection. if not, will add it to the AL.
	 *
	 * @param al		AL To qualify the insertion of the string.
	 * @param os		string candidate for insertion.
	 */
	private static void addToALIfUnique( ArrayList al, String os )
	{
		if ( (null != al) && CommonUtil.hasString(os) )
		{
			// listed already?
			if ( !sInAL(al, os) )
			{
				// nope. add
				al.add( os );
			}
		}
	}

	/**
	 * Method: attrInAttrDefsVector - looks up the given attr def
	 * in the given vector, by name. returns whether it was found.
	 *
	 * @param vOfAttrDefs	Candidate vector...
	 * @param attrDefToFind	Find by name, in the vector above.
	 * @return	True, if found.. the only indication.
	 */
	private static boolean attrInAttrDefsVector( Vector vOfAttrDefs, AttributeDefinition attrDefToFind )
	{
		// times-vary, local vars
		boolean found = false;
		String name_toFind = attrDefToFind.getName();
		int numAttrDefs = vOfAttrDefs.size();

		for ( int i = 0; i < numAttrDefs; i++ )
		{
			AttributeDefinition attrDef_test = (AttributeDefinition)vOfAttrDefs.elementAt(i);
			String name_test = attrDef_test.getName();

			if ( name_test.equalsIgnoreCase(name_toFind) )
			{
				// match
				found = true;
				break;
			}
		}

		return( found );
	}

	/**
	 * Method: buildAttrDefsForClass - builds an array of the unique mandatory and optional
	 * attributes of classDef, recursing into its super classes.
	 *
	 * @param ndsSchema		schema to consult
	 * @param classDef		the class definition of interest.
	 * @return Array of attribute definitions, of zero or more, never null.
	 * @throws SPIException
	 */
	private static AttributeDefinition[] buildAttrDefsForClass( NDSSchemaDefinition ndsSchema, NDSClassDefinition classDef )
		throws SPIException, NamespaceException
	{
		// times-vary, local vars
		AttributeDefinition[] rval_nonRecursive = null;

		// recurse to the bottom of the guest's class list
		String[] szasSuperClasses = classDef.getSuperClasses();
		// Each pass overwrites rval_nonRecursive, so only the attributes gathered from the last
		// listed superclass are merged below. The recursion ends at classes with no superclasses.
		for ( int i = 0; i < szasSuperClasses.length; i++ )
		{
			// for each guy, bundle up the base/non-expanded attr defs
			rval_nonRecursive = buildAttrDefsForClass(ndsSchema, ndsSchema.getUnexpandedClassDefinition(szasSuperClasses[i]));
		}

		// get the attributes of the given class.
		AttributeDefinition[] mandatoryAttrs_ofClass = classDef.getMandatoryAttributes();
		AttributeDefinition[] optionalAttrs_ofClass = classDef.getOptionalAttributes();
		int sizeOf_mandatoryAttrs_ofClass = ( null == mandatoryAttrs_ofClass ) ? 0 : mandatoryAttrs_ofClass.length;
		int sizeOf_optionalAttrs_ofClass = ( null == optionalAttrs_ofClass ) ? 0 : optionalAttrs_ofClass.length;

		// we may not have any attributes to add from the given obj..
		int sizeOf_rval_nonRecursive = ( null == rval_nonRecursive ) ? 0 : rval_nonRecursive.length;

		// vector to hold the unique attributes:
		Vector vAttrsForClass = new Vector();
		AttributeDefinition attr_hold = null;

		// add the mandatories to list
		for ( int i = 0; i < sizeOf_mandatoryAttrs_ofClass; i++ )
		{
			// configure vector..
			attr_hold = mandatoryAttrs_ofClass[i];

			// have i encountered this attr yet?
			if ( !attrInAttrDefsVector(vAttrsForClass, attr_hold) )
			{
				// nope.. no match yet
				vAttrsForClass.addElement( attr_hold );
			}
		}

		// add the optionals to list
		for ( int i = 0; i < sizeOf_optionalAttrs_ofClass; i++ )
		{
			// configure vector..
			attr_hold = optionalAttrs_ofClass[i];

			// have i encountered this attr yet?
			if ( !attrInAttrDefsVector(vAttrsForClass, attr_hold) )
			{
				// nope.. no match yet
				vAttrsForClass.addElement( attr_hold );
			}
		}

		// add the recursions' attrs to list..
		for ( int i = 0; i < sizeOf_rval_nonRecursive; i++ )
		{
			// configure vector..
			attr_hold = rval_nonRecursive[i];

			// have i encountered this attr yet?
			if ( !attrInAttrDefsVector(vAttrsForClass, attr_hold) )
			{
				// nope.. no match yet
				vAttrsForClass.addElement( attr_hold );
			}
		}

		// rebuild the thing into an array.
		int numAttrs = vAttrsForClass.size();

		rval_nonRecursive = new AttributeDefinition[ numAttrs ];

		for ( int i = 0; i < numAttrs; i++ )
		{
			rval_nonRecursive[i] = (AttributeDefinition)vAttrsForClass.elementAt( i );
		}

		return( rval_nonRecursive );
	}

	/**
	 * Method: getLVarsFromRules - consults the given rules'
	 * set-local-variable statements, and adds the unique lvars to the given AL.
	 *
	 * @param alLVAR_NAMES		AL To hold the vars.
	 * @param ruleArray		rules to crawl.
	 */
	private static void getLVarsFromRules( ArrayList alLVAR_NAMES, Node[] ruleArray )
	{
		// times-vary, local vars
		Node[] actionsArray = null;
		Node actionsScion = null;
		Node[] setLVARs = null;
		Node lVarNode = null;
		int numRules = ( null == ruleArray ) ? 0 : ruleArray.length;
		int numActions = 0;
		int numLVARs = 0;

		if ( 0 == numRules )
		{
			// bail
			return;
		}

		for ( int i = 0; i < numRules; i++ )
		{
			// get the rule's actions element
			actionsArray = CommonXMLUtil.getAllChildrenOfType( ruleArray[i], "actions" );
			numActions = ( null == actionsArray ) ? 0 : actionsArray.length;

			for ( int j = 0; j < numActions; j++ )
			{
				actionsScion = actionsArray[j];

				// get the actions do-set-local-var's
				setLVARs = CommonXMLUtil.getAllChildrenOfType( actionsScion, "do-set-local-variable" );
				numLVARs = ( null == setLVARs ) ? 0 : setLVARs.length;

				for ( int k = 0; k < numLVARs; k++ )
				{
					lVarNode = setLVARs[k];

					// add the name of the var to the list not already in it
					addToALIfUnique( alLVAR_NAMES, CommonXMLUtil.getAttributeValue(lVarNode, "name") );
				}

				// might be a for-each looking for lvars in there
				Node[] forEachNodes = CommonXMLUtil.getAllChildrenOfType( actionsScion, "do-for-each" );
				int numForEachNodes = ( null == forEachNodes ) ? 0 : forEachNodes.length;

				for ( int l = 0; l < numForEachNodes; l++ )
				{
					Node forEachNode = forEachNodes[l];
					Node[] argActionNodes = CommonXMLUtil.getAllChildrenOfType( forEachNode, "arg-actions" );
					int numArgActions = ( null == argActionNodes ) ? 0 : argActionNodes.length;

					for ( int m = 0; m < numArgActions; m++ )
					{
						Node argActionScion = argActionNodes[m];
						Node[] argActionLVars = CommonXMLUtil.getAllChildrenOfType( argActionScion, "do-set-local-variable" );
						int numArgActionLVars = ( null == argActionLVars ) ? 0 : argActionLVars.length;

						for ( int n = 0; n < numArgActionLVars; n++ )
						{
							// add the name of the var to the list not already in it
							addToALIfUnique( alLVAR_NAMES, CommonXMLUtil.getAttributeValue(argActionLVars[n], "name") );
						}
					}
				}
			}
		}
	}

	/**
	 * Method: readStream - returns a byte array of stream data from the given stream.
	 *
	 * @param is	stream in
	 * @return Opaque and unparsed byte array, or null
	 */
	private static byte[] readStream( InputStream is )
		throws IOException
	{
		// get the attribute
		byte[] rval_stream = null;
		BufferedInputStream bufferedStream = null;

		if ( null != is )
		{
			bufferedStream = new BufferedInputStream(is);

			// extract the data
			int maxReadBuffSize = 1024 * 32;
			byte[] readBuff = new byte[maxReadBuffSize];
			Vector rval_vBuff = new Vector();
			int readAmt = readBuff.length;

			// Same short-read rule as readStreamAttr: the loop ends on the first read that fills
			// less than the 32 KB buffer.
			while ( readAmt == readBuff.length )
			{
				// knock down some bits for ourselves.
				readAmt = bufferedStream.read( readBuff, 0, readBuff.length );

				if ( 0 < readAmt )
				{
					byte[] arTemp = CommonUtil.copyByteArray( readBuff, readAmt );
					rval_vBuff.addElement( arTemp );
					arTemp = null;
				}
			}

			if ( null != bufferedStream )
			{
				try
				{
					bufferedStream.close();
				}
				catch ( IOException ignore )
				{
					;
				}

				bufferedStream = null;
			}

			// re-assemble the data
			int iTotal = 0;
			int numPackets = rval_vBuff.size();

			for ( int i = 0; i < numPackets; i++ )
			{
				byte[] arTemp = (byte[])rval_vBuff.elementAt( i );
				iTotal += arTemp.length;
			}

			// Chunks are summed first so the result is allocated once at its exact size. Empty
			// input gives a zero-length array, and a null stream gives null.
			rval_stream = new byte[ iTotal ];

			iTotal = 0;

			for ( int i = 0; i < numPackets; i++ )
			{
				byte[] arTemp = (byte[])rval_vBuff.elementAt( i );
				int iLength = arTemp.length;

				System.arraycopy( arTemp, 0, rval_stream, iTotal, iLength );
				iTotal += iLength;
			}
		}

		// done
		return( rval_stream );
	}

	/**
	 * Method: sInAL - performs a case-sensitive comparison to confirm
	 * that a given string is found in the given AL.
	 *
	 * @param al	collection to examine
	 * @param os	string in question.
	 * @return	Whether the given string is in fact in the ever-popular arraylist.
	 */
	private static boolean sInAL( ArrayList al, String os )
	{
		// times-vary, local vars
		boolean rval = false;

		if ( CommonUtil.hasString(os) )
		{
			int numStrings = ( null == al ) ? 0 : al.size();

			for ( int m = 0; m < numStrings; m++ )
			{
				String osTable = (String)al.get(m);

				if ( os.equals(osTable) )
				{
					// match
					rval = true;
					break;
				}
			}
		}

		return( rval );
	}
}
