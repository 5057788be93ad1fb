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
 *
 * Sample task with two states: "CreateState" and "DeleteState".  The init() method sets the
 * state from the "NPState" config setting.
 *
 */


public class StateTask extends BaseGadgetInstance
{
    private static final long serialVersionUID = 1L;



    private static final String GADGET_TAG = "com.novell.emframe.debug.StateTask";

    public static final String CREATE_STATE = "CreateState";
    public static final String DELETE_STATE = "DeleteState";
    public static final String CREATE_ACTION = "Create";
    public static final String DELETE_ACTION = "Delete";



/* StateTask saves the parent frame that this instance is invoked in, taken from the
 * "ParentFrame" request parameter.
 */
	private String m_sFrame = null;




/***********************************************************************************************************************
 * getData () writes out the gadget's data, including the saved parent frame if there is one.
 **********************************************************************************************************************/

	public void getData ( HttpServletRequest req,
							BufferedWriter out,
							org.w3c.dom.Document domTree) throws GadgetInstanceException
	{
		try
		{
			XmlUtils.writeStartTag (GADGET_TAG, out);

			XmlUtils.writeStartTag ("GetData", out);
			XmlUtils.writeCDataTag ("GI_ID", getGadgetInstanceID(), out);
			// ParentFrame is written only once a request has supplied a frame.
			if (m_sFrame != null)
			{
				XmlUtils.writeCDataTag ("ParentFrame", m_sFrame, out);
			}

			XmlUtils.writeEndTag ("GetData", out);

			XmlUtils.writeEndTag (GADGET_TAG, out);
		}
		catch (IOException e)
		{
		}
	}



	/**
	 * Output for CreateState: the same content as getData, but inside a CreateState element.
	 */
	public void getCreateStateData ( HttpServletRequest req,
							BufferedWriter out,
							org.w3c.dom.Document domTree) throws GadgetInstanceException
	{
		try
		{
			XmlUtils.writeStartTag (GADGET_TAG, out);

			XmlUtils.writeStartTag (CREATE_STATE, out);
			XmlUtils.writeCDataTag ("GI_ID", getGadgetInstanceID(), out);
			if (m_sFrame != null)
			{
				XmlUtils.writeCDataTag ("ParentFrame", m_sFrame, out);
			}
			XmlUtils.writeEndTag (CREATE_STATE, out);

			XmlUtils.writeEndTag (GADGET_TAG, out);
		}
		catch (IOException e)
		{
		}
	}



	/**
	 * Output for DeleteState, written inside a DeleteState element.
	 */
	public void getDeleteStateData ( HttpServletRequest req,
							BufferedWriter out,
							org.w3c.dom.Document domTree) throws GadgetInstanceException
	{
		try
		{
			XmlUtils.writeStartTag (GADGET_TAG, out);

			XmlUtils.writeStartTag (DELETE_STATE, out);
			XmlUtils.writeCDataTag ("GI_ID", getGadgetInstanceID(), out);
			if (m_sFrame != null)
			{
				XmlUtils.writeCDataTag ("ParentFrame", m_sFrame, out);
			}
			XmlUtils.writeEndTag (DELETE_STATE, out);

			XmlUtils.writeEndTag (GADGET_TAG, out);
		}
		catch (IOException e)
		{
		}
	}



/***********************************************************************************************************************
 * Using init() to set an instances' state to the correct state.
 **********************************************************************************************************************/

	public void init( String[] initArgs )
	{
		// Set this instance's state to the one stored in the "NPState" config setting.
		setState(getConfigSetting ("NPState"));
		
		// This instance listens for both the Create and the Delete action names.
		addActionListener (this, CREATE_ACTION);
		addActionListener (this, DELETE_ACTION);
	}



/***********************************************************************************************************************
 * processRequest() decides the next thing to do with a request, in this case it looks for a parameter that says to
 * return immediately, and otherwise runs the action named by the "NPAction" config setting.
 **********************************************************************************************************************/

	public void processRequest (HttpServletRequest req) throws GadgetInstanceException
	{

	// We save the frame because we need it when returning.
		
		String sFrame = req.getParameter ("ParentFrame");
		// The frame is saved before the return check so that a return request can still pass it
		// on.
		if (sFrame != null)
		{
			m_sFrame = sFrame;
		}

		String sReturnInCode = req.getParameter ("ReturnInCode");
		// Any non-empty ReturnInCode value ends the request here; the NPAction setting is not
		// read.
		if (sReturnInCode != null && sReturnInCode.length() != 0)
		{
			if (m_sFrame != null)
			{
				// The saved frame goes onto the request as an attribute so it is available when
				// control returns to the primary slot.
				req.setAttribute ("ParentFrame", m_sFrame);
			}
			
			returnToPrimary (req, null);
			return;
		}
		
		// A missing setting, or any value other than Create or Delete (matched ignoring case),
		// runs no action.
		String sConfigAction = getConfigSetting ("NPAction");
		if (sConfigAction != null)
		{
			if (sConfigAction.equalsIgnoreCase (CREATE_ACTION))
				onCreateAction (req);
			else if (sConfigAction.equalsIgnoreCase (DELETE_ACTION))
				onDeleteAction (req);
		}			
	}



/***********************************************************************************************************************
 * Show placeholder for Create and Delete methods.
 **********************************************************************************************************************/

	public void onCreateAction(HttpServletRequest req) throws GadgetInstanceException
	{
	}
	public void onDeleteAction(HttpServletRequest req) throws GadgetInstanceException
	{
	}



    @Override
    public void getStylesheetAndResourceSets( HttpServletRequest req, StylesheetSetMap ssMap,
            ResourceSetMap rsMap)
    {        
        StylesheetSet ssSet = new StylesheetSet ("debug");
        
        ssSet.add ("StateTask.xsl");
        ssMap.put (ssSet);
    }
}
