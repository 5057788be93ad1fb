/*
 * Converts attribute values between the directory's ValueComponents and the XML that pages
 * exchange, by overriding two DataHandlerHelper hooks. valueComponentToXml appends one value
 * element to a shared buffer for each value. xmlToValueComponent builds one value from one
 * element, choosing the form by the syntax of the attribute definition. Syntax names are compared
 * against fixed strings, so a renamed syntax falls back to plain text.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.emframe.dev.DataHandlerHelper;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.XmlUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.jdom.Element;

/**
 * The handler of attributes that have no handler of their own: each value is its text, a postal
 * address its lines as &lt;item&gt;s (as the postal address UI handler reads them), or as one text
 * with '$' between them; a time its milliseconds since 1970 (as the time UI handler reads it), a path
 * its &lt;volume&gt;, &lt;path&gt; and &lt;type&gt; (as the path UI handlers read them), or as one
 * text with '#' between volume, type and path.
 */
public class DefaultSyntaxHandler extends DataHandlerHelper
{
    private static final String POSTAL_ADDRESS = "Postal Address";
    private static final String PATH = "Path";

    protected void valueComponentToXml(ValueComponent vc, StringBuffer resultValue, String attrName, Syntax syntax)
    {
        resultValue.append("<value>");
        // Needs both the syntax name and the list type; a postal address that is not a ValueList
        // is written as plain text.
        if (POSTAL_ADDRESS.equals(syntax.getName()) && vc instanceof ValueList)
        {
            for (Enumeration e = ((ValueList)vc).getComponents(); e.hasMoreElements();)
            {
                resultValue.append("<item>").append(XmlUtils.xmlEncode(e.nextElement().toString())).append("</item>");
            }
        }
        else if (vc instanceof DateValue)
        {
            // The check is on the value type, not the syntax name, so any date value is written as
            // a millisecond number.
            resultValue.append(((DateValue)vc).getMillis());
        }
        else if (PATH.equals(syntax.getName()) && vc instanceof ValueList)
        {
            PathFacade path = (PathFacade)((ValueList)vc).createFacade();
            resultValue.append("<volume>").append(XmlUtils.xmlEncode(path.getVolume())).append("</volume>");
            resultValue.append("<path>").append(XmlUtils.xmlEncode(path.getPath())).append("</path>");
            resultValue.append("<type>").append(path.getType()).append("</type>");
        }
        else
        {
            // Everything else is encoded, so markup characters in the text cannot break the
            // surrounding XML.
            resultValue.append(XmlUtils.xmlEncode(vc.toString()));
        }
        resultValue.append("</value>");
    }

    protected ValueComponent xmlToValueComponent(AttributeDefinition attributeDefinition, Element xml,
                                                 MContext context)
        throws ComponentCreationException, IncompatibleComponentException
    {
        Syntax syntax = attributeDefinition.getSyntax();
        if (POSTAL_ADDRESS.equals(syntax.getName()))
        {
            Vector lines = new Vector();
            // At most six item lines are taken; any further items are ignored.
            for (Iterator it = xml.getChildren("item").iterator(); it.hasNext() && lines.size() < 6;)
            {
                lines.add(((Element)it.next()).getText());
            }
            if (lines.isEmpty())
            {
                // Falls back to the text with at most six parts: "a$b$c" gives three lines, and a
                // text with more than five '$' keeps the rest, '$' included, in the sixth line.
                lines.addAll(Arrays.asList(xml.getText().split("\\$", 6)));
            }
            // Pads with empty lines, so the value always has exactly six lines.
            while (lines.size() < 6)
            {
                lines.add("");
            }
            return syntax.createValueComponent(lines);
        }
        // Only the element form with a volume child takes this branch; the older '#' text form
        // falls through to the plain text conversion.
        if (PATH.equals(syntax.getName()) && xml.getChild("volume") != null)
        {
            Vector parts = new Vector();
            // The parts go in as type, volume, path. A missing or non-numeric type throws
            // NumberFormatException.
            parts.add(Long.valueOf(xml.getChildTextTrim("type")));
            parts.add(xml.getChildText("volume"));
            parts.add(xml.getChildText("path"));
            return syntax.createValueComponent(parts);
        }
        // Creates an empty value only to test whether this syntax holds dates; digit text for any
        // other syntax stays text.
        if (xml.getText().matches("\\d+") && syntax.createValueComponent() instanceof DateValue)
        {
            // All-digit text is read as milliseconds since 1970, so "0" becomes the start of 1970.
            return syntax.createValueComponent(new Date(Long.parseLong(xml.getText())));
        }
        // Any remaining text goes to the syntax unchanged, including the '$' and '#' text forms
        // for other syntaxes.
        return syntax.createValueComponent(xml.getText());
    }
}
