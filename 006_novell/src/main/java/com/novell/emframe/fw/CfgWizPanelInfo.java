package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
* <p>Class CfgWizPanelInfo contains key elements of the system,
*    such as the namespace, authentication, and the like
**/
public class CfgWizPanelInfo
{
	public AuthenticationBroker m_authBroker;
    public HttpServletRequest m_httpRequest;
	public AdminNamespace m_ndsNS;
	public ObjectEntry m_treeOE;
	public ObjectEntry m_rootOE;
	public ObjectEntry m_userOE;
    public Properties m_providerProperties;
    public Properties m_requestProperties;
	public TaskContext m_taskContext;

	/**
   * Build the useful parameter data from a task context, which
   * includes an http request object, and a click-event properties object.
   *
   * @param httpRequest       the http request
   * @param taskContext      the task and context through which a server
   *												   side APP can get the HttpObject or other
   *                                 important elements.
   * @param props             The properties object and the variables involved that also
   *                          are accessible to and from JSP context.
   */
	public CfgWizPanelInfo(
			HttpServletRequest httpRequest,
			TaskContext taskContext,
			Properties props)
        throws SPIException
	{
		// Needs a task context whose broker gives an "AdminNamespace" object; if it does not,
		// initialization fails.
		initializeDataMembers(httpRequest, taskContext, props);
	}

	/**
   * Build the useful parameter data from a task context, which
   * includes an http request object, and a click-event properties object.
   * 
   * NOTE - this function does not close the task. Any
   * caller close should explicitly call the task close with
   * CfgWizPanelInfo.closeTask( taskContext.getTask() ) for the current
   * task.
   *
   * @param taskContext       the task and context through which a server
   *					   side APP can get the HttpObject or other
   *						   important elements.
   * @param props             the properties object and the variables involved
	 *                          that also are accessible to and from JSP context.
	 */
	public static CfgWizPanelInfo buildPanelInfo(
			TaskContext taskContext,
			Properties props)
        throws SPIException
	{
		return new CfgWizPanelInfo(taskContext.getRequest(), taskContext, props);
	}
        
   /**
   * Reset the info in the properties object to
   * show a system error, not an app error.
   *
	 * @param props the properties object to mark
	 * @param t The exception object we got.
	 * @param context
	 */
	public static void setGenErrException(
			Properties props,
			Throwable t,
			TaskContext context)
	{
      // Marks a general system error and keeps any earlier app-specific status.
      props.put("error","dev.GenErr");
      eMFrameUtils.setErrorMessage( t, context);
   }

   /**
   * Clear the error status and the error message variable
   * in the request properties.
	 */
	public void clearError()
	{
        if( null != m_requestProperties )
        {
            // Clearing resets the status and the message key but leaves CfgWiz.ErrorMsg as it was.
            m_requestProperties.put("CfgWiz.ErrorStatus",
                                    "CfgWiz.NoError");
            m_requestProperties.put("CfgWiz.ErrorMsgVar", "");
        }
    }

    /**
   * The application is finished with what it is doing.
   * Tell the JSP api to finish itself, by setting the task complete flag.
	 *
	 */
	public void closeTask(
			Task task)
	{
		// Setting the flag ends the task. Frame level "1" is written only when request properties
		// exist.
		task.taskCompleteFlag = true;
		
		if( null != m_requestProperties )
		{
			m_requestProperties.put("Task.frameLevel", "1");
		}
	}

	/**
   * Take the error values presumed to be set up by the
   * application, and interpret them to decide whether an error is in place.
   *
   * @return                true if an error has been set up, else false
	 */
	public boolean errorSet()
	{
        boolean retval = false;
        if( null != m_requestProperties )
        {
            String val = 
                (String)m_requestProperties.get("CfgWiz.ErrorStatus");
            // Only the status "Error", in any case, counts as an error; a missing value gives
            // false.
            retval =  CfgWizUtil.hasString( val ) &&
                      val.equalsIgnoreCase("Error");
        }
        return retval;
    }

    /**
   * Pass along the indicated request parameter through the properties object to
   * the next JSP page.
   *
	 * @param tag			The parameter name, used both in the request and the properties.
	 */
	public void passAlong(
			String tag)
	{
		passAlong( tag, tag );
	}

	public void passAlong(
			String httpTag,
			String rpTag)
	{
		if( null != m_httpRequest && null != m_requestProperties )
		{
			String val = m_httpRequest.getParameter( httpTag );
			// A missing request parameter is stored as an empty string, because Properties cannot
			// hold null.
			m_requestProperties.put( rpTag, ( null == val ? "":val ));
		}
	}

