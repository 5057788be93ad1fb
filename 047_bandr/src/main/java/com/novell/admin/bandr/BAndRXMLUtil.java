package com.novell.admin.bandr;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.mail.MessagingException;
import javax.mail.internet.MimeUtility;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * <p>
 * The class that provides utilities for working with XML documents, nodes,
 * base64 data, and other such objects.
 * <p>
 * All members of this class are static, so an instance of this class will
 * never be created.
 */
public class BAndRXMLUtil
{

	/* ********************************************************************************************
	 * Constants
	 */

	/** The W3C XML document settings information. */
	public static final String XML_ENCODING = "UTF-8"; //$NON-NLS-1$
	/**
	 * The header ends in a carriage return, not a line feed.
	 */
	public static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"" + XML_ENCODING + "\" ?>\r"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	public static final int XML_STREAM_BLOCK_SIZE = 32768;

	/** Answer. */
	public static final String XML_ANSWER = "Answer"; //$NON-NLS-1$

	/** Backup message. */
	public static final String XML_BACKUP_MESSAGE = "DSBACKUP:Message"; //$NON-NLS-1$

	/** Binary. */
	public static final String XML_BINARY = "Binary"; //$NON-NLS-1$

	/** Data type. */
	public static final String XML_DT = "dt"; //$NON-NLS-1$

	/** Event-end. */
	public static final String XML_EVENT_END = "EventEnd"; //$NON-NLS-1$

	/** Input. */
	public static final String XML_INPUT = "Input"; //$NON-NLS-1$

	/** Item. */
	public static final String XML_ITEM = "Item"; //$NON-NLS-1$

	/** List. */
	public static final String XML_LIST = "List"; //$NON-NLS-1$

	/** Maximum input. */
	public static final String XML_MAX_INPUT = "maxInput"; //$NON-NLS-1$

	/** No. */
	public static final String XML_NO = "No"; //$NON-NLS-1$

	/** Parameters. */
	public static final String XML_PARAMS = "params"; //$NON-NLS-1$

	/** Question. */
	public static final String XML_QUESTION = "Question"; //$NON-NLS-1$

	/** Question message. */
	public static final String XML_QUESTION_MESSAGE = "QuestionMessage"; //$NON-NLS-1$

	/** True. */
	public static final String XML_TRUE = "true"; //$NON-NLS-1$

	/** Type. */
	public static final String XML_TYPE = "type"; //$NON-NLS-1$

	/** Yes. */
	public static final String XML_YES = "Yes"; //$NON-NLS-1$

	/** Yes/no. */
	public static final String XML_YES_NO = "YesNo"; //$NON-NLS-1$

	/** Base64 encode/decode type information. */
	public static final String BANDR_BASE64 = "base64"; //$NON-NLS-1$

	/* ********************************************************************************************
	 * Methods
	 */

