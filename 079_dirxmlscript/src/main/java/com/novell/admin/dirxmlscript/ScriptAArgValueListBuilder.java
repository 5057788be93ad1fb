/*
 * Runs as a framework task for the value-list builder panel. Each execute call resets the error
 * entry in outParams, refreshes panel info through a ScriptPage fetched on first use, and maps the
 * hidden action parameter to an action code. The recognized codes require no further work. A
 * failed page lookup is reported with setGenErrException and returns false; an unknown action sets
 * an error key and returns true.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class ScriptAArgValueListBuilder extends Task {

	private ScriptPage m_scriptPage;
	private ScriptPanelInfo m_pi;
	private String m_mergeFile;

	// input value flags
	private final static int AARG_VALUELIST_BUILDER_BOGUS = -1;
	/**
	 * Codes 0 to 3 are valid actions; BOGUS (-1) covers everything else.
	 */
	private final static int AARG_VALUELIST_BUILDER_LOAD_BEGIN = 0;
	private final static int AARG_VALUELIST_BUILDER_LOAD_BANNER = 1;
	private final static int AARG_VALUELIST_BUILDER_LOAD_CONTENT = 2;
	private final static int AARG_VALUELIST_BUILDER_LOAD_NAVIGATION = 3;

	protected void finalize() {
		m_scriptPage = null;
		m_pi = null;
	}

	public boolean execute(TaskContext inContext, Properties outParams) {
		// clear last cycle's error
		outParams.put("ScriptAArgValueListBuilder_Error", "");

		// get the merge file name
		m_mergeFile = inContext.getHttpServletRequest().getParameter("merge");

		// get the right running panel information
		try {
			// This must succeed before m_pi is used, because m_pi is only set here; on failure
			// execute returns false without reaching the switch.
			getPanelInfo(inContext, outParams);
		}catch(Throwable t) {
			setScriptAArgValueListBuilderException(inContext, outParams, t);
			return false;
		} 

		// work on the input parameter
		int action = mapAArgValueListBuilderAction(m_pi.passAlong("Script_Hidden_AArgValueListBuilderAction"));
		// Each recognized action falls through to the final return true.
		switch(action) {
			case AARG_VALUELIST_BUILDER_LOAD_BEGIN: {
				break;
			}
			case AARG_VALUELIST_BUILDER_LOAD_BANNER: {
				break;
			}
			case AARG_VALUELIST_BUILDER_LOAD_CONTENT: {
				break;
			}
			case AARG_VALUELIST_BUILDER_LOAD_NAVIGATION: {
				break;
			}
			default: {
				// Unrecognized action text is reported via the panel info, and execute still
				// returns true.
				m_pi.setError("Script.InternalError.BogusAArgValueListBuilderAction");
				return true;
			}
		}
		return true;
	}

	public static void shouldRun(HttpServletRequest request, String id) throws Exception {
		ScriptUtil.shouldTaskRun(request, id);
	}


	//
	// private - control methods
	//
	private void getPanelInfo(TaskContext inContext, Properties outParams) throws ScriptException {
		// get the page controller that controls the actions on this page, cache it so only do for 1 on the first pass thru
		if (null == m_scriptPage) {
			// Resolved once per task instance; a null controller is turned into a ScriptException
			// with a localized message.
			m_scriptPage = ScriptPage.getScriptPage(this, inContext);
			if (null == m_scriptPage) {
				throw new ScriptException(ScriptStrings.getString("Script.InternalError.NoPageAArgValueListBuilder", inContext), inContext);
			}
		}
		// get the parameters out of the page controller
		m_scriptPage.getPanelInfo(inContext, outParams);
		// Re-read on every refresh so m_pi reflects the page's current panel info.
		m_pi = m_scriptPage.m_pi;
	}

	private int mapAArgValueListBuilderAction(String s) {
		// map to int
		int action;
		// Case is ignored, so "AArgValueListBuilder_navigation" gives 3. Non-matching text gives
		// -1, and text rejected by CommonUtil.hasString gives LOAD_BEGIN (0).
		if (!CommonUtil.hasString(s))
			action = AARG_VALUELIST_BUILDER_LOAD_BEGIN;
		else if (s.equalsIgnoreCase("AArgValueListBuilder_Banner"))
			action = AARG_VALUELIST_BUILDER_LOAD_BANNER;
		else if (s.equalsIgnoreCase("AArgValueListBuilder_Content"))
			action = AARG_VALUELIST_BUILDER_LOAD_CONTENT;
		else if (s.equalsIgnoreCase("AArgValueListBuilder_Navigation"))
			action = AARG_VALUELIST_BUILDER_LOAD_NAVIGATION;
		else
			action = AARG_VALUELIST_BUILDER_BOGUS;
		return action;
	}

	private void setScriptAArgValueListBuilderException(TaskContext inContext, Properties outParams, Throwable t) {
		ScriptPanelInfo.setGenErrException(inContext, outParams, t);
	}

} // class
