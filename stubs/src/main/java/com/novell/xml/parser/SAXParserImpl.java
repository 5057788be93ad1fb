// Stand-in for the maker's XML parser library, com.novell.xml.parser.SAXParserImpl (not served by
// any registry): an XMLParser over the JDK's namespace-aware DOM parser.
package com.novell.xml.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class SAXParserImpl implements XMLParser
{
    private Vector m_errors = new Vector();

    public Document parse(Reader reader) throws IOException
    {
        return parse(new InputSource(reader));
    }

    public Document parse(String uri) throws IOException
    {
        return parse(new InputSource(uri));
    }

    public Document parse(InputStream in) throws IOException
    {
        return parse(new InputSource(in));
    }

    private Document parse(InputSource source) throws IOException
    {
        m_errors = new Vector();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new ErrorHandler() {
                public void warning(SAXParseException e)
                {
                }

                public void error(SAXParseException e)
                {
                    m_errors.add(message(e));
                }

                public void fatalError(SAXParseException e) throws SAXException
                {
                    throw e;
                }
            });
            return builder.parse(source);
        }
        catch (SAXParseException e) {
            m_errors.add(message(e));
        }
        catch (SAXException e) {
            m_errors.add(e.getMessage());
        }
        catch (ParserConfigurationException e) {
            m_errors.add(e.getMessage());
        }
        return null;
    }

    private static String message(SAXParseException e)
    {
        return "line " + e.getLineNumber() + ", column " + e.getColumnNumber() + ": " + e.getMessage();
    }

    public boolean anyErrors()
    {
        return !m_errors.isEmpty();
    }

    public Vector getErrorMsgs()
    {
        return m_errors;
    }

    public void reportErrorMsgs(PrintStream out)
    {
        for (int i = 0; i < m_errors.size(); i++)
            out.println(m_errors.elementAt(i));
    }
}
