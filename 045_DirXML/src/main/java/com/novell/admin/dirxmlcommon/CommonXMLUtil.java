/*
 * Parses XML into DOM documents and writes DOM nodes back out as UTF-8 bytes or strings. It also
 * offers helpers to find, read and change child elements, text and attributes. Parsing never
 * throws for bad XML: every parse path ends in parse, which returns an XMLParseResults holding
 * either the document or a message. All writing goes through write, which runs an identity
 * Transformer; a writer failure is only passed to CommonUtil.debugStackTrace and leaves the output
 * empty or partial. The name-based lookups share matches, so they all treat a trailing '*' as a
 * prefix wildcard and look only at element children.
 */
package com.novell.admin.dirxmlcommon;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXParseException;

/**
 * DOM helpers shared by the identity-sync driver pages and the policy editor.
 */
public class CommonXMLUtil
{
	/**
	 * Used both to turn strings into bytes for parsing and as the transformer's output encoding,
	 * so text written and read back uses one charset.
	 */
	public static final String ENCODING = "UTF-8";

	/** Result of a parse: the document, or null and the parser's message. */
	public static class XMLParseResults
	{
		/**
		 * Set on success; on any failure it stays null and m_errorMessage is set instead, though
		 * that message text may itself be null when the exception carried none.
		 */
		public Document m_xmlDocument = null;
		public String m_errorMessage = null;
	}

	//----------------------------------------------------------------------------------------------
	// encoding
	//----------------------------------------------------------------------------------------------
	public static byte[] getEncodedBytes(String s)
	{
		try
		{
			return (null == s ? "" : s).getBytes(ENCODING);
		}
		catch (UnsupportedEncodingException e)
		{
			return s.getBytes();
		}
	}

	public static String getEncodedString(byte[] b)
	{
		try
		{
			// Decodes as UTF-8, the same encoding that write produces.
			return new String(b, ENCODING);
		}
		catch (UnsupportedEncodingException e)
		{
			return new String(b);
		}
	}

	//----------------------------------------------------------------------------------------------
	// parsing and writing
	//----------------------------------------------------------------------------------------------
	public static XMLParseResults parseXMLDocument(byte[] xmlData)
	{
		// A null array is parsed as empty input; the parser rejects it and the result carries the
		// message instead of an exception.
		return parse(new ByteArrayInputStream(null == xmlData ? new byte[0] : xmlData));
	}

	public static XMLParseResults parseXMLDocument(String xmlText)
	{
		// The text goes through its UTF-8 bytes from getEncodedBytes, the same path as byte input.
		return parseXMLDocument(getEncodedBytes(xmlText));
	}

	public static XMLParseResults loadXMLFromFile(String dir, String fileName, String lang) throws IOException
	{
		// With no dir, fileName is resolved on its own, either as an absolute path or against the
		// working directory.
		File f = (null == dir) ? new File(fileName) : new File(dir, fileName);
		// A missing or unreadable file throws IOException here, outside the result; only parse
		// failures go into XMLParseResults.
		InputStream in = new FileInputStream(f);
		try
		{
			return parse(in);
		}
		finally
		{
			// Closed in finally, so the file is released whether parse returns a document or an
			// error.
			in.close();
		}
	}

	private static XMLParseResults parse(InputStream in)
	{
		XMLParseResults results = new XMLParseResults();
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace aware, like DocumentFactory.newDocument.
			factory.setNamespaceAware(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(null);
			results.m_xmlDocument = builder.parse(in);
		}
		catch (SAXParseException e)
		{
			results.m_errorMessage = e.getMessage() + " (" + e.getLineNumber() + ":" + e.getColumnNumber() + ")";
		}
		catch (Exception e)
		{
			// Other failures, such as parser configuration or stream errors, keep only the
			// message, without position.
			results.m_errorMessage = e.getMessage();
		}
		return results;
	}

