// Stand-in for the maker's XML parser library, com.novell.xml.parser.XMLParser (not served by any
// registry): parses XML into a DOM document and keeps the errors it met.
package com.novell.xml.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.util.Vector;

import org.w3c.dom.Document;

public interface XMLParser
{
    public Document parse(Reader reader) throws IOException;

    public Document parse(String uri) throws IOException;

    public Document parse(InputStream in) throws IOException;

    public boolean anyErrors();

    public Vector getErrorMsgs();

    public void reportErrorMsgs(PrintStream out);
}
