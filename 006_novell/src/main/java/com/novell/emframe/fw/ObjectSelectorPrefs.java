package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * This Task implements the Data Dialog browser's preference dialogue page actions,
 * selected by the "nextState" request parameter:
 * <ul>
 * <li>"doSetPrefs" - Save the settings from the request.</li>
 * <li>"doResetPrefs" - Change the current settings to default values.</li>
 * <li>anything else - Retrieve current settings and populate the display accordingly.</li>
 * </ul>
 */
public class ObjectSelectorPrefs extends Task {

	private static final long serialVersionUID = 1L;
	private static final String WINDOW_WIDTH = "OS.WindowWidth";
	private static final String WINDOW_HEIGHT = "OS.WindowHeight";
	private static final String QUERY_COLUMN_WIDTH = "OS.QueryColumnWidth";
	private static final String SS_RPP = "OS.SSResultsPerPage";
	private static final String SU_MODE = "OS.StartupMode";
	private static final String SU_SEARCH = "OS.StartupSearch";
	private static final String STARTING_CONTEXT = "OS.StartingContext";
	private static final String ALWAYS_CONTEXT = "OS.AlwaysContext";
	private static final String SHOW_SUBORDINATE_COUNT = "OS.ShowSubordinateCount";

	private HttpServletRequest m_req = null;
	private TaskContext m_context = null;
	private Properties m_properties = null;
	private String m_strCmdToken = null;

	/** True if debug tracing is enabled. */
	static boolean bIsDebugEnabled = D.isDebugEnabled( );

	/**
	 * Internal debug output method.
	 *
	 * @param s strMessage prefixed with module name.
	 */
	private void dOut( String s ) {
		if( bIsDebugEnabled )
			D.log( "OSPrefs: " + s );

		return;
	}

	/**
	 * Handle the preference values display and control interaction.
	 *
	 * @param context TaskContext object.
	 * @param resultStrings Properties for building a form mapping.
	 *
	 * @return Success or failure status.
	 */
	@Override
	public boolean execute(TaskContext context, Properties resultStrings) {
		D.log("\n--->>> ObjectSelectorPrefs: entering execute....");

		boolean bRet = false;

		// Save the context and related objects throughout this instance's life.

		m_context = context;
		if( m_context == null ) {
			dOut( "ERROR!  Context not found (m_context==null)." );
			return bRet;
		}

		m_req = context.getRequest();
		if( m_req == null ) {
			dOut( "ERROR!  HttpServletRequest not found (m_req==null)." );
			return bRet;
		}

		m_properties = resultStrings;
		if( m_properties == null ) {
			dOut( "ERROR!  ResultStrings not found (m_properties==null)." );
			return bRet;
		}

		// Determine which phase this is.

		m_strCmdToken = m_req.getParameter( "nextState" );

		Exception e = null;

		try {
			// A request with no nextState parameter falls through to the initial display.
			// No exception is thrown for it.
			if( "doSetPrefs".equals( m_strCmdToken ) ) {
				// Java passes e by value. The helpers' assignments to exc never reach this
				// variable, so e is always null when passed to setErrorMessage.
				bRet = setPrefs( context, e );
				if( bRet ) { // Set the relevant message here.
					eMFrameUtils.setMessage( "success", eMFrameUtils.getLocalizedString( "FwResources", "OS.PrefsTitle", context ),
						eMFrameUtils.getLocalizedString( "FwResources", "OS.PrefsSuccessMsg", context ), context );
				}
			}
			else if( "doResetPrefs".equals( m_strCmdToken ) ) { // User clicked Reset button.
				bRet = resetPrefs( context, e );
			}
			else { // Go get persistent data into the request for the initial display of the preferences.
				bRet = getPrefs( context, e );
			}

			if( !bRet ) {
				eMFrameUtils.setErrorMessage( e, context );
			}

		}
		finally {

			D.log("<<<--- ObjectSelectorPrefs: exiting execute... returning " + bRet + "\n");
		}

		return bRet;
	}

	/**
	 * Get the persistent value and stuff it into the properties, keyed by parmName.
	 * If the persisted value is not available use the defaultVal.
	 *
	 * @param parmName Name of the property of interest.
	 * @param defaultVal Default value of the parm.
	 */
	private void getPref( String parmName, String defaultVal ) {
		// A stored value, even an empty string, always wins. The default is used only when nothing
		// has been persisted for this name.
		String sTmp = m_context.getPersistentData( "OSPrefs", parmName );
		if( sTmp == null ) {
			m_properties.setProperty( parmName, defaultVal );
			dOut("Retrieved " + parmName + " = <" + defaultVal + "> (default)");
		}
		else {
			m_properties.setProperty( parmName, sTmp );
			dOut("Retrieved " + parmName + " = <" + sTmp + ">");
		}
		return;
	}

