// Stand-in for the maker's XSL engine, com.novell.xsl.Stylesheet (not served by any registry): a
// loaded XSLT stylesheet that transforms a DOM document to its serializer stream, over the JDK's
// javax.xml.transform.
package com.novell.xsl;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class Stylesheet
{
    private DefaultErrorHandler m_errorHandler = new DefaultErrorHandler();
    private DefaultMessageHandler m_messageHandler = new DefaultMessageHandler();
    private String m_sBaseURI = null;
    private Templates m_templates = null;
    private OutputStream m_out = null;

    public void setErrorHandler(DefaultErrorHandler handler)
    {
        m_errorHandler = handler;
    }

    public void setMessageHandler(DefaultMessageHandler handler)
    {
        m_messageHandler = handler;
    }

    public void setBaseURI(String sBaseURI)
    {
        m_sBaseURI = sBaseURI;
    }

    public void load(Document xslDoc) throws XSLException
    {
        try {
            TransformerFactory factory = TransformerFactory.newInstance();
            factory.setErrorListener(m_errorHandler);
            m_templates = factory.newTemplates(new DOMSource(xslDoc, m_sBaseURI));
        }
        catch (TransformerException e) {
            throw new XSLException(e.getMessageAndLocation(), e);
        }
    }

    public void setSerializerStream(OutputStream out)
    {
        m_out = out;
    }

    /** Applies the stylesheet to the document, whose own location is url. */
    public void process(Document xmlDoc, URL url, boolean bAlreadyStripped) throws XSLException, IOException
    {
        if (m_templates == null)
            throw new XSLException("No stylesheet loaded", null);
        try {
            Transformer transformer = m_templates.newTransformer();
            transformer.setErrorListener(m_errorHandler);
            transformer.transform(new DOMSource(xmlDoc, (url == null) ? null : url.toString()), new StreamResult(m_out));
            m_out.flush();
        }
        catch (TransformerException e) {
            throw new XSLException(e.getMessageAndLocation(), e);
        }
    }
}
