/*
 * Adds a few static helpers to the inherited XmlUtils tag writers; each helper stands alone and
 * keeps no state.
 */
package com.novell.nps.gadgetManager;

import com.novell.emframe.dev.XmlUtils;

import java.io.BufferedWriter;
import java.io.IOException;

import org.w3c.dom.Node;

/**
 * The portal's XML helpers: the tag writers of XmlUtils and a few DOM helpers.
 */
public class XmlUtil extends XmlUtils
{
    /** Tells the page to close the window the gadget runs in. */
    public static void WriteCloseMyWindowTag(BufferedWriter out) throws IOException
    {
        writeTag("closeMyWindow", "true", out);
    }

    /** The value of the node's attribute, null if the node has no such attribute. */
    public static String getNodeAttributeValue(Node node, String sAttribute)
    {
        // A null node, or a node that is not an element (DOM gives null attributes for those),
        // yields null instead of a NullPointerException.
        if (node == null || node.getAttributes() == null)
            return null;
        Node attr = node.getAttributes().getNamedItem(sAttribute);
        return (attr == null) ? null : attr.getNodeValue();
    }

    /** The text without its leading and trailing white space. */
    public static String stripWhiteSpace(String sText)
    {
        // Null text stays null. trim removes every character at or below a space, so leading and
        // trailing control characters go as well as blanks.
        return (sText == null) ? null : sText.trim();
    }
}
