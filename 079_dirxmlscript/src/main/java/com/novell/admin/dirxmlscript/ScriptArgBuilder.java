/*
 * Drives the argument-builder panel as a framework task. Each execute call clears the last error,
 * refreshes panel state from a cached ScriptPage, and maps the hidden Script_Hidden_ArgAction
 * parameter to one of eight action codes. Only the editor action does work: it gathers rule nodes
 * from up to two ScriptEditor instances named by request parameters and pushes them to the panel
 * info as input lists. A failed page lookup returns false through setGenErrException; an unknown
 * action sets an error key and returns true.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Node;

public class ScriptArgBuilder extends Task {

	private ScriptPage m_scriptPage;
	private ScriptPanelInfo m_pi;
	private String m_mergeFile;

	// input value flags
	private final static int ARG_BOGUS = -1;
	/**
	 * APPLY is 0 and BEGIN is 1, so an empty action maps to 1, not to the lowest code.
	 */
	private final static int ARG_LOAD_APPLY = 0;
	private final static int ARG_LOAD_BEGIN = 1;
	private final static int ARG_LOAD_BANNER = 2;
	private final static int ARG_LOAD_DESCRIPTION = 3;
	private final static int ARG_LOAD_EDITOR = 4;
	private final static int ARG_LOAD_EXPRESSION = 5;
	private final static int ARG_LOAD_NOUN = 6;
	private final static int ARG_LOAD_VERB = 7;

	protected void finalize() {
		m_scriptPage = null;
		m_pi = null;
	}

	public boolean execute(TaskContext inContext, Properties outParams) {
		// clear last cycle's error
		outParams.put("ScriptArgBuilder_Error", "");

		// get the merge file name
		m_mergeFile = inContext.getHttpServletRequest().getParameter("merge");

		// get the right running panel information
		try {
			// m_pi is only set by this call, so a failure has to return before the switch reads
			// it.
			getPanelInfo(inContext, outParams);
		}catch(Throwable t) {
			setScriptArgBuilderException(inContext, outParams, t);
			return false;
		} 

		// work on the input parameter
		int action = mapArgAction(m_pi.passAlong("Script_Hidden_ArgAction"));
		switch(action) {
			case ARG_LOAD_APPLY: {
				break;
			}
			case ARG_LOAD_BEGIN: {
				break;
			}
			case ARG_LOAD_BANNER: {
				break;
			}
			case ARG_LOAD_DESCRIPTION: {
				break;
			}
			case ARG_LOAD_EDITOR: {
				// This list collects zero, one or two rule nodes. Each editor lookup is tried on
				// its own, so a failure for the first task id still lets the second editor's node
				// be added.
				ArrayList editLists = new ArrayList();
				try {
					ScriptEditor editor = ScriptEditor.getScriptEditor(this, inContext.getHttpServletRequest().getParameter("Script_Hidden_EditorTaskId"));
					editLists.add(editor.m_ruleNode);
				}catch (Throwable t) {
                    // no editor for this task id, skip it
                }
				try {
					ScriptEditor editor = ScriptEditor.getScriptEditor(this, inContext.getHttpServletRequest().getParameter("Script_Hidden_EditorActionsTaskId"));
					editLists.add(editor.m_ruleNode);
				}catch (Throwable t) {
                    // no actions editor for this task id, skip it
                }
				// Passing a Node[0] to toArray yields a Node[], so the cast holds. For example, if
				// only the actions editor resolves, a one-element array holding its rule node is
				// pushed; if neither resolves, an empty array is pushed.
				m_pi.pushInputLists((Node [])editLists.toArray(new Node[0]));
				break;
			}
			case ARG_LOAD_EXPRESSION: {
				break;
			}
			case ARG_LOAD_NOUN: {
				break;
			}
			case ARG_LOAD_VERB: {
				break;
			}
			default: {
				// An unrecognized action is reported through the panel info, not as a task
				// failure.
				m_pi.setError("Script.InternalError.BogusActionArg");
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
			// Looked up once per task instance; a null controller becomes a ScriptException that
			// execute catches.
			m_scriptPage = ScriptPage.getScriptPage(this, inContext);
			if (null == m_scriptPage) {
				throw new ScriptException(ScriptStrings.getString("Script.InternalError.NoPageArg", inContext), inContext);
			}
		}
		// get the parameters out of the page controller
		m_scriptPage.getPanelInfo(inContext, outParams);
		// Refreshed on every call so m_pi tracks the page's current panel info.
		m_pi = m_scriptPage.m_pi;
	}

	private int mapArgAction(String s) {
		// map to int
		int action;
		// Checked in order, ignoring case: "arg_editor" gives 4, "Arg_Verb" gives 7, other
		// non-empty text gives -1, and text rejected by CommonUtil.hasString gives BEGIN (1).
		if (!CommonUtil.hasString(s))
			action = ARG_LOAD_BEGIN;
		else if (s.equalsIgnoreCase("Arg_Apply"))
			action = ARG_LOAD_APPLY;
		else if (s.equalsIgnoreCase("Arg_Banner"))
			action = ARG_LOAD_BANNER;
		else if (s.equalsIgnoreCase("Arg_Description"))
			action = ARG_LOAD_DESCRIPTION;
		else if (s.equalsIgnoreCase("Arg_Editor"))
			action = ARG_LOAD_EDITOR;
		else if (s.equalsIgnoreCase("Arg_Expression"))
			action = ARG_LOAD_EXPRESSION;
		else if (s.equalsIgnoreCase("Arg_Noun"))
			action = ARG_LOAD_NOUN;
		else if (s.equalsIgnoreCase("Arg_Verb"))
			action = ARG_LOAD_VERB;
		else
			action = ARG_BOGUS;
		return action;
	}

	private void setScriptArgBuilderException(TaskContext inContext, Properties outParams, Throwable t) {
		ScriptPanelInfo.setGenErrException(inContext, outParams, t);
	}

} // class
