// Stand-in for the maker's XML library, com.novell.xml.dom.DOMWriter (not served by any registry):
// writes a DOM node as XML text, over the JDK's javax.xml.transform.
package com.novell.xml.dom;

import java.io.IOException;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

public class DOMWriter
{
    private final Node m_node;
    private final Writer m_out;
    private String m_sEncoding = "UTF-8";
    private boolean m_bIndent = false;
    private boolean m_bWriteDeclaration = false;

    public DOMWriter(Node node, Writer out)
    {
        m_node = node;
        m_out = out;
    }

    public void setEncoding(String sEncoding)
    {
        m_sEncoding = sEncoding;
    }

    public void setIndent(boolean bIndent)
    {
        m_bIndent = bIndent;
    }

    public void setWriteDeclaration(boolean bWriteDeclaration)
    {
        m_bWriteDeclaration = bWriteDeclaration;
    }

    public void write() throws IOException
    {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, m_sEncoding);
            transformer.setOutputProperty(OutputKeys.INDENT, m_bIndent ? "yes" : "no");
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, m_bWriteDeclaration ? "no" : "yes");
            transformer.transform(new DOMSource(m_node), new StreamResult(m_out));
            m_out.flush();
        }
        catch (TransformerException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
