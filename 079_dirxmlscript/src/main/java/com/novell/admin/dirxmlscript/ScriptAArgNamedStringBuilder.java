/*
 * Acts as a framework task for the named-string builder panel. Each execute call first clears the
 * stored error, then refreshes panel info through a ScriptPage cached on first use, then maps the
 * hidden action parameter to one of four codes. None of the recognized codes changes state here.
 * Page lookup failures make execute return false after setGenErrException; unknown actions set an
 * error key and return true.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class ScriptAArgNamedStringBuilder extends Task {

	private ScriptPage m_scriptPage;
	private ScriptPanelInfo m_pi;
	private String m_mergeFile;

	// input value flags
	private final static int AARG_NAMEDSTRING_BUILDER_BOGUS = -1;
	/**
	 * Recognized actions use codes 0 to 3; BOGUS (-1) marks text that matches none of them.
	 */
	private final static int AARG_NAMEDSTRING_BUILDER_LOAD_BEGIN = 0;
	private final static int AARG_NAMEDSTRING_BUILDER_LOAD_BANNER = 1;
	private final static int AARG_NAMEDSTRING_BUILDER_LOAD_CONTENT = 2;
	private final static int AARG_NAMEDSTRING_BUILDER_LOAD_NAVIGATION = 3;

	protected void finalize() {
		m_scriptPage = null;
		m_pi = null;
	}

	public boolean execute(TaskContext inContext, Properties outParams) {
		// clear last cycle's error
		outParams.put("ScriptAArgNamedStringBuilder_Error", "");

		// get the merge file name
		m_mergeFile = inContext.getHttpServletRequest().getParameter("merge");

		// get the right running panel information
		try {
			// The switch below reads m_pi, which is null until this succeeds, so a failure returns
			// false first.
			getPanelInfo(inContext, outParams);
		}catch(Throwable t) {
			setScriptAArgNamedStringBuilderException(inContext, outParams, t);
			return false;
		} 

		// work on the input parameter
		int action = mapAArgNamedStringBuilderAction(m_pi.passAlong("Script_Hidden_AArgNamedStringBuilderAction"));
		// The recognized actions all break out to the final return true without further work.
		switch(action) {
			case AARG_NAMEDSTRING_BUILDER_LOAD_BEGIN: {
				break;
			}
			case AARG_NAMEDSTRING_BUILDER_LOAD_BANNER: {
				break;
			}
			case AARG_NAMEDSTRING_BUILDER_LOAD_CONTENT: {
				break;
			}
			case AARG_NAMEDSTRING_BUILDER_LOAD_NAVIGATION: {
				break;
			}
			default: {
				// An unknown action becomes an error key on the panel info; the task itself still
				// reports success.
				m_pi.setError("Script.InternalError.BogusAArgNamedStringBuilderAction");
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
			// The lookup happens once; a null page becomes a ScriptException that execute catches
			// and reports.
			m_scriptPage = ScriptPage.getScriptPage(this, inContext);
			if (null == m_scriptPage) {
				throw new ScriptException(ScriptStrings.getString("Script.InternalError.NoPageAArgNamedStringBuilder", inContext), inContext);
			}
		}
		// get the parameters out of the page controller
		m_scriptPage.getPanelInfo(inContext, outParams);
		// Taken from the page after each refresh so m_pi stays current.
		m_pi = m_scriptPage.m_pi;
	}

	private int mapAArgNamedStringBuilderAction(String s) {
		// map to int
		int action;
		// Case-insensitive: "aargnamedstringbuilder_banner" yields 1 and unmatched text yields -1,
		// while text rejected by CommonUtil.hasString yields LOAD_BEGIN (0).
		if (!CommonUtil.hasString(s))
			action = AARG_NAMEDSTRING_BUILDER_LOAD_BEGIN;
		else if (s.equalsIgnoreCase("AArgNamedStringBuilder_Banner"))
			action = AARG_NAMEDSTRING_BUILDER_LOAD_BANNER;
		else if (s.equalsIgnoreCase("AArgNamedStringBuilder_Content"))
			action = AARG_NAMEDSTRING_BUILDER_LOAD_CONTENT;
		else if (s.equalsIgnoreCase("AArgNamedStringBuilder_Navigation"))
			action = AARG_NAMEDSTRING_BUILDER_LOAD_NAVIGATION;
		else
			action = AARG_NAMEDSTRING_BUILDER_BOGUS;
		return action;
	}

	private void setScriptAArgNamedStringBuilderException(TaskContext inContext, Properties outParams, Throwable t) {
		ScriptPanelInfo.setGenErrException(inContext, outParams, t);
	}

} // class
