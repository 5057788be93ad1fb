/*
 * Builds XML text by hand and converts XML trees to strings. Each writeTag overload, for a
 * BufferedWriter or a StringBuffer, funnels into the five-argument form. That form writes the
 * start tag with its attributes, then the value, then the end tag; the value is either
 * entity-encoded by stringToXML or wrapped as CDATA after encodeCDataString. The
 * xmlDocumentToString and xmlElementToString overloads serialize JDOM or DOM trees and return an
 * empty string on failure, and xmlDecode turns entity and character references back into
 * characters. No state is shared between calls.
 */
package com.novell.emframe.dev;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * XmlUtils contains some utility methods related to encoding and decoding xml
 * elements.
 */

public class XmlUtils
{
    /**
     * The CDATA markers are also used by encodeCDataString to split any terminator found inside
     * the content.
     */
    public static final String CDATA_START = "<![CDATA[";
    public static final String CDATA_END = "]]>";
    /**
     * Returned for null input by xmlDecode and stringToXML; built with new String, so it is a
     * distinct object from the "" literal.
     */
    public static final String EMPTY_STRING = new String("");

    public static void writeTag(String tagName, String tagValue, BufferedWriter bout) throws IOException
    {
        writeTag( tagName, null, tagValue, bout ) ;
    }

    public static void writeCDataTag(String tagName, String tagValue, BufferedWriter bout) throws IOException
    {
        writeTag( tagName, null, tagValue, bout, true ) ;
    }

    public static void writeTag(String tagName, Properties tagAttributes, String tagValue, BufferedWriter bout) throws IOException
    {
        writeTag( tagName, tagAttributes, tagValue, bout, false ) ;
    }

    /**
     * Writes nothing when tagName or bout is null, and a null tagValue gives an empty pair such as
     * <a></a>. For example, writeTag("a", null, "x<y", bout) writes <a>x&lt;y</a>, while the CDATA
     * form writes <a><![CDATA[x<y]]></a>.
     */
    public static void writeTag(String tagName, Properties tagAttributes, String tagValue, BufferedWriter bout, boolean bCData) throws IOException
    {
        if ( (tagName != null) && (bout != null) )
        {
            writeStartTag(tagName, tagAttributes, bout);
            if (tagValue != null)
            {
                if ( bCData )
                {
                    // CDATA content is split at "]]>" and written as is; other values are
                    // xml-encoded.
                    tagValue = encodeCDataString( tagValue ) ;
                    bout.write(CDATA_START);
                }
                bout.write( bCData ? tagValue : XmlUtils.xmlEncode(tagValue));
                if ( bCData )
                {
                    bout.write(CDATA_END);
                }
            }
            writeEndTag(tagName, bout);
        }
    }

    public static void writeStartTag(String tagName, BufferedWriter bout) throws IOException
    {
        writeStartTag( tagName, null, bout ) ;
    }

    /**
     * Attribute names come from propertyNames, so defaults are included and order follows the
     * Properties enumeration. Names are written as given, values are double-quoted and encoded,
     * and a name whose getProperty is null is skipped. A null tagName or bout writes nothing.
     */
    public static void writeStartTag(String tagName, Properties tagAttributes, BufferedWriter bout) throws IOException
    {
        if ( (tagName != null) && (bout != null) )
        {
            bout.write("<");
            bout.write(tagName);
            if (tagAttributes != null)
            {
                for ( java.util.Enumeration myenum = tagAttributes.propertyNames(); myenum.hasMoreElements(); )
                {
                    String attrName = (String) myenum.nextElement() ;
                    String attrValue = tagAttributes.getProperty( attrName ) ;
                    if ( attrValue != null )
                    {
                        bout.write( " " ) ;
                        bout.write( attrName ) ;
                        bout.write( "=\"" ) ;
                        bout.write( XmlUtils.xmlEncode(attrValue) ) ;
                        bout.write( "\"" ) ;
                    }
                }
            }
            bout.write(">");
       }
    }

    /**
     * Has no null checks of its own; writeTag reaches it only after checking tagName and bout.
     */
    public static void writeEndTag(String tagName, BufferedWriter bout) throws IOException
    {
        bout.write("</");
        bout.write(tagName);
        bout.write(">");
    }


    public static void writeTag(String tagName, String tagValue, StringBuffer bout)
    {
        writeTag( tagName, null, tagValue, bout ) ;
    }

    public static void writeCDataTag(String tagName, String tagValue, StringBuffer bout)
    {
        writeTag( tagName, null, tagValue, bout, true ) ;
    }

    public static void writeTag(String tagName, Properties tagAttributes, String tagValue, StringBuffer bout)
    {
        writeTag( tagName, tagAttributes, tagValue, bout, false ) ;
    }

