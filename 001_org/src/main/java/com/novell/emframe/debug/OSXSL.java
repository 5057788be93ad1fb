/*
 * Calls ObjectSelector.saveOSState on every getData call, then writes the gadget tag around the
 * instance ID. It registers stylesheets from both the "debug" and "dev" sets, so the page can
 * render an object selector.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.fw.ObjectSelector;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.nps.gadgetManager.ResourceSetMap;
import com.novell.nps.gadgetManager.StylesheetSet;
import com.novell.nps.gadgetManager.StylesheetSetMap;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

public class OSXSL extends BaseGadgetInstance
{
    private static final long serialVersionUID = 1L;

    private static final String GADGET_TAG = "com.novell.emframe.debug.OSXSL";

    public void getData(HttpServletRequest req, BufferedWriter out,
            org.w3c.dom.Document domTree) throws GadgetInstanceException
    {
        // This runs before any XML is written, and it still runs even when writing later fails.
        ObjectSelector.saveOSState(req, "");
        try
        {
            XmlUtils.writeStartTag(GADGET_TAG, out);
            XmlUtils.writeCDataTag("GI_ID", getGadgetInstanceID(), out);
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
        // The sets are first collected in a local map and then merged into ssMap with putAll.
        StylesheetSetMap stylesheetSets = new StylesheetSetMap();
        StylesheetSet ssSet = new StylesheetSet("debug");
        ssSet.add("OSXSL.xsl");
        ssSet.add("include.xsl");
        ssSet.add("main_lang.xsl");
        stylesheetSets.put(ssSet);

        // include.xsl and main_lang.xsl are added again from the dev set
        StylesheetSet  stylesheetSet = new StylesheetSet ("dev");
        stylesheetSet.add("main_lang.xsl");
        stylesheetSet.add ("include.xsl");
        stylesheetSets.put(stylesheetSet);

        // putAll adds both sets to ssMap together.
        ssMap.putAll(stylesheetSets);
    }
}
