package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;

import java.io.UnsupportedEncodingException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class contains the logic for understanding and writing out the data associated
 * with the global configuration values.
 */
public class GCVData
{
	private final static String m_emptyGCVXML = "<configuration-values><definitions></definitions></configuration-values>";
	private String				m_serverDN;
	private ObjectEntry			m_serverOE;		// Server OE
	private ObjectEntry			m_objOE;		// NSObject being used for context into the namespace
	private NDSNamespace		m_ns;
	private Document			m_doc;			// current document		- used so that the page does not have to parse the doc
	private Document			m_originalDoc;	// original document
	private Exception			m_exception;	// Exception on trying to read data from the server

	/**
	 * Given the DN of the server where to save data in the directory,
	 * this class constructs an in-memory representation of the data by calling
	 * readGCVDataServerDirected.  If an exception occurs, getException() will return non-null
	 *
	 * @param taskContext
	 * @param serverDN
	 * @param objOE
	 */
	public GCVData(TaskContext taskContext, String serverDN, NSObject objOE)
	{
		// Set before the try so getServerDN works even when reading fails.
		m_serverDN = serverDN;

		// read in the current value
		try
		{
			m_objOE = objOE.getObjectEntry();
			// cast to the NDS namespace
			m_ns = (NDSNamespace)m_objOE.getNamespace();
			// Get the server object from its distinguished name
			m_serverOE = CommonDSUtil.getOEFromDN(m_ns, serverDN);

			// Read in the GCV into a Document
			m_doc = readGCVDataServerDirected(taskContext, serverDN, objOE);
		}
		catch ( Exception ex )
		{
			// Catches failures before the read itself, such as resolving the server DN; read
			// errors are recorded inside readGCVDataServerDirected.
			m_exception = ex;
		}

		// remember the original to compare in hasGCVDataBeenModified()
		m_originalDoc = ( m_doc != null ) ? (Document)m_doc.cloneNode(true) : null;
	}	// end GCVData

	/**
	 * getException returns the Exception if one was encountered constructing this
	 * object from the server.  getException will always return non-null after the
	 * constructor if there was an exception thrown.  After the constructor runs
	 * successfully, we will always have a Document stored.
	 *
	 * @return null if no exception, the exception otherwise
	 */
	public Exception getException()
	{
		return m_exception;
	}

	/**
	 * findDefinitionElementByName returns a pointer to the DOM element if found,
	 * null if not.
	 *
	 * @param name
	 * @return null if no document or no matching definition
	 */
	public Element findDefinitionElementByName(String name)
	{
		Element retval = null;

		// no document available
		if ( m_doc == null )
			return null;

		// get a list of all the 'definition' elements
		NodeList children = m_doc.getElementsByTagName("definition");

		if ( children != null )
		{
			for ( int i = 0; i < children.getLength(); i++ )
			{
				// The cast is safe because getElementsByTagName returns only elements.
				Element e = (Element)children.item(i);

				String current = e.getAttribute("name");

				// Names are matched case-insensitively and the first match is returned; a null
				// name throws here.
				if ( name.equalsIgnoreCase(current) )
				{
					retval = e;
					break;
				}
			}
		}

		return retval;
	}	// end findDefinitionElementByName

	/**
	 * Return the stored DOM
	 * @return DOM doc
	 */
	public Document getDocument()
	{
		return m_doc;
	}	// end getDocument

	/**
	 * getGCVValue returns the current value of a GCV DOM element.  The value may
	 * be null or empty string.
	 *
	 * @return null if there is no value child element
	 */
	public static String getGCVValue(Element elem)
	{
		Element child = CommonXMLUtil.getChildElementByTagName(elem, "value");
		if ( child != null )
			return CommonXMLUtil.getTextNodeChild_Value(child);
		else
			return null;
	}	// end getGCVValue

	/**
	 * Return the server DN for this entry
	 * @return DN of server entry
	 */
	public String getServerDN()
	{
		return m_serverDN;
	}	// end getServerDN

	/**
	 * hasGCVDataBeenModified returns true if the GCV value has been modified, false if not.
	 */
	public boolean hasGCVDataBeenModified()
	{
		// Both documents are serialized without the XML header; a null document from a failed
		// setup gives a null string and throws.
		String str1 = DirXMLUtil.serializeXMLDocument(m_originalDoc, true);
		String str2 = DirXMLUtil.serializeXMLDocument(m_doc, true);

		if ( str1.equals(str2) )
			return false;
		return true;
	}	// end hasGCVDataBeenModified