    /**
     * Same steps as the BufferedWriter form, appending to the buffer instead of writing, with the
     * CDATA markers written as literals.
     */
    public static void writeTag(String tagName, Properties tagAttributes, String tagValue, StringBuffer bout, boolean bCData)
    {
        if ( (tagName != null) && (bout != null) )
        {
            writeStartTag(tagName, tagAttributes, bout);
            if (tagValue != null)
            {
                if ( bCData )
                {
                    tagValue = encodeCDataString( tagValue ) ;
                    bout.append("<![CDATA[");
                }
                bout.append( bCData ? tagValue : XmlUtils.xmlEncode(tagValue));
                if ( bCData )
                {
                    bout.append("]]>");
                }
            }
            writeEndTag(tagName, bout);
        }
    }

    public static void writeStartTag(String tagName, StringBuffer bout)
    {
        writeStartTag( tagName, null, bout ) ;
    }

    public static void writeStartTag(String tagName, Properties tagAttributes, StringBuffer bout)
    {
        if ( (tagName != null) && (bout != null) )
        {
            bout.append("<");
            bout.append(tagName);
            if (tagAttributes != null)
            {
                for ( java.util.Enumeration myenum = tagAttributes.propertyNames(); myenum.hasMoreElements(); )
                {
                    String attrName = (String) myenum.nextElement() ;
                    String attrValue = tagAttributes.getProperty( attrName ) ;
                    if ( attrValue != null )
                    {
                        bout.append( " " ) ;
                        bout.append( attrName ) ;
                        bout.append( "=\"" ) ;
                        bout.append( XmlUtils.xmlEncode(attrValue) ) ;
                        bout.append( "\"" ) ;
                    }
                }
            }
            bout.append(">");
       }
    }

    public static void writeEndTag(String tagName, StringBuffer bout)
    {
        bout.append("</");
        bout.append(tagName);
        bout.append(">");
    }



    /**
     * Splits every "]]>" so the CDATA section never ends early: the two brackets stay in the
     * current section, which is closed, and the '>' opens a new one. With iFudge 2, "a]]>b"
     * becomes "a]]]]><![CDATA[>b", and writeTag wraps it as <![CDATA[a]]]]><![CDATA[>b]]>, which
     * reads back as a]]>b.
     */
    private static String encodeCDataString( String sStr )
    {
        int iStart = 0 ;
        int iFind = 0 ;
        int iFudge = CDATA_END.length() - 1 ;
        while ( true )
        {
            iFind = sStr.indexOf( CDATA_END, iStart ) ;
            if ( iFind==-1 )
            {
                break ;
            }
            String sOne = sStr.substring( 0, iFind + iFudge ) ;
            String sTwo = sStr.substring( iFind + iFudge ) ;
            sStr = sOne + CDATA_END + CDATA_START + sTwo ;
            // Moves the search past the inserted end and start markers so they are not found
            // again; the original '>' lies after this point and is searched normally.
            iStart = iFind + CDATA_END.length() + CDATA_START.length() ;
        }
        return sStr ;
    }

   /** Return a document as a string. */
    public static String xmlDocumentToString( org.jdom.Document doc )
    {
        ByteArrayOutputStream targetStream = new ByteArrayOutputStream();
        // Indents each level by three spaces and breaks lines between elements.
        org.jdom.output.XMLOutputter outputter = new org.jdom.output.XMLOutputter("   ", true);
        try {
            outputter.output(doc, targetStream);
            // Decodes as UTF-8, the outputter's default encoding.
            return targetStream.toString("UTF-8");
        }
        catch (IOException e) {
            // Write failures are logged and fall through to the empty string.
            D.log(e);
        }
        return "";
    }

    /**
     * Returns a DOM document as a string, or an empty string on failure.
     */
    public static String xmlDocumentToString( org.w3c.dom.Document doc )
    {
        try
        {

            // Use a Transformer for output
            DOMSource          source        = new DOMSource(doc);
            ByteArrayOutputStream      targetStream      =
                        new ByteArrayOutputStream();
            StreamResult       result        = new StreamResult(targetStream);
            TransformerFactory transFactory  =
                        TransformerFactory.newInstance();
            // newTransformer with no stylesheet gives an identity copy of the tree.
            Transformer        transformer = transFactory.newTransformer();

            transformer.transform(source, result);

            return targetStream.toString("UTF-8");
        }
        catch (Throwable e)
        {
            // Any Throwable, including factory configuration errors, is printed and turns into an
            // empty string.
            e.printStackTrace();
        }

        return "";
    }

