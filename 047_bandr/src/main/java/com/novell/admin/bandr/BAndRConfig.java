package com.novell.admin.bandr;

import com.novell.WebServiceSDK.WSException;
import com.novell.WebServiceSDK.WSMessage;
import com.novell.WebServiceSDK.WSSubscriber;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The task entry point for the backup/recover eStart task.<br>
 * Starts and interacts with the eMBox services in order to
 * configure the backup/recover service for the current user.
 * Stores results in the m_requestProperties (so that anyone
 * with access to this BAndRPanelInfo can discover the current
 * config), but returns to the eMFrame JSP's information such
 * as whether an error has been set, an eStart window should be
 * closed, etc.
 *
 *  @see BAndRPanelInfo
 *  @see BAndREMBoxAccess
 *  @see BAndREMBoxHooks
 */
public class BAndRConfig extends Task implements BAndREMBoxHooks {
//------------------------------------------------------------------------------
//Instance Fields
//------------------------------------------------------------------------------

	private BAndREMBoxAccess m_eMBoxAccess;
	private Vector m_eMBoxResponses;
	private WSSubscriber m_eMBoxListener;
	private WSMessage    m_configResponse;
	private boolean m_taskAssigned = false;
	private boolean m_checkedTaskAssignment = false;
//------------------------------------------------------------------------------
//Constants
//------------------------------------------------------------------------------
	public static final boolean BANDR_DUMPALL = false;
/**
 * Releases all browser resources referenced by this class or its superclasses.
 * (Particularly, disconnects from the eMBox service).
 */
protected void finalize() {

	// finalize only disconnects while the access object is still set, and nulls it afterwards, so
	// the explicit call made when the task closes and the later call from the garbage collector
	// disconnect at most once.
	if( null != m_eMBoxAccess ) {
		m_eMBoxAccess.disconnect();
		m_eMBoxAccess = null;
	}
} //method: finalize
//------------------------------------------------------------------------------
/**
 * Entry point activated from JSP process() statement.
 * Causes us to examine the current request properties, and
 * take whatever appropriate action, then return any changes
 * for the caller's execution (new parameters for JSP merge
 * file, calling a logout method, etc.)
 *
 * If we have not yet completed the paned processing steps
 * associated with our first calling, we execute that logic.
 * If we ARE well underway, we instead process any button 
 * pushes the user has created, and redirect to get/process
 * further user input.
 *
 * We also perform various task verification items, such as
 * making sure the user is allowed to be running our task).
 *
 * Any language strings thay may be needed at this level
 * should be obtained via the eMFrameUtils.getLocalizedString
 * method
 *
 * @param taskContext        Information about the current task
 * @param requestProperties  The request properties (URL variables, etc.)
 * 							which initiated this execution (and can be
 * 							modified for the next call of this method)
 */
public boolean execute(TaskContext taskContext, Properties requestProperties) {
	String mergeFile = null;
	String mergeTag = "merge";
//-----------------------------
// Confirm the current user is allowed to look into backup/recover
//-----------------------------
   if (!m_checkedTaskAssignment) {
      // The assignment check runs only on the first call for this task instance; its result is
      // cached for all later calls, so a change in assignment is not seen until the task is
      // rebuilt.
      m_taskAssigned = eMFrameUtils.isTaskAssigned(getGadgetInstanceID(), taskContext);
      m_checkedTaskAssignment = true;
   }

   // An unassigned user gets the fatal page, and false is returned before any panel state is built
   // or any eMBox call is made.
   if(!m_taskAssigned) {
      eMFrameUtils.setMessage("fatal", eMFrameUtils.getLocalizedString("FwResources",
						"CollectionOwnerView.TaskNotAssignedTitle", taskContext),
						eMFrameUtils.getLocalizedString("FwResources",
						"CollectionOwnerView.TaskNotAssignedError", taskContext),
						taskContext);
      setModuleStylesheet("dev/GenFatal.jsp");
      return false;
   }
//-----------------------------
// Pull in the task's persistent state
//-----------------------------
	BAndRPanelInfo pi;

	try {
		pi = BAndRPanelInfo.buildPanelInfo( taskContext, requestProperties );
	} catch ( SPIException spie ) {
		// If the panel info cannot be built, the error is written straight into the request
		// properties, because no panel info exists yet to carry it.
		BAndRPanelInfo.setGenErrException(requestProperties, spie, taskContext );
		return false;
	}

	pi.m_requestProperties.put("BAndR.BackupConfig", "true" );
	// Errors are cleared on every pass, so a message shows only for the request that raised it.
	pi.clearError();
//-----------------------------
// Work out which panel and which button brought us here
//-----------------------------
	String navButton = pi.m_httpRequest.getParameter( "BAndR_Hidden_PB_Navigation" );
	boolean		haveNavButton = BAndRUtil.hasString( navButton );

	String panelName = pi.m_httpRequest.getParameter( "BAndR_Hidden_PanelID" );
	boolean		havePanelName = BAndRUtil.hasString( panelName );
	// The panel name comes from a hidden form field; when it is missing or unknown, panelID falls
	// through to the default branch below.
	int		panelID = BAndRConstants.panelNameToID( panelName );

	if( haveNavButton && navButton.equalsIgnoreCase( "BAndRPB_Back" ) ) {
		switch( panelID ) {
		  case 1: // eMBox authenticate panel
			mergeFile = "BAndR.BAndREMBoxServer";
			break;
		  case 3: // eMBox server panel
			// Any non-null value skips the merge-file lookup further down; isTaskClosing then
			// decides what happens with this placeholder.
			mergeFile = "*Dummy*"; // trick the conditional below
			break;
		  case 5: // backup config panel
			mergeFile = "BAndR.BAndREMBoxServer";
			break;
		  case 6: // config results panel
		          // Going back from the results panel re-reads the live configuration, so the
		          // config panel shows current values and not those just submitted.
		          mergeFile = getConfigInfo( pi, 
                                        "BAndR.ConfigResults",
						         "BAndR.BAndRConfig");
			break;
		} // switch panelID
	} else if( haveNavButton && navButton.equalsIgnoreCase( "BAndRPB_Close" ) ) {
		mergeFile = "*Dummy*"; // trick the conditional below
	} else {
		switch( panelID ) {
		  case 1: // eMBox authenticate panel
			mergeFile = BAndREMBoxAccess.handlePanel_EMBoxAuthenticate( pi, this,
						"BAndR.BAndREMBoxAuthenticate",
						"BAndR.BAndRConfig" );
			// This is a reference comparison. It matches only when the handler returned the same
			// interned literal it was given as the success panel, and that is the case that
			// signals success.
			if( "BAndR.BAndRConfig" == mergeFile) {
			  // After a successful authentication, the configuration is read before the config
			  // panel is shown; if the read fails, the user stays on the authenticate panel.
			  mergeFile = getConfigInfo( pi, 
                                        "BAndR.BAndREMBoxAuthenticate",
						         "BAndR.BAndRConfig");
                        }
			break;
		  case 3: // eMBox server panel
			mergeFile = BAndREMBoxAccess.handlePanel_EMBoxServer( pi, this,
						"BAndR.BAndRConfig" );	
			// This is also a reference test on the literal passed in as the success panel; a
			// string with equal content built elsewhere would not match.
			if( "BAndR.BAndRConfig" == mergeFile ) 
                        {
			  mergeFile = getConfigInfo( pi, 
                                        "BAndR.BAndREMBoxServer",
						         "BAndR.BAndRConfig");
                        }
			break;
		  case 5: // backup config panel
			mergeFile = handlePanel_BackupConfig( pi, 
						"BAndR.BAndRConfig",
						"BAndR.ConfigResults");
			break;
		  case 6: // config results panel
			mergeFile = "*Dummy*"; // trick the conditional below
			break;
		  default:
			// Only a request with no panel name at all (the first entry into the task) is sent to
			// the server panel, using the BAndR.MergeFile tag. A panel name that is present but
			// unknown leaves mergeFile null, so the merge parameter decides.
			if( !havePanelName ) {
				mergeTag = "BAndR.MergeFile";
				mergeFile = "BAndR.BAndREMBoxServer";
			}
			break;
		} // switch panelID
	} // we haven't seen an embedded panel code yet

	// No branch picked a panel, so the merge file named in the request is used. If that is also
	// absent, an internal error is set and the server panel is shown.
	if( null == mergeFile ) {
		mergeFile = pi.m_httpRequest.getParameter( mergeTag );
		if( null == mergeFile ) {
			pi.setError( "BAndR.InternalError.MergeFileMissing" );
			mergeFile = "BAndR.BAndREMBoxServer";
		}
	}
//-----------------------------
// Are we done? 
//-----------------------------
	if( pi.isTaskClosing( mergeTag, mergeFile, this ) ) {
		pi.closeTask( this );
		// Disconnects from eMBox at once instead of waiting for garbage collection; this is safe
		// because finalize nulls the reference after disconnecting.
		this.finalize();
//-----------------------------
// No, keep this panel running.
// Remember our merge file for the next trip into execute, and
// go to the selected server if desired.
//-----------------------------
	} else {
		// The chosen merge file is stored in the request so that the next call to execute can find
		// it.
		pi.writeServletRequest(mergeTag, mergeFile);
		if ( mergeFile.equalsIgnoreCase("BAndR.BAndREMBoxServer") ) {
			// The server panel needs the current eMBox server details copied into the request for
			// display.
			BAndREMBoxAccess.passEMBoxServerInfo( pi );
		}
	}
	return true;
} //method: execute
//------------------------------------------------------------------------------
/**
 * (Interface Method)
 */
 
public BAndREMBoxAccess getEMBoxAccess() {
	return m_eMBoxAccess;
}
/**
 * (Interface Method)
 */
public WSSubscriber getEMBoxListener() {
	return m_eMBoxListener;
}
/**
 * (Interface Method)
 */
public Vector getEMBoxResponses() {
	return m_eMBoxResponses;
}
/**
 * (Interface Method)
 */
public void setEMBoxAccess( BAndREMBoxAccess val ) {
	// Replacing the access object disconnects the old one first, so only one eMBox connection is
	// ever held. Passing the same object again would disconnect it.
	if( null != m_eMBoxAccess ) {
		m_eMBoxAccess.disconnect();
	}
	m_eMBoxAccess = val;
}
/**
 * (Interface Method)
 */
public void setEMBoxListener( WSSubscriber value ) {
	// The old listener is unsubscribed only while an access object exists to unsubscribe it from;
	// with no access object, the old listener is just dropped.
	if( null != m_eMBoxAccess ) {
		if( null != m_eMBoxListener ) {
			m_eMBoxAccess.unsubscribe( m_eMBoxListener );
		}
	}
	m_eMBoxListener = value;
}
/**
 * (Interface Method)
 */
public void setEMBoxResponses( Vector value ) {
    	m_eMBoxResponses = value;
}
//------------------------------------------------------------------------------
/**
 * Reads the current backup configuration from eMBox and passes it
 * into the request properties.
 * 
 * @param    pi          The panel info into which we store results of both
 *                       the query and our reaction to it
 * @param    thisPanel   The mergefile name (which will be re-used as our
 * 			 next merge file if we encounter an error of some type)
 * @param    nextPanel   If successful, the panel to show to the user next
 * @return   A panel name, as per execute (the same as needed/returned
 * 			 by handlePanel_... methods in that class)
 */
private String getConfigInfo( BAndRPanelInfo pi, 
			                     String thisPanel,
                                 String nextPanel ) 
{
	boolean finish = false;
	String reply = nextPanel;

	// Without an eMBox connection, the user stays on thisPanel with an internal error and no
	// service call is made.
	if( null == m_eMBoxAccess ) {
		pi.setError( "BAndR.InternalError.MissingEMBoxAccess" );
		return thisPanel;
	}
    	try {
                   // The response is kept in a field so that a later failed setConfiguration can
                   // show this last good configuration again.
                   m_configResponse = 
                              m_eMBoxAccess.publish( "novell.embox.dsbackup.getConfiguration" );
       
			// A response that reports an eMBox error is not copied into the request properties;
			// the caller stays on thisPanel.
			String err = BAndREMBoxAccess.getEMBoxErrorMessage( pi, m_configResponse );
			if( null != err ) {
				pi.setError( "BAndR.Error.eMBoxError", err );
				return thisPanel;
			}

                      	passConfigInfo( pi, m_configResponse );
	} catch ( WSException eMBoxException ) {
		pi.setError( "BAndR.Error.eMBoxException", 
				 eMBoxException.toString() );
		return thisPanel;
	} 

	return nextPanel;
}
//------------------------------------------------------------------------------
/**
 * Handles submission of the configuration panel (modify settings)
 * 
 * 
 * @param    pi          The panel info into which we store results of both
 *                       the query and our reaction to it
 * @param    thisPanel   The mergefile name (which will be re-used as our
 * 			 next merge file if we encounter an error of some type)
 * @param    nextPanel   If successful, the panel to show to the user next
 * 							(result of the configuration changes)
 * @return   A panel name, as per execute (the same as needed/returned
 * 			 by handlePanel_... methods in that class)
 */
  private String handlePanel_BackupConfig( BAndRPanelInfo pi,
					 String thisPanel, String nextPanel ) {
	String reply = nextPanel;
	boolean finish = false;
	try {
		if( null == m_eMBoxAccess ) {
			pi.setError( "BAndR.InternalError.MissingEMBoxAccess" );
			return thisPanel;
		}

		// Get the user input fields

		String changeRFLStatusTo = pi.m_httpRequest.getParameter("BAndR_Hidden_RFLStatus"); // on, off, no change
	
		String rflDir = pi.m_httpRequest.getParameter("BAndR_Hidden_RFLDirectory");
		String rflMinSize = pi.m_httpRequest.getParameter("BAndR_Hidden_RFLMinSize");
		String rflMaxSize = pi.m_httpRequest.getParameter("BAndR_Hidden_RFLMaxSize");
		String startNewRFL = pi.m_httpRequest.getParameter("BAndR_Hidden_NewRFL");
		
		String changeStreamStatusTo = pi.m_httpRequest.getParameter("BAndR_Hidden_StreamStatus");

		
		// Each setting the user left empty is left out of the params, so only the changed items
		// are sent. A submit with nothing filled in sends an empty params element.
		String configParams = "<params xmlns:DSBACKUP=\"backup.dtd\">";	
	
		if( BAndRUtil.hasString( changeRFLStatusTo ) ) {
			// Any non-empty value other than "on" stops RFL; it is not treated as "no change".
			if( changeRFLStatusTo.equalsIgnoreCase("on") ) {
				configParams = configParams + "<DSBACKUP:startRFL/>";
			} else {
				configParams = configParams + "<DSBACKUP:stopRFL/>";
			}
		}
		
		if( BAndRUtil.hasString( changeStreamStatusTo ) ) {
			if( changeStreamStatusTo.equalsIgnoreCase("on") ) {
				configParams = configParams + "<DSBACKUP:startStream/>";
			} else {
				configParams = configParams + "<DSBACKUP:stopStream/>";
			}
		}
		
		if( BAndRUtil.hasString( startNewRFL) ) {
			// Only "on" adds startNewRFL; any other value adds nothing.
			if( startNewRFL.equalsIgnoreCase("on")) 
				configParams = configParams + "<DSBACKUP:startNewRFL/>";
		}
	
		if ( BAndRUtil.hasString( rflDir) ) {
			configParams = configParams + "<DSBACKUP:rflDirectory>";
			// The directory is free user text, so markup characters are escaped before it is
			// embedded in the XML.
			configParams = configParams + escapeXml( rflDir );
			configParams = configParams + "</DSBACKUP:rflDirectory>";
		}
	  
		if ( BAndRUtil.hasString( rflMinSize) ) {
			configParams = configParams + "<DSBACKUP:minimumRFLSize>";
			// The form takes sizes in megabytes, but the service expects bytes;
			// interpretConfigResponse converts them back for display.
			configParams = configParams + BAndRUtil.MBytesToBytes( rflMinSize );
			configParams = configParams + "</DSBACKUP:minimumRFLSize>";
		}
		
		if ( BAndRUtil.hasString( rflMaxSize) ) {
			configParams = configParams + "<DSBACKUP:maximumRFLSize>";
			configParams = configParams + BAndRUtil.MBytesToBytes( rflMaxSize );
			configParams = configParams + "</DSBACKUP:maximumRFLSize>";
		}
	
		configParams = configParams + "</params>";

		try {
			WSMessage setConfigResponse =
					m_eMBoxAccess.publish( "novell.embox.dsbackup.setConfiguration", 
		  				configParams );
			String errorMessage = 
				     BAndREMBoxAccess.getEMBoxErrorMessage( pi, setConfigResponse );
			if( null != errorMessage ) {
				pi.setError( "BAndR.Error.eMBoxError", errorMessage );
		  		// Pass the previously read configuration back in
  				passConfigInfo( pi, m_configResponse );
				return thisPanel;
			}
		} catch ( WSException eMBoxException ) {
			pi.setError( "BAndR.Error.eMBoxException", 
					 eMBoxException.toString() );
			return thisPanel;
		} 

	}  catch ( Throwable t ) {
		// Any other failure keeps the user on this panel. A more specific error that was already
		// set is not overwritten.
		if( !pi.errorSet() ) {
			pi.setError( "BAndR.Error.UnhandledException", t.toString() );
		}
		return thisPanel;
	}
	
	// Read the brand new configuration information
   reply = getConfigInfo( pi, thisPanel, nextPanel );

	return reply;

  } //handlePanel_BackupConfig
//------------------------------------------------------------------------------
/**
 * Escapes the XML markup characters in a value placed into the
 * configuration parameters.
 *
 * @param    text    The raw value
 * @return   The value safe for use as XML element content
 */
private static String escapeXml( String text ) {
	// Escapes only the characters &, < and >; quotes pass through unchanged, which is fine for
	// element content but not for attribute values. For example, "a<b&c" becomes "a&lt;b&amp;c".
	StringBuffer escaped = new StringBuffer();
	for( int i = 0; i < text.length(); i++ ) {
		char c = text.charAt( i );
		switch( c ) {
		  case '&':
			escaped.append( "&amp;" );
			break;
		  case '<':
			escaped.append( "&lt;" );
			break;
		  case '>':
			escaped.append( "&gt;" );
			break;
		  default:
			escaped.append( c );
			break;
		}
	}
	return escaped.toString();
} // escapeXml
//------------------------------------------------------------------------------
/**
 * Converts the values in a WSMessage response to
 *				values expected to appear in the request properties
 *
 * @param    pi          Output: the panel the information affects
 * @param    cfgResponse Input: The output of a configuration read 
 * 			 eMBox service call
 */

private void passConfigInfo ( BAndRPanelInfo pi, WSMessage cfgResponse ) {
	if ( cfgResponse != null ) {
		Hashtable htResponses = new Hashtable ();
  
		// Each result key is the full element name, such as "DSBACKUP:minimumRFLSize", and is
		// copied as-is into the request properties. A null response leaves the properties
		// unchanged.
		interpretConfigResponse( pi, this, htResponses, cfgResponse );
		Enumeration reponseEnum = htResponses.keys();
		while( reponseEnum.hasMoreElements() ) {
		    	String key = (String)reponseEnum.nextElement();
			pi.m_requestProperties.put( key, htResponses.get (key) );
		}
	}
} // passConfigInfo 
//------------------------------------------------------------------------------
/**
 * Common code to store eMBox configuration info for later browser use
 * 
 * @param    pi      Output: the panel the information affects
 * @param		eMBoxHooks Output: given the user's eMBox request,
 * 			       provide code for allowing the user to make the
 *				necessary eMBox calls
 * @param    responses Output: the request values table that we use to
 *			       store our results
 * @param		eMBoxRequest Input: the WSMessage eMBox class which
 * 								results from the last call made by our eMBox API
 *
 */
private boolean interpretConfigResponse( BAndRPanelInfo pi, BAndREMBoxHooks eMBoxHooks,
          Hashtable responses, WSMessage eMBoxRequest ) {
	boolean reply = true; // assume we have nothing to do
//-----------------------------
// Bail out if something doesn't appear to be right at all
//-----------------------------
	if( null == eMBoxRequest ) {
		pi.setError( "BAndR.InternalError.BogusEMBoxResponse" );
		reply = true;
		return reply;
	}
	Document requestDocument = eMBoxRequest.getSoapDocument();
	Element requestParamsElement = eMBoxRequest.getParamsElement();

	if( null == requestDocument || null == requestParamsElement ) {
		pi.setError( "BAndR.InternalError.BogusEMBoxResponse" );
		reply = true;
		return reply;
	}
//-----------------------------
// Build an enumeration of all the msg elements in the params 
//-----------------------------
	NodeList msgNodeList = requestParamsElement.getChildNodes();
	Node msgNode;
	// A params element with no children gives zero messages, and the result table stays empty.
	int msgs = (null == msgNodeList) ? 0 : msgNodeList.getLength();
//-----------------------------
// Build a request properties hashtable for population with
// appropriate server status data
//-----------------------------

	for( int i=0; i<msgs; i++ ) {
		msgNode = msgNodeList.item(i);
		String nodeName = msgNode.getNodeName();
//-----------------------------
// Only handle registered message elements; ignore others
//-----------------------------
		if( nodeName.startsWith("DSBACKUP:") ) {
//-----------------------------
// Store the message we get for this node (skipping nodes without text)
//-----------------------------
			String msgText = BAndRXMLUtil.getTextNodeChild_Value( msgNode );
			if( BAndRUtil.hasString( msgText ) ) {
//-----------------------------
// If the data is binary, decode it
//-----------------------------
				String dtAttr = BAndRXMLUtil.getAttributeValue_NonNull( msgNode, "dt" );
				// A missing dt attribute compares as a non-null value and is not "Binary", so the
				// text is used as-is. The decoded bytes use the platform default charset.
				if( dtAttr.equals("Binary") ) {
					msgText = new String( BAndRXMLUtil.base64Decode( msgText ) );
				}
				if( nodeName.equalsIgnoreCase("DSBACKUP:minimumRFLSize")
				 || nodeName.equalsIgnoreCase("DSBACKUP:maximumRFLSize")) {
					// The service reports sizes in bytes; they are converted to megabytes to match
					// the units the form accepts.
					String numBytes = BAndREMBoxAccess.cleanMessage(msgText);
					msgText = BAndRUtil.bytesToMBytes(numBytes);
				}	
				responses.put( nodeName, BAndREMBoxAccess.cleanMessage(msgText) );
			}
		}
	}

	String eventEndStr = requestParamsElement.getAttribute( "EventEnd" );
	// The return value is true only when the EventEnd attribute is exactly "true". The early error
	// returns above also return true.
	reply = (null != eventEndStr && eventEndStr.equals( "true" ) );
//-----------------------------
// That's all she wrote - return the results
//-----------------------------
	return reply;
} //interpretConfigResponse

} //class: BAndRConfig