	/**
	 * Retrieve current preferences values from the persisted session object.
	 * If unavailable from that source, use the default values.
	 *
	 * @param context TaskContext object.
	 * @param exc Exception generated on failure.
	 */
	private boolean getPrefs( TaskContext context, Exception exc ) {
		boolean bRet = true; // assume no problems
		exc = null;

		try {
			getPref( WINDOW_WIDTH, eMFrameUtils.getLocalizedString( "DevResources", "OS.Browser.WindowWidth", context ));
			getPref( WINDOW_HEIGHT, eMFrameUtils.getLocalizedString( "DevResources", "OS.Browser.WindowHeight", context ));
			getPref( QUERY_COLUMN_WIDTH, eMFrameUtils.getLocalizedString( "DevResources", "OS.Browser.QueryColumnWidth", context ));
			// The window and column defaults come from localized resources, while the rest are
			// fixed literals. All three helpers use the same list, so adding a preference means
			// updating getPrefs, setPrefs and resetPrefs.
			getPref( SS_RPP, "22" );
			getPref( SU_MODE, "browse" );
			getPref( SU_SEARCH, "false" );
			getPref( STARTING_CONTEXT, "" );
			getPref( ALWAYS_CONTEXT, "" );
			getPref( SHOW_SUBORDINATE_COUNT, "true" );
		}
		catch( Exception e ) {
			D.log( e );
			exc = e;
			bRet = false;
		}

		return bRet;
	}


	/**
	 * Sets the persistent value keyed by parmName to defaultVal. Any servlet
	 * parameter overrides defaultVal.
	 *
	 * @param parmName Name of the property of interest.
	 * @param defaultVal Default value of the parm.
	 */
	private void setPref( String parmName, String defaultVal ) {
		// A parameter missing from the request is saved as the default, not left unchanged. A
		// partial form submit therefore resets the fields it omitted.
		String sTmp = m_req.getParameter( parmName );
		if( sTmp == null ) {
			m_context.setPersistentData( "OSPrefs", parmName, defaultVal );
			dOut("Saved " + parmName + " = <" + defaultVal + "> (default)");
		}
		else {
			m_context.setPersistentData( "OSPrefs", parmName, sTmp );
			dOut("Saved " + parmName + " = <" + sTmp + ">");
		}

		return;
	}

	/**
	 * Save the preferences in the session object.
	 *
	 * @param context TaskContext object.
	 * @param exc Exception generated on failure.
	 *
	 * @return Success or failure status.
	 */
	private boolean setPrefs( TaskContext context, Exception exc ) {
		boolean bRet = true; // assume no problems
		exc = null;

		try {
			setPref( WINDOW_WIDTH, eMFrameUtils.getLocalizedString( "DevResources", "OS.Browser.WindowWidth", context ));
			setPref( WINDOW_HEIGHT, eMFrameUtils.getLocalizedString( "DevResources", "OS.Browser.WindowHeight", context ));
			setPref( QUERY_COLUMN_WIDTH, eMFrameUtils.getLocalizedString( "DevResources", "OS.Browser.QueryColumnWidth", context ));
			setPref( SS_RPP, "22" );
			setPref( SU_MODE, "browse" );
			setPref( SU_SEARCH, "false" );
			setPref( STARTING_CONTEXT, "" );
			setPref( ALWAYS_CONTEXT, "" );
			setPref( SHOW_SUBORDINATE_COUNT, "true" );

		}
		catch( Exception e ) {
			D.log( e );
			exc = e;
			bRet = false;
		}

		return bRet;
	}

	/**
	 * Resets the persistent value keyed by parmName to val.
	 *
	 * @param parmName Name of the property of interest.
	 * @param val Default value of the parm.
	 */
	private void resetPref( String parmName, String val ) {
		// Each reset catches its own failure, so one failing preference does not stop the others.
		// resetPrefs only reports failure when a default lookup throws.
		try {
			m_context.setPersistentData( "OSPrefs", parmName, val );
			dOut("Reset " + parmName + " = <" + val + "> (default)");
		}
		catch( Exception e ) {
			D.log( e );
		}

		return;
	}

	/**
	 * Resets the persistent values of the prefs properties.
	 *
	 * @param context TaskContext object.
	 * @param exc Exception generated on failure.
	 */
	private boolean resetPrefs( TaskContext context, Exception exc ) {
		boolean bRet = true; // assume no problems
		exc = null;

		try {
			resetPref( WINDOW_WIDTH, eMFrameUtils.getLocalizedString( "DevResources", "OS.Browser.WindowWidth", context ));
			resetPref( WINDOW_HEIGHT, eMFrameUtils.getLocalizedString( "DevResources", "OS.Browser.WindowHeight", context ));
			resetPref( QUERY_COLUMN_WIDTH, eMFrameUtils.getLocalizedString( "DevResources", "OS.Browser.QueryColumnWidth", context ));
			// SHOW_SUBORDINATE_COUNT is not in this list, so a reset leaves its stored value as it
			// was.
			resetPref( SS_RPP, "22" );
			resetPref( SU_MODE, "browse" );
			resetPref( SU_SEARCH, "false" );
			resetPref( STARTING_CONTEXT, "" );
			resetPref( ALWAYS_CONTEXT, "" );
		}
		catch( Exception e ) {
			D.log( e );
			exc = e;
			bRet = false;
		}

		return bRet;
	}
} // End of ObjectSelectorPrefs Class
