/*
 * Lets the XmlData stream attribute of the primary target be edited as raw XML. show reads the
 * stream, decodes password attributes of certain elements and publishes the text, plus the driver
 * running state and, for rule objects, a rule type. save parses the edited text, rejects a changed
 * rule type, re-encodes those passwords and writes the stream back. It also records a restart
 * flag. If the flag is set, apply queues a driver restart, which release then carries out before
 * clearing the cached references.
 */
package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonPassword;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;

import java.io.IOException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DirXMLRawXMLPage extends DirPropertyBookPage implements RuntimePlugin
{
	/**
	 * The four m_driverRestart fields carry state across calls: save records the flag, apply fills
	 * the other three, and release uses them and clears all four.
	 */
	private NDSNamespace m_driverRestart_ndsNS;
	private ObjectEntry  m_driverRestart_rootOE;
	private String m_driverRestart_flag;
	private TaskContext m_driverRestart_taskContext;
	
	/**
	 * Element names whose password attribute is encoded in storage and decoded for the editor.
	 */
	static private final String[] ENCODED_PASSWORD_NODES = { "do-send-email", "do-send-email-from-template" };

	public void apply(TaskContext context, Properties p2)
		throws PageException
	{
		// CommonUtil.sToB turns the flag recorded by save into a boolean; when it is false nothing
		// is queued and release restarts nothing.
		if ( CommonUtil.sToB( m_driverRestart_flag ) )
		{
			try
			{
				NSObject nsobj = getDirPropertyBook().getPrimaryTarget();
				ObjectEntry oe = nsobj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

				AuthenticationBroker ab = context.getAuthenticationBroker();
				ObjectEntry ndsNamespaceOE = (ObjectEntry)ab.getAPIObject("NDSNamespace");

				// These references are kept so that release can pass the same context, root entry
				// and namespace to CommonUtil.restartCachedDrivers.
				m_driverRestart_taskContext = context;
				m_driverRestart_rootOE = oe.getRoot();
				m_driverRestart_ndsNS = ns;
	
				// queue the driver restart; it is carried out in release()
				CommonUtil.cacheDriverRestart( m_driverRestart_taskContext, oe, ndsNamespaceOE, m_driverRestart_ndsNS );
			}
			catch( Throwable e )
			{
				// Any Throwable, including errors, ends as a PageException. One that already is a
				// PageException is rethrown unchanged; anything else is wrapped in the localized
				// write-failure message.
				PageException pe;
				if ( e instanceof PageException )
				{
					pe = (PageException)e;
				}
				else
				{
					pe = new PageException(
						DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER", context),
						DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_XML_WRITE_DATA_DETAILS", new Object[] { e.toString() }, context ) );
				}

				throw( pe );
			}
		}
	}

	public void release()
	{
		// The restart runs only when apply set all three references. Because they are nulled
		// afterward, a second release restarts nothing.
		if ( null != m_driverRestart_ndsNS && null != m_driverRestart_rootOE && null != m_driverRestart_taskContext )
		{
			CommonUtil.restartCachedDrivers( m_driverRestart_taskContext, m_driverRestart_rootOE, m_driverRestart_ndsNS );
		}

		// clear the cached references
		m_driverRestart_ndsNS = null;
		m_driverRestart_rootOE = null;
		m_driverRestart_flag = null;
		m_driverRestart_taskContext = null;

		super.release();
	}
	
	public void save(TaskContext context, Properties p2)
		throws PageException
	{
		// If updateXML throws, the restart flag is not recorded for this save.
		updateXML(context,p2);

		// remember the "restart driver" flag for apply()
		m_driverRestart_flag = context.getHttpServletRequest().getParameter( "DirXMLCommon_DriverRestart" );
	}

	public boolean shouldShow(NSObject object, TaskContext context)
	{
		return DirXMLUtil.shouldPageShow(object, context);
	}

	public void show(TaskContext context, Properties p2)
		throws PageException
	{
		String errString = null;

		NSObject nsobj = getDirPropertyBook().getPrimaryTarget();
		
		ObjectEntry oe = nsobj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ns.getUnrootedName( oe );

		String resourceType = oe.getObjectType().getName();

		try
		{
			// The running state is published through CommonUtil.bToS.
			p2.put( "DirXMLCommon_DriverRunning", CommonUtil.bToS( CommonUtil.isDriverRunning( oe, ns ) ) );
			
			byte[] streamBytes = DirXMLUtil.getStreamFromAttribute(nsobj,"XmlData");

			// A missing XmlData attribute gives an empty string instead of an error.
			if ( null == streamBytes )
			{
				streamBytes = new byte[ 0 ];
			}
			else
			{
				// parse it here before we propagate it to the jsp
				// make sure what we got from the object stream makes sense
				Document doc = DirXMLUtil.parseXMLDocument(streamBytes,context);

				// This decoding and the encoding in updateXML mirror each other: the editor
				// receives decoded password attributes, and they are encoded again before storage.
				decodePasswords( doc.getDocumentElement() );

				streamBytes = CommonXMLUtil.writeXMLDocument( doc ).toByteArray();
			}

			// The serialized bytes are read as UTF-8, the same encoding updateXML uses to parse
			// the edited text.
			String xmlDataInString = new String(streamBytes, "UTF-8");

			p2.put("XMLData", xmlDataInString);

			// If we're dealing with a rule object, get the rule's type
			int xmlRuleType;
			// Only objects whose type name is DirXML-Rule, compared case-insensitively, get a real
			// rule type. The page posts it back as XMLRuleType so updateXML can check it.
			if ( resourceType.equalsIgnoreCase( "DirXML-Rule" ) )
			{
				xmlRuleType = DirXMLUtil.getRuleType( xmlDataInString, context );
			}
			else
			{
				// Use -1 for non-rule objects
				xmlRuleType = -1;
			}

			p2.put( "XMLRuleType", Integer.toString( xmlRuleType ) );
		}
		catch (IOException e)
		{
			// Only these three checked exception types become a localized PageException here;
			// other exceptions are not caught.
			errString = e.toString();
		}
		catch (NamespaceException e)
		{
			errString = e.toString();
		}
		catch (SPIException e)
		{
			errString = e.toString();
		}
		finally
		{
			if (DirXMLUtil.hasString(errString))
			{
				throw new PageException(
					DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER", context),
					DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_XML_READ_DATA_DETAILS", new Object[] { errString }, context ) );
			}
		}
	}

	/**
	 * Walks the element tree depth-first from node. An element whose name CommonUtil.sInA finds in
	 * ENCODED_PASSWORD_NODES has its password attribute replaced by CommonPassword.decode of its
	 * value. Recursion follows element children only, skipping text and other node kinds.
	 */
	private void decodePasswords( Node node )
	{
		String nodeName = node.getNodeName();

		if ( 0 <= CommonUtil.sInA( nodeName, ENCODED_PASSWORD_NODES ) )
		{
			NamedNodeMap attrs = ( null == node ) ? null : node.getAttributes();
			int num = ( null == attrs ) ? 0 : attrs.getLength();

			for( int i = 0; i < num; i++ )
			{
				Attr attr = (Attr)attrs.item( i );

				if ( attr.getName().equals( "password" ) )
				{
					// Decode
					attr.setValue( CommonPassword.decode( attr.getValue() ) );
				}
			}
		}

		NodeList childNodesOfElement = ( null == node ) ? null : node.getChildNodes();
		int childLength = ( null == childNodesOfElement ) ? 0 : childNodesOfElement.getLength();
		for( int j = 0; j < childLength; j++ )
		{
			Node oneChild = childNodesOfElement.item( j );

			if ( oneChild instanceof Element )
			{
				decodePasswords( oneChild );
			}
		}
	}
	
	/**
	 * Mirror of decodePasswords using CommonPassword.encode; it is applied to the edited document
	 * just before that document is stored.
	 */
	private void encodePasswords( Node node )
	{
		String nodeName = node.getNodeName();

		if ( 0 <= CommonUtil.sInA( nodeName, ENCODED_PASSWORD_NODES ) )
		{
			NamedNodeMap attrs = ( null == node ) ? null : node.getAttributes();
			int num = ( null == attrs ) ? 0 : attrs.getLength();

			for( int i = 0; i < num; i++ )
			{
				Attr attr = (Attr)attrs.item( i );

				if ( attr.getName().equals( "password" ) )
				{
					// Encode
					attr.setValue( CommonPassword.encode( attr.getValue() ) );
				}
			}
		}

		NodeList childNodesOfElement = ( null == node ) ? null : node.getChildNodes();
		int childLength = ( null == childNodesOfElement ) ? 0 : childNodesOfElement.getLength();
		for( int j = 0; j < childLength; j++ )
		{
			Node oneChild = childNodesOfElement.item( j );

			if ( oneChild instanceof Element )
			{
				encodePasswords( oneChild );
			}
		}
	}
	
	/**
	 * Stores the XMLEditor text in XmlData. The text must parse as XML, and for the checked rule
	 * types it must keep the type that show published. Passwords are re-encoded before writing,
	 * and an empty editor value is rejected.
	 */
	private void updateXML(TaskContext context, Properties p2)
		throws PageException
	{
		String errString = null;

		String xmlDataInString = null;
		HttpServletRequest request = context.getHttpServletRequest();

		ObjectEntry tree = (ObjectEntry)context.getAuthenticationBroker().getAPIObject("NDSNamespace");
		NDSNamespace ns = (NDSNamespace)tree.getNamespace();

		NSObject nsobj = getDirPropertyBook().getPrimaryTarget();

		ObjectEntry oe = nsobj.getObjectEntry();
		ns.getUnrootedName( oe );

		oe.getObjectType().getName();

		try
		{
			xmlDataInString = request.getParameter("XMLEditor");

			if (DirXMLUtil.hasString(xmlDataInString))
			{
				// make sure what we got from the jsp makes sense
				Document doc = DirXMLUtil.parseXMLDocument(xmlDataInString ,context,"UTF-8");

				// if the rest of the string is good, get the rule type now
				int xmlRuleType;

				// A missing or non-numeric XMLRuleType becomes -1, which skips the type check
				// below.
				String ruleType = request.getParameter( "XMLRuleType" );
				if ( DirXMLUtil.hasString( ruleType ) )
				{
					try
					{
						xmlRuleType = Integer.parseInt( ruleType );
					}
					catch( Exception e )
					{
						xmlRuleType = -1;
					}
				}
				else
				{
					xmlRuleType = -1;
				}

				// reject the changes if the type of the rule has been changed
				switch ( xmlRuleType )
				{
					// For these values the parsed document must report the same rule type that
					// show sent; a page loaded with type 3 whose edited XML yields 5 is rejected.
					// Any other value, including -1, skips the check.
					case 0:
					case 3:
					case 5:
					case 6:
					case 8:
						if ( DirXMLUtil.getRuleType( doc ) != xmlRuleType )
						{
							throw new PageException(
								DirXMLStringUtil.getString( "DIRXML.JAVA.ERR_XML_HEADER",context),
								DirXMLStringUtil.getString( "DIRXML.JAVA.ERR_XML_CHANGED_RULE_TYPE_DETAILS",context) );
						}
				}

				AttributeDefinition attrDef =
					ns.getSchemaDefinition(oe).getAttributeDefinition("XmlData");

				// An existing XmlData attribute is modified in place. Otherwise a new attribute is
				// built from the schema definition, and modifyStreamAttr is told to create it.
				boolean createNewAttribute = true;
				NDSObjectAttribute attr =
					(NDSObjectAttribute)nsobj.getAttribute("XmlData");
				if (attr != null)
				{
					createNewAttribute = false;
				}
				else
				{
					attr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
				}

				// Encoding happens after validation, so the stored bytes hold the encoded form
				// that show decodes.
				encodePasswords( doc.getDocumentElement() );

				DirXMLUtil.modifyStreamAttr(
						ns,
						attr,
						createNewAttribute,
						nsobj,
						CommonXMLUtil.writeXMLDocument( doc ).toByteArray() );
			}
			else
			{
				// An empty or missing editor value is rejected rather than clearing XmlData.
				throw new PageException(
					DirXMLStringUtil.getString("DIRXML.JAVA.ERR_XML_HEADER",context),
					DirXMLStringUtil.getString("DIRXML.JAVA.ERR_XML_NO_XML_DETAILS",context));
			}
		}
		catch (ComponentCreationException e)
		{
			// Namespace, creation, veto and SPI failures are wrapped in the localized
			// write-failure message in the finally block.
			errString = e.toString();
		}
		catch (NamespaceException e)
		{
			errString = e.toString();
		}
		catch (SnapinVetoException e)
		{
			errString = e.toString();
		}
		catch (SPIException e)
		{
			errString = e.toString();
		}
		finally
		{
			if (DirXMLUtil.hasString(errString))
			{
				throw new PageException(
					DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER",context),
					DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_XML_WRITE_DATA_DETAILS", new Object[] { errString }, context ) );
			}
		}
	}
}