	/**
	 * Decodes a string of base64 data.
	 * 
	 * @param buffer
	 *        The string buffer to decode.
	 * 
	 * @return The decoded data buffer.
	 */
	public static byte[] base64Decode(String buffer)
	{
	
		/* Need a byte array result_bytes. */
		byte[] reply = new byte[buffer.length() * 4];

		/* Now create the decoded byte source. */
		if (BAndRUtil.hasString(buffer))
		{
			try {
						  // Base64 text is ASCII, so the platform charset gives the same bytes
						  // here.
						  ByteArrayInputStream byteIn = new ByteArrayInputStream(buffer.getBytes());
						InputStream encodeIn = MimeUtility.decode(byteIn, BANDR_BASE64);
						ByteArrayOutputStream decodedOut = new ByteArrayOutputStream();
						int count;
						while (-1 != (count = encodeIn.read(reply)))
						{
							decodedOut.write(reply, 0, count);
						}
						encodeIn.close();
						reply = decodedOut.toByteArray();
				} catch (MessagingException e) {
						e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			
		}
		// The array holds exactly the decoded bytes; an 8-character input gives at most 6 bytes.
		// Empty input gives an empty array, and any exception is printed and leaves the read
		// buffer as far as it was filled.
		return reply;
	}


	/**
	 * Encodes a buffer of bytes to a base64 string.
	 * 
	 * @param buffer
	 *        The byte buffer to encode.
	 * 
	 * @return The encoded string.
	 */
	public static String base64Encode(byte[] buffer)
	{
		String reply = new String();
		
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			
			
			try {
				OutputStream encodeOut = MimeUtility.encode(byteOut, BANDR_BASE64);
				encodeOut.write(buffer);
				// Closing the encoder writes the final base64 group and its padding; reading
				// byteOut before this would drop the trailing characters.
				encodeOut.close();
			} catch (MessagingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Built after the try, so after a failure this holds only what the encoder had already
			// written, possibly an empty string.
			reply = new String(byteOut.toByteArray());
			
		return reply;
	}


	/**
	 * Recursively copies a single node (and its children) from one W3C XML document to another.
	 * <p>
	 * 
	 * @param targetDocument
	 *        The target document in which the copy will be created.
	 * @param sourceNode
	 *        The node to be copied.
	 * 
	 * @return The new node created within the target document, or <CODE>null</CODE> if the node type is
	 *         not supported or the copy failed.
	 */
	public static Node copyNode(Document targetDocument, Node sourceNode)
	{

		try
		{
			// A null sourceNode throws NullPointerException here, which the DOMException handler
			// does not catch.
			switch (sourceNode.getNodeType())
			{
				case Node.ATTRIBUTE_NODE:
				{
					// The copied attribute is returned unattached; the caller must add it to an
					// element itself.
					Attr targetAttribute = targetDocument.createAttribute(((Attr) sourceNode).getName());
					targetAttribute.setValue(((Attr) sourceNode).getValue());

					return targetAttribute;
				}

				case Node.CDATA_SECTION_NODE:
				{
					return (targetDocument.createCDATASection(((CDATASection) sourceNode).getData()));
				}

				case Node.COMMENT_NODE:
				{
					return (targetDocument.createComment(sourceNode.getNodeValue()));
				}

				case Node.DOCUMENT_FRAGMENT_NODE:
				{
					DocumentFragment targetFragment = targetDocument.createDocumentFragment();
					NodeList sourceChildren = sourceNode.getChildNodes();
					int sourceChildCount = sourceChildren.getLength();

					for (int i = 0; i < sourceChildCount; i++)
					{
						targetFragment.appendChild(copyNode(targetDocument, sourceChildren.item(i)));
					}

					return targetFragment;
				}

				case Node.ELEMENT_NODE:
				{
					// Only the qualified name is copied, so namespace URIs are not carried into
					// the target document.
					Element targetElement = targetDocument.createElement(((Element) sourceNode).getNodeName());
					NamedNodeMap sourceAttributes = ((Element) sourceNode).getAttributes();
					int sourceAttributeCount = sourceAttributes.getLength();

					for (int i = 0; i < sourceAttributeCount; i++)
					{
						Attr sourceAttribute = (Attr) sourceAttributes.item(i);

						targetElement.setAttribute(sourceAttribute.getName(), sourceAttribute.getValue());
					}

					NodeList sourceChildren = sourceNode.getChildNodes();
					int sourceChildCount = sourceChildren.getLength();

					for (int i = 0; i < sourceChildCount; i++)
					{
						// Children are copied in source order, so the copy keeps document order;
						// each child goes through the same type switch.
						targetElement.appendChild(copyNode(targetDocument, sourceChildren.item(i)));
					}

					return targetElement;
				}

				case Node.ENTITY_REFERENCE_NODE:
				{
					return (targetDocument.createEntityReference(sourceNode.getNodeName()));
				}

				case Node.PROCESSING_INSTRUCTION_NODE:
				{
					return (targetDocument.createProcessingInstruction(sourceNode.getNodeName(), sourceNode.getNodeValue()));
				}

				case Node.TEXT_NODE:
				{
					return (targetDocument.createTextNode(((Text) sourceNode).getData()));
				}

				// DOCUMENT, DOCUMENT_TYPE, ENTITY and NOTATION nodes fall here and are not copied.
				default:
				{
					return null;
				}
			}
		}
		catch (DOMException e)
		{
			// A DOM failure anywhere in the recursion discards the whole copy, not just the
			// failing child.
			return null;
		}
	}


	/**
	 * Gets an attribute value from a node. Returns 'null' if the attribute is not specified, and 'null'
	 * if 'node' or 'attrName' are 'null' or empty.
	 * 
	 * @param node
	 *        The node to query.
	 * @param attrName
	 *        The attribute to get.
	 * 
	 * @return The attribute value, or <CODE>null</CODE>.
	 */
	public static String getAttributeValue(Node node, String attrName)
	{
		String reply = null;

		/* Valid input? */
		if (null != node && BAndRUtil.hasString(attrName))
		{
			/* Now get the attribute map and its length. */
			NamedNodeMap namedNodeMap = node.getAttributes();
			// getAttributes() returns null for nodes other than elements, so those are treated as
			// having no attributes.
			int namedNodes = (null == namedNodeMap) ? 0 : namedNodeMap.getLength();

			/* For all attributes of 'node'.... */
			for (int i = 0; i < namedNodes; i++)
			{
				// Names compare case-insensitively, so when two attributes differ only in case,
				// the first in map order wins.
				Node value = namedNodeMap.item(i);

				/* Got it? */
				if (value.getNodeName().equalsIgnoreCase(attrName))
				{
					/* Return the node value. */
					return (value.getNodeValue());
				}
			}
		}

		/* Return the reply. */
		return (reply);
	}


	/**
	 * Gets an attribute value from a node, but guarantees to return a non-<CODE>null</CODE> string.
	 * 
	 * @param node
	 *        The node to query.
	 * @param attrName
	 *        The attribute to get.
	 * 
	 * @return The attribute value, or an empty string.
	 */
	public static String getAttributeValue_NonNull(Node node, String attrName)
	{
		String reply = getAttributeValue(node, attrName);

		/* Guarantee a non-null return. */
		if (null == reply)
		{
			reply = "";
		}

		/* Return the reply. */
		return (reply);
	}


	/**
	 * Gets a named child node, using its attribute to identify which one.
	 * 
	 * @param parentNode
	 *        The parent node to be searched.
	 * @param nodeName
	 *        The name of the child node to be returned.
	 * @param attributeName
	 *        The name of the attribute that identifies the child node.
	 * @param attributeValue
	 *        The value of the attribute that identifies the child node.
	 * 
	 * @return The first child node with a name of 'nodeName' and an attribute value of 'attributeValue', or
	 *         'null'.
	 */
	public static Node getChildNodeWithAttr(Node parentNode, String nodeName, String attributeName,
			String attributeValue)
	{
		/* Get the child nodes for the parent node. */
		NodeList childNodeList = parentNode.getChildNodes();
		// parentNode must be non-null; there is no guard.
		int childNodes = childNodeList.getLength();

		/* For all child nodes of 'parentNode'.... */
		for (int i = 0; i < childNodes; i++)
		{
			Node childNode = childNodeList.item(i);

			/* Now check the child node names. */
			if (childNode.getNodeName().equalsIgnoreCase(nodeName))
			{
				// A missing attribute reads as an empty string, so an empty attributeValue matches
				// children that lack the attribute.
				String nodeAttributeValue = getAttributeValue_NonNull(childNode, attributeName);

				if (nodeAttributeValue.equalsIgnoreCase(attributeValue))
				{
					return (childNode);
				}
			}
		}

		return (null);
	}


	/**
	 * Gets the first child node with a name matching one of the passed values.
	 * 
	 * @param parentNode
	 *        The parent node whose children are to be searched.
	 * @param nodeNames
	 *        Array of possible names of the desired child.
	 * 
	 * @return The first child node with a matching name, or <CODE>null</CODE>
	 */
	public static Node getFirstChildOfType(Node parentNode, String[] nodeNames)
	{
		// A null or empty name list returns null before parentNode is touched, so parentNode may
		// then be null.
		int nodeNameCount = (null == nodeNames) ? 0 : nodeNames.length;

		/* The list of names must be valid. */
		if (0 == nodeNameCount)
		{
			return (null);
		}

		/* Get the child nodes. */
		NodeList childNodeList = parentNode.getChildNodes();
		int childNodes = childNodeList.getLength();

		/* For all child nodes of 'parentNode'.... */
		for (int i = 0; i < childNodes; i++)
		{

			/* Got it? */
			Node childNode = childNodeList.item(i);
			String childNodeName = childNode.getNodeName();

			for (int j = 0; j < nodeNameCount; j++)
			{
				// Each child is tested against every name before moving on, so child order decides
				// the result, not the order of the names.
				if (childNodeName.equalsIgnoreCase(nodeNames[j]))
				{
					return (childNode);
				}
			}
		}

		/* Not found. */
		return (null);
	}


	/**
	 * Gets the first child node with a name matching the passed value.
	 * 
	 * @param parentNode
	 *        The parent node whose children are to be searched.
	 * @param nodeName
	 *        Name of the child node to find.
	 * 
	 * @return The first child node with a matching name, or <CODE>null</CODE>
	 */
	public static Node getFirstChildOfType(Node parentNode, String nodeName)
	{
		/* Just call the more general method. */
		return (getFirstChildOfType(parentNode, new String[] { nodeName }));
	}


	/**
	 * Gets the first child node with a name matching the passed value, creating it if parameter 'create' is
	 * specified and no child is returned.
	 * 
	 * @param parent_Node
	 *        The parent node whose children are to be searched.
	 * @param node_Names
	 *        Array of possible names of the desired child.
	 * @param create
	 *        'true' if missing child node should be created.
	 * 
	 * @return The first child node with a matching name, or <CODE>null</CODE>
	 */
	public static Node getFirstChildOfType(Node parent_Node, String[] node_Names, boolean create)
	{
		/* Search for a child. */
		Node reply_Node = getFirstChildOfType(parent_Node, node_Names);

		/* Got one? */
		if (null == reply_Node && create)
		{
			/* Create the new child node. */
			if (null == node_Names || 0 == node_Names.length)
			{
				return (null);
			}

			// A new child takes the first name in the list and is appended after the existing
			// children. parent_Node must not be a Document, whose owner document is null.
			reply_Node = parent_Node.getOwnerDocument().createElement(node_Names[0]);
			parent_Node.appendChild(reply_Node);
		}

		/* Return the node. */
		return (reply_Node);
	}


	/**
	 * Gets the first child node with a name matching the passed value, creating it if parameter 'create' is
	 * specified and no child is returned.
	 * 
	 * @param parent_Node
	 *        The parent node whose children are to be searched.
	 * @param node_Name
	 *        Name of the child node to find (or create).
	 * @param create
	 *        'true' if missing child node should be created.
	 * 
	 * @return The first child node with a matching name, or <CODE>null</CODE>
	 */
	public static Node getFirstChildOfType(Node parent_Node, String node_Name, boolean create)
	{
		/* Just call the more general method. */
		return (getFirstChildOfType(parent_Node, new String[] { node_Name }, create));
	}


	/**
	 * Gets the next sibling with the passed name.
	 * 
	 * @param node
	 *        The node to start from.
	 * @param next
	 *        Name of the next node.
	 * 
	 * @return The node, or <CODE>null</CODE> if not found.
	 */
	public static Node getNextNamedSibling(Node node, String next)
	{
		/* No starting node. */
		if (null == node)
		{
			return (null);
		}

		/* Go looking for an element with the desired name. */
		while (true)
		{
			// The search begins with the next sibling, so the starting node itself is never
			// returned. Text nodes take part under the name "#text".
			node = node.getNextSibling();

			if (null == node)
			{
				return (null);
			}

			if (node.getNodeName().equalsIgnoreCase(next))
			{
				return (node);
			}
		}
	}

	
	/**
	 * Traverses the child nodes of a parent node, and gets the index of a child node.
	 * 
	 * @param parentNode
	 *        The parent node whose children are to be traversed.
	 * @param targetNode
	 *        The child node to be counted against other child nodes of the same type.
	 * 
	 * @return The zero-based index of 'targetNode' among sibling nodes of the same name as 'targetNode',
	 *         or (-1) if not found.
	 */
	public static int getNodeIndexByName(Node parentNode, Node targetNode)
	{
		/* The node and parent node must be valid. */
		if (null == targetNode || null == parentNode)
		{
			return (-1);
		}

		/* Get the node name we're looking for. */
		String targetNodeName = targetNode.getNodeName();

		/* Get the child nodes. */
		NodeList childNodeList = parentNode.getChildNodes();
		int childNodes = childNodeList.getLength();

		/* The index of our similarly named nodes. */
		int likeChildren = 0;

		/* For all child nodes of 'parentNode'.... */
		for (int i = 0; i < childNodes; i++)
		{

			/* Got it? */
			Node childNode = childNodeList.item(i);
			String childNodeName = childNode.getNodeName();

			/* Is it the searched-for node name? */
			if (childNodeName.equalsIgnoreCase(targetNodeName))
			{
				/* Is it the same node we're looking for? If so, we are done. */
				if (targetNode == childNode)
				{
					// Matching is by name, but the hit is by identity. For children A, B, A, A
					// with the last A as target, the result is 2, since B is not counted.
					return (likeChildren);
				}

				/* It's a child of the same type; increment the index. */
				++likeChildren;
			}
		}

		/* Couldn't find it. */
		return (-1);
	}

	
	/**
	 * Gets a document's root element, and optionally checks the element name.
	 * 
	 * @param xmlDocument
	 *        The document whose root element is wanted.
	 * @param rootName
	 *        The expected name of the root element, or <CODE>null</CODE> if not to be checked.
	 * 
	 * @return The root element or <CODE>null</CODE> if not found (or the names don't match when specified).
	 */
	public static Element getRootElement(Document xmlDocument, String rootName)
	{
		/* The document must be valid. */
		if (null == xmlDocument)
		{
			return (null);
		}

		/* Get the document element. */
		Element reply = xmlDocument.getDocumentElement();
		if (null == reply)
		{
			return (null);
		}

		/* No name to check? */
		if (!BAndRUtil.hasString(rootName))
		{
			return (reply);
		}

		/* 'rootName' has a valid value. */
		if (!reply.getNodeName().equals(rootName))
		{
			// Unlike the child and attribute lookups, this root name check is case-sensitive.
			reply = null;
		}

		/* Return the reply. */
		return (reply);
	}


	/**
	 * Gets a document's root element, without checking the element name.
	 * 
	 * @param xmlDocument
	 *        The document whose root element is wanted.
	 * 
	 * @return The root element or <CODE>null</CODE> if not found.
	 */
	public static Element getRootElement(Document xmlDocument)
	{
		return (getRootElement(xmlDocument, null));
	}


	/**
	 * Gets the first text or CDATA child of a node, returning 'null' if none can be found.
	 * <p>
	 * This method is not recursive, so it does not search a child's children for a matching node.
	 * 
	 * @param node
	 *        The node whose children are to be interrogated.
	 * 
	 * @return The first matching child node, or 'null' if none could be found.
	 */
	public static Node getTextNodeChild(Node node)
	{
		/* Loop through all the node's children. */
		NodeList childNodeList = node.getChildNodes();
		int childNodes = childNodeList.getLength();

		for (int i = 0; i < childNodes; i++)
		{
			Node child = childNodeList.item(i);
			if (null != child)
			{
				switch (child.getNodeType())
				{
					/* Return the first text node. */
					case Node.TEXT_NODE:
					// CDATA counts as text, and whitespace-only text nodes are returned too, so
					// the first child found may be formatting whitespace.
					case Node.CDATA_SECTION_NODE:
					{
						return (child);
					}

					default:
					{
						break;
					}
				}
			}
		}

		/* Nothing suitable found. */
		return (null);
	}


	/**
	 * Gets the value of the first text node contained by a node.
	 * 
	 * @param node
	 *        The node whose children are to be interrogated.
	 * 
	 * @return The first text child's value, or <CODE>null</CODE> if none could be found.
	 */
	public static String getTextNodeChild_Value(Node node)
	{
		Node child = getTextNodeChild(node);
		return (null == child) ? null : child.getNodeValue();
	}


	/**
	 * Gets the previous sibling with the passed name.
	 * 
	 * @param node
	 *        The node to be consulted.
	 * @param previous
	 *        Name of the previous node.
	 * 
	 * @see #getNextNamedSibling(Node, String)
	 * 
	 * @return The node, or <CODE>null</CODE> if not found.
	 */
	public static Node getPreviousNamedSibling(Node node, String previous)
	{
		/* No starting node. */
		if (null == node)
		{
			return (null);
		}

		/* Go looking for an element with the desired name. */
		while (true)
		{
			node = node.getPreviousSibling();

			if (null == node)
			{
				return (null);
			}

			if (node.getNodeName().equalsIgnoreCase(previous))
			{
				return (node);
			}
		}
	}

	
	/**
	 * Parses XML input from a byte array into an XML document, returning 'null' if the data is invalid. On
	 * failure the error message is assigned to the passed panel information object.
	 * 
	 * @param pi
	 *        The current panel information object, to be updated if necessary.
	 * @param buffer
	 *        The data, in byte form.
	 * 
	 * @return The parsed XML document, or <CODE>null</CODE> if not valid.
	 */
	public static Document parseXMLDocument(BAndRPanelInfo pi, byte[] buffer)
	{
		/* Return an Document document. */
		Document reply_Document = null;

		/* Try to parse the document. */
		try
		{
			/* Set the document builder parameters. */
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// This takes effect only when the parser knows element content from a DTD; otherwise
			// whitespace text nodes stay in the tree.
			dbf.setIgnoringElementContentWhitespace(true);

			/* Do not resolve external entities or external DTDs. */
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Keeping these features off stops the parser from fetching external entities or DTDs
			// while parsing. A parser that does not recognise a feature throws, and that lands in
			// the catch below as a parse failure.
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			// buffer and pi must be non-null. Every failure, configuration included, is caught as
			// Throwable, returns null and records the message on pi.
			DocumentBuilder db = dbf.newDocumentBuilder();
			ByteArrayInputStream ba = new ByteArrayInputStream(buffer);

			/* Parse the document. */
			reply_Document = db.parse(ba);
		}

		catch (Throwable th)
		{
			/* Print the stack trace. */
			th.printStackTrace();

			/* Return 'null'. */
			reply_Document = null;

			/* Capture the exception message text. */
			String message = th.getMessage();

			/* Specify the error message. */
			pi.setError("BAndR.Error.XMLUtil.ParseFailedParam", message);
		}

		/* Return the parser's reply document. */
		return (reply_Document);
	}

	
	/**
	 * Removes an attribute value from a node.
	 * 
	 * @param node
	 *        The node to be edited.
	 * @param attrName
	 *        The name of the attribute to remove.
	 * 
	 * @see #setRemoveAttribute(Element, String, String)
	 */
	public static void removeAttribute(Node node, String attrName)
	{
		/* Valid input? */
		if (null != node && BAndRUtil.hasString(attrName))
		{
			/* Get the attribute map. */
			NamedNodeMap namedNodeMap = node.getAttributes();
			// node must be an element; other node types have a null attribute map, which would
			// throw here.
			int namedNodes = namedNodeMap.getLength();

			/* For all attributes of 'node'.... */
			for (int i = 0; i < namedNodes; i++)
			{
				Node value = namedNodeMap.item(i);

				/* Got it? */
				if (value.getNodeName().equalsIgnoreCase(attrName))
				{
					/* Remove the item, and return. */
					namedNodeMap.removeNamedItem(value.getNodeName());
					return;
				}
			}
		}
	}


	/**
	 * Removes all child nodes of a particular type.
	 * 
	 * @param parentNode
	 *        The parent node whose children are to be removed.
	 * @param nodeName
	 *        The name of the child nodes to be removed.
	 */
	public static void removeChildNodes(Node parentNode, String nodeName)
	{
		/* Get the child nodes for the parent node. */
		NodeList childNodeList = parentNode.getChildNodes();
		int childNodes = childNodeList.getLength();

		/* Loop through all parent-node children. */
		for (int i = (childNodes - 1); i >= 0; i--)
		{
			// Walking backwards keeps the remaining indices valid while the live NodeList shrinks
			// with each removal.
			Node childNode = childNodeList.item(i);

			/* Got it? */
			if (childNode.getNodeName().equalsIgnoreCase(nodeName))
			{
				parentNode.removeChild(childNode);
			}
		}
	}


	/**
	 * Sets an attribute value or removes the attribute.
	 * 
	 * @param element
	 *        The element to be edited.
	 * @param attrName
	 *        The name of the attribute to set or remove.
	 * @param attrValue
	 *        The attribute value, or <CODE>null</CODE> or empty if the attribute is to be removed.
	 * 
	 * @see #removeAttribute(Node, String)
	 */
	public static void setRemoveAttribute(Element element, String attrName, String attrValue)
	{
		/* The element must be valid. */
		if (null == element || !BAndRUtil.hasString(attrName))
		{
			// A null element or an empty attribute name makes this a no-op.
			return;
		}

		/* Does a value exist? */
		if (BAndRUtil.hasString(attrValue))
		{
			/* Set the attribute. */
			element.setAttribute(attrName, attrValue);
		}

		/* Otherwise, remove it. */
		else
		{
			// A null or empty value removes the attribute instead of storing an empty one.
			removeAttribute(element, attrName);
		}
	}


	/**
	 * Sorts a vector of string objects. Any vector element that is not a String is left in the input
	 * vector. The sorted strings are removed from the input vector.
	 * 
	 * @param vectorIn
	 *        The Vector of unsorted String objects.
	 * 
	 * @return The sorted vector of String objects, or an empty vector if 'vectorIn' is <CODE>null</CODE>.
	 */
	public static Vector sortStringVector(Vector vectorIn)
	{
		/* Output vector. */
		Vector vectorOut = new Vector();

		/* Valid input vector? */
		if (null == vectorIn)
		{
			return vectorOut;
		}

		/* Sort the vector. */
		for (int countIn = vectorIn.size(), i = countIn; 0 < countIn; --countIn)
		{
			/* Reset the index and string. */
			int smallestIndex = (-1);
			String smallestString = null;

			/* Search for the next item. */
			for (i = 0; i < countIn; i++)
			{
				/* Get the current string. */
				Object currentObject = vectorIn.elementAt(i);

				/* Is it a string? */
				if (currentObject instanceof String)
				{
					/* Get the current string. */
					String currentString = (String) currentObject;

					/* Smallest? */
					if (null == smallestString || 0 < smallestString.compareTo(currentString))
					{
						// The strict greater-than test keeps the first of equal strings. compareTo
						// orders by UTF-16 code unit, so "B" sorts before "a".
						smallestIndex = i;
						smallestString = currentString;
					}
				}
			}

			/* No strings left to sort. */
			if (-1 == smallestIndex)
			{
				// Once only non-strings remain, they stay in vectorIn in their original order. The
				// repeated scan makes this quadratic in the vector size.
				break;
			}

			/* Append it to the output vector. */
			vectorOut.addElement(smallestString);

			/* Remove the item from the input vector. */
			vectorIn.removeElementAt(smallestIndex);
		}

		/* Return the output vector. */
		return vectorOut;
	}

	
	/**
	 * Writes an W3C XML Document to an output stream.
	 * 
	 * @param xmlDocument
	 *        The document to be streamed.
	 * @param indent
	 *        'true' to indent the XML, 'false' to not.
	 * 
	 * @return The stream to which the document was written.
	 */
	public static ByteArrayOutputStream writeXMLDocument(Document xmlDocument, boolean indent)
	{
		// Stays null if the transformer factory cannot be created before the stream is allocated.
		// A transform failure returns the stream with whatever was written so far.
		ByteArrayOutputStream targetStream = null;

		try
		{
			/* Turn 'xmlDocument' into a DOMSource object. */
			DOMSource domSource = new DOMSource(xmlDocument);
			
			/* Create the output buffer stream and its stream result. */
			targetStream = new ByteArrayOutputStream();
			StreamResult streamResult = new StreamResult(targetStream);

			/* Set the indent value. */
			TransformerFactory transFactory = TransformerFactory.newInstance();
			Transformer transformer = transFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, indent ? XML_YES : XML_NO);

			/* Transform the DOM object to the stream result. */
			transformer.transform(domSource, streamResult);
		}

		catch (TransformerConfigurationException ex)
		{
			ex.printStackTrace();
		}

		catch (TransformerFactoryConfigurationError ex)
		{
			ex.printStackTrace();
		}

		catch (TransformerException ex)
		{
			ex.printStackTrace();
		}

		/* Return the stream. */
		return (targetStream);
	}

}