	/**
	 * saveGCVDataServerDirected saves GCV data for a server directly to the server in the
	 * following eDirectory attribute:
	 * DirXML-ConfigValues
	 *
	 * @throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException, UnsupportedEncodingException
	 */
	public void saveGCVDataServerDirected()
			throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException, UnsupportedEncodingException
	{
		boolean needToAdd = false;

		// Details are read through the given server so the write targets that server's replica.
		NSObject obj = m_ns.getDetails(m_objOE, m_serverOE );
		if ( obj == null )
			return;	// TODO: should not have been able to get here in the first place...

		NDSObjectAttribute objattr = (NDSObjectAttribute)obj.getAttribute("DirXML-ConfigValues");
		if ( objattr == null )
		{
			// When no value exists yet, a new attribute is built from the schema and attached
			// after it is filled.
			AttributeDefinition adef = m_ns.getSchemaDefinition(m_objOE).getAttributeDefinition("DirXML-ConfigValues");
			objattr = new NDSObjectAttribute((NDSAttributeDefinition)adef);
			needToAdd = true;	// needs to get added later after being populated
		}

		// save the current value
		byte[] buf;
		String docstr = DirXMLUtil.serializeXMLDocument(m_doc, true);
		if ( DirXMLUtil.hasString(docstr) )
		{
			buf = CommonXMLUtil.getEncodedBytes(docstr);
		}
		else
		{
			// An empty serialization writes the default empty configuration instead of deleting
			// the attribute.
			buf = CommonXMLUtil.getEncodedBytes(m_emptyGCVXML);
		}

		if ( buf != null && buf.length > 0 )
		{
			// this clears out the old value as well
			DirXMLStreamFactory factory = new DirXMLStreamFactory(buf);
			ValueComponent vcomp = NDSSyntax.SYN_STREAM.createValueComponent(factory);

			// Replaces any previous value, so the attribute always holds exactly one stream.
			objattr.removeAllComponents();
			objattr.addComponent(vcomp);
			if ( needToAdd == true )
				obj.addAttribute(objattr);
		}
		else
		{
			// delete the attribute
			obj.deleteAttribute("DirXML-ConfigValues");
		}

		// write the object back out with the new value
		m_ns.update(obj, m_serverOE);
	}	// end saveGCVDataServerDirected


	/**
	 * setGCVDocument replaces the local GCV Document.
	 * @param doc a Document with a root of <configuration-values>
	 */
	public void setGCVDocument(Document doc)
	{
		m_doc = doc;
	}	// end setGCVDocument


	/**
	 * setGCVValue sets the given value as the current value of the GCV DOM
	 * element.  If there was not an existing value tag, a value tag will be created.
	 *
	 * @param elem target GCV element
	 * @param value new value to set
	 */
	public static void setGCVValue(Element elem, String value)
	{
		Element child = CommonXMLUtil.getChildElementByTagName(elem, "value");
		if ( child == null )
		{
			Document doc = elem.getOwnerDocument();
			child = doc.createElement("value");
			elem.appendChild(child);
		}

		// do a validation check on the content
		if ( CommonUtil.hasString(value) == false )
			value = "";

		CommonXMLUtil.updateTextNode(child, value);
	}	// end setGCVValue


	/**
	 * updateOriginal updates the stored original document for future comparison.
	 */
	public void updateOriginal()
	{
		// Both fields then point at the same Document; later edits must replace m_doc for a
		// difference to show.
		m_originalDoc = m_doc;
	}


	/**
	 * readGCVDataServerDirected reads in the GCV value of the given server from the
	 * DirXML-ConfigValues attribute and returns a DOM, an empty one if reading failed.
	 *
	 * @param taskContext
	 * @param serverDN
	 * @param objOE
	 * @throws PageException
	 */
	private Document readGCVDataServerDirected(TaskContext taskContext,
											   String serverDN, NSObject objOE)
		throws PageException, UnsupportedEncodingException
	{
		Document doc = null;

		try
		{
			// A read failure is stored and not rethrown, so the caller gets the empty
			// configuration plus a non-null getException().
			doc = DirXMLUtil.getXMLFromAttributeServerDirected(taskContext,
															   objOE.getObjectEntry(),
															   serverDN, "DirXML-ConfigValues");
		}
		catch ( Exception ex )
		{
			// save the exception for later
			m_exception = ex;
		}
		finally
		{
			// return a document no matter what, even if an empty one
			if ( doc == null ) {
				// TODO: what if this fails too?
				doc = DirXMLUtil.parseXMLDocument(CommonXMLUtil.getEncodedBytes(m_emptyGCVXML),
												  taskContext);
			}
		}

		return doc;
	}	// end readGCVDataServerDirected
}	// end class GCVData
