/*
 * Holds a String array that processRequest fills and getData writes out as my-data elements inside
 * a debug.XSLTask tag. processRequest resets the array to one "Hello world" entry when nextState
 * is missing or equals "initialState". When nextState is "write", it unpacks the posted myData
 * parameter into the task context. The stylesheet sets add XSLTask.xsl plus main_lang.xsl and
 * include.xsl from "dev".
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.nps.gadgetManager.ResourceSetMap;
import com.novell.nps.gadgetManager.StylesheetSet;
import com.novell.nps.gadgetManager.StylesheetSetMap;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

public class XSLTask extends BaseGadgetInstance
{
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until processRequest takes its initial branch, and keeps its value across
     * requests after that.
     */
    String[] myData = null;

    // Handle the requested next state.
    //
    public void processRequest(HttpServletRequest req)
            throws GadgetInstanceException
    {
        String nextState = req.getParameter("nextState");
        // Null and "initialState" both take the reset branch; "write" unpacks; any other value
        // does nothing and leaves myData as it was.
        if ((nextState != null)&&(!nextState.equals("initialState")))
        {
            if (nextState.equals("write"))
            {
                // do a write.
                //
                // unpack the posted myData into the context.
                //
                TaskContext context = eMFrameFactory.getTaskContext(req);
                String packedData = req.getParameter("myData");
                // The unpacked data goes into the TaskContext, not into myData, so after a write
                // getData still outputs the earlier array.
                eMFrameUtils.unpack(packedData, context);
            }
        }
        else
        { // initial case
            String[] newData =
            { "Hello world" };
            myData = newData;
        }
    }

    // Write whatever stream you want.
    //
    public void getData(HttpServletRequest req, BufferedWriter out,
            Document domDocument) throws GadgetInstanceException
    {
        // write each entry of myData as a my-data element.
        //

        try
        {
            XmlUtils.writeStartTag("debug.XSLTask", out);
            // The null test lets getData run before any initial request and write an empty
            // debug.XSLTask element.
            for (int i = 0; myData != null && i < myData.length; i++)
            {
                // One element is written per array entry, in order; after a reset there is exactly
                // one my-data entry holding "Hello world".
                XmlUtils.writeTag("my-data", myData[i], out);
            }
            XmlUtils.writeEndTag("debug.XSLTask", out);
        }
        catch (IOException e)
        {
            D.log(e);
        }
    }

    /**
     * Registers XSLTask.xsl from "debug" plus two shared files from "dev", and merges both sets
     * into ssMap at the end.
     */
    public void getStylesheetAndResourceSets(HttpServletRequest req,
            StylesheetSetMap ssMap, ResourceSetMap rsMap)
    {
        StylesheetSetMap stylesheetSets = new StylesheetSetMap();
        StylesheetSet stylesheetSet = new StylesheetSet("debug");
        stylesheetSet.add("XSLTask.xsl");
        stylesheetSets.put(stylesheetSet);
        stylesheetSet = new StylesheetSet ("dev");
        stylesheetSet.add ("main_lang.xsl");
        stylesheetSet.add ("include.xsl");
        stylesheetSets.put(stylesheetSet);
        ssMap.putAll(stylesheetSets);
    }
}