    /**
   * The app reports a problem via the clickProperties argument, as the
   * application-specified mechanism provides. This element tells the JSP
   * pages to show the known app-specific message.
   * <p>
   * This method sets up for an error message with no patches (m variables).
	 */
	public void setError(
			String msgID)
	{
		setError( msgID, (String[])null );
	}

	/**
   * The app reports a problem via the clickProperties argument, as the
   * application-specified mechanism provides. This element tells the JSP
   * pages to show the known app-specific message.
   * <p>
   * This method sets up for an error message with one patch (m variables).
	 */
	public void setError(
			String msgID,
			String patch)
	{
		String patchArray[] = new String[1];
    // A single patch is wrapped in an array; a null patch later becomes "".
    patchArray[0] = patch;
    setError( msgID, patchArray );
  }

  /**
   * Sets the error message text directly and marks the error status.
   * An empty message clears the error.
	 */
	public void setErrorMsg(String errMsg) {
        if( !CfgWizUtil.hasString( errMsg ) ) {
            clearError();
        } else {
		    // Unlike setError, this has no null check for m_requestProperties.
		    m_requestProperties.put("CfgWiz.ErrorMsg", errMsg);
		    m_requestProperties.put("CfgWiz.ErrorStatus", 
                                  "Error");
        }
    }

	/**
   * This method sets up for an error message with patches (m variables).
	 */
	public void setError(
			String msgID,
			String[] patches)
	{
		if( !CfgWizUtil.hasString( msgID ) )
		{
			clearError();
		}
		else if( null != m_requestProperties )
		{
			int patchCount = ( null == patches ? 0:patches.length );
			m_requestProperties.put("CfgWiz.ErrorMsgVar", msgID);
			m_requestProperties.put("CfgWiz.ErrorStatus", "Error");
			// The patch count is stored so the page knows how many Patch.N keys to read, for
			// example Patch.0 and Patch.1 for two patches.
			m_requestProperties.put("CfgWiz.ErrorMsgArgsVar", (new Integer( patchCount )).toString());
	
			for( int i = 0; i < patchCount; i++ )
			{
				String patch = patches[i];
				if( null == patch )
				{
					patch = "";
				}
	
				m_requestProperties.put("CfgWiz.ErrorMsgVar.Patch." + (new Integer( i )).toString(), patch);
			}
		}
	}

	public static Hashtable getSessionCache(
			CfgWizPanelInfo pi)
	{
		// Gives null when there is no panel info or no task context.
		return (null != pi && null != pi.m_taskContext) ? pi.m_taskContext.getAuthenticator().getAuthContext():null;
	}

	public boolean isTaskClosing(
			String event,
			String context,
			Task task)
	{
		boolean reply = ( null != event && null != context );
		if( reply )
		{
			// Closing is recognised only from a "merge" event whose context is "fw.WizClose", with
			// case ignored.
			reply = event.equalsIgnoreCase("merge") &&
			context.equalsIgnoreCase("fw.WizClose");
		}
		return reply;
	}

	/**
   * Write the indicated value into the httpRequest object.
   *
	 * @param tagName name of the parameter you want to write
	 * @param value string representation of the value you want to write
	 */
	public void writeServletRequest (
			String tagName,
			String value)
	{
		if( null != m_httpRequest )
		{
			((I18NServletRequest)m_httpRequest).setParameter( tagName, value );
		}
	}

	/**
   * Populate the panel info with anything that could be of use to us.
   *
   * @param httpRequest        the request
   * @param taskContext        the task and context through which a server
   *							 side APP can get the HttpObject or other
   *						     important elements.
   * @param requestProperties  the properties object and the variables involved
	 *                               that also are accessible to and from JSP context.
	 */
	private void initializeDataMembers(
			HttpServletRequest httpRequest,
			TaskContext taskContext,
			Properties requestProperties)
        throws SPIException
	{
		m_httpRequest = httpRequest;
		m_taskContext = taskContext;
		m_requestProperties = requestProperties;
		m_authBroker = taskContext.getAuthenticationBroker();
        try
        {
            m_treeOE = (ObjectEntry)m_authBroker.getProtocolObject(
                                               "AdminNamespace");
        }
        catch(AuthBrokerException TypeError)
        {
            D.log(TypeError);
            throw new IllegalStateException(
                "AdminNamespace protocol object unavailable: " + TypeError);
        }

        // If the broker lookup failed, an exception has already been thrown
        // above.
        m_ndsNS = m_treeOE.getAdminNamespace();

        m_userOE = (m_ndsNS
                 ).getAuthenticatedIdentity(m_treeOE);
        // The root entry comes from the authenticated user and is null when no user is
        // authenticated.
        m_rootOE = ( null == m_userOE ? null:m_userOE.getRoot() );
	}

}	// end Class CfgWizPanelInfo
