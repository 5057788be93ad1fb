/*
 * Drives the namespace editor for a policy. execute maps the posted action to a step. That step
 * either serializes the pBook document's policy root into Policy.Namespace for display, or
 * replaces the root's prefixed namespace declarations with the submitted ones. If panel info
 * cannot be obtained, execute returns false; every other outcome returns true, with problems
 * reported through ScriptPanelInfo.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.xml.dom.DocumentFactory;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ScriptNSEdit extends Task
{
	private ScriptPage m_scriptPage;
	private ScriptPanelInfo m_pi;
	private String m_mergeFile;
	/**
	 * Action codes produced by mapNSEditAction; the begin, banner and navigation loads need no
	 * work in execute.
	 */
	private static final int NSEDIT_BOGUS			= -1;
	private static final int NSEDIT_LOAD_BEGIN		= 0;
	private static final int NSEDIT_LOAD_BANNER		= 1;
	private static final int NSEDIT_LOAD_CONTENT	= 2;
	private static final int NSEDIT_LOAD_NAVIGATION	= 3;
	private static final int NSEDIT_SUBMIT_APPLY	= 4;

	protected void finalize()
	{
		m_scriptPage			= null;
		m_pi					= null;
	}

	public boolean execute(TaskContext TC, Properties requestProps)
	{
		boolean nextTask= true;

		requestProps.put(	"ScriptNSEdit_Error", "" );

		m_mergeFile	= TC.getHttpServletRequest().getParameter("merge");

		try							{ getPanelInfo(TC, requestProps); }
		catch(Throwable ex)			{ setScriptNSEditException(TC, requestProps, ex); return false; }

		int action				= mapNSEditAction(m_pi.passAlong("Script_Hidden_NSEditAction"));
		switch(action)
		{
			case NSEDIT_SUBMIT_APPLY:
			{
				m_pi.m_requestProperties.put( "Script_Hidden_EditAction", "Edit_Submit_Ok" );
				nsApply();
				break;
			}

			case NSEDIT_LOAD_NAVIGATION:
			case NSEDIT_LOAD_BANNER:
			case NSEDIT_LOAD_BEGIN:
			break;
			case NSEDIT_LOAD_CONTENT:
			{
				pushNS();
				break;
			}
			default:
			{
				m_pi.setError("Script.InternalError.BogusActionNSEdit");
				break;
			}
		}

		return nextTask;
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
				throw new ScriptException(ScriptStrings.getString("Script.InternalError.NoPageNSEdit", TC), TC);
		}
		m_scriptPage.getPanelInfo(TC, requestProps);
		m_pi = m_scriptPage.m_pi;
	}

	private int mapNSEditAction(String action)
	{
		// An absent action means the first load, and matching ignores case; any unrecognized
		// action maps to NSEDIT_BOGUS, which sets the BogusActionNSEdit error.
		int method = NSEDIT_BOGUS;
		if(!CommonUtil.hasString(action))
			method = NSEDIT_LOAD_BEGIN;
		else if(action.equalsIgnoreCase("NSEdit_Apply"))
			method = NSEDIT_SUBMIT_APPLY;
		else if(action.equalsIgnoreCase("NSEdit_Banner"))
			method = NSEDIT_LOAD_BANNER;
		else if(action.equalsIgnoreCase("NSEdit_Content"))
			method = NSEDIT_LOAD_CONTENT;
		else if(action.equalsIgnoreCase("NSEdit_Navigation"))
			method = NSEDIT_LOAD_NAVIGATION;
		return method;
	}

	private void nsApply()
	{
		try
		{
			Element polNS;
			Element pBook;
			CommonXMLUtil.XMLParseResults PR = null;
			PR = CommonXMLUtil.parseXMLDocument(CommonXMLUtil.getEncodedBytes(m_pi.m_httpRequest.getParameter("Script_Hidden_PolicyNS")));
			polNS = CommonXMLUtil.getRootElement(PR.m_xmlDocument, "policy");
			pBook = CommonXMLUtil.getRootElement(m_pi.m_pBookObjectDocument, "policy");
			NamedNodeMap attrs = pBook.getAttributes();
			Node attr;
			String nsStr;
			int nAttrs;
			nAttrs = null == attrs ? 0 : attrs.getLength();
			// Removal walks backwards because the attribute map is live and shrinks as items are
			// removed. Only names starting with xmlns: match, so a default xmlns attribute stays.
			for(int i = nAttrs-1; i>=0; i--)
			{
				attr = attrs.item(i);
				nsStr = attr.getNodeName();
				if(0 == nsStr.indexOf("xmlns:"))
					pBook.removeAttribute(nsStr);
			}
			attrs = polNS.getAttributes();
			nAttrs = null == attrs ? 0 : attrs.getLength();
			// Adds each prefixed declaration from the submitted policy. Afterwards the pBook root
			// carries exactly the submitted prefixes: if only xmlns:a was sent, xmlns:a is set and
			// an existing xmlns:b is gone.
			for(int i = 0; i<nAttrs; i++)
			{
				attr = attrs.item(i);
				nsStr = attr.getNodeName();
				if(0 == nsStr.indexOf("xmlns:"))
					pBook.setAttribute(nsStr, attr.getNodeValue());
			}
		}
		catch(Throwable ex)
		{
			// Any failure, including a missing policy root in either document, becomes a panel
			// error instead of propagating.
			m_pi.exceptionToError(ex);
		}
	}

	private void pushNS()
	{
		Document doc = DocumentFactory.newDocument();
		// The policy root is copied into a fresh document before serializing, which leaves the
		// pBook document untouched.
		doc.appendChild(CommonXMLUtil.copyNode(doc, CommonXMLUtil.getRootElement(m_pi.m_pBookObjectDocument, "policy"), false));
		m_pi.m_requestProperties.put( "Policy.Namespace", ScriptEditor.writeXMLString(doc, false, false));
	}

	private void setScriptNSEditException(TaskContext TC, Properties requestProps, Throwable ex)
	{
		ScriptPanelInfo.setGenErrException(TC, requestProps, ex);
	}
}