    public static String xmlElementToString( org.w3c.dom.Element element )
    {
        try
        {

            // Use a Transformer for output
            DOMSource          source        = new DOMSource(element);
            ByteArrayOutputStream      targetStream      =
                        new ByteArrayOutputStream();
            StreamResult       result        = new StreamResult(targetStream);
            TransformerFactory transFactory  = TransformerFactory.newInstance();
            Transformer        transformer = transFactory.newTransformer();

            transformer.transform(source, result);

            // Decodes with the platform default charset, whereas the document form asks for UTF-8.
            return targetStream.toString();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /** Return a JDOM Element as a string. */
    public static String xmlElementToString( org.jdom.Element element )
    {
        ByteArrayOutputStream targetStream = new ByteArrayOutputStream();
        org.jdom.output.XMLOutputter outputter = new org.jdom.output.XMLOutputter("   ", true);
        try {
            outputter.output(element, targetStream);
            // Also decodes with the platform default charset.
            return targetStream.toString();
        }
        catch (IOException e) {
            D.log(e);
        }
        return "";
    }

    /**
     * Remove all xml encoded characters from <code>str</code> and return
     * the result.
     */
    public static String xmlDecode( String str )
    {
        // Null gives the empty string rather than an exception.
        if ( str==null )
        {
            return EMPTY_STRING ;
        }
        int charCodeLength = 10;
        int sourceLength = str.length();
        StringBuffer charCode = new StringBuffer(charCodeLength);
        StringBuffer src = new StringBuffer(str);
        StringBuffer dst = new StringBuffer(sourceLength);
        int srcIndex = 0, dstIndex = 0, iTmp = 0;
        char ch;
        // dstIndex always equals dst's length, so each insert at dstIndex acts as an append.
        while (srcIndex < sourceLength) {
            ch = src.charAt(srcIndex++);
            // A numeric reference reads up to 10 characters before ';'. Decimal and hex forms are
            // decoded; anything else is copied as plain text.
            if (ch == '&' && srcIndex < sourceLength && src.charAt(srcIndex) == '#') {
                // refStart points at '#', so a failed reference can be rewound.
                int refStart = srcIndex;
                srcIndex++;
                iTmp = 0;
                ch = srcIndex < sourceLength ? src.charAt(srcIndex++) : 0;
                for (; ch != ';' && iTmp < charCodeLength && srcIndex < sourceLength; iTmp++, ch = src.charAt(srcIndex++)) {
                    charCode.append(ch);
                }
                String code = charCode.toString();
                charCode.setLength(0);
                int value = -1;
                if (ch == ';') {
                    try {
                        // A leading x or X selects base 16, so "&#65;" and "&#x41;" both give 'A'.
                        // A negative number or bad digits leave value below zero.
                        value = (code.startsWith("x") || code.startsWith("X")) ? Integer.parseInt(code.substring(1), 16) : Integer.parseInt(code);
                    }
                    catch (NumberFormatException e) {
                        value = -1;
                    }
                }
                if (value < 0) {
                    // Rewinds to the '#' and emits the '&' alone, so "&#zz;" is copied through
                    // unchanged, one character at a time.
                    srcIndex = refStart;
                    ch = '&';
                }
                else {
                    ch = (char)value;
                }
            }
            else if (ch == '&' && srcIndex < sourceLength) {
                // Named references: without a later ';' the '&' is copied and the text after it is
                // scanned normally.
                int semiColon = str.indexOf(";", srcIndex);
                if (semiColon != -1) {
                    String escape = str.substring(srcIndex, semiColon);
                    srcIndex = semiColon + 1;
                    if (escape.equals("amp")) {
                        ch = '&';
                    }
                    else if (escape.equals("quot")) {
                        ch = '"';
                    }
                    else if (escape.equals("gt")) {
                        ch = '>';
                    }
                    else if (escape.equals("lt")) {
                        ch = '<';
                    }
                    else if (escape.equals("apos")) {
                        ch = '\'';
                    }
                    else {
                        // An unknown name such as "&nbsp;" is written back as "&nbsp", and the ';'
                        // is added by the insert below.
                        dst.insert(dstIndex++, "&");
                        dst.insert(dstIndex, escape);
                        dstIndex += escape.length();
                        ch = ';';
                    }
                }
            }
            dst.insert(dstIndex++, ch);
        }
        return dst.toString();
    }

    /**
     * Encodes the xml special characters in a string
     */
    public static String xmlEncode ( String strText )
    {
      // Used by the tag writers for both element values and attribute values.
      return stringToXML(strText);
    }

    /**
     * Replaces xml special characters and the escape character with entity references.
     */
    public static String stringToXML(String str)
    {
        // Null input gives the empty string.
        if(str == null)
            return EMPTY_STRING;
        int len = str.length();
        char ch;
        StringBuffer sb = new StringBuffer(len);
        String convstr = null;
        for(int idx = 0; idx < len; idx++)
        {
            ch = str.charAt(idx);
            convstr = null;
            // For example, a<b & 'c' becomes a&lt;b &amp; &apos;c&apos;; every other character is
            // copied as is.
            switch(ch)
            {
               case '&':
                   convstr = "&amp;";
                   break;

               case '\'':
                   convstr="&apos;";
                   break;

               case '\"':
                   convstr="&quot;";
                   break;

               case '>':
                   convstr="&gt;";
                   break;

               case '<':
                   convstr="&lt;";
                   break;

               // Character 27 is written as the numeric reference &#27;, which xmlDecode turns
               // back into the same character.
               case (char)27:
                  convstr = "&#27;";
                  break;

               default:
            }
            if(convstr != null)
            {
               sb.append(convstr);
            } else {
               sb.append(ch);
            }
        }
        return sb.toString();

    }


}
