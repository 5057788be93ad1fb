/*
 * Handles the include-policy panel. On panels other than 24 it looks up the DN named by the
 * include rule at the posted index. On panel 24 it records the chosen DN and index as an
 * IncludeInfo on the shared ScriptPage. Results go through ScriptIncluder_Action and
 * ScriptIncluder_Error, and execute returns true on every path.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Node;

public class ScriptIncludePolicy extends Task
{
	private ScriptPage m_scriptPage;
	private ScriptPanelInfo m_pi;

	protected void finalize()
	{
		m_scriptPage			= null;
		m_pi					= null;
	}

	public boolean execute(TaskContext TC, Properties requestProps)
	{
		boolean go = true;
		requestProps.put("ScriptIncluder_Action", "");
		requestProps.put("ScriptIncluder_Error" , "");
		I18NServletRequest httpReq = TC.getHttpServletRequest();

		String panelName = TC.getHttpServletRequest().getParameter("Script_Hidden_PanelID");
		int panelID = CommonUtil.hasString(panelName) ? ScriptConstants.panelNameToID(panelName) : -1;
		// Unlike the import task, the request is written before the panel check, so this happens
		// for every panel.
		ScriptPanelInfo.writeServletRequest(httpReq, "merge", "DirXMLScript.ScriptIncludePolicy");
		try							{ getPanelInfo(TC, requestProps); }
		catch(Throwable ex)			{ setScriptIncludePolicyException(TC, requestProps, ex); return true; }
		String includeIndexS	= m_pi.passAlong("Script_Hidden_IncludeIndex");
		String includeDN        = m_pi.passAlong("Script_Hidden_IncludePolicyDN");
		m_pi.passAlong("Script_Hidden_PBookTaskId");
		m_pi.passAlong("Script_DN");

		if(24 != panelID)
		{

			// A missing or non-numeric index becomes -1, which skips the rule lookup.
			int includeIndex  = -1;
			try
			{
				includeIndex = Integer.parseInt(includeIndexS);
			}
			catch( Throwable t )
			{
				includeIndex = -1;
			}
			int ndx = -1;
			if(-1 != includeIndex)
			{
				// The index is bounded by the rule count, with no rules counting as zero. For
				// example, index 2 with five rules reads the third node, and only an include node
				// sets Script_Hidden_IncludePolicyDN from its name attribute.
				ndx = null == m_scriptPage.m_ruleNodes ? 0 : m_scriptPage.m_ruleNodes.length;
				if(includeIndex < ndx)
				{
					Node rule = m_scriptPage.m_ruleNodes[includeIndex];
					String ruleName = rule.getNodeName();
					if(ruleName.equalsIgnoreCase("include"))
						m_pi.m_requestProperties.put(  "Script_Hidden_IncludePolicyDN"
													 , CommonXMLUtil.getAttributeValue_NonNull(rule, "name"));

				}
			}
			return true;
		}
		if(null != m_scriptPage.m_includeInfo)
		{
			m_scriptPage.m_includeInfo.release();
			m_scriptPage.m_includeInfo = null;
		}
		// Here the index must parse, since a missing or non-numeric value throws
		// NumberFormatException out of execute; any previous IncludeInfo has already been released
		// above.
		m_scriptPage.m_includeInfo		= new IncludeInfo(includeDN, Integer.parseInt(includeIndexS));
		m_pi.m_requestProperties.put("ScriptIncluder_Action", "complete");
		return go;
	}

	public static void shouldRun(HttpServletRequest HReq, String taskName) throws Exception
	{
		ScriptUtil.shouldTaskRun(HReq, taskName);
	}

	private void getPanelInfo(TaskContext TC, Properties requestProps) throws ScriptException
	{
		if(null == m_scriptPage)
		{
			m_scriptPage = ScriptPage.getScriptPage(this, TC);
			if(null == m_scriptPage)
				throw new ScriptException(ScriptStrings.getString("Script.InternalError.NoPage", TC), TC);
		}
		m_scriptPage.getPanelInfo(TC, requestProps);
		m_pi = m_scriptPage.m_pi;
	}

	private void setScriptIncludePolicyException(TaskContext TC, Properties requestProps, Throwable ex)
	{
		requestProps.put("ScriptIncluder_Error", ScriptStrings.getFormattedString(ScriptStrings.mapThrowableToKey(ex), new String[]{ ex.toString() }, TC));
	}

	public static class IncludeInfo
	{
		public IncludeInfo(String includeDN, int ndx)
		{
			m_includeDN				= includeDN;
			m_includeIndex			= ndx;
		}

		public int getIndex()
		{
			return m_includeIndex;
		}

		public String getDN()
		{
			return m_includeDN;
		}

		/**
		 * Resets the index to -1, the same value the lookup in execute treats as no index.
		 */
		public void release()
		{
			m_includeDN             = null;
			m_includeIndex			= -1;
		}

		private int		m_includeIndex;
		private String  m_includeDN;
	}
}
