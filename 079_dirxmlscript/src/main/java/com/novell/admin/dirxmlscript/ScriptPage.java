/*
 * A property-book page that edits a policy XML document stored in the "XmlData" attribute of the
 * object being viewed. show builds or refreshes the panel info in m_pi and applies any rule action
 * posted in the request: import, include, remove, paste, move up or move down. It then flattens
 * the rules, condition blocks and actions into request properties under keys such as
 * "R.0.C.Block.1.C.2", and writes a temporary download copy of the document. save re-encodes
 * email-action passwords, merges the posted description and disabled flags, and writes the XML
 * back to the directory; apply caches a driver restart that release later performs. The methods
 * share m_pi, the rule nodes captured by the last show, and the per-rule expanded flags, so
 * getPanelInfo must run before anything that reads m_pi, and show must run before save.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.dirxmlcommon.CommonPassword;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirPropertyBook;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.nps.gadgetManager.GadgetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Properties;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ScriptPage extends DirPropertyBookPage implements RuntimePlugin
{
	public ScriptPage()
	{
		super();
		return;
	}

	/**
	 * Frees what the page holds when it is garbage collected: the panel info, the rule node
	 * references, the temporary download file and any pending import or include info. Cached
	 * driver restarts are not run here; only release runs them.
	 */
	protected void finalize()
	{
		if (null != m_pi)
		{
			m_pi.release();
			m_pi = null;
		}

		releaseRuleNodes();

		clearDownloadFile();

		if (null != m_importInfo)
		{
			m_importInfo.release();
			m_importInfo = null;
		}
		if (null != m_includeInfo)
		{
			m_includeInfo.release();
			m_includeInfo = null;
		}

		m_ruleExFlags = null;

		return;
	}

	// reload panel info and cache a driver restart if one was requested
	public void apply (TaskContext taskContext,Properties pBookProperties)
		throws PageException
	{
		// Reloads m_pi so that the restart values below come from the current request and objects.
		getPanelInfo(taskContext,pBookProperties,this);

		updateAttributesOnContainer();

		try
		{
			// m_driverRestart_flag is set by save from the posted "DirXMLCommon_DriverRestart"
			// value, so apply relies on save having run first. The context, root entry and
			// namespace are kept so that release can restart the cached drivers later.
			if (CommonUtil.sToB(m_driverRestart_flag))
			{
				m_driverRestart_taskContext = taskContext;
				m_driverRestart_rootOE = m_pi.m_rootOE;
				m_driverRestart_ndsNS = m_pi.m_ndsNS;
				CommonUtil.cacheDriverRestart(m_driverRestart_taskContext,m_pi.m_pBookObjectOE,m_pi.m_treeOE,m_driverRestart_ndsNS);
			}
		}
		catch (Throwable t)
		{
			// A ScriptException passes through unchanged. Any other throwable is wrapped with a
			// localized message whose key comes from mapThrowableToKey and whose argument is
			// t.toString(); the same pattern recurs throughout the class.
			throw ((t instanceof ScriptException) ? (ScriptException)t : new ScriptException(ScriptStrings.getFormattedString(ScriptStrings.mapThrowableToKey(t),new Object[]{t.toString()},taskContext),taskContext));
		}

		// Drops the document reference after the write. getPanelInfo decodes only when the
		// document differs from m_decodedDocument, so any document supplied later is decoded
		// again.
		m_pi.m_pBookObjectDocument = null;
	}

	public void getPanelInfo ( TaskContext taskContext,Properties pBookProperties)
		throws ScriptException
	{
		// Convenience overload that passes no page to the three-argument form.
		this.getPanelInfo(taskContext,pBookProperties,(DirPropertyBookPage)null);
	}

	public void getPanelInfo ( TaskContext taskContext,Properties pBookProperties,DirPropertyBookPage page)
		throws ScriptException
	{
		// The panel info is built once for the "XmlData" attribute, and later calls only refresh
		// it.
		if (null != m_pi)
			m_pi.refresh(taskContext,pBookProperties,page);
		else
		{
			try
			{
				m_pi = ScriptPanelInfo.buildPanelInfo(getDirPropertyBook(),taskContext,pBookProperties,this,"XmlData");
			}
			catch (Throwable t)
			{
				throw ((t instanceof ScriptException) ? (ScriptException)t : new ScriptException(ScriptStrings.getFormattedString(ScriptStrings.mapThrowableToKey(t),new Object[]{t.toString()},taskContext),taskContext));
			}
		}

		// The identity check decodes each document instance once, so repeated show and save calls
		// don't decode passwords that are already plain text.
		if ((null != m_pi.m_pBookObjectDocument) && (m_decodedDocument != m_pi.m_pBookObjectDocument))
		{
			decodePasswords(m_pi.m_pBookObjectDocument.getDocumentElement());
			m_decodedDocument = m_pi.m_pBookObjectDocument;
		}

		// When the hidden field is absent, the flags from the previous request are kept.
		getExpandedFlags();

		return;
	}

	public static ScriptPage getScriptPage ( BaseGadgetInstance instance,TaskContext taskContext)
		throws ScriptException
	{
		DirPropertyBookPage page = null;
		// Returns null when the hidden task id is missing, when no gadget instance matches it, or
		// when the book has no page with the "DirXMLScript.ScriptPage" id.
		String instanceId = taskContext.getHttpServletRequest().getParameter("Script_Hidden_PBookTaskId");
		if (CommonUtil.hasString(instanceId))
		{
			DirPropertyBook dp = (DirPropertyBook)GadgetManager.getGadgetInstance(instanceId,instance.getSession());
			if (null != dp)
				page = (DirPropertyBookPage)dp.getPageById("DirXMLScript.ScriptPage");
		}

		return (ScriptPage)page;
	}

	public void release()
	{
		// Drivers restart only if apply cached all three values. Everything is cleared afterwards,
		// so a second release does nothing.
		if ((null != m_driverRestart_ndsNS) && (null != m_driverRestart_rootOE) && (null != m_driverRestart_taskContext))
			CommonUtil.restartCachedDrivers(m_driverRestart_taskContext,m_driverRestart_rootOE,m_driverRestart_ndsNS);

		m_driverRestart_ndsNS = null;
		m_driverRestart_rootOE = null;
		m_driverRestart_flag = null;
		m_driverRestart_taskContext = null;

		super.release();
		return;
	}

	public void save(TaskContext taskContext, Properties propertyBook) throws PageException
	{
		getPanelInfo(taskContext, propertyBook, this);
		// Scroll coordinates saved here are pushed back to the client by the next show.
		m_driverRestart_flag = m_pi.m_httpRequest.getParameter("DirXMLCommon_DriverRestart");
		m_scrollX = m_pi.m_httpRequest.getParameter("Script_Hidden_ScrollX");
		m_scrollY = m_pi.m_httpRequest.getParameter("Script_Hidden_ScrollY");
		// Serializes and writes the edited document before the reference is dropped on the next
		// line.
		updateAttributesOnScript();
		m_pi.m_pBookObjectDocument = null;
	}

	public boolean shouldShow( NSObject nsObj, TaskContext taskContext)
	{
		// The page shows only if the common check passes and the object contains a DirXML script.
		// Any failure while checking hides the page instead of raising an error.
		boolean shouldShow = ScriptUtil.shouldPageShow(nsObj, taskContext);
		if (shouldShow)
		{
			try
			{
				shouldShow = ScriptDSUtil.containsDirXMLScript(ScriptPanelInfo.buildPanelInfo(getDirPropertyBook(), taskContext, null), nsObj.getObjectEntry());
			}
			catch (Throwable t)
			{
				shouldShow = false;
			}
		}
		return shouldShow;
	}

	public void show(TaskContext taskContext,Properties pBookProperties)
		throws PageException
	{
		try
		{
			// Captured before getPanelInfo, because that call creates m_pi on the first show.
			boolean firstShow = (null == m_pi);
			getPanelInfo(taskContext,pBookProperties,this);

			// Both coordinates must be present; a single coordinate is ignored.
			if (CommonUtil.hasString(m_scrollX) && CommonUtil.hasString(m_scrollY))
			{
				m_pi.m_requestProperties.put("Script_Hidden_ScrollX",m_scrollX);
				m_pi.m_requestProperties.put("Script_Hidden_ScrollY",m_scrollY);
			}

			if (firstShow)
				m_pi.m_requestProperties.put("FirstShow","true");

			m_pi.m_requestProperties.put("DirXMLCommon_DriverRunning",CommonUtil.bToS(CommonUtil.isDriverRunning(m_pi.m_pBookObjectOE,m_pi.m_ndsNS)));

			// The posted rule action is applied before the Script_* values and pushRules run, so
			// the page displays the edited rule list.
			processRuleAction();

			m_pi.m_requestProperties.put("Script_DN",m_pi.m_pBookObjectDN);
			m_pi.m_requestProperties.put("Script_Container_Class",ScriptDSUtil.getContainerClassFromNSO(m_pi.m_pBookObjectNSO));
			ObjectEntry oe = null;
			try
			{
				// A failure to find the container is swallowed, and Script_Container_DN is then
				// simply not set.
				oe = ScriptDSUtil.getContainerOEFromOE(m_pi.m_pBookObjectOE);
			}
			catch (Throwable t)
			{
				// container is optional
			}
			if (null != oe)
				m_pi.m_requestProperties.put("Script_Container_DN",ScriptDSUtil.getDNFromOE(oe));
			m_pi.m_requestProperties.put("Script_Container_Name",ScriptDSUtil.getContainerNameFromNSO(m_pi.m_pBookObjectNSO));
			String nextTransformDN = ScriptDSUtil.getDNFromAttribute(m_pi.m_pBookObjectNSO,"DirXML-NextTransformation");
			// A missing next transformation is sent as an empty string rather than omitted.
			m_pi.m_requestProperties.put("Script_NextTransform",(null == nextTransformDN) ? "" : nextTransformDN);

			pushRules();

			// Deletes the previous temporary file before building a new one from the current
			// document.
			clearDownloadFile();
			m_scriptDownloadInfo = getDownloadFileInfo();
			// Platform separators become forward slashes; for example, "a\b.xml" on Windows is
			// sent as "a/b.xml".
			m_pi.m_requestProperties.put("Script.SaveAsFPath",m_scriptDownloadInfo.getDownloadPath_Relative().replace(File.separatorChar,'/'));
		}
		catch (Throwable t)
		{
			throw ((t instanceof ScriptException) ? (ScriptException)t : new ScriptException(ScriptStrings.getFormattedString(ScriptStrings.mapThrowableToKey(t),new Object[]{t.toString()},m_pi.m_taskContext),m_pi.m_taskContext));
		}

		return;
	}

	private void clearDownloadFile()
	{
		if (null != m_scriptDownloadInfo)
		{
			m_scriptDownloadInfo.deleteDLFile();
			m_scriptDownloadInfo = null;
		}

		return;
	}

	/**
	 * Walks the element tree depth first. Only elements whose names are in ENCODED_PASSWORD_NODES
	 * have their "password" attribute decoded, but every element's children are visited, so nested
	 * matches are also found. node must be non-null.
	 */
	private void decodePasswords(Node node)
	{
		if (0 <= CommonUtil.sInA(node.getNodeName(),ENCODED_PASSWORD_NODES))
		{
			NamedNodeMap attributes = ((null == node) ? null : node.getAttributes());
			int m = ((null == attributes) ? 0 : attributes.getLength());
			for (int i = 0;i < m;i++)
			{
				Attr attr = (Attr)attributes.item(i);
				if (attr.getName().equals("password"))
					attr.setValue(CommonPassword.decode(attr.getValue()));
			}
		}
		NodeList children = ((null == node) ? null : node.getChildNodes());
		int n = ((null == children) ? 0 : children.getLength());
		for (int i = 0;i < n;i++)
		{
			Node child = children.item(i);
			if (child instanceof Element)
				decodePasswords(child);
		}
		return;
	}

	/**
	 * Mirror of decodePasswords. save calls it before the document is written, so the stored XML
	 * keeps encoded passwords while the page edits plain ones.
	 */
	private void encodePasswords(Node node)
	{
		if (0 <= CommonUtil.sInA(node.getNodeName(),ENCODED_PASSWORD_NODES))
		{
			NamedNodeMap attributes = ((null == node) ? null : node.getAttributes());
			int m = ((null == attributes) ? 0 : attributes.getLength());
			for (int i = 0;i < m;i++)
			{
				Attr attr = (Attr)attributes.item(i);
				if (attr.getName().equals("password"))
					attr.setValue(CommonPassword.encode(attr.getValue()));
			}
		}
		NodeList children = ((null == node) ? null : node.getChildNodes());
		int n = ((null == children) ? 0 : children.getLength());
		for (int i = 0;i < n;i++)
		{
			Node child = children.item(i);
			if (child instanceof Element)
				encodePasswords(child);
		}
		return;
	}

	/**
	 * node is expected to be an Element; the cast fails for anything else.
	 */
	private String getDetail_Action(ScriptDisplay scriptDisplay,Node node)
	{
		return scriptDisplay.getActionString((Element)node);
	}

	private String getDetail_Condition(ScriptDisplay scriptDisplay,Node node)
	{
		return scriptDisplay.getConditionString((Element)node);
	}

	/**
	 * Serializes the current document. A null stream means serialization failed and is reported as
	 * an error. The bytes become a downloadable file described by the "DirXML-Rule" name and the
	 * "xml" extension.
	 */
	private ScriptDownloadFileInfo getDownloadFileInfo()
		throws ScriptException
	{
		ScriptDownloadFileInfo dlInfo = null;
		ByteArrayOutputStream baos = CommonXMLUtil.writeXMLDocument(m_pi.m_pBookObjectDocument);
		if (null == baos)
			throw new ScriptException(ScriptStrings.getString("Script.Error.CantPassXMLDocument",m_pi.m_taskContext),m_pi.m_taskContext);
		try
		{
			dlInfo = ScriptDownloadFileInfo.buildDownloadInfo(m_pi.m_taskContext,m_pi.m_httpRequest,m_pi.m_providerProperties,"DirXML-Rule","xml",baos.toByteArray());
		}
		catch (Throwable t)
		{
			throw ((t instanceof ScriptException) ? (ScriptException)t : new ScriptException(ScriptStrings.getFormattedString(ScriptStrings.mapThrowableToKey(t),new Object[]{t.toString()},m_pi.m_taskContext),m_pi.m_taskContext));
		}

		return dlInfo;
	}

	private boolean getExpandedFlag(int which)
	{
		// Indexes past the end, or a missing array, yield false, so rules without a recorded flag
		// show collapsed. For example, with 3 flags, index 5 returns false.
		return ((which >= ((null == m_ruleExFlags) ? 0 : m_ruleExFlags.length)) ? false : m_ruleExFlags[which]);
	}

	/**
	 * The array is sized to the number of packed entries, which need not equal the current rule
	 * count.
	 */
	private void getExpandedFlags()
	{
		String s = m_pi.m_httpRequest.getParameter("Script_Hidden_ExpandedFlags");
		if (CommonUtil.hasString(s))
		{
			String[] expandArray = eMFrameUtils.unpack(s,m_pi.m_taskContext);
			int m = expandArray.length;
			m_ruleExFlags = new boolean[m];
			for (int i = 0;i < m;i++)
			{
				m_ruleExFlags[i] = CommonUtil.sToB(expandArray[i]);
			}
		}
		return;
	}

	private boolean isScriptCyclic()
		throws SPIException
	{
		return CommonDSUtil.isPolicyCyclic(m_pi.m_pBookObjectNSO,m_pi.m_pBookObjectOE,m_pi.m_pBookObjectDN);
	}

	/**
	 * Removes the rule, then inserts it before the rule two places later in the original snapshot,
	 * which leaves it one place lower. For example, with [A,B,C,D] and moveWhich 1, the result is
	 * [A,C,B,D]. When fewer than two rules follow, it is appended instead: moveWhich 2 gives
	 * [A,B,D,C].
	 */
	private void moveRuleDown(Document xmlDoc,Element parentElement,Node[] ruleArray,int moveWhich)
	{
		int n = ((null == ruleArray) ? 0 : ruleArray.length);
		parentElement.removeChild(ruleArray[moveWhich]);
		if ((moveWhich + 2) >= n)
			parentElement.appendChild(ruleArray[moveWhich]);
		else
			parentElement.insertBefore(ruleArray[moveWhich],ruleArray[(moveWhich + 2)]);
		// Keeps the expanded state attached to the rule that moved.
		swapExFlags(moveWhich,(moveWhich + 1));

		return;
	}

	/**
	 * Reinserts the rule before its predecessor; for example, [A,B,C] with moveWhich 2 becomes
	 * [A,C,B]. moveWhich must be at least 1.
	 */
	private void moveRuleUp(Document xmlDoc,Element parentElement,Node[] ruleArray,int moveWhich)
	{
		parentElement.removeChild(ruleArray[moveWhich]);
		parentElement.insertBefore(ruleArray[moveWhich],ruleArray[(moveWhich - 1)]);
		swapExFlags(moveWhich,(moveWhich - 1));

		return;
	}

	private void pasteRules(Document xmlDoc,Element policyElement)
	{
		String s = m_pi.m_httpRequest.getParameter("Script_Hidden_PastedRules");
		if (!CommonUtil.hasString(s))
			return;

		// Each packed entry is a separate XML string.
		String[] pasteArray = eMFrameUtils.unpack(s,m_pi.m_taskContext);
		int m = ((null == pasteArray) ? 0 : pasteArray.length);

		for (int i = 0;i < m;i++)
		{
			CommonXMLUtil.XMLParseResults parseResults = CommonXMLUtil.parseXMLDocument(pasteArray[i]);
			// Text that fails to parse is skipped silently.
			if (null == parseResults.m_xmlDocument)
				continue;
			else
			{
				Element element = parseResults.m_xmlDocument.getDocumentElement();
				// Only roots whose names are listed in SCRIPT_RULE_NODES are accepted. Copies are
				// made into xmlDoc and appended after the existing rules.
				if (-1 == CommonUtil.sInA(element.getNodeName(),ScriptConstants.SCRIPT_RULE_NODES))
					continue;
				//--- ok to paste
				policyElement.appendChild(CommonXMLUtil.copyNode(xmlDoc,element));
				//------ end of ok to paste
			}
		}

		return;
	}

	/**
	 * Requires import info carrying a mode and a document rooted at "policy". The mode "append"
	 * copies that policy's rule children to the end of this policy, and "replace" substitutes the
	 * whole document. Both comparisons ignore case, and any other mode throws.
	 */
	private void policyImport(Document xmlDoc,Element policyElement,ScriptImportPolicy.ImportInfo importInfo)
		throws ScriptException
	{
		if (null == importInfo)
			throw new ScriptException(ScriptStrings.getString("Script.InternalError.BogusImportReqeust",m_pi.m_taskContext),m_pi.m_taskContext);
		Document importXmlDoc = importInfo.getDocument();
		String importMode = importInfo.getMode();
		if (null == importMode)
			throw new ScriptException(ScriptStrings.getString("Script.InternalError.BogusImportReqeust",m_pi.m_taskContext),m_pi.m_taskContext);

		Element importPolicyElement = CommonXMLUtil.getRootElement(importXmlDoc,"policy");
		if (null == importPolicyElement)
			throw new ScriptException(ScriptStrings.getString("Script.Error.ImportNotPolicy",m_pi.m_taskContext),m_pi.m_taskContext);
		if ("append".equalsIgnoreCase(importMode))
			policyImport_Append(xmlDoc,policyElement,CommonXMLUtil.getAllChildrenOfType(importPolicyElement,ScriptConstants.SCRIPT_RULE_NODES));
		else if ("replace".equalsIgnoreCase(importMode))
			policyImport_Replace(importXmlDoc);
		else
			throw new ScriptException(ScriptStrings.getString("Script.InternalError.BogusImportReqeust",m_pi.m_taskContext),m_pi.m_taskContext);

		return;
	}

	private void policyInclude(Document xmlDoc,Element policyElement,ScriptIncludePolicy.IncludeInfo includeInfo)
		throws ScriptException
	{
		if (null == includeInfo)
			throw new ScriptException(ScriptStrings.getString("Script.InternalError.BogusIncludeReqeust",m_pi.m_taskContext),m_pi.m_taskContext);

		// An index of -1 appends a new include element named by the DN. Otherwise only an existing
		// include at that rule index has its name replaced. Indexes outside the rule list, or
		// rules that are not includes, leave the document unchanged.
		int which = includeInfo.getIndex();
		String incDN = includeInfo.getDN();
		if (!CommonUtil.hasString(incDN))
			new ScriptException(ScriptStrings.getString("Script.InternalError.BogusIncludeReqeust",m_pi.m_taskContext),m_pi.m_taskContext);
		if (-1 == which)
		{
			Element include = xmlDoc.createElement("include");
			include.setAttribute("name",incDN);
			policyElement.appendChild(include);
		}
		else
		{
			Node[] policyNodes = CommonXMLUtil.getAllChildrenOfType(policyElement,ScriptConstants.SCRIPT_RULE_NODES);
			if (which < ((null == policyNodes) ? 0 : policyNodes.length))
			{
				Element replace = (Element)policyNodes[which];
				if (replace.getNodeName().equalsIgnoreCase("include"))
					replace.setAttribute("name",incDN);
			}
		}

		return;
	}

	private void policyImport_Append(Document xmlDoc,Element policyElement,Node[] importNodes)
	{
		int n = ((null == importNodes) ? 0 : importNodes.length);
		for (int i = 0;i < n;i++)
			policyElement.appendChild(CommonXMLUtil.copyNode(xmlDoc,importNodes[i]));
		return;
	}

	/**
	 * The new document is not yet the decoded one, so the next getPanelInfo decodes its passwords.
	 * pushRules reads m_pi's document afresh and therefore displays the imported rules.
	 */
	private void policyImport_Replace(Document importXmlDoc)
	{
		m_pi.m_pBookObjectDocument = importXmlDoc;
		return;
	}

	/**
	 * Applies at most one structural edit per request. An absent action name means no edit, and an
	 * unknown name throws.
	 */
	private void processRuleAction()
		throws ScriptException
	{
		String requestedAction = m_pi.m_httpRequest.getParameter("Script_Hidden_RuleAction");
		if (!CommonUtil.hasString(requestedAction))
			return;

		Document xmlDoc = m_pi.m_pBookObjectDocument;
		Element policyElement = CommonXMLUtil.getRootElement(xmlDoc,"policy");

		// Snapshot taken before any edit. The posted indexes refer to positions in this array.
		Node[] ruleArray = CommonXMLUtil.getAllChildrenOfType(policyElement,ScriptConstants.SCRIPT_RULE_NODES);

		int[] ruleIndicies = null;
		int whichRule = -1;
		String ruleIdxString = m_pi.m_httpRequest.getParameter("Script_Hidden_RuleIndicies");

		if (CommonUtil.hasString(ruleIdxString))
		{
			String[] indexArray = eMFrameUtils.unpack(ruleIdxString,m_pi.m_taskContext);
			int n = indexArray.length;
			ruleIndicies = new int[n];
			for (int i = 0;i < n;i++)
			{
				// A non-numeric entry throws NumberFormatException, which show wraps in a
				// ScriptException. whichRule is the first index, or -1 when none is posted.
				ruleIndicies[i] = Integer.parseInt(indexArray[i]);
			}
			if (0 < n)
				whichRule = ruleIndicies[0];
		}

		//--- edit-apply is a no-op here
		if (requestedAction.equalsIgnoreCase("Action_EditApply"))
		{}	// don't need to do anything here
		else if (requestedAction.equalsIgnoreCase("Action_ImportApply"))
		{
			policyImport(xmlDoc,policyElement,m_importInfo);
			// The import info is released after one use, so a repeated import request finds null
			// and is rejected as bogus.
			m_importInfo.release();
			m_importInfo = null;
		}
		else if (requestedAction.equalsIgnoreCase("Action_IncludeApply"))
		{
			policyInclude(xmlDoc,policyElement,m_includeInfo);
			// Same single-use release applies to include info.
			m_includeInfo.release();
			m_includeInfo = null;
		}
		else if (requestedAction.equalsIgnoreCase("Action_Remove"))
			removeSelectedRules(xmlDoc,policyElement,ruleArray,ruleIndicies);
		else if (requestedAction.equalsIgnoreCase("Action_Paste"))
			pasteRules(xmlDoc,policyElement);
		else if (requestedAction.equalsIgnoreCase("Action_MoveDown"))
			moveRuleDown(xmlDoc,policyElement,ruleArray,whichRule);
		else if (requestedAction.equalsIgnoreCase("Action_MoveUp"))
			moveRuleUp(xmlDoc,policyElement,ruleArray,whichRule);
		else
			throw new ScriptException(ScriptStrings.getString("Script.InternalError.InvalidRuleAction",m_pi.m_taskContext),m_pi.m_taskContext);

		return;
	}

	/**
	 * Publishes the rule tree as flat request properties. Each rule i uses the prefix "R.i." with
	 * NodeName, XML, Expand, Disabled, EditLink and Mode. Actions go under "R.i.A.", and condition
	 * blocks under "R.i.C.Block.", each with its own Count. The policy itself adds "R.Count" and,
	 * when present, "R.Description".
	 */
	private void pushRules()
	{
		String ruleColPrefix = "R.";
		String prefix = ruleColPrefix;
		String actPrefix = "A.";
		String condPrefix = "C.Block.";
		String and = "and";
		String or = "or";
		String condType = "and_In_Or_Between";

		// Old node references are dropped before new ones are captured below.
		releaseRuleNodes();

		String s;
		int i,n;

		Document xmlDoc = m_pi.m_pBookObjectDocument;
		Element policyElement = CommonXMLUtil.getRootElement(xmlDoc,"policy");
		if (null == policyElement)
		{
			// A document without a policy root is shown as zero rules.
			m_pi.m_requestProperties.put(prefix+PPAIR_COUNT,"0");
			return;
		}

		// 0 = full, 1 = display, 2 = raw
		int describeStyle = 0;
		s = CommonXMLUtil.getNodeDescription_Child(policyElement);
		if (CommonUtil.hasString(s))
		{
			m_pi.m_requestProperties.put(prefix+PPAIR_DESC,s);
			if (s.equalsIgnoreCase("full"))
				describeStyle = 0;
			else if (s.equalsIgnoreCase("raw"))
				describeStyle = 2;
			else if (s.equalsIgnoreCase("display"))
				describeStyle = 1;
		}

		// Kept so that save's updateDisabledFlags can match the posted flags to these same nodes
		// by position.
		m_ruleNodes = CommonXMLUtil.getAllChildrenOfType(policyElement,ScriptConstants.SCRIPT_RULE_NODES);
		int ruleCount = ((null == m_ruleNodes) ? 0 : m_ruleNodes.length);
		m_pi.m_requestProperties.put(prefix+PPAIR_COUNT,String.valueOf(ruleCount));

		ScriptDisplay sd = new ScriptDisplay(m_pi.m_taskContext,describeStyle);

		for (i = 0;i < ruleCount;i++)
		{
			int actionCount = 0;
			int condCount = 0;
			int condBlockCount = 0;

			// For example, index 2 gives the prefix "R.2.".
			prefix = (new StringBuffer()).append(ruleColPrefix).append(i).append(DOT).toString();
			Node rule = m_ruleNodes[i];
			String nodeName = rule.getNodeName();

			m_pi.m_requestProperties.put(prefix+PPAIR_NODE,nodeName);
			m_pi.m_requestProperties.put(prefix+PPAIR_XML,CommonXMLUtil.xmlElementToString((Element)rule));
			m_pi.m_requestProperties.put(prefix+PPAIR_EXPANDED,CommonUtil.bToS(getExpandedFlag(i)));
			m_pi.m_requestProperties.put(prefix+PPAIR_DISABLED,CommonXMLUtil.getAttributeValue_NonNull(rule,"disabled"));

			if (nodeName.equals("include"))
			{
				String incName = CommonXMLUtil.getAttributeValue_NonNull(rule,"name");
				String display = ScriptStrings.getFormattedString("Script.Page.IncludeLinkTemplate",incName,m_pi.m_taskContext);
				m_pi.m_requestProperties.put(prefix+PPAIR_EDITLINK,display);
				m_pi.m_requestProperties.put(prefix+actPrefix+PPAIR_COUNT,"0");
				m_pi.m_requestProperties.put(prefix+condPrefix+PPAIR_COUNT,"0");
			}
			else	// get the display name
			{
				//--- try the rule's description
				String display = CommonXMLUtil.getNodeDescription_Child(rule);
				if (!CommonUtil.hasString(display))
					//-- nope. Default nice name
					display = ScriptStrings.getFormattedString("Script.Page.RuleLinkTemplate",new Object[]{String.valueOf(i + 1)},m_pi.m_taskContext);
				//--- assign display name
				m_pi.m_requestProperties.put(prefix+PPAIR_EDITLINK,display);

				// get the conditions
				String condMode = null;
				Node condNode = CommonXMLUtil.getFirstChildOfType(rule,"conditions");
				if (null != condNode)
				{
					// "and" blocks take precedence, and "or" blocks are looked for only when no
					// "and" block exists. condMode then limits the walk to sibling blocks of the
					// same name. If neither kind is present, the block loop is skipped and the
					// block count stays 0.
					Node block = CommonXMLUtil.getFirstChildOfType(condNode,and);
					if (null == block)
					{
						block = CommonXMLUtil.getFirstChildOfType(condNode,or);
						if (null != block)
						{
							condMode = or;
							condType = "or_In_And_Between";
						}
					}
					else
					{
						condMode = and;
						condType = "and_In_Or_Between";
					}

					for (;null != block;block = CommonXMLUtil.getNextNamedSibling(block,condMode))
					{
						NodeList blockConds = block.getChildNodes();

						n = blockConds.getLength();
						condCount = 0;

						for (int j = 0;j < n;j++)
						{
							Node cond = blockConds.item(j);
							String condName = cond.getNodeName();

							// Only children whose names start with "if-" count, so text and other
							// nodes don't leave gaps in the numbering.
							if (!CommonUtil.hasString(condName) || !condName.startsWith("if-"))
								continue;

							// we have a condition to add
							s = prefix+condPrefix+condBlockCount+DOT+"C"+DOT+condCount;
							m_pi.m_requestProperties.put(s,getDetail_Condition(sd,cond));
							s += DOT + PPAIR_DISABLED;
							m_pi.m_requestProperties.put(s,CommonXMLUtil.getAttributeValue_NonNull(cond,"disabled"));

							condCount++;
						}

						// all conds in block assigned
						s = (new StringBuffer()).append(prefix).append(condPrefix).append(condBlockCount).append(DOT).toString();
						m_pi.m_requestProperties.put(s+"C"+DOT+PPAIR_COUNT,String.valueOf(condCount));
						m_pi.m_requestProperties.put(s+PPAIR_DISABLED,CommonXMLUtil.getAttributeValue_NonNull(block,"disabled"));

						condBlockCount++;
					}	// all conds added
				} // condition may be zero-length or null

				// get the actions
				Node actNode = CommonXMLUtil.getFirstChildOfType(rule,"actions");
				if (null != actNode)
				{
					NodeList actions = actNode.getChildNodes();

					n = actions.getLength();
					actionCount = 0;

					for (int j = 0;j < n;j++)
					{
						Node action = actions.item(j);
						String actName = action.getNodeName();

						// Only children whose names start with "do-" count as actions; the third
						// one in rule 0 is keyed "R.0.A.2".
						if (!CommonUtil.hasString(actName) || !actName.startsWith("do-"))
							continue;

						// we have an action to add
						s = prefix+actPrefix+actionCount;
						m_pi.m_requestProperties.put(s,getDetail_Action(sd,action));
						m_pi.m_requestProperties.put(s+DOT+PPAIR_DISABLED,CommonXMLUtil.getAttributeValue_NonNull(action,"disabled"));

						actionCount++;
					}	// all actions added
				} // action may be zero-length or null

				//--- push info
				m_pi.m_requestProperties.put(prefix+PPAIR_MODE,condType);
				m_pi.m_requestProperties.put(prefix+condPrefix+PPAIR_COUNT,String.valueOf(condBlockCount));
				m_pi.m_requestProperties.put(prefix+actPrefix+PPAIR_COUNT,String.valueOf(actionCount));
				//------ end of push info
			}
		}	// all rules done

		return;
	}

	/**
	 * Nulls each entry before dropping the array.
	 */
	private void releaseRuleNodes()
	{
		int n = ((null == m_ruleNodes) ? 0 : m_ruleNodes.length);

		for (int i = 0;i < n;i++)
			m_ruleNodes[i] = null;

		m_ruleNodes = null;

		return;
	}

	/**
	 * Removes each indexed rule using the snapshot array. A duplicated index makes the second
	 * removeChild fail, because the node is no longer a child.
	 */
	private void removeSelectedRules(Document xmlDoc,Element policyElement,Node[] ruleArray,int[] indicies)
	{
		int m = ((null == indicies) ? 0 : indicies.length);
		if (0 < m)
		{
			for (int i = 0;i < m;i++)
				policyElement.removeChild(ruleArray[indicies[i]]);

			// drop the expanded flags of the removed rules
			int n = ((null == m_ruleExFlags) ? 0 : m_ruleExFlags.length);
			if (0 < n)
			{
				boolean[] xFlags = new boolean[n - m];
				int which = 0;
				for (int j = 0;j < n;j++)
				{
					int k = 0;
					while ((k < m) && (j != indicies[k]))
						k++;
					if (k == m)
						xFlags[which++] = m_ruleExFlags[j];
				}
				m_ruleExFlags = xFlags;
				xFlags = null;
			}
		}

		return;
	}

	/**
	 * Out-of-range indexes leave the flags untouched, so moves are allowed even when fewer flags
	 * than rules were posted.
	 */
	private void swapExFlags(int which1,int which2)
	{
		int n = ((null == m_ruleExFlags) ? 0 : m_ruleExFlags.length);
		if ((0 < n) && (which1 >= 0) && (which1 < n) && (which2 >= 0) && (which2 < n))
		{
			boolean save = m_ruleExFlags[which1];
			m_ruleExFlags[which1] = m_ruleExFlags[which2];
			m_ruleExFlags[which2] = save;
		}
		return;
	}

	private void updateAttributesOnContainer()
	{
		return;
	}

	/**
	 * Passwords are encoded first, and m_decodedDocument is cleared, so a later getPanelInfo
	 * decodes the document again. The posted description and disabled flags are then merged in,
	 * and the serialized bytes are written to "XmlData".
	 */
	private void updateAttributesOnScript()
		throws ScriptException
	{
		String s;
		Document xmlDoc = m_pi.m_pBookObjectDocument;
		if (null == xmlDoc)
			throw new ScriptException(ScriptStrings.getString("Script.InternalError.NoXML",m_pi.m_taskContext),m_pi.m_taskContext);
		Element policy = CommonXMLUtil.getRootElement(xmlDoc,"policy");
		encodePasswords(policy);
		m_decodedDocument = null;

		// check for user-defined description
		s = m_pi.m_httpRequest.getParameter("Script_Hidden_PolicyDescription");
		CommonXMLUtil.updateDescriptionChild(xmlDoc,policy,s);
		updateDisabledFlags(policy);

		ByteArrayOutputStream baos = CommonXMLUtil.writeXMLDocument(m_pi.m_pBookObjectDocument);
		if (null == baos)
			throw new ScriptException(ScriptStrings.getString("Script.InternalError.NoXML",m_pi.m_taskContext),m_pi.m_taskContext);
		try
		{
			AttributeDefinition attrDef = (m_pi.m_ndsNS.getSchemaDefinition(m_pi.m_pBookObjectOE)).getAttributeDefinition("XmlData");
			NDSObjectAttribute objAttr = (NDSObjectAttribute)m_pi.m_pBookObjectNSO.getAttribute("XmlData");
			boolean addingAttr = (null == objAttr);
			// When the object has no "XmlData" value yet, a new attribute is built from the schema
			// definition and written as an addition rather than a change.
			if (addingAttr)
				objAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
			ScriptDSUtil.modifyStreamAttr(m_pi.m_ndsNS,objAttr,addingAttr,m_pi.m_pBookObjectNSO,baos.toByteArray());
		}
		catch (Throwable t)
		{
			throw ((t instanceof ScriptException) ? (ScriptException)t : new ScriptException(ScriptStrings.getFormattedString(ScriptStrings.mapThrowableToKey(t),new Object[]{t.toString()},m_pi.m_taskContext),m_pi.m_taskContext));
		}

		return;
	}

	/**
	 * Posted flags are applied by position to the rule nodes captured by the last pushRules. If
	 * the counts differ, including when no flags are posted but rules exist, the method asserts
	 * and returns without changing anything. For example, with 2 rules and the flags [true,false],
	 * rule 0 gets disabled="true" and rule 1 loses any disabled attribute.
	 */
	private void updateDisabledFlags(Element policy)
	{
		boolean[] disabledFlags = new boolean[0];
		int n = 0;
		String s = m_pi.m_httpRequest.getParameter("Script_Hidden_DisabledFlags");
		if (CommonUtil.hasString(s))
		{
			String[] disabledArray = eMFrameUtils.unpack(s,m_pi.m_taskContext);
			n = disabledArray.length;
			disabledFlags = new boolean[n];
			for (int i = 0;i < n;i++)
			{
				disabledFlags[i] = CommonUtil.sToB(disabledArray[i]);
			}
		}

		int m = ((null == m_ruleNodes) ? 0 : m_ruleNodes.length);
		if (m != n)
		{
			// rule count mismatch
			m_pi.debugAssert(false,"Script.InternalError.CountMismatch");
			return;
		}

		for (int i = 0;i < m;i++)
		{
			Element thisRule = (Element)m_ruleNodes[i];
			if (disabledFlags[i])
				thisRule.setAttribute("disabled","true");
			else
				thisRule.removeAttribute("disabled");
		}

		return;
	}

	/**
	 * Expanded state per rule position, kept in step with moves and removals so each rule keeps
	 * its own state.
	 */
	public boolean[] m_ruleExFlags;
	public Node[] m_ruleNodes;

	public ScriptPanelInfo					m_pi;

	public String							m_scrollX;
	public String							m_scrollY;

	/**
	 * Import and include info are each consumed by the matching apply action and then released.
	 */
	public ScriptImportPolicy.ImportInfo	m_importInfo;
	public ScriptIncludePolicy.IncludeInfo	m_includeInfo;

	private NDSNamespace					m_driverRestart_ndsNS;
	private ObjectEntry						m_driverRestart_rootOE;
	private ScriptDownloadFileInfo			m_scriptDownloadInfo;
	/**
	 * The document whose passwords are currently decoded; used as an identity marker by
	 * getPanelInfo.
	 */
	private Document						m_decodedDocument;

	/**
	 * Request value read by save and tested by apply with CommonUtil.sToB.
	 */
	private String							m_driverRestart_flag;
    private TaskContext                     m_driverRestart_taskContext;

	private static final String DOT = ".";
	private static final String PPAIR_COUNT = "Count";
	private static final String PPAIR_DESC = "Description";
	private static final String PPAIR_NODE = "NodeName";
	private static final String PPAIR_XML = "XML";
	private static final String PPAIR_EXPANDED = "Expand";
	private static final String PPAIR_DISABLED = "Disabled";
	private static final String PPAIR_MODE = "Mode";
	private static final String PPAIR_EDITLINK = "EditLink";

	/**
	 * Names of action elements whose "password" attribute is decoded for editing and encoded again
	 * on save.
	 */
	private static final String[] ENCODED_PASSWORD_NODES= {
		"do-send-email",
		"do-send-email-from-template" };
}
