package com.novell.nps.gadgetManager;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.legacySupport.LegacyTaskImpl;
import com.novell.nps.PortalException;
import com.novell.nps.configManager.GadgetAssignment;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

  /**
   * The JobGadget executes a chained service.
   */

public class JobGadget extends LegacyTaskImpl  {
    
   
    private boolean m_bDelegated;
    private static String DT = "JobGadget";

    /**
     * Starts at 0; it is incremented before each delegation, so element index-1 of the chain is
     * the gadget being run.
     */
    int m_currentIndex;		// Index of next gadget to execute in service chain
    String [] m_saChainedGadgets;	// Service chain so we know which ones are coming next, before we execute any
    String m_sInitiatorName;		// The first gadget to execute (either the old way, or the service way)
    GadgetAssignment m_initiatorAssignment;		// The first gadget to execute (either the old way, or the service way)
    GadgetInstance m_initiatorInstance;	// The first gadget to execute (either the old way, or the service way)
 
    /**
    * Controller init call. 
    * Sets job Initiator assignment (service assignment or chained assignment), and launches it as a pseudo delegate.
    * @param s an array of initialization arguments
     *
     */
    public void init(String[] s) { 
        super.init(s); 
        
        GadgetAssignment ga = this.getGadgetAssignment();
        m_initiatorAssignment = ga.getJobInitiatorAssignment();
        
        // A service-style initiator supplies both the first gadget and the chain; in this branch
        // the job is linked back to the initiator assignment first.
        if (m_initiatorAssignment != null){
        	m_initiatorAssignment.setJobAssignment(ga);
        	m_initiatorInstance =  GadgetManager.createGadgetInstance(m_initiatorAssignment, this.getSession());
        	List chainList = m_initiatorAssignment.getChainedServices();
        	m_saChainedGadgets = (String []) chainList.toArray(new String[chainList.size()]);
        }
        else {	// no initiator assignment: read the initiator and chain from the config settings
        	// Here m_initiatorInstance stays null, so setRedirectionOrSelf receives null and
        	// handleAction and getStylesheetAndResourceSets would dereference null.
        	m_sInitiatorName = getConfigSetting("initiator");
            m_saChainedGadgets = getConfigSettings("Chain");
        }
        
        //Set the JobGadget (this) to return as soon as the secondaryGadget (initatorInstance) returns.
        setRedirectionOrSelf(m_initiatorInstance);
        
        	
    }
    /**
   	 * Handle actions from UI
   	 *  forward all actions to current job initiator
     *
     */
    public void handleAction(String pageAction, HttpServletRequest request) throws GadgetInstanceException{
    	m_initiatorInstance.handleAction(pageAction, request);
    	}
    
    public void processRequest(HttpServletRequest request)  throws GadgetInstanceException
    {
        try
        {
            // At startup (not resuming), do delegation
            if (m_initiatorInstance != null && m_bDelegated) {
                D.log("Returning from delegation.");
            }
            else {
                // This uses m_initiatorAssignment, which is null when the job was set up from
                // config settings.
                m_initiatorInstance = GadgetManager.delegateToGadget(this, session, request, m_initiatorAssignment.getServiceName(), 4);
                m_bDelegated = true;
            }
        }
        catch(com.novell.nps.PortalException ie)
        {
            D.log(ie);
        }
    }

    /* 
     * Passes through to the superclass implementation.
     */
    public void callGetData(GadgetInstance gadgetInstance, HttpServletRequest request, BufferedWriter bw, Document domTree) throws GadgetInstanceException {
        super.callGetData(gadgetInstance, request, bw, domTree);
    }

    /*
     * Passes through to the superclass implementation.
     */
    public void getData(HttpServletRequest request, BufferedWriter bw, Document domTree) throws GadgetInstanceException {
        super.getData(request, bw, domTree);
    }
    /*
     * Forwards to the current job initiator.
     */
    public void getStylesheetAndResourceSets(HttpServletRequest request, StylesheetSetMap stylesheetSetMap, ResourceSetMap resourceSetMap) {
    	// Stylesheets come from the current initiator, so the page renders as the running gadget,
    	// not the job.
    	m_initiatorInstance.getStylesheetAndResourceSets(request, stylesheetSetMap, resourceSetMap);
    }

    public void getListData(HttpServletRequest request, BufferedWriter bw, Document domTree) throws GadgetInstanceException {
        try {
            XmlUtil.writeStartTag("chain", bw);
            XmlUtil.writeEndTag("chain", bw);
        } catch (java.io.IOException e) {D.log(e);}
    }

    /**
     * Method processSecondaryGadgetResults.
     * Called by GM when a secondary gadget have completed
     * 
     * The JobGadget needs to check the exit status of the completed gadget and then
     * send to the next one, return elsewhere or return to the primary gadget
     */
    public void processSecondaryGadgetResults(
        HttpServletRequest request,
        GadgetInstance secondaryGadgetInstance,
        String status,
        Object results)
    {
        processReturnFromChainedGadget(request, secondaryGadgetInstance, status, results);
    }


    public void processReturnFromChainedGadget(HttpServletRequest request,
        GadgetInstance secondaryGadgetInstance, String status, Object results) {
        // Either abort status ends the whole chain at once and passes the results back to the
        // primary gadget.
        if (
                "cancel_abort".equals(status) ||
                "error_abort".equals(status)
        ) {
            try {
                returnToPrimary(request, results);
            } catch (GadgetInstanceException e) {
                D.log(e);
            }
            return;
        } else if ("error_continue".equals(status)) {
        	//TODO - code processing for this case
        }

        m_currentIndex++;
        // With a chain of length n, indices 1..n delegate to elements 0..n-1, and index n+1 ends
        // the chain. For example, with a chain of 2, returns 1 and 2 start the second and third
        // steps, and return 3 finishes.
        if (m_currentIndex < m_saChainedGadgets.length + 1) {
            try {
                // A PortalException here is only logged, so the chain stalls without returning to
                // the primary gadget.
                GadgetManager.delegateToGadget(this, this.session, request, m_saChainedGadgets[m_currentIndex-1], 1);
            } catch(com.novell.nps.PortalException ie) {
                D.log(ie);
            }
        } else {
            D.log("Returning from service chain");
            D.log("status = " + status);
            // end of the chain: finish the service without passing results

            try {
                // Null results: a normally completed chain returns nothing to the primary gadget.
                returnToPrimary(request, null);
            } catch (GadgetInstanceException e) {
                D.log(e);
            }
        }
    }
    
 

    public com.novell.emframe.dev.JobData getJobData() {return m_jobData;}

    com.novell.emframe.dev.JobData m_jobData = new com.novell.emframe.dev.JobData();
}
