/*
 * Serves as a framework task for the match-attribute builder panel. Each execute call clears the
 * previous error, refreshes panel info from a cached ScriptPage, and maps the hidden action
 * parameter to a code. Only the content action does work: it asks the panel info to push
 * attributes. A failed page lookup returns false after setGenErrException, while an unknown action
 * sets an error key and still returns true.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class ScriptAArgMatchAttrBuilder extends Task {

	private ScriptPage m_scriptPage;
	private ScriptPanelInfo m_pi;
	private String m_mergeFile;

	// input value flags
	private final static int AARG_MATCHATTR_BUILDER_BOGUS = -1;
	/**
	 * Valid action codes run from 0 to 3; BOGUS (-1) marks unrecognized text.
	 */
	private final static int AARG_MATCHATTR_BUILDER_LOAD_BEGIN = 0;
	private final static int AARG_MATCHATTR_BUILDER_LOAD_BANNER = 1;
	private final static int AARG_MATCHATTR_BUILDER_LOAD_CONTENT = 2;
	private final static int AARG_MATCHATTR_BUILDER_LOAD_NAVIGATION = 3;

	protected void finalize() {
		m_scriptPage = null;
		m_pi = null;
	}

	public boolean execute(TaskContext inContext, Properties outParams) {
		// clear last cycle's error
		outParams.put("ScriptAArgMatchAttrBuilder_Error", "");

		// get the merge file name
		m_mergeFile = inContext.getHttpServletRequest().getParameter("merge");

		// get the right running panel information
		try {
			// m_pi is only assigned inside this call, so a failure has to return before the switch
			// uses it.
			getPanelInfo(inContext, outParams);
		}catch(Throwable t) {
			setScriptAArgMatchAttrBuilderException(inContext, outParams, t);
			return false;
		} 

		// work on the input parameter
		int action = mapAArgMatchAttrBuilderAction(m_pi.passAlong("Script_Hidden_AArgMatchAttrBuilderAction"));
		switch(action) {
			case AARG_MATCHATTR_BUILDER_LOAD_BEGIN: {
				break;
			}
			case AARG_MATCHATTR_BUILDER_LOAD_BANNER: {
				break;
			}
			case AARG_MATCHATTR_BUILDER_LOAD_CONTENT: {
				// This is the only action in this task that changes panel state.
				m_pi.pushAttributes();
				break;
			}
			case AARG_MATCHATTR_BUILDER_LOAD_NAVIGATION: {
				break;
			}
			default: {
				// The error goes to the panel info, not to the task result, so execute returns
				// true.
				m_pi.setError("Script.InternalError.BogusAArgMatchAttrBuilderAction");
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
			// The controller is fetched once per task instance; when none exists, a
			// ScriptException with a localized message is thrown and caught in execute.
			m_scriptPage = ScriptPage.getScriptPage(this, inContext);
			if (null == m_scriptPage) {
				throw new ScriptException(ScriptStrings.getString("Script.InternalError.NoPageAArgMatchAttrBuilder", inContext), inContext);
			}
		}
		// get the parameters out of the page controller
		m_scriptPage.getPanelInfo(inContext, outParams);
		// This is refreshed on every call so m_pi tracks the page's current panel info.
		m_pi = m_scriptPage.m_pi;
	}

	private int mapAArgMatchAttrBuilderAction(String s) {
		// map to int
		int action;
		// Comparison ignores case: "AARGMATCHATTRBUILDER_CONTENT" maps to 2 and other non-empty
		// text maps to -1. Text that CommonUtil.hasString rejects maps to LOAD_BEGIN (0).
		if (!CommonUtil.hasString(s))
			action = AARG_MATCHATTR_BUILDER_LOAD_BEGIN;
		else if (s.equalsIgnoreCase("AArgMatchAttrBuilder_Banner"))
			action = AARG_MATCHATTR_BUILDER_LOAD_BANNER;
		else if (s.equalsIgnoreCase("AArgMatchAttrBuilder_Content"))
			action = AARG_MATCHATTR_BUILDER_LOAD_CONTENT;
		else if (s.equalsIgnoreCase("AArgMatchAttrBuilder_Navigation"))
			action = AARG_MATCHATTR_BUILDER_LOAD_NAVIGATION;
		else
			action = AARG_MATCHATTR_BUILDER_BOGUS;
		return action;
	}

	private void setScriptAArgMatchAttrBuilderException(TaskContext inContext, Properties outParams, Throwable t) {
		ScriptPanelInfo.setGenErrException(inContext, outParams, t);
	}

} // class
