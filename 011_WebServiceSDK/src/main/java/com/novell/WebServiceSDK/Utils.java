/*
 * Wraps the standard JAXP builder and transformer for the SDK: one creates empty DOM documents,
 * the other writes any node out as text.
 */
package com.novell.WebServiceSDK;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

class Utils
{
    static Document newDocument()
    {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (Exception e) {
            // Parser configuration failures become an unchecked exception, so callers need not
            // declare them.
            throw new IllegalStateException(e);
        }
    }

    /** The node as XML text, without an XML declaration. */
    static String docToString(Node node) throws Exception
    {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        t.transform(new DOMSource(node), new StreamResult(out));
        return out.toString();
    }
}
