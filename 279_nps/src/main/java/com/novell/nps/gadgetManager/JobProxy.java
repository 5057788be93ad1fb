package com.novell.nps.gadgetManager;

import com.novell.emframe.fw.legacySupport.LegacyTaskImpl;

import java.io.BufferedWriter;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

  /**
   * NPS LegacyComponent for legacy NPS chained services
   */

public class JobProxy extends LegacyTaskImpl {

    /**
     * Method getData.
     * @param req
     * @param bw
     * @param domTree
     * @throws GadgetInstanceException
     */
    public void getData(
        HttpServletRequest req,
        BufferedWriter bw,
        Document domTree)
        throws GadgetInstanceException { }

    
    public void processSecondaryGadgetResults(
            HttpServletRequest request,
            GadgetInstance secondaryGadgetInstance,
            String status,
            Object results) {
    }
    
    JobGadget m_jobGadget;
    
 
   
}
