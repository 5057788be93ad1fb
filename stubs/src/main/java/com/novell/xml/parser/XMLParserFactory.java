// Stand-in for the maker's XML parser library, com.novell.xml.parser.XMLParserFactory (not served
// by any registry): hands out a new parser.
package com.novell.xml.parser;

public class XMLParserFactory
{
    public static XMLParser newParser()
    {
        return new SAXParserImpl();
    }
}