	public static ByteArrayOutputStream writeXMLDocument(Node doc)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A declaration is requested, but write adds it only when doc is a Document; an element
		// passed here is written without one.
		write(doc, out, false, true);
		return out;
	}

	/** Writes the node; a document is written whole with its root (the document node), else its element alone. */
	public static byte[] writeXMLDocument(Node d, boolean includeRoot, boolean includeDeclaration)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// For a Document without a root element n is null, and the document itself is written.
		// Example: a Document with includeRoot false writes just its root element, and since that
		// is not a Document, never with a declaration; any non-document node is written as is.
		Node n = (d instanceof Document) ? ((Document)d).getDocumentElement() : d;
		write(includeRoot || null == n ? d : n, out, false, includeDeclaration);
		return out.toByteArray();
	}

	public static String serializeXMLDocument(Node doc, boolean formatOutput)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// formatOutput only switches the transformer's INDENT property; the bytes are decoded with
		// the same UTF-8 they were written in.
		write(doc, out, formatOutput, true);
		return getEncodedString(out.toByteArray());
	}

	public static String xmlElementToString(Element e)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The declaration is always left out; an element would not get one anyway, since write
		// adds it only for Documents.
		write(e, out, false, false);
		return getEncodedString(out.toByteArray());
	}

	private static void write(Node n, ByteArrayOutputStream out, boolean indent, boolean declaration)
	{
		try
		{
			// A fresh identity Transformer is built on every call, so no output properties carry
			// over from one call to the next.
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, ENCODING);
			// The declaration is written only when it is asked for and n is a whole Document;
			// every other node has it omitted.
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, declaration && (n instanceof Document) ? "no" : "yes");
			t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
			t.transform(new DOMSource(n), new StreamResult(out));
		}
		catch (Exception e)
		{
			// Errors are not rethrown; callers get whatever was written before the failure,
			// possibly nothing.
			CommonUtil.debugStackTrace(e);
		}
	}

	//----------------------------------------------------------------------------------------------
	// navigation
	//----------------------------------------------------------------------------------------------
	/** A name ending in '*' matches every element name starting with what precedes it. */
	private static boolean matches(Node n, String name)
	{
		// Only element nodes can match, so every name lookup skips text, comments and processing
		// instructions.
		if (Node.ELEMENT_NODE != n.getNodeType())
			return false;
		// getNodeName is the qualified name, so a prefixed element must be asked for with its
		// prefix, e.g. "p:rule", not "rule".
		String nodeName = n.getNodeName();
		if (name.endsWith("*"))
			return nodeName.startsWith(name.substring(0, name.length() - 1));
		return nodeName.equals(name);
	}

	private static boolean matches(Node n, String[] names)
	{
		// True at the first name that matches; an empty array matches nothing.
		for (int i = 0; i < names.length; i++)
		{
			if (matches(n, names[i]))
				return true;
		}
		return false;
	}

	public static Node[] getAllChildrenOfType(Node parentNode, String type)
	{
		return getAllChildrenOfType(parentNode, new String[] { type });
	}

	public static Node[] getAllChildrenOfType(Node parentNode, String[] names)
	{
		ArrayList al = new ArrayList();
		if (null != parentNode)
		{
			// Only direct children are examined, in document order; grandchildren are never looked
			// at.
			for (Node c = parentNode.getFirstChild(); null != c; c = c.getNextSibling())
			{
				if (matches(c, names))
					al.add(c);
			}
		}
		// A null parent gives an empty array, never null.
		return (Node[])al.toArray(new Node[al.size()]);
	}

	public static Node getFirstChildOfType(Node parentNode, String type)
	{
		return getFirstChildOfType(parentNode, new String[] { type }, false);
	}

	public static Node getFirstChildOfType(Node parentNode, String[] names)
	{
		return getFirstChildOfType(parentNode, names, false);
	}

	public static Node getFirstChildOfType(Node parentNode, String type, boolean attemptTextNodeFixup)
	{
		return getFirstChildOfType(parentNode, new String[] { type }, attemptTextNodeFixup);
	}

	/** With attemptTextNodeFixup, adjacent text nodes of the parent are merged first. */
	public static Node getFirstChildOfType(Node parentNode, String[] names, boolean attemptTextNodeFixup)
	{
		if (null == parentNode)
			return null;
		// normalize changes the tree itself; getTextNodeChild later returns only the first text
		// node, so merging lets it see the whole text.
		if (attemptTextNodeFixup)
			parentNode.normalize();
		// Collects every match and takes the first.
		Node[] all = getAllChildrenOfType(parentNode, names);
		return (0 == all.length) ? null : all[0];
	}

	public static Node getNextNamedSibling(Node node, String name)
	{
		// Starts after node, so node itself is never returned; node must not be null.
		for (Node n = node.getNextSibling(); null != n; n = n.getNextSibling())
		{
			if (matches(n, name))
				return n;
		}
		return null;
	}

	public static Node getFirstElementChild(Node parent)
	{
		// Skips text, comments and every other non-element child.
		for (Node n = parent.getFirstChild(); null != n; n = n.getNextSibling())
		{
			if (Node.ELEMENT_NODE == n.getNodeType())
				return n;
		}
		return null;
	}

	public static Element getChildElementByTagName(Node parent, String name)
	{
		if (parent instanceof Document)
			parent = ((Document)parent).getDocumentElement();
		// The cast holds because matches admits only element nodes.
		return (Element)getFirstChildOfType(parent, name);
	}

	/** The document element of the node's document; with a name, only if it is so named. */
	public static Element getRootElement(Node node)
	{
		if (null == node)
			return null;
		// A node not yet inserted still has an owner document, so that document's root is found; a
		// node with no owner document gives null.
		Document doc = (node instanceof Document) ? (Document)node : node.getOwnerDocument();
		return (null == doc) ? null : doc.getDocumentElement();
	}

	public static Element getRootElement(Node node, String name)
	{
		Element root = getRootElement(node);
		// Compared by qualified name, exactly and case sensitively.
		return (null != root && root.getNodeName().equals(name)) ? root : null;
	}

	/** Finds, below el (depth first), an element named elName whose attribute attrName is attrValue. */
	public static Element findElement(Element el, String elName, String attrName, String attrValue)
	{
		if (null == el)
			return null;
		// getElementsByTagName returns all descendants in document order, but not el itself.
		NodeList nl = el.getElementsByTagName(elName);
		for (int i = 0; i < nl.getLength(); i++)
		{
			Element e = (Element)nl.item(i);
			// A null attrName returns the first element of that name. getAttribute yields "" for
			// an absent attribute, so an empty attrValue also matches elements that lack the
			// attribute.
			if (null == attrName || attrValue.equals(e.getAttribute(attrName)))
				return e;
		}
		return null;
	}

	public static Node getTextNodeChild(Node parentNode)
	{
		for (Node n = parentNode.getFirstChild(); null != n; n = n.getNextSibling())
		{
			// Only the first text or CDATA child is returned; text split over several nodes gives
			// just its first piece unless the parent was normalized.
			if (Node.TEXT_NODE == n.getNodeType() || Node.CDATA_SECTION_NODE == n.getNodeType())
				return n;
		}
		return null;
	}

	public static String getTextNodeChild_Value(Node parentNode)
	{
		if (null == parentNode)
			return null;
		Node t = getTextNodeChild(parentNode);
		return (null == t) ? null : t.getNodeValue();
	}

	public static String getNodeDescription_Child(Node node)
	{
		// Null when there is no description child or when it holds no text.
		return getTextNodeChild_Value(getFirstChildOfType(node, "description"));
	}

	//----------------------------------------------------------------------------------------------
	// attributes
	//----------------------------------------------------------------------------------------------
	public static String getAttributeValue(Node node, String name)
	{
		// hasAttribute is checked first because getAttribute returns "" for an absent attribute;
		// this way an absent attribute gives null and an empty one gives "".
		if (!(node instanceof Element) || !((Element)node).hasAttribute(name))
			return null;
		return ((Element)node).getAttribute(name);
	}

	public static String getAttributeValue_NonNull(Node node, String name)
	{
		String s = getAttributeValue(node, name);
		return (null == s) ? "" : s;
	}

	public static void removeAttribute(Node node, String name)
	{
		// Non-elements are ignored; removing an absent attribute changes nothing.
		if (node instanceof Element)
			((Element)node).removeAttribute(name);
	}

	/** Sets the attribute to value, or removes it when value is empty. */
	public static void setRemoveAttribute(Node node, String name, String value)
	{
		// When a value is given, node must be an Element or the cast throws ClassCastException;
		// without a value, any node type is accepted.
		if (CommonUtil.hasString(value))
			((Element)node).setAttribute(name, value);
		else
			removeAttribute(node, name);
	}

	//----------------------------------------------------------------------------------------------
	// changing
	//----------------------------------------------------------------------------------------------
	public static void removeChildNodes(Node node)
	{
		// Removes the first child on each round until none is left, so elements go as well as
		// text.
		while (null != node.getFirstChild())
			node.removeChild(node.getFirstChild());
	}

	public static void removeChildNodes(Node node, String name)
	{
		// Matches are collected before anything is removed, so removing does not disturb the
		// sibling walk.
		Node[] nodes = getAllChildrenOfType(node, name);
		for (int i = 0; i < nodes.length; i++)
			node.removeChild(nodes[i]);
	}

	public static void removeChildNodes(Node node, Node[] children)
	{
		for (int i = 0; null != children && i < children.length; i++)
		{
			// Children that are no longer under node, because they were moved or already removed,
			// are skipped; a null array does nothing.
			if (node == children[i].getParentNode())
				node.removeChild(children[i]);
		}
	}

	public static void removeChildNodes(Node node, String[] names)
	{
		removeChildNodes(node, getAllChildrenOfType(node, names));
	}

	public static Node copyNode(Document doc, Node node)
	{
		return copyNode(doc, node, true);
	}

	public static Node copyNode(Document doc, Node node, boolean deep)
	{
		// importNode returns a copy owned by doc and leaves node unchanged; the copy has no parent
		// until the caller inserts it.
		return doc.importNode(node, deep);
	}

	/** Copies the element (attributes and children) into doc under another name. */
	public static Node copyNodeAs(Document doc, Node node, String name)
	{
		// createElement makes an element without a namespace, even if node had one.
		Element copy = doc.createElement(name);
		org.w3c.dom.NamedNodeMap attrs = node.getAttributes();
		for (int i = 0; null != attrs && i < attrs.getLength(); i++)
			copy.setAttributeNode((org.w3c.dom.Attr)doc.importNode(attrs.item(i), true));
		for (Node c = node.getFirstChild(); null != c; c = c.getNextSibling())
			copy.appendChild(doc.importNode(c, true));
		return copy;
	}

	/** Replaces the text of node by value. */
	public static void updateTextNode(Node node, String value)
	{
		// All children go, elements included; a null value leaves node empty. node must have an
		// owner document, so it cannot itself be a Document.
		removeChildNodes(node);
		if (null != value)
			node.appendChild(node.getOwnerDocument().createTextNode(value));
	}

	/** Sets the text of node's first description child, creating it; an empty text removes it. */
	public static void updateDescriptionChild(Document doc, Node node, String text)
	{
		// Only the first description child is looked at; any further ones stay as they are.
		Node desc = getFirstChildOfType(node, "description");
		if (!CommonUtil.hasString(text))
		{
			if (null != desc)
				node.removeChild(desc);
			return;
		}
		if (null == desc)
		{
			desc = doc.createElement("description");
			// Inserted as the first child; when node has no children, insertBefore with a null
			// reference appends.
			node.insertBefore(desc, node.getFirstChild());
		}
		updateTextNode(desc, text);
	}
}
