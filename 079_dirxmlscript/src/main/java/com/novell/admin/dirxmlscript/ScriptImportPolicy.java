/*
 * Handles the policy import panel. It checks the file left by a multipart upload, parses it as XML
 * and stores the parsed policy document, with its import mode, on the shared ScriptPage. execute
 * always returns true and reports its outcome only through ScriptImporter_Action, set to complete
 * on success, and ScriptImporter_Error, which holds a message otherwise. getPanelInfo must succeed
 * before any use of m_pi, since it binds the task to its ScriptPage and refreshes the panel info.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ScriptImportPolicy extends Task
{
	private ScriptPage m_scriptPage;
	private ScriptPanelInfo m_pi;

	protected void finalize()
	{
		m_scriptPage = null;
		m_pi = null;
	}

	public boolean execute(TaskContext TC, Properties requestProps)
	{
		boolean go = true;
		// Both keys are reset first so that every early return leaves them defined.
		requestProps.put("ScriptImporter_Action", "");
		requestProps.put("ScriptImporter_Error" , "");
		HttpServletRequest httpReq = TC.getHttpServletRequest();

		String panelName = TC.getHttpServletRequest().getParameter("Script_Hidden_PanelID");
		int panelID;
		panelID = CommonUtil.hasString(panelName) ? ScriptConstants.panelNameToID(panelName) : -1;
		// For any panel other than 23 the task does no import; it only reports an upload failure,
		// when the multipart error parameter equals 1.
		if(23 != panelID)
		{
			/* report an error raised
			 * during the file upload
			 */
			String multiPartUploadErr = httpReq.getParameter("MultiPart.Upload.error");
			if(CommonUtil.hasString(multiPartUploadErr) && multiPartUploadErr.equals("1"))
					requestProps.put("ScriptImporter_Error", ScriptStrings.getString("Script.InternalError.MultipartUploadError", TC));
			return true;
		}

		ScriptPanelInfo.writeServletRequest(httpReq, "merge", "DirXMLScript.ScriptImportPolicy");

		try							{ getPanelInfo(TC, requestProps); }
		catch(Throwable ex)			{ setScriptImportPolicyException(TC, requestProps, ex); return true; }

		String importPolicyMode	= m_pi.passAlong("Script_Hidden_ImportPolicyMode");
		m_pi.passAlong("Script_Hidden_ImportPolicyFName");
		m_pi.passAlong("Script_Hidden_PBookTaskId");

		// The upload is read from the temporary path given in the request; a missing path,
		// something that is not a file, or a zero-length file all give the same NoClientImport
		// error.
		String	tempFileName = m_pi.m_httpRequest.getParameter("ImportPolicyFName.tempFile");
		if(!CommonUtil.hasString(tempFileName))
		{
			m_pi.m_requestProperties.put("ScriptImporter_Error", ScriptStrings.getString("Script.Error.NoClientImport", m_pi.m_taskContext));
			return true;
		}
		File impFile = new File(tempFileName);
		if(!(impFile.isFile() && impFile.exists()) || (0 == impFile.length()))
		{
			m_pi.m_requestProperties.put("ScriptImporter_Error", ScriptStrings.getString("Script.Error.NoClientImport", m_pi.m_taskContext));
			return true;
		}
		CommonXMLUtil.XMLParseResults PR  = null;
		Document parent = null;
		try
		{
			// The FileNotFoundException handler must stay ahead of the IOException handler,
			// because the reverse order makes it unreachable and will not compile.
			PR = CommonXMLUtil.loadXMLFromFile(null, impFile.getAbsolutePath(), ScriptStrings.getString("Script.Lang", m_pi.m_taskContext));
			parent = PR.m_xmlDocument;
			// A null document means parsing failed, so the parser's own message is shown instead
			// of a localized one.
			if(null == parent)
			{
				m_pi.m_requestProperties.put("ScriptImporter_Error", PR.m_errorMessage);
				return true;
			}
		}
		catch(FileNotFoundException excep)
		{
			CommonUtil.debugStackTrace(excep);
			m_pi.m_requestProperties.put("ScriptImporter_Error", ScriptStrings.getString("Script.Error.ImportFileNotThere", m_pi.m_taskContext));
			return true;
		}
		catch( IOException ex )
		{
			CommonUtil.debugStackTrace(ex);
			m_pi.m_requestProperties.put("ScriptImporter_Error", ScriptStrings.getString("Script.Error.IOErrorOnImportFile", m_pi.m_taskContext) );
			return true;
		}
		// Well-formed XML whose root is not a policy element is refused.
		Element policy = CommonXMLUtil.getRootElement(  parent, "policy" );
		if ( null == policy )
		{
			m_pi.m_requestProperties.put("ScriptImporter_Error", ScriptStrings.getString("Script.Error.ImportNotPolicy", m_pi.m_taskContext));
			return true;
		}
		// Only one pending import is kept on the page; the previous one is released before it is
		// replaced.
		if(null != m_scriptPage.m_importInfo)
		{
			m_scriptPage.m_importInfo.release();
			m_scriptPage.m_importInfo = null;
		}
		m_scriptPage.m_importInfo = new ImportInfo(parent, importPolicyMode);
		m_pi.m_requestProperties.put("ScriptImporter_Action", "complete");
		return go;
	}

	public static void shouldRun(HttpServletRequest HReq, String taskName) throws Exception
	{
		ScriptUtil.shouldTaskRun(HReq, taskName);
	}

	/**
	 * Looks up the ScriptPage once per task instance but refreshes its panel info on every call,
	 * and throws ScriptException when no page is found.
	 */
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

	private void setScriptImportPolicyException(TaskContext TC, Properties requestProps, Throwable ex)
	{
		requestProps.put("ScriptImporter_Error", ScriptStrings.getFormattedString(ScriptStrings.mapThrowableToKey(ex), new String[]{ ex.toString() }, TC));
	}

	/**
	 * Carries the parsed import document and its mode on ScriptPage; release clears both, so the
	 * page no longer references the document.
	 */
	public static class ImportInfo
	{
		public ImportInfo(Document importPolicyDocument, String importPolicyMode)
		{
			m_importPolicyDocument	= importPolicyDocument;
			m_importPolicyMode		= importPolicyMode;
		}

		public Document getDocument()
		{
			return m_importPolicyDocument;
		}

		public String getMode()
		{
			return m_importPolicyMode;
		}

		public void release()
		{
			m_importPolicyDocument  = null;
			m_importPolicyMode		= null;
		}

		private Document	m_importPolicyDocument;
		private String		m_importPolicyMode;
	}
}
