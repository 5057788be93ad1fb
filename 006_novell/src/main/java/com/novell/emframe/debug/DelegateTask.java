/*
 * Gadget whose getData writes a small XML block: a GADGET_TAG element holding a GetData element
 * with the instance ID in a GI_ID tag. getStylesheetAndResourceSets registers DelegateTask.xsl in
 * the "debug" set to render it. No request processing is defined here.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.nps.gadgetManager.ResourceSetMap;
import com.novell.nps.gadgetManager.StylesheetSet;
import com.novell.nps.gadgetManager.StylesheetSetMap;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

public class DelegateTask extends BaseGadgetInstance
{
    private static final long serialVersionUID = 1L;

    private final static String GADGET_TAG = "com.novell.emframe.debug.DelegateTask";

    public void getData(
            HttpServletRequest req,
            BufferedWriter out,
            Document domTree)
            throws GadgetInstanceException
    {
        // Start and end tags are written in strict nesting order (outer, GetData, GI_ID, close
        // GetData, close outer). Moving any end call would unbalance the output.
        try
        {
            //
            // Start
            XmlUtils.writeStartTag(GADGET_TAG, out);

            // Write out our ID
            XmlUtils.writeStartTag("GetData", out);
            XmlUtils.writeCDataTag("GI_ID",
                    getGadgetInstanceID(), out);
            XmlUtils.writeEndTag("GetData", out);

            // End
            XmlUtils.writeEndTag(GADGET_TAG, out);
        }
        catch( IOException e )
        {
            // TODO: log error
        }
    }

    public void getStylesheetAndResourceSets(
            HttpServletRequest req,
            StylesheetSetMap ssMap,
            ResourceSetMap rsMap
    )
    {
        // Only one stylesheet is used
        StylesheetSet ssSet = new StylesheetSet("debug");
        // The set only names the stylesheet; ssMap.put adds it to the caller's map.
        ssSet.add("DelegateTask.xsl");
        ssMap.put(ssSet);
    }
}
