/*
 * Writes a fixed XML block for a gadget instance and names the stylesheet that renders it. The
 * output is the LaunchTask tag around a GetData element holding the instance ID. No request input
 * is read and no state is kept.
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

/**
 * Provides a landing point to theoretically launch other tasks.
 * 
 */

public class LaunchTask extends BaseGadgetInstance
{
    private static final long serialVersionUID = 1L;

    private static final String GADGET_TAG = "com.novell.emframe.debug.LaunchTask";

    public void getData(HttpServletRequest req, BufferedWriter out,
            org.w3c.dom.Document domTree) throws GadgetInstanceException
    {
        try
        {
            // Output shape: gadget tag, GetData, GI_ID in CDATA, then the closing tags in reverse
            // order.
            XmlUtils.writeStartTag(GADGET_TAG, out);

            XmlUtils.writeStartTag("GetData",
                    out);
            XmlUtils
                    .writeCDataTag("GI_ID", getGadgetInstanceID(), out);
            XmlUtils.writeEndTag("GetData",
                    out);

            XmlUtils.writeEndTag(GADGET_TAG, out);
        }
        catch (IOException e)
        {
        
        }
    }

    @Override
    public void getStylesheetAndResourceSets(HttpServletRequest req,
            StylesheetSetMap ssMap, ResourceSetMap rsMap)
    {
        // Only LaunchTask.xsl from the "debug" set is registered; rsMap is unused.
        StylesheetSet ssSet = new StylesheetSet("debug");
        ssSet.add("LaunchTask.xsl");
        ssMap.put(ssSet);
    }
}
