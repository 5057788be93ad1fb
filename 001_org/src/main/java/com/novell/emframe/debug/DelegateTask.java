/*
 * Writes a fixed XML block for one gadget instance: the DelegateTask tag wrapping a GetData
 * element that holds the instance ID in CDATA. It reads no request parameters and keeps no state.
 * The stylesheet set names the XSL that renders this block.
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

public class DelegateTask extends BaseGadgetInstance 
{
	private static final long serialVersionUID = 1L;

    private static final String GADGET_TAG = "com.novell.emframe.debug.DelegateTask";



/***********************************************************************************************************************
 * GetData writes out the gadget tag and gadget instance ID of this object.
 **********************************************************************************************************************/

    public void getData ( HttpServletRequest req,
			BufferedWriter out,
			org.w3c.dom.Document domTree) throws GadgetInstanceException
    {
        try 
		{
            XmlUtils.writeStartTag  (GADGET_TAG, out);
            // The GetData wrapper sits between the gadget tag and GI_ID, so the stylesheet must
            // match GI_ID at that depth.
            XmlUtils.writeStartTag ("GetData", out);
            XmlUtils.writeCDataTag  ("GI_ID", getGadgetInstanceID(), out);
            XmlUtils.writeEndTag ("GetData", out);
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
        // Adds DelegateTask.xsl from the "debug" set; rsMap is not changed.
        StylesheetSet ssSet = new StylesheetSet ("debug");
        ssSet.add ("DelegateTask.xsl");        
        ssMap.put (ssSet);
    }
}
