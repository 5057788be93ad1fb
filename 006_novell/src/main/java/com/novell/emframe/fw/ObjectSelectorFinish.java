package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * This class handles the finish request from Data Dialog browser.
 * This is the restoration half of Data Dialog browser's persistence mechanism.
 * It looks up the "OS.Anchor" attribute in context to locate the anchor object,
 * retrieves the identifying URL-related properties from the anchor, and stuffs
 * them into the ResultStrings in preparation for redirection.
 */
public class ObjectSelectorFinish extends Task {

	/**
	 * This task does not use SEARCH_CMD_CONTEXTID itself. It is public so that pages can supply
	 * the parameter under the same name.
	 */
	private static final long serialVersionUID = 1L;
	public static final String SEARCH_CMD_CONTEXTID = "Search.ContextId";

	private HttpServletRequest  m_req;

	/**
	 * Using the current Context, locate an Anchor in the persistent data store.
	 * Obtain certain parameters from it and populate the result properties with
	 * the redirection URL and the values needed on the way back to the originator
	 * of ObjectSelector.
	 *
	 * @param context  Context object.
	 * @param resultStrings  Result properties to populate.
	 */
	@Override
	public boolean execute(TaskContext context, Properties resultStrings) {
		D.log("--->>> OSFinish: entering execute....");
		boolean bRet = false;

		// The try has no catch. The finally block only logs, and any exception still propagates to
		// the caller.
		try {  // Only visible for debug output.
			m_req = context.getRequest();

			// Make sure the session object is available.

			if( context.getAuthenticator().getAuthContext() == null ) {
				D.log( "OSFinish: ERROR -- Session cache could not be found!" );
				return bRet;
			}

			D.log("OSFinish: Cache size = " + context.getAuthenticator().getAuthContext().size());
			String strContextId = m_req.getParameter( SEARCH_CMD_CONTEXTID );
			// Remove the search context from the session cache.

			if( strContextId != null && strContextId.length() > 0 ) {
				// Only the search context named by the request is removed from the session cache.
				// A missing or empty id leaves the cache untouched.
				if( context.getAuthAttribute( strContextId ) != null ) {
					context.removeAuthAttribute(strContextId);
					D.log( "OSFinish: Removed from session cache searchContext = " + strContextId );
				}
				else {
					D.log( "OSFinish: Nothing removed from cache, Search.ContextId = " + strContextId + " not found in cache!" );
				}
			}
			else {
				D.log( "OSFinish: Nothing removed from cache, no Search.ContextId specified." );
			}

			// Copy the state information for the return.

			Anchor osAnchor = (Anchor)context.getAuthAttribute( "OS.Anchor" );
			if( osAnchor != null ) {
				String osAnchorURI = osAnchor.getUri();
				Hashtable osAnchorQueryParms = osAnchor.getQueryParms();
				String osControl;
				// An anchor that has already been restored reports an error marker as its control
				// name instead of a stale control.
				if( osAnchor.isInitialized() ) {
					osControl = osAnchor.getActionControl();
				}
				else {
					osControl = "OS-FINISH-ERROR: Control name not retrievable; anchor uninitialized or reinitialized.";
				}
				String osCallBack = osAnchor.getCallBack();
				String osCustomProcessing = osAnchor.getCustomProcessing();
				String osDocState = osAnchor.getDocState();

				// Retrieve current operation results from the request.

				String osResults = m_req.getParameter( "OS.Results" );

				// Save the results in the history list.
				if( osResults != null && osResults.length() > 0 ) {
					// Results are a comma-separated, URL-encoded list. A selection of 11 or more
					// names stores none of them in history rather than only part of the list.
					ArrayList names = eMFrameUtils.commaSplit( osResults );
					// Limit the number originally returned to be stored.
					if( names.size() <= 10 ) {
						for( int i=0; i < names.size(); i++ ) {
							String name = eMFrameUtils.urlDecode(( String )names.get( i ), context );
							context.addToHistory( name );
							D.log("OSFinish: '" + name + "' saved in history list");
						}
					}
					else {
						D.log("OSFinish: more than 10 selected; none stored in history.");
					}
				}

				// Store the original URI into the result properties.
				setPropObject( resultStrings, "OS.AnchorURI", osAnchorURI );
				D.log("OSFinish: osAnchorURI = " + osAnchorURI);

				// Store the original URI parms into the result properties
				// in the form OS.AnchorURLParmName.N / OS.AnchorURLParmValue.N.

				if( osAnchorQueryParms != null ) {
					Enumeration parms = osAnchorQueryParms.keys();
					if( parms != null ) {
						// Parameters are numbered from 0 in Hashtable enumeration order, which is
						// unspecified. The count is the index one past the last; for example, 3
						// parms give ".0"–".2" and Count "3".
						int i = 0;
						while( parms.hasMoreElements() ) {
							String parmName = ( String )parms.nextElement();
							setPropObject( resultStrings, "OS.AnchorURLParmName." + i, parmName );
							String parmValue = ( String )osAnchorQueryParms.get( parmName );
							setPropObject( resultStrings, "OS.AnchorURLParmValue." + i, parmValue );
							D.log("OSFinish: osAnchorURLParm[" + i + "] = " + parmName + "=" + parmValue );
							i++;
						}
						setPropObject( resultStrings, "OS.AnchorURLParm.Count", Integer.toString(i) );
					}
				}

				D.log( "OSFinish: osControl = " + osControl );
				D.log( "OSFinish: osCallBack = " + osCallBack );
				D.log( "OSFinish: osCustomProcessing = " + osCustomProcessing );
				D.log( "OSFinish: osResult = " + osResults );
				D.log( "OSFinish: osDocState = " + osDocState );
				D.log( "" );

				// Stuff the individual basic Anchor pieces into the result properties.

				setPropObject( resultStrings, "OS.Control", osControl );
				setPropObject( resultStrings, "OS.CallBack", osCallBack );
				setPropObject( resultStrings, "OS.CustomProcessing", osCustomProcessing );
				setPropObject( resultStrings, "OS.Results", osResults );
				setPropObject( resultStrings, "OS.AnchorDocState", osDocState );
				setPropObject( resultStrings, "OS.ReturningToAnchor", "true" );
				// Indicate that the Anchor has been restored.
				osAnchor.setInitialized( false );
				bRet = true;
			}
			else {
				D.log("OSFinish: OS Anchor not found.");
			}

		}
		finally {
			Hashtable authContext = context.getAuthenticator().getAuthContext();
			String cacheSize = authContext == null ? "unknown" : Integer.toString(authContext.size());
			D.log("<<<--- ObjectSelectorFinish: exiting execute, cache size = " + cacheSize + ", returning " + bRet + "\n");
		}

		return bRet;
	}

	/**
	 * Cheap wrapper on set(key, value) to keep it simple.
	 *
	 * @param p  Property list to add to.
	 * @param key  New property name.
	 * @param value  New property value.
	 */
	private void setPropObject(Properties p, String key, String value) {
		// Null properties or an empty key are ignored. A null value is stored as "" because a
		// Properties table cannot hold null.
		if(( p == null ) || ( key == null ) || ( key.length() <= 0 )) {
			return;
		}

		if( value == null ) {
			value = "";
		}

		p.put( key, value );

		return;
	}
} // End of ObjectSelectorFinish Class
