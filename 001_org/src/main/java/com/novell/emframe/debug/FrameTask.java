/*
 * Writes one of three XML shapes for a gadget instance, chosen on each getData call by the
 * ParentFrame request parameter, so one instance can serve both halves of a frameset. getData
 * dispatches to getFrameTopData or getFrameBottomData, or writes a default GetData block itself.
 * processRequest only watches for a FrameTaskReturnInCode parameter and then calls
 * returnToPrimary. No value is stored between requests.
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

public class FrameTask extends BaseGadgetInstance
{
	private static final long serialVersionUID = 1L;

    private static final String GADGET_TAG = "com.novell.emframe.debug.FrameTask";



    /**
     * These values serve both as the expected ParentFrame parameter values and as the element
     * names written inside the gadget tag.
     */
    public static final String FRAME_TOP_STATE = "FrameTop";
    public static final String FRAME_BOTTOM_STATE = "FrameBottom";


/***********************************************************************************************************************
 * getData () writes out the gadget's data, choosing the output by the "ParentFrame" request parameter.
 **********************************************************************************************************************/

	public void getData ( HttpServletRequest req,
							BufferedWriter out,
							org.w3c.dom.Document domTree) throws GadgetInstanceException
	{
		try 
		{
			// We have no state but we need to pick our method anyway...

			String sFrame = req.getParameter ("ParentFrame");
			// Matching ignores case, so "frametop" or "FRAMETOP" also selects the top output; a
			// null or unrecognised value falls through to the default block.
			if (sFrame != null && sFrame.equalsIgnoreCase (FRAME_TOP_STATE))
			{
				getFrameTopData (req, out, domTree);
			}
			else if (sFrame != null && sFrame.equalsIgnoreCase (FRAME_BOTTOM_STATE))
			{
				getFrameBottomData (req, out, domTree);
			}
			else
			{
				// The default block uses a GetData element, so the stylesheet can tell it apart
				// from the FrameTop and FrameBottom outputs.
				XmlUtils.writeStartTag (GADGET_TAG, out);

				XmlUtils.writeStartTag ("GetData", out);
				XmlUtils.writeCDataTag ("GI_ID", getGadgetInstanceID(), out);
				XmlUtils.writeEndTag ("GetData", out);

				XmlUtils.writeEndTag (GADGET_TAG, out);
			}
		}
		catch (IOException e) 
		{
		}
	}


	/**
	 * Same layout as the default block, with FrameTop in place of GetData around GI_ID.
	 */
	public void getFrameTopData (HttpServletRequest req,
							BufferedWriter out,
							org.w3c.dom.Document domTree) throws GadgetInstanceException
	{
		try
		{
			XmlUtils.writeStartTag (GADGET_TAG, out);

			XmlUtils.writeStartTag (FRAME_TOP_STATE, out);
			XmlUtils.writeCDataTag ("GI_ID", getGadgetInstanceID(), out);
			XmlUtils.writeEndTag (FRAME_TOP_STATE, out);

			XmlUtils.writeEndTag (GADGET_TAG, out);
		}
		catch (IOException e)
		{
		}
	}


	/**
	 * Mirrors getFrameTopData, with FrameBottom as the inner element.
	 */
	public void getFrameBottomData (HttpServletRequest req,
							BufferedWriter out,
							org.w3c.dom.Document domTree) throws GadgetInstanceException
	{
		try
		{
			XmlUtils.writeStartTag (GADGET_TAG, out);

			XmlUtils.writeStartTag (FRAME_BOTTOM_STATE, out);
			XmlUtils.writeCDataTag ("GI_ID", getGadgetInstanceID(), out);
			XmlUtils.writeEndTag (FRAME_BOTTOM_STATE, out);

			XmlUtils.writeEndTag (GADGET_TAG, out);
		}
		catch (IOException e)
		{
		}
	}	
	
	
    
    @Override
    public void getStylesheetAndResourceSets( HttpServletRequest req, StylesheetSetMap ssMap,
            ResourceSetMap rsMap)
    {        
        // Adds FrameTask.xsl from the "debug" set; rsMap is left unchanged.
        StylesheetSet ssSet = new StylesheetSet ("debug");
        ssSet.add ("FrameTask.xsl");        
        ssMap.put (ssSet);
    }
    

    
    /**
     * Any non-empty FrameTaskReturnInCode value triggers returnToPrimary with a null second
     * argument; without that parameter the request is ignored.
     */
    public void processRequest (HttpServletRequest req) throws GadgetInstanceException
    {
		String sReturnInCode = req.getParameter ("FrameTaskReturnInCode");
		if (sReturnInCode != null && sReturnInCode.length() != 0)
		{
	// Return to the primary slot when asked to by the request.

			returnToPrimary (req, null);
			return;
		
		}
	}
}
