/*
 * Helpers for property pages that edit NDS groups: they detect and toggle the dynamic-group
 * auxiliary class on a namespace object, decide whether that toggle may be offered, and publish
 * both flags as string parameters for the UI. Computed flags, the shared LDAP context and the
 * mapping object are kept in the page's DirPropertyBook cache under fixed keys, so later calls for
 * the same book reuse them. The second half converts an RFC 2254 LDAP filter string into
 * selection-criterion XML. convert2254StringToXML normalises the string, and RfcFilter walks it
 * recursively through a FilterTokenizer cursor, appending row and group elements. checkNestedGroup
 * then flattens a single outer group that holds nested groups.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirPropertyBook;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.naming.directory.DirContext;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public final class DGUtilities 
{
	// keys for the values cached in the property book
	private static final String IS_DYNAMIC_KEY = "IS_DYNAMIC";
	private static final String CAN_CHANGE_KEY = "CAN_CHANGE";
	private static final String LDAP_CONTEXT_KEY = "LDAP_CONTEXT";
	private static final String MAPPING_OBJECT_KEY = "MAPPING_OBJECT";
	/**
	 * Class names compared against Object Class values and looked up in the schema; the auxiliary
	 * class is the one added or removed to make a group dynamic.
	 */
	public static final String GROUP_CLASS = "Group";
	public static final String DYNAMIC_GROUP_CLASS =  "dynamicGroup";
	public static final String DYNAMIC_GROUP_AUX_CLASS =  "dynamicGroupAux";
	/**
	 * Resource keys in BaseResources for the title and text shown when no LDAP context can be
	 * obtained.
	 */
	private static final String LDAP_IS_NULL_TITLE = "DynamicGroup.LdapIsNullTitle";
	private static final String LDAP_IS_NULL_MSG = "DynamicGroup.LdapIsNullMsg";

	// Dynamic group parameters used by the UI
	public static final String JSP_IS_DYNAMIC_PARAM = "IsDynamicParam";
	public static final String JSP_CAN_CHANGE_DYNAMIC_PARAM = "CanChangeDynamicParam";
	/**
	 * Same AND-group form that convert2254StringToXML substitutes for the bare (objectClass=*)
	 * filter.
	 */
	public static final String DEFAULT_GROUP_FILTER = "(&(objectClass=*))";

	/**
	 * Determine if this group is dynamic
	 * 
	 *@param nsObj  namespace object to inspect
	 */
	public static boolean isGroupObjectDynamic (NSObject nsObj, PropertyPageContext context) 
	{
    ObjectAttribute oa = nsObj.getAttribute("Object Class");
	// Object class will be a multi-valued attribute. Let's iterate through
	// the attribute values to see if the attribute exists
    boolean bFound = false;
    // A missing attribute or a null value enumeration leaves bFound false, so the object is
    // treated as static.
    if (oa != null) 
    {
      Enumeration myenum = oa.getValueComponents();
      if (myenum != null) 
      {
        while (myenum.hasMoreElements() ) 
        {
          String value = myenum.nextElement().toString();
		  // Either the structural dynamicGroup class or the auxiliary class marks the group as
		  // dynamic; the comparison is case-sensitive on toString, and the loop stops at the first
		  // match.
		  if ( value.equals(DGUtilities.DYNAMIC_GROUP_AUX_CLASS) ||
			   value.equals( DGUtilities.DYNAMIC_GROUP_CLASS ) ) 
		  {
            bFound = true;
			break;
		  }
        }
      }
	}
    return bFound;
  }

	/**
	 * Returns the cached dynamic flag for this property book and scans the object's classes only
	 * on the first call; setGroupDynamic overwrites the cached value, so later calls see the
	 * requested state without rescanning.
	 */
	public static boolean isGroupDynamic ( DirPropertyBook propertyBook, NSObject nsObj, PropertyPageContext context )
	{
		Boolean bIsDynamic = (Boolean)propertyBook.getCache().get( IS_DYNAMIC_KEY );
		if ( bIsDynamic == null )
		{
			bIsDynamic = new Boolean (isGroupObjectDynamic(nsObj,context));
			propertyBook.getCache().put( IS_DYNAMIC_KEY, bIsDynamic );
		}
    	D.log( "querying dynamic group: " +bIsDynamic.toString());
		return bIsDynamic.booleanValue();
	}
	
	/**
	 * Adds the auxiliary class for true and removes it for false, then stores bState as the flag
	 * isGroupDynamic returns. Failures inside the schema calls are reported through the context
	 * and do not stop the cache update; bState is unboxed and logged, so it must not be null.
	 */
	public static void setGroupDynamic ( PropertyPageContext context, DirPropertyBook propertyBook, Boolean bState )
	{
		D.log( "setting dynamic group to " + bState.toString() );

		if ( bState.booleanValue() )
			addAuxClassToObject( context, propertyBook.getNSObject() );
		else
			removeAuxClassFromObject( context, propertyBook.getNSObject() );
		
		propertyBook.getCache().put( IS_DYNAMIC_KEY, bState );
	}

	/**
	 * Resolves the auxiliary class definition from the schema that applies to this object's entry,
	 * reached through the NDS namespace the broker exposes, and attaches it to the object. Any
	 * exception becomes an error message on the context instead of propagating.
	 */
	private static void addAuxClassToObject( PropertyPageContext context, NSObject nsObject )
	{
        try 
        {	
            AuthenticationBroker broker = context.getAuthenticationBroker();
            ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
			NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
			SchemaDefinition sd = ns.getSchemaDefinition(nsObject.getObjectEntry());
			ClassDefinition cd = sd.getClassDefinition(DGUtilities.DYNAMIC_GROUP_AUX_CLASS);
			nsObject.addAuxiliaryClassDefinition(cd,null);
		} 
		catch (Exception e) 
		{
			eMFrameUtils.setErrorMessage(e, context);		
		}
	}
	
	/**
	 * Mirror of addAuxClassToObject: the same schema lookup, then the auxiliary class definition
	 * is deleted from the object; errors go to the context's error message.
	 */
	private static void removeAuxClassFromObject(PropertyPageContext context, NSObject nsObject)
	{
		try 
		{
			AuthenticationBroker broker = context.getAuthenticationBroker();
			ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
			NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
			SchemaDefinition sd = ns.getSchemaDefinition(nsObject.getObjectEntry());
			ClassDefinition cd = sd.getClassDefinition(DGUtilities.DYNAMIC_GROUP_AUX_CLASS);
			nsObject.deleteAuxiliaryClassDefinition(cd);
		} 
		catch (Exception e) 
		{
			eMFrameUtils.setErrorMessage(e, context);
		}
	}
	
	/**
	 * Test if the dynamic group schema is installed in the tree
	 * 
	 *@param context  context giving access to the authentication broker
	 */
	public static boolean isDynamicGroupSchemaInstalled( MContext context )
	{
		// Stays false unless the class lookup returns without throwing; only SPIException and
		// NamespaceException are absorbed here.
		boolean bSchemaInstalled = false;
		try 
		{
			AuthenticationBroker broker= context.getAuthenticationBroker();
			// object entry is the root of the tree
			ObjectEntry oeRoot= (ObjectEntry)broker.getAPIObject("NDSNamespace");
			NDSNamespace ns= (NDSNamespace) oeRoot.getNamespace();
			// The schema is taken for the tree root entry, not for any particular group object.
			NDSSchemaDefinition schema= (NDSSchemaDefinition) ns.getSchemaDefinition( oeRoot );
			// throws if the auxiliary class is not defined
			schema.getClassDefinition( DGUtilities.DYNAMIC_GROUP_AUX_CLASS );
			bSchemaInstalled = true;
		}
		catch ( SPIException e )
		{
		}
		catch ( NamespaceException e ) 
		{
		}
		return bSchemaInstalled;
    }

	/**
	 * Publishes the schema check as the string "true" or "false" on the request; unlike
	 * canToggleDynamic, nothing is cached and the object's type is not examined.
	 */
	public static void outputCanChangeDynamicSetting( MContext context, I18NServletRequest req )
	{
		boolean bCanChange = DGUtilities.isDynamicGroupSchemaInstalled( context );
		req.setAttribute( DGUtilities.JSP_CAN_CHANGE_DYNAMIC_PARAM, (new Boolean( bCanChange )).toString() );
	}

	/**
	 * Writes both UI flags as "true"/"false" strings into the context's result strings and returns
	 * the dynamic flag; both values come from the property-book cache when already present.
	 */
	public static boolean outputCommonSettings( 
		DirPropertyBook propertyBook, PropertyPageContext context )
	{
		Properties properties = context.getResultStrings();
		boolean bIsDynamic = DGUtilities.isGroupDynamic( propertyBook, propertyBook.getNSObject(),context);
		
		properties.put( DGUtilities.JSP_IS_DYNAMIC_PARAM, (new Boolean(bIsDynamic)).toString() );
		properties.put( DGUtilities.JSP_CAN_CHANGE_DYNAMIC_PARAM, 
			(new Boolean(DGUtilities.canToggleDynamic( propertyBook, propertyBook.getNSObject(),context ))).toString() );

		return bIsDynamic;
	}
	
	/**
	 * Reports whether the schema for this object's entry yields a class definition of the given
	 * name; any exception, or a null definition, counts as absent.
	 */
	private static boolean doesClassExist( PropertyPageContext context, NSObject nsObj, String strClassName )
	{
		ClassDefinition cd = null;
		try 
		{
			AuthenticationBroker broker= context.getAuthenticationBroker();
			ObjectEntry treeOE= (ObjectEntry)broker.getAPIObject("NDSNamespace");
			NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();
			SchemaDefinition sd = namespace.getSchemaDefinition(nsObj.getObjectEntry());
			cd = sd.getClassDefinition(strClassName);
		} 
		catch ( Exception e ) 
		{
		}
		return ( cd != null );
	}

    /**
     * Computed once per property book and then cached. The toggle is allowed only when the schema
     * is installed, the entry is a Group or already carries the dynamic auxiliary class, and the
     * auxiliary class resolves from the object's own schema. The && chain short-circuits, so a
     * missing schema skips the type and class lookups.
     */
    public static boolean canToggleDynamic( 
		DirPropertyBook propertyBook, NSObject nsObj, PropertyPageContext context )
    {
		Boolean bCanChange = (Boolean)propertyBook.getCache().get( CAN_CHANGE_KEY );
		if ( bCanChange == null )
		{
			DirUtils dirUtils = context.getDirUtils();
			bCanChange = new Boolean(DGUtilities.isDynamicGroupSchemaInstalled( context )
				&& ( DirUtils.isOfType(nsObj.getObjectEntry().getObjectType(),DGUtilities.GROUP_CLASS,false)
						|| dirUtils.isOfAuxClass(
							nsObj.getObjectEntry(),
							DGUtilities.DYNAMIC_GROUP_AUX_CLASS ) )
				&& DGUtilities.doesClassExist( context, nsObj, DGUtilities.DYNAMIC_GROUP_AUX_CLASS ) );
			propertyBook.getCache().put( CAN_CHANGE_KEY, bCanChange );
		}
		return bCanChange.booleanValue();
    }
	
	/**
	 * Asks the broker for the shared JNDI LDAP context on each call and stores it, along with the
	 * directory utilities' mapping object, in the property-book cache. If the broker throws,
	 * nothing is stored and null is returned.
	 */
	public static DirContext getLDAPContext( DirPropertyBook propertyBook, PropertyPageContext context )
	{
		DirContext ldapContext = null;
		if ( ldapContext == null )
		{
			AuthenticationBroker broker = context.getAuthenticationBroker();
			try
			{
				ldapContext = broker.getSharedJndiLdapContext((Properties)null);
				MappingObject mappingObject = context.getDirUtils().getMappingObject();

				// cache the LDAP context and the mapping object for later
				propertyBook.getCache().put( LDAP_CONTEXT_KEY, ldapContext );
				propertyBook.getCache().put( MAPPING_OBJECT_KEY, mappingObject );

				// The cache puts above run before this check, so the mapping object is stored even
				// when no context came back.
				if ( ldapContext == null )
				{
					// give an error message
					ResourceBundle res = ResourceBundle.getBundle("BaseResources", context.getLocale());
					String sTitle = res.getString(DGUtilities.LDAP_IS_NULL_TITLE);
					String sMsg = res.getString(DGUtilities.LDAP_IS_NULL_MSG);
					eMFrameUtils.setMessage("error", sTitle, sMsg, context);
				}
			}
			catch ( Exception e )
			{
				D.log( e );
				// Only broker failures reach the user, with the exception's localised text
				// appended after a blank line; other exceptions are only logged.
				if ( e instanceof AuthBrokerException )
				{
					// give an error message
					ResourceBundle res = ResourceBundle.getBundle("BaseResources", context.getLocale());
					String sTitle = res.getString(DGUtilities.LDAP_IS_NULL_TITLE);
					String sMsg = res.getString(DGUtilities.LDAP_IS_NULL_MSG) + "\n\n" + e.getLocalizedMessage();
					eMFrameUtils.setMessage("error", sTitle, sMsg, context);
				}
			}
		}
		return ldapContext;
	}

	/**
	 * Returns the cached mapping object, filling the cache through getLDAPContext when absent; the
	 * result is still null if that call failed before storing it.
	 */
	public static MappingObject getMappingObject( DirPropertyBook propertyBook, PropertyPageContext context )
	{
		MappingObject mappingObject = (MappingObject)propertyBook.getCache().get( MAPPING_OBJECT_KEY );
		if ( mappingObject == null )
		{
			getLDAPContext(propertyBook,context);
			mappingObject = (MappingObject)propertyBook.getCache().get( MAPPING_OBJECT_KEY );
		}
		return mappingObject;
	}


    /**
     * Translates the given RFC2254 filter into an equivalent XML filter.
     */
    public String convert2254StringToXML( 
    	String filter2254, MContext context, MappingObject mapper) throws Exception 
    {
		// A fresh RfcFilter per call, since its result buffer and tokenizer are per-conversion
		// state.
		RfcFilter filter = new RfcFilter();

		// Null or empty input yields an empty string, not an empty selection-criterion.
		if(filter2254 == null || filter2254.equals(""))
			return "";
        
        // the placeholder (objectClass=*) becomes an AND group; a single condition is wrapped in an OR group
        if (filter2254.equalsIgnoreCase("(objectClass=*)")) {
            filter2254 = "(&(objectClass=*))";
        } else if (filter2254.indexOf("&") == -1 && filter2254.indexOf("|") == -1) {
            filter2254 = "(|".concat(filter2254).concat(")");
        }

		D.log( "convert2254StringToXML converting filter: " + filter2254);
        
		// Malformed filters surface as PluginException carrying a localised message from the
		// tokenizer.
		return filter.convert2254StringToXML( filter2254, mapper, context ); 
    }

	/**
	 * Recursive-descent parser. parseFilter handles one parenthesised filter, parseFilterComp
	 * chooses between an operator and a simple comparison, and parseFilterList repeats parseFilter
	 * while the next character is '('. Output is appended to m_result in reading order.
	 */
	private class RfcFilter 
	{
		private FilterTokenizer ft;
		/**
		 * Accumulated XML; reset at the start of each conversion, so an instance handles one
		 * conversion at a time.
		 */
		private String m_result = "";
	
		/**
		 * Codes returned by FilterTokenizer.getOpOrAttr and getFilterType; AND is also what
		 * getFilterType returns when no comparison operator is found.
		 */
		public static final int AND 		= 0;
		public static final int OR			= 1;
		public static final int NOT 		= 2;
		public static final int EQUALITY_MATCH 	= 3;
		public static final int SUBSTRINGS 	= 4;
		public static final int GREATER_OR_EQUAL	= 5;
		public static final int LESS_OR_EQUAL	= 6;
		public static final int PRESENT			= 7;
		public static final int APPROX_MATCH	= 8;
		public static final int EXTENSIBLE_MATCH 	= 9;
		public static final int INITIAL = 0;
		public static final int ANY = 1;
		public static final int FINAL = 2;
	
		public RfcFilter() 
		{}

		/**
		 * When the root holds exactly one group and that group contains nested groups, those
		 * groups are promoted to top level. The outer group's own rows are regrouped in a new
		 * group with its group-op. Example: (&(|(a=1)(b=2))(c=3)) first yields
		 * group[group[a,b,or],row c,and]; this turns it into group[a,b,or] followed by
		 * group[c,and]. A JDOM or IO failure leaves m_result as built.
		 */
		private void checkNestedGroup()
		{
			try
			{
			/*
			 * Disable external entities and DOCTYPE declarations
			 * to guard against XML External Entity attacks
			 */
			SAXBuilder saxBuilder = new SAXBuilder(false);
			saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

			Reader r = new StringReader(m_result);
			Document document = saxBuilder.build(r);
			Element root = document.getRootElement();

			List rootChildren = root.getChildren("group");
			Iterator rootIterator = rootChildren.iterator();

			// Any other number of top-level groups leaves the XML unchanged.
			if(rootChildren.size() == 1)
			{
				Element groupElement = (Element)rootIterator.next();

				List groupChildren = groupElement.getChildren("group");
				List rowChildren = groupElement.getChildren("row");
				List groupopchildren = groupElement.getChildren("group-op");

				Iterator groupIterator = groupChildren.iterator();
				Iterator rowIterator = rowChildren.iterator();
				Iterator groupopiterator = groupopchildren.iterator();

				XMLOutputter outputter = new XMLOutputter();
				String result;

				if(groupChildren != null && groupChildren.size() > 0)
				{
					// Restarts the output with the same header convert2254StringToXML writes,
					// dropping the original outer group element.
					m_result = "<selection-criterion><types><id>*</id></types>";

					while(groupIterator.hasNext()) 
					{
						groupElement = (Element)groupIterator.next();
						result= outputter.outputString(groupElement);
						m_result = m_result.concat(result);
					}

					if(rowChildren != null && rowChildren.size() > 0)
					{
						m_result = m_result.concat("<group>");

						while(rowIterator.hasNext()) 
						{
							Element rowElement = (Element)rowIterator.next();
							result= outputter.outputString(rowElement);
							m_result = m_result.concat(result);
						}

						if(groupopchildren != null && groupopchildren.size() > 0)
						{
							// parseFilterList writes one group-op per group, so the first is the
							// outer group's operator.
							Element groupopElement = (Element)groupopiterator.next();
							result= outputter.outputString(groupopElement);
							m_result = m_result.concat(result);
						}

						m_result = m_result.concat("</group>");
					}

					m_result = m_result.concat("</selection-criterion>");
				} 
			}
			}
			catch(JDOMException jdom)
			{
			}
			catch(IOException ioexc)
			{
			}
		}
		/**
		 * Wraps the parsed rows and groups in a selection-criterion element with a wildcard types
		 * id, then flattens nested groups.
		 */
		public String convert2254StringToXML( String filter, 
								MappingObject mapper, 
								MContext context ) throws PluginException 
		{
			m_result = "<selection-criterion><types><id>*</id></types>";
			parse( filter, mapper, context );
			m_result = m_result.concat("</selection-criterion>");
			checkNestedGroup();
			return m_result;
		}
	
		private void parse( String filter, MappingObject mapper, MContext context ) throws PluginException 
		{
			// Empty input falls back to a presence test on objectclass.
			if (filter == null || filter.equals("")) 
			{
				filter = new String("(objectclass=*)");
			}
			
			/*
			 * A filter must be enclosed in parentheses; add them if missing
			 */
			if(filter.charAt(0) != '(')
			{
				// Example: "cn=a" becomes "(cn=a)".
				filter = "(" + filter + ")";
			}
			
			ft = new FilterTokenizer( filter );
			// The top level is read as "or", so a single bare comparison gets row-op or.
			parseFilter( "or", mapper, context );
		}
	
		/**
		 * Consumes '(', the component and ')' in that order; the tokenizer's cursor is shared, so
		 * each step starts where the previous one stopped.
		 */
		private void parseFilter( String strOp, MappingObject mapper, MContext context ) throws PluginException 
		{
			ft.getLeftParen( context );
			parseFilterComp( strOp, mapper, context );
			ft.getRightParen( context );
		}
	
		private void parseFilterComp( String strOp, MappingObject mapper, MContext context ) throws PluginException 
		{
			// A negative code means an attribute name was read and stored in the tokenizer, so the
			// default branch parses a comparison.
			int filterComp = ft.getOpOrAttr( context );
			switch ( filterComp ) 
			{
				case AND :
					parseFilterList( "and", mapper, context );
					break;
				case OR :
					parseFilterList( "or", mapper, context );
					break;
				case NOT :
					// NOT takes exactly one inner filter, parsed with operator "not" instead of as
					// a list.
					parseFilter( "not", mapper, context );
					break;
				default :
					int filterType = ft.getFilterType( context );
					// The value is read after the operator, up to the closing parenthesis; both it
					// and the attribute are XML-encoded before insertion.
					String value = eMFrameUtils.xmlEncode( ft.getValue( context ) );
					String ndsAttr = eMFrameUtils.xmlEncode( ft.getAttr() );
					m_result = m_result.concat("<row>");
					// Only equality, >= and <= write attribute, operation and value elements;
					// other filter types leave the row with only its row-op.
					switch (filterType) 
					{
						case EQUALITY_MATCH :
						{
							// On the encoded value, a lone * is a presence test and !* an absence
							// test; other values, including patterns such as ab*, go out as
							// equality values.
							if (value.equals("*")) 
							{
								m_result = m_result.concat("<attribute>"+ndsAttr+"</attribute>");
								m_result = m_result.concat("<operation>AS.Op.isPresent</operation>");
								m_result = m_result.concat("<value></value>");
							} 
							else if (value.equals("!*")) 
							{
								m_result = m_result.concat("<attribute>"+ndsAttr+"</attribute>");
								m_result = m_result.concat("<operation>AS.Op.isNotPresent</operation>");
								m_result = m_result.concat("<value></value>");
							} 
							else 
							{
								m_result = m_result.concat("<attribute>"+ndsAttr+"</attribute>");
								// Under NOT, equality becomes isNotEqual and the row-op switches
								// to and; for other operations the row-op stays "not".
								if (strOp.equals("not")) 
								{
									m_result = m_result.concat("<operation>AS.Op.isNotEqual</operation>");
									strOp = "and";
								} 
								else 
								{
									m_result = m_result.concat("<operation>AS.Op.isEqual</operation>");
								}
								m_result = m_result.concat("<value>"+value+"</value>");
							}
							break;
						}
						case GREATER_OR_EQUAL :
						{
							m_result = m_result.concat("<attribute>"+ndsAttr+"</attribute>");
							m_result = m_result.concat("<operation>AS.Op.isGreaterEqual</operation>");
							m_result = m_result.concat("<value>"+value+"</value>");
							break;
						}
						case LESS_OR_EQUAL :
						{
							m_result = m_result.concat("<attribute>"+ndsAttr+"</attribute>");
							m_result = m_result.concat("<operation>AS.Op.isLessEqual</operation>");
							m_result = m_result.concat("<value>"+value+"</value>");
							break;
						}
					}
					// The row-op carries the operator of the enclosing list, or the top-level
					// "or".
					m_result = m_result.concat("<row-op>"+strOp+"</row-op>");
					m_result = m_result.concat("</row>");
					break;
			}
		}
	
		/**
		 * Opens a group, parses at least one filter, and keeps parsing while the next character is
		 * '('. Example: (|(a=1)(b=2)) gives one group with two rows, each with row-op or, then
		 * group-op or.
		 */
		private void parseFilterList( String strOp, MappingObject mapper, MContext context )	throws PluginException 
		{
			m_result = m_result.concat("<group>");
			parseFilter( strOp, mapper, context );
			while ( ft.peekChar( context ) == '(' ) 
			{
				parseFilter( strOp, mapper, context );
			}
			m_result = m_result.concat("<group-op>"+strOp+"</group-op>");
			m_result = m_result.concat("</group>");
		}
	}

	/**
	 * Character cursor over the filter string; each method reads from position i and advances it.
	 * End-of-input and paren errors are thrown only when a context is supplied for the localised
	 * message.
	 */
	class FilterTokenizer {
		private String filter;
		private String attr; // attr found by getOpOrAttr
		/**
		 * Index of the next unread character.
		 */
		private int i;
		private int len;
	
		public FilterTokenizer( String filter ) 
		{
			this.filter = filter;
			this.i = 0;
			this.len = filter.length();
		}
	
		public void getLeftParen( MContext context ) throws PluginException 
		{
			if ( (i >= len) && (context != null) ) 
			{
				throw new PluginException( "",
					eMFrameUtils.getLocalizedString( 
					"BaseResources", 
					"DynamicGroupError.UnexpectedEndOfFilter", 
					context ) );			}
			// The character is consumed even when it is not '('.
			if ( (filter.charAt(i++) != '(') && (context != null) ) 
			{
				throw new PluginException( "", 
					eMFrameUtils.getLocalizedString( 
					"BaseResources", 
					"DynamicGroupError.MissingLeftParen", 
					context ) );
			}
		}
	
		public void getRightParen( MContext context ) throws PluginException 
		{
			if ( (i >= len) && (context != null) ) 
			{
				throw new PluginException( "", 
					eMFrameUtils.getLocalizedString( 
					"BaseResources", 
					"DynamicGroupError.UnexpectedEndOfFilter", 
					context ) );
			}
			if ( (filter.charAt(i++) != ')') && (context != null) ) 
			{
				throw new PluginException( "", 
					eMFrameUtils.getLocalizedString( 
					"BaseResources", 
					"DynamicGroupError.MissingRightParen", 
					context ) );
			}
		}
	
		/**
		 * &, | and ! are consumed and returned as operator codes. Otherwise, characters up to one
		 * of =~<>() or the start of := form the attribute name, trimmed, and -1 is returned.
		 * Example: at "cn >=5)" the name is "cn" and the cursor stops on '>'.
		 */
		public int getOpOrAttr( MContext context ) throws PluginException 
		{
			if ( (i >= len) && (context != null) ) 
			{
				throw new PluginException( "", 
					eMFrameUtils.getLocalizedString( 
					"BaseResources", 
					"DynamicGroupError.UnexpectedEndOfFilter", 
					context ) );
			}
			if ( filter.charAt(i) == '&' ) 
			{
				i++;
				return RfcFilter.AND;
			} 
			else if ( filter.charAt(i) == '|' ) 
			{
				i++;
				return RfcFilter.OR;
			} 
			else if ( filter.charAt(i) == '!' ) 
			{
				i++;
				return RfcFilter.NOT;
			} 
			else 
			{
				String delims = "=~<>()";
				StringBuffer sb = new StringBuffer();
				while ( (delims.indexOf(filter.charAt(i)) == -1) &&	
						(!filter.startsWith( ":=",i )) ) 
				{
					sb.append( filter.charAt(i++) );
				}
				attr = sb.toString().trim();
				return -1;
			}
		}

		public int getFilterType( MContext context ) throws PluginException 
		{
			if ( (i >= len) && (context != null) ) 
			{
				throw new PluginException( "", 
					eMFrameUtils.getLocalizedString( 
					"BaseResources", 
					"DynamicGroupError.UnexpectedEndOfFilter", 
					context ) );			}
			if ( filter.startsWith(">=",i) ) 
			{
				i += 2;
				return RfcFilter.GREATER_OR_EQUAL;
			} 
			else if (filter.startsWith("<=",i) ) 
			{
				i += 2;
				return RfcFilter.LESS_OR_EQUAL;
			} 
			else if (filter.startsWith("~=",i) ) 
			{
				i += 2;
				return RfcFilter.APPROX_MATCH;
			} 
			else if (filter.startsWith(":=",i) ) 
			{
				i += 2;
				return RfcFilter.EXTENSIBLE_MATCH;
			} 
			else if ( filter.charAt(i) == '=' ) 
			{
				i++;
				return RfcFilter.EQUALITY_MATCH;
			}
			// No operator starts at the cursor, so i is left unmoved and the AND code is returned.
			return RfcFilter.AND;
		}
	
		/**
		 * Reads up to the next ')' or the end and trims; the ')' is left for getRightParen, so a
		 * value cannot itself contain ')'.
		 */
		public String getValue( MContext context ) throws PluginException 
		{
			if ( (i >= len) && (context != null) ) 
			{
				throw new PluginException( "", 
					eMFrameUtils.getLocalizedString( 
					"BaseResources", 
					"DynamicGroupError.UnexpectedEndOfFilter", 
					context ) );
			}
			StringBuffer sb = new StringBuffer();
			while ( (i < len) && filter.charAt(i)!= ')' ) 
			{
				sb.append( filter.charAt(i++) );
			}
			return sb.toString().trim();
		}
		
		public String getAttr() 
		{
			return attr;
		}
	
		/**
		 * Returns the next character without consuming it; parseFilterList uses it to decide
		 * whether another sub-filter follows.
		 */
		public char peekChar( MContext context ) throws PluginException 
		{
			if ( (i >= len) && (context != null) ) 
			{
				throw new PluginException( "", 
					eMFrameUtils.getLocalizedString( 
					"BaseResources", 
					"DynamicGroupError.UnexpectedEndOfFilter", 
					context ) );
			}
			return filter.charAt(i);
		}
	}
}
