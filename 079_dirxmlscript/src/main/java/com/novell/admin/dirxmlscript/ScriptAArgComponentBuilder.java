/*
 * Serves as a framework task for the component-builder panel. Each execute call clears the last
 * error, refreshes panel state through a ScriptPage it caches, and maps the hidden action
 * parameter to an action code. A failed page lookup is reported through
 * ScriptPanelInfo.setGenErrException and makes execute return false. An unknown action sets an
 * error key on the panel info but execute still returns true.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class ScriptAArgComponentBuilder extends Task {

	private ScriptPage m_scriptPage;
	private ScriptPanelInfo m_pi;
	private String m_mergeFile;

	// input value flags
	private final static int AARG_COMPONENT_BUILDER_BOGUS = -1;
	/**
	 * Codes 0 to 3 are the recognized actions; BOGUS (-1) stands for any other non-empty text and
	 * selects the default branch.
	 */
	private final static int AARG_COMPONENT_BUILDER_LOAD_BEGIN = 0;
	private final static int AARG_COMPONENT_BUILDER_LOAD_BANNER = 1;
	private final static int AARG_COMPONENT_BUILDER_LOAD_CONTENT = 2;
	private final static int AARG_COMPONENT_BUILDER_LOAD_NAVIGATION = 3;

	protected void finalize() {
		m_scriptPage = null;
		m_pi = null;
	}

	public boolean execute(TaskContext inContext, Properties outParams) {
		// clear last cycle's error
		outParams.put("ScriptAArgComponentBuilder_Error", "");

		// get the merge file name
		m_mergeFile = inContext.getHttpServletRequest().getParameter("merge");

		// get the right running panel information
		try {
			// This must run before m_pi is read, because m_pi stays null until the first
			// successful call; returning on failure keeps the switch from dereferencing it.
			getPanelInfo(inContext, outParams);
		}catch(Throwable t) {
			setScriptAArgComponentBuilderException(inContext, outParams, t);
			return false;
		} 

		// work on the input parameter
		int action = mapAArgComponentBuilderAction(m_pi.passAlong("Script_Hidden_AArgComponentBuilderAction"));
		// The four recognized actions need no work here and reach the final return true.
		switch(action) {
			case AARG_COMPONENT_BUILDER_LOAD_BEGIN: {
				break;
			}
			case AARG_COMPONENT_BUILDER_LOAD_BANNER: {
				break;
			}
			case AARG_COMPONENT_BUILDER_LOAD_CONTENT: {
				break;
			}
			case AARG_COMPONENT_BUILDER_LOAD_NAVIGATION: {
				break;
			}
			default: {
				// An unknown action is reported as an error key on the panel info rather than as a
				// task failure.
				m_pi.setError("Script.InternalError.BogusAArgComponentBuilderAction");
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
			// On the first call only, the page controller is looked up for this task; a null
			// result becomes a ScriptException with a localized message, which execute catches.
			m_scriptPage = ScriptPage.getScriptPage(this, inContext);
			if (null == m_scriptPage) {
				throw new ScriptException(ScriptStrings.getString("Script.InternalError.NoPageAArgComponentBuilder", inContext), inContext);
			}
		}
		// get the parameters out of the page controller
		m_scriptPage.getPanelInfo(inContext, outParams);
		// This is re-read after every refresh so m_pi matches the page's current panel info.
		m_pi = m_scriptPage.m_pi;
	}

	private int mapAArgComponentBuilderAction(String s) {
		// map to int
		int action;
		// Matching ignores case, so "aargcomponentbuilder_content" gives 2 and "Foo" gives -1.
		// Text that CommonUtil.hasString rejects falls back to LOAD_BEGIN (0).
		if (!CommonUtil.hasString(s))
			action = AARG_COMPONENT_BUILDER_LOAD_BEGIN;
		else if (s.equalsIgnoreCase("AArgComponentBuilder_Banner"))
			action = AARG_COMPONENT_BUILDER_LOAD_BANNER;
		else if (s.equalsIgnoreCase("AArgComponentBuilder_Content"))
			action = AARG_COMPONENT_BUILDER_LOAD_CONTENT;
		else if (s.equalsIgnoreCase("AArgComponentBuilder_Navigation"))
			action = AARG_COMPONENT_BUILDER_LOAD_NAVIGATION;
		else
			action = AARG_COMPONENT_BUILDER_BOGUS;
		return action;
	}

	private void setScriptAArgComponentBuilderException(TaskContext inContext, Properties outParams, Throwable t) {
		ScriptPanelInfo.setGenErrException(inContext, outParams, t);
	}

} // class
