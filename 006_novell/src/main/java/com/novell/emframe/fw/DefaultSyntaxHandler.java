package com.novell.emframe.fw;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.emframe.dev.DataHandlerHelper;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.XmlUtils;

import org.jdom.Element;

/**
 * The handler of attributes that have no handler of their own: each value is its text.
 */
public class DefaultSyntaxHandler extends DataHandlerHelper
{
    protected void valueComponentToXml(ValueComponent vc, StringBuffer resultValue, String attrName, Syntax syntax)
    {
        resultValue.append("<value>");
        resultValue.append(XmlUtils.xmlEncode(vc.toString()));
        resultValue.append("</value>");
    }

    protected ValueComponent xmlToValueComponent(AttributeDefinition attributeDefinition, Element xml,
                                                 MContext context)
        throws ComponentCreationException, IncompatibleComponentException
    {
        return attributeDefinition.getSyntax().createValueComponent(xml.getText());
    }
}
