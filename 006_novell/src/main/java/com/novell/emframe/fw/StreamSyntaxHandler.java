/*
 * Converts directory stream-syntax attribute values between their byte-stream form and XML text.
 * Reading decodes the stream with a charset chosen by attribute name, strips characters XML cannot
 * hold, escapes the rest and appends it inside a value element. Writing wraps the element's text
 * in a stream factory, with a dedicated factory for the Login Script attribute. Decoding falls
 * back to cp850 once when the first read fails.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ndssnapins.classes.shared.LoginScriptStreamFactory;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DataHandlerHelper;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eDirAccessServiceException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.jdom.Element;
import org.jdom.Verifier;

public class StreamSyntaxHandler extends DataHandlerHelper
{
    protected void valueComponentToXml( ValueComponent vc, 
                                    StringBuffer resultValue,
                                    String attrName,
                                    Syntax syntax ) throws eDirAccessServiceException
    {
        try
        {
            resultValue.append("<value>");
            String value = readStreamComponent(vc, attrName);
            // eliminates invalid unicode characters
            StringBuffer copyvalue = new StringBuffer();
            // JDOM's checkCharacterData returns null when every character is allowed, so the
            // filtering copy runs only when the text holds at least one illegal character, such as
            // U+0001.
            if( Verifier.checkCharacterData(value) != null )
            {
                for(int i=0;i<value.length();i++)
                {
                    if( Verifier.isXMLCharacter(value.charAt(i)) )
                    {
                        copyvalue.append(value.charAt(i));
                    }
                }

                value = copyvalue.toString();
            }

            // Escaping after filtering stops markup characters such as < and & from breaking the
            // surrounding value element.
            value = XmlUtils.xmlEncode(value);
            resultValue.append(value);
            resultValue.append("</value>");
        }
        catch( Exception e )
        {
            D.log(e);
            D.log("EDAS: Error reading stream attribute = " + attrName);
            throw new eDirAccessServiceException(e);
        }
    }
    
    /**
     * getText is untrimmed, so leading and trailing whitespace from the element reaches the stream
     * unchanged.
     */
    protected ValueComponent xmlToValueComponent(AttributeDefinition attributeDefinition, Element xml, MContext context)
        throws Exception
    {
        return modifyStreamAttr(xml.getText(), attributeDefinition);
    }

    private ValueComponent modifyStreamAttr(String value, AttributeDefinition attributeDefinition)
        throws UnsupportedEncodingException
    {
        ValueComponent newvc = null;
        String item = value;

        try
        {
            // The name test is exact and case-sensitive, so only "Login Script" gets
            // LoginScriptStreamFactory.
            if(attributeDefinition.getName().equals("Login Script"))
            {
                LoginScriptStreamFactory factory=new LoginScriptStreamFactory(item);
                newvc = NDSSyntax.SYN_STREAM.createValueComponent(factory);
            }
            else
            {
                StreamFactory factory=new StreamFactory(item);
                newvc = NDSSyntax.SYN_STREAM.createValueComponent(factory);
            }
        }
        catch (ComponentCreationException e)
        {
            D.log(e);
        }

        return newvc;
    }

    private String readStreamComponent(ValueComponent vc, String attrName)
        throws SPIException, IOException {
        return readStreamComponent(vc, attrName, false);
    }
    
    private String readStreamComponent(ValueComponent vc, String attrName, boolean retry)
        throws SPIException, IOException
    {
        BufferedReader reader=null;  // stream version defaults to UTF-8 if encoding not identified.
        StringBuffer result = new StringBuffer();

        // Login Script is always decoded as cp850, and so is the retry for any attribute.
        if (attrName.equals("Login Script") || retry) {
            reader=new BufferedReader(new InputStreamReader(((StreamValue)vc).getValue(),"cp850"));
            // correct login script stream is stored in cp850
        } else {
            reader=new BufferedReader(new InputStreamReader(((StreamValue)vc).getValue(),"UTF-8"));
            // The expected character encoding is UTF-8
        }

        String line = new String();
        
        // on a read error, retry once with cp850
        try
        {
            // readLine drops each line terminator and a "\n" is appended after every line, so
            // "a\r\nb" becomes "a\nb\n" and an empty stream gives "".
            while( (line=reader.readLine()) != null )
            {
                result.append( line );
                result.append( "\n" );
            }
        } catch (IOException e) {
            // The reader is closed before the second attempt, which opens the value again through
            // getValue; a failure on that retry is rethrown to the caller.
            if (reader!=null)
                reader.close();
            if (retry == false) {
                return readStreamComponent(vc, attrName, true);
            }
            throw e;
        }

        if (reader!=null)
            reader.close();

        return new String(result);
    }

}
