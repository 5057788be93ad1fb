/*
 * Parses XML from a reader, or from a stream in a named encoding, into a DOM Document, and splices
 * a parsed document's root into another tree.
 */
package com.novell.nps.utils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Parses XML into DOM documents.
 */
public class DOMUtil
{
    public static Document XMLToDOM(Reader reader) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        return builder.parse(new InputSource(reader));
    }

    public static Document XMLToDOM(InputStream in, String sEncoding) throws Exception
    {
        // The given encoding, not the XML declaration, decides how the bytes become characters,
        // since the parser only sees the reader.
        return XMLToDOM(new InputStreamReader(in, sEncoding));
    }

    /** Puts the root element of the document in place of the node. */
    public static void replaceNode(Node node, Document doc)
    {
        // importNode deep-copies the root into the node's document, because a node from one
        // document cannot be inserted into another; the node must have a parent.
        Node imported = node.getOwnerDocument().importNode(doc.getDocumentElement(), true);
        node.getParentNode().replaceChild(imported, node);
    }
}
