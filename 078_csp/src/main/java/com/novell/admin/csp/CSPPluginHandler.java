package com.novell.admin.csp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.TaskContext;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/** Adds functionality for the JSP Client State Plugin CSP Customization
*/

public class CSPPluginHandler implements CSPConstants {
    /*-------------------------------------------------------------------------
     * Instance Variables
     *-----------------------------------------------------------------------*/
    /** servlet request from taskhandlerservlet.
     */
    public HttpServletRequest    m_httpRequest;			// http request
    public String				  m_taskName;
    public Vector				  m_requestItems;

    public AuthenticationBroker  m_authenticationBroker;

    public TaskContext 		  m_taskContext;	    // task context for login, etc.
    public Properties			  m_requestProperties;
    public Properties			  m_providerProperties;

    /*-------------------------------------------------------------------------
     * Methods
     *-----------------------------------------------------------------------*/

    /**
     * Constructor.
     */

    public CSPPluginHandler(HttpServletRequest httpRequest, TaskContext taskContext,
                            Properties requestProperties, Properties providerProperties) throws SPIException {
        // The task name starts as "" rather than null.
        m_taskName = "";
        m_httpRequest = httpRequest;
        m_taskContext = taskContext;
        m_requestProperties = requestProperties;
        m_providerProperties = providerProperties;
        // taskContext must not be null, because the broker is read from it here.
        m_authenticationBroker = m_taskContext.getAuthenticationBroker();
        // m_requestItems always starts as an empty Vector, never null.
        m_requestItems = new Vector();
    }

    /*-------------------------------------------------------------------------
    * Code to implement the mechanism to communicate back and forth between the
    * Plugin and the CSP.
    *-----------------------------------------------------------------------*/

    // This is used to set information in the servletRequest
    public void writeServletRequest(String keyValue, String returnString) {
        // With no request the write is skipped; otherwise the request must be an
        // I18NServletRequest, or the cast throws ClassCastException.
        if (m_httpRequest != null)
            ((I18NServletRequest) m_httpRequest).setParameter(keyValue, returnString);
    }

    public void storePanelInfo() {
        String test = "";
        // This only looks up the CSP.TASK_NAME string and prints it to standard output; nothing is
        // written to any property table or to the request.
        if (m_providerProperties != null) {
            test = CSPLib.getStringInfo("CSP.TASK_NAME", m_taskContext);
            System.out.println(" taskName = " + test);

        } else
            System.out.println("m_requestProperties is null");
    }

    /*-------------------------------------------------------------------------
    * Close out this CSPPluginHandler.
    *-----------------------------------------------------------------------*/
    public void cleanUp() {
    }
}
