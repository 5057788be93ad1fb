/*
 * Compares plug-in descriptor Documents for sorting, using the context only to resolve display
 * names.
 */
package com.novell.emframe.fw.util;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Comparator;

import org.jdom.Document;

/**
 * Orders plug-in descriptors by their "order" (those without one last), then by display name.
 */
public class PluginDocComparator implements Comparator
{
    private MContext m_context;

    public PluginDocComparator(MContext context)
    {
        m_context = context;
    }

    private static int order(Document doc)
    {
        try
        {
            return Integer.parseInt(doc.getRootElement().getChildTextTrim("order"));
        }
        catch (Exception e)
        {
            // A missing or non-numeric order becomes Integer.MAX_VALUE, which places such
            // descriptors after all numbered ones: order 3 sorts before none.
            return Integer.MAX_VALUE;
        }
    }

    public int compare(Object o1, Object o2)
    {
        Document d1 = (Document)o1;
        Document d2 = (Document)o2;
        // Integer.compare avoids the overflow a subtraction would hit with MAX_VALUE.
        int c = Integer.compare(order(d1), order(d2));
        if (c != 0)
        {
            return c;
        }
        // Ties, including two descriptors with no order, fall back to display names compared
        // without case.
        return eMFrameUtils.getDisplayName(d1, m_context).compareToIgnoreCase(eMFrameUtils.getDisplayName(d2, m_context));
    }
}
