/*
 * Gadget that serves different XML depending on which frame asks. getData reads the ParentFrame
 * parameter: FrameTop or FrameBottom, in any case, hands off to a helper that wraps the instance
 * ID in an element named after that frame. Any other value, or none, gets a GetData element
 * instead. Every block is enclosed in the GADGET_TAG element, and FrameTask.xsl renders all three
 * forms. processRequest calls returnToPrimary when a non-empty FrameTaskReturnInCode parameter is
 * posted.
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

/**
 * UI Task example.
 * Outputs data for:
 *      FrameTop state
 *      FrameBottom state
 */
public class FrameTask extends BaseGadgetInstance
{
    private static final long serialVersionUID = 1L;

    private final static String GADGET_TAG = "com.novell.emframe.debug.FrameTask";

    // Frame states
    public static final String     FRAME_TOP_STATE  = "FrameTop";
    /**
     * These values serve both as the ParentFrame values matched and as the inner element names
     * written, so changing one changes both.
     */
    public static final String     FRAME_BOTTOM_STATE  = "FrameBottom";

    public void getData(
            HttpServletRequest req,
            BufferedWriter out,
            Document domTree)
            throws GadgetInstanceException
    {
        try
        {
            // Determine which data should be output
            String sFrame = req.getParameter("ParentFrame");
            // Example: ParentFrame=frametop selects the top data, and a missing parameter falls
            // through to the GetData block. The null tests come before the calls because sFrame is
            // the receiver.
            if( sFrame != null &&
                    sFrame.equalsIgnoreCase(FRAME_TOP_STATE) )
            {
                // Each helper writes the complete block, outer tag included, so getData writes
                // nothing around it.
                getFrameTopData(req, out, domTree);
            }
            else if( sFrame != null &&
                    sFrame.equalsIgnoreCase(FRAME_BOTTOM_STATE) )
            {
                getFrameBottomData(req, out, domTree);
            }
            else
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
        }
        catch( IOException e )
        {
            // TODO: log error
        }
    }

    /**
     * Writes the outer tag, a FrameTop element with GI_ID, and the closing tags. It catches its
     * own IOException, so getData's catch never sees one from here; req and domTree are not used.
     */
    public void getFrameTopData(
            HttpServletRequest req,
            BufferedWriter out,
            Document domTree)
            throws GadgetInstanceException
    {
        try
        {
            //
            // Start
            XmlUtils.writeStartTag(GADGET_TAG, out);

            // Write out our ID
            XmlUtils.writeStartTag(FRAME_TOP_STATE, out);
            XmlUtils.writeCDataTag("GI_ID",
                    getGadgetInstanceID(), out);
            XmlUtils.writeEndTag(FRAME_TOP_STATE, out);

            // End
            XmlUtils.writeEndTag(GADGET_TAG, out);
        }
        catch( IOException e )
        {
            // TODO: log error
        }
    }

    /**
     * Same shape as getFrameTopData, with FrameBottom as the inner element.
     */
    public void getFrameBottomData(
            HttpServletRequest req,
            BufferedWriter out,
            Document domTree)
            throws GadgetInstanceException
    {
        try
        {
            //
            // Start
            XmlUtils.writeStartTag(GADGET_TAG, out);

            // Write out our ID
            XmlUtils.writeStartTag(FRAME_BOTTOM_STATE, out);
            XmlUtils.writeCDataTag("GI_ID",
                    getGadgetInstanceID(), out);
            XmlUtils.writeEndTag(FRAME_BOTTOM_STATE, out);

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
        // One stylesheet handles all three output forms, so it has to match FrameTop, FrameBottom
        // and GetData.
        ssSet.add("FrameTask.xsl");
        ssMap.put(ssSet);
    }

    /**
     * processRequest is called when data from this gadget instance
     * is posted from the client.
     */
    public void processRequest( HttpServletRequest req )
            throws GadgetInstanceException
    {
        // Determine if frame should return in code
        String sReturnInCode = req.getParameter("FrameTaskReturnInCode");
        // Only presence matters: any non-empty value triggers the call, and null is passed as the
        // second argument.
        if( sReturnInCode != null && sReturnInCode.length() != 0 )
        {
            returnToPrimary(req, null);
            return;
        }
    }
}
