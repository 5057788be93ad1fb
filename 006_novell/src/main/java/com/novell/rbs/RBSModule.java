/*
 * Wraps a module entry and reads back its install description, kept as XML text in the
 * single-valued rbsXMLInfo attribute.
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.StringReader;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * A plug-in module of a collection (class rbsModule2): its tasks and books are its children, its
 * install description (module id, version, ...) is kept in rbsXMLInfo.
 */
public class RBSModule extends RBSObject
{
    private static final long serialVersionUID = 1L;

    public RBSModule(ObjectEntry oe)
    {
        super(oe);
    }

    /** The child element of the stored install description with the given name; null if none. */
    public Element getrbsXMLInfo(String elementName) throws SPIException
    {
        // Only the first stored value is used. A missing or empty attribute gives null before any
        // parsing is done.
        String[] values = NSModel.getStrings(getObjectEntry(), nsObj, "rbsXMLInfo");
        if (values == null || values.length == 0)
        {
            return null;
        }
        try
        {
            SAXBuilder builder = new SAXBuilder(false);
            // With this feature set, the parser rejects any document that carries a DOCTYPE. The
            // exception that follows is caught below and gives null.
            builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element root = builder.build(new StringReader(values[0])).getRootElement();
            // Returns the root itself when it has the requested name, otherwise the first child of
            // that name. For example, asking for "version" on <module><version/></module> returns
            // the child.
            return root.getName().equals(elementName) ? root : root.getChild(elementName);
        }
        catch (Exception e)
        {
            // Any parse failure, including malformed XML, is reported as null rather than thrown.
            return null;
        }
    }
}
