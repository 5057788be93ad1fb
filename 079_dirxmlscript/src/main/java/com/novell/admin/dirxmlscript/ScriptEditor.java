/*
 * Edits one rule of a policy XML document held in DOM form, as a task that runs once per web
 * request and keeps its working rule in fields between requests. execute loads panel info, reads
 * one command or a packed batch of commands from request parameters, and applies each in turn to
 * the working rule m_ruleNode. On Edit_Submit_Ok the rule goes back into the policy, or into the
 * arg-actions of an outer editor's action. Otherwise the changed rule is flattened into request
 * properties by pushRule for the page to render. Groups are children of conditions named by the
 * current conjunction, and clauses (if-*) and actions (do-*) are addressed by index within them.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.nps.gadgetManager.GadgetManager;
import com.novell.xml.dom.DocumentFactory;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * State lives in instance fields and is read across calls of execute. So m_ruleNode set by an
 * Edit_Content request is what later submit requests change. getScriptEditor lets one instance
 * reach another through its task id in the same session.
 */
public class ScriptEditor extends Task
   {
   //
   // Action Arguments embedded Editor
   //
   
   private AAEditor [] m_aaEditors;
   
   /**
    * Document the working rule belongs to: the book object document in normal mode, or the current
    * AAEditor's own document in action-argument mode. New elements are created from it so they can
    * be inserted into m_ruleNode without crossing documents.
    */
   private Document m_scriptDocument;
   /**
    * The rule element as it sits in the policy while an existing rule is edited. It is null for a
    * new rule and in action-argument mode, which makes applyRuleChanges append rather than
    * replace.
    */
   public Node m_ruleNode_Base;
   /**
    * Working rule changed by every edit command. For an existing rule it is a deep clone, so the
    * policy itself is untouched until Edit_Submit_Ok. It is nulled after a commit, so Edit_Content
    * must run again before the next edit.
    */
   public Node m_ruleNode;
   
   /**
    * Fetched once by getPanelInfo and kept; it hands out the ScriptPanelInfo for each request.
    */
   private ScriptPage m_scriptPage;
   /**
    * Per-request panel info: request parameters, the request properties the page reads, and the
    * error reporting the commands use.
    */
   private ScriptPanelInfo m_pi;
   /**
    * Query parameter read at the start of execute; setScriptEditorException compares it with the
    * submit-changes panel to choose how a failure is reported.
    */
   private String m_mergeFile;
   
   //
   // Script editor actions
   //
   
   private static final int EDIT_BOGUS = -1;
   /**
    * Codes returned by mapEditAction. EDIT_BOGUS (-1) doubles as the rule index that means a new
    * rule in prepareRuleForEditing. Codes 0 to 4 are page-loading steps that leave the rule alone,
    * except Edit_Content, which loads it.
    */
   private static final int EDIT_LOAD_BANNER = 0;
   private static final int EDIT_LOAD_CONTENT = 1;
   private static final int EDIT_LOAD_BEGIN = 2;
   private static final int EDIT_LOAD_MODE = 3;
   private static final int EDIT_LOAD_NAVIGATION = 4;
   /**
    * Every code from 5 through 42 is a submit code; when one comes first in a request, execute
    * applies the conjunction fixup and the comment and description update before running it.
    */
   private static final int EDIT_SUBMIT_ACTION_ARGUMENTS_CHANGED = 5;
   private static final int EDIT_SUBMIT_ACTION_CHANGED = 6;
   private static final int EDIT_SUBMIT_ACTION_COLOR_CHANGED = 7;
   private static final int EDIT_SUBMIT_ACTION_MODE_CHANGED = 8;
   private static final int EDIT_SUBMIT_ACTION_MSGTYPE_CHANGED = 9;
   private static final int EDIT_SUBMIT_ACTION_REFRESH = 10;
   private static final int EDIT_SUBMIT_ACTION_SCOPE_CHANGED = 11;
   private static final int EDIT_SUBMIT_ACTION_SEVERITY_CHANGED = 12;
   private static final int EDIT_SUBMIT_ACTION_TEXT_CHANGED = 13;
   private static final int EDIT_SUBMIT_ACTION_TOKEN_TYPE_CHANGED = 14;
   private static final int EDIT_SUBMIT_ACTION_VALUE_TYPE_CHANGED = 15;
   private static final int EDIT_SUBMIT_ACTION_WRITE_BACK_CHANGED = 16;
   private static final int EDIT_SUBMIT_APPEND_ACTION = 17;
   private static final int EDIT_SUBMIT_APPEND_CONDITION = 18;
   private static final int EDIT_SUBMIT_APPEND_CONDITION_GROUP = 19;
   private static final int EDIT_SUBMIT_CONDITION_ARGUMENTS_CHANGED = 20;
   private static final int EDIT_SUBMIT_CONDITION_ARGUMENTS_REMOVE = 21;
   private static final int EDIT_SUBMIT_CONDITION_CHANGED = 22;
   private static final int EDIT_SUBMIT_CONDITION_MODE_CHANGED = 23;
   private static final int EDIT_SUBMIT_CONDITION_OP_CHANGED = 24;
   private static final int EDIT_SUBMIT_CONDITION_PCDATA_CHANGED = 25;
   private static final int EDIT_SUBMIT_CONDITION_TEXT_CHANGED = 26;
   private static final int EDIT_SUBMIT_MOVE_ACTION_DOWN = 27;
   private static final int EDIT_SUBMIT_MOVE_ACTION_UP = 28;
   private static final int EDIT_SUBMIT_MOVE_CONDITION_DOWN = 29;
   private static final int EDIT_SUBMIT_MOVE_CONDITION_UP = 30;
   private static final int EDIT_SUBMIT_MOVE_CONDITION_GROUP_DOWN = 31;
   private static final int EDIT_SUBMIT_MOVE_CONDITION_GROUP_UP = 32;
   /**
    * The one submit code that ends the batch: execute commits the rule and returns without calling
    * pushRule.
    */
   private static final int EDIT_SUBMIT_OK = 33;
   private static final int EDIT_SUBMIT_PASTE_ACTIONS = 34;
   private static final int EDIT_SUBMIT_PASTE_CONDITIONS = 35;
   private static final int EDIT_SUBMIT_PASTE_CONDITION_GROUPS = 36;
   private static final int EDIT_SUBMIT_REMOVE_ACTION = 37;
   private static final int EDIT_SUBMIT_REMOVE_CONDITION = 38;
   private static final int EDIT_SUBMIT_REMOVE_CONDITION_GROUP = 39;
   private static final int EDIT_SUBMIT_TOGGLE_ACTION = 40;
   private static final int EDIT_SUBMIT_TOGGLE_CONDITION = 41;
   private static final int EDIT_SUBMIT_TOGGLE_CONDITION_GROUP = 42;
   
   //
   // Inherit Task
   //
   
   protected void finalize()
      {
      // Drops the references this editor holds so its documents and nested action-argument levels
      // can be collected; releaseAAEditors also nulls each array entry in place.
      m_ruleNode = null;
      m_ruleNode_Base = null;
      m_scriptPage = null;
      m_pi = null;
      m_scriptDocument = null;
      AAEditor.releaseAAEditors(m_aaEditors);
      m_aaEditors = null;
      }

   /**
    * Returns false only when panel info cannot be loaded; all other problems are recorded in m_pi
    * and true is returned so the page still renders. Commands run in the order received. A bogus
    * command stops the rest without pushing the rule, and Edit_Submit_Ok commits and returns
    * before pushRule.
    */
   public boolean execute(
      TaskContext   context,
      Properties    tagAttributes)
      {
      TaskContext   tc;
      Properties    tm;
      String        ruleDisabledString;
      String        ruleIndexString;
      int           ruleIndex;
      String        editAction;
      int           editCode;
      CachedCommand cci;
      Vector        v;
      int           vSize;
      String[]      tokens;
      int           vi;
      String        conjunction;
      boolean       markDirty;
      boolean       ruleDisabled;
      
      tc = context;
      tm = tagAttributes;
      // Starts with an empty error entry; only setScriptEditorException fills it, when
      // getPanelInfo fails.
      tm.put("ScriptEditor_Error", "");
      
      // The merge file is passed as a query parameter
      m_mergeFile = tc.getHttpServletRequest().getParameter("merge");
      
      // getPanelInfo sets m_pi and m_scriptDocument, which every later step reads. Any Throwable
      // is reported through setScriptEditorException, and the request ends with false.
      try {getPanelInfo(tc, tm);}
      catch (Throwable t)
         {
         setScriptEditorException(tc, tm, t);
         return false;
         }
      // Each passAlong returns the posted value of that hidden field; the display-mode and
      // editor-mode values are not used in this method.
      m_pi.passAlong("Script_Hidden_DisplayMode");
      ruleDisabledString = m_pi.passAlong("Script_Hidden_RuleDisabled");
      ruleIndexString = m_pi.passAlong("Script_Hidden_RuleIndex");
      editAction = m_pi.passAlong("Script_Hidden_EditAction");
      m_pi.passAlong("Script_Hidden_EditorMode");
      
      // With no rule index there is nothing to select, so only an error is set; returning true
      // lets the page show it.
      if (false == CommonUtil.hasString(ruleIndexString))
         {
         m_pi.setError("Script.InternalError.NoIndex");
         return true;
         }
   
      // A missing or non-numeric value becomes EDIT_BOGUS (-1), which prepareRuleForEditing treats
      // as a new rule. -2 selects action-argument mode, and 0 or more picks an existing rule by
      // position.
      ruleIndex = CommonUtil.safeSToI(ruleIndexString, EDIT_BOGUS);
      // The comparison is case-sensitive: only the exact text true disables the rule, so True or 1
      // leave it enabled.
      ruleDisabled = CommonUtil.hasString(ruleDisabledString) && ruleDisabledString.equals("true");
      
      // Commands to run this request, in order, each a CachedCommand.
      v = new Vector();
      // A batch arrives as one packed parameter. Each of its tokens is packed again into the
      // eleven fields that CachedCommand's array constructor reads. Any other action, including a
      // missing one, becomes a single command with every index at -1.
      if (null != editAction && editAction.equalsIgnoreCase("Edit_CachedCommands"))
         {
         tokens = eMFrameUtils.unpack(
            m_pi.m_httpRequest.getParameter("Script_Hidden_CachedCommands"), m_pi.m_taskContext
            );
         vSize = tokens.length;
         for (vi = 0; vi < vSize; vi++)
            v.addElement(new CachedCommand(eMFrameUtils.unpack(tokens[vi], m_pi.m_taskContext)));
         }
      else
         {
         v.addElement(new CachedCommand(editAction));
         }
      
      // Read once so every command in the request addresses groups by the same element name, and
      // and or never mix within a request.
      conjunction = getConditionConjunction();
      
      markDirty = false;
      vSize = v.size();
      for (vi = 0; vi < vSize; vi++)
         {
         cci = (CachedCommand)v.elementAt(vi);
         
         // An unknown name maps to EDIT_BOGUS and reaches the default below. That abandons the
         // remaining commands, and pushRule is not called even if earlier commands changed the
         // rule.
         editCode = mapEditAction(cci.m_command);
         switch (editCode)
            {
            default:
               m_pi.setError("Script.InternalError.BogusAction");
               return true;
            
            case EDIT_LOAD_BANNER:
            case EDIT_LOAD_BEGIN:
            case EDIT_LOAD_MODE:
            case EDIT_LOAD_NAVIGATION:
               // Loading steps other than Edit_Content leave the rule as it is and are skipped by
               // both switches.
               continue;
            
            case EDIT_LOAD_CONTENT:
               // Builds or selects m_ruleNode. Submit commands in this or later requests all read
               // it, so this must have run first. Marking dirty sends the freshly loaded rule to
               // the page.
               prepareRuleForEditing(ruleIndex, ruleDisabled, conjunction);
               markDirty = true;
               continue;
            
            case EDIT_SUBMIT_ACTION_ARGUMENTS_CHANGED:
            case EDIT_SUBMIT_ACTION_CHANGED:
            case EDIT_SUBMIT_ACTION_COLOR_CHANGED:
            case EDIT_SUBMIT_ACTION_MODE_CHANGED:
            case EDIT_SUBMIT_ACTION_MSGTYPE_CHANGED:
            case EDIT_SUBMIT_ACTION_REFRESH:
            case EDIT_SUBMIT_ACTION_SCOPE_CHANGED:
            case EDIT_SUBMIT_ACTION_SEVERITY_CHANGED:
            case EDIT_SUBMIT_ACTION_TEXT_CHANGED:
            case EDIT_SUBMIT_ACTION_TOKEN_TYPE_CHANGED:
            case EDIT_SUBMIT_ACTION_VALUE_TYPE_CHANGED:
            case EDIT_SUBMIT_ACTION_WRITE_BACK_CHANGED:
            case EDIT_SUBMIT_APPEND_ACTION:
            case EDIT_SUBMIT_APPEND_CONDITION:
            case EDIT_SUBMIT_APPEND_CONDITION_GROUP:
            case EDIT_SUBMIT_CONDITION_ARGUMENTS_CHANGED:
            case EDIT_SUBMIT_CONDITION_ARGUMENTS_REMOVE:
            case EDIT_SUBMIT_CONDITION_CHANGED:
            case EDIT_SUBMIT_CONDITION_MODE_CHANGED:
            case EDIT_SUBMIT_CONDITION_OP_CHANGED:
            case EDIT_SUBMIT_CONDITION_PCDATA_CHANGED:
            case EDIT_SUBMIT_CONDITION_TEXT_CHANGED:
            case EDIT_SUBMIT_MOVE_ACTION_DOWN:
            case EDIT_SUBMIT_MOVE_ACTION_UP:
            case EDIT_SUBMIT_MOVE_CONDITION_DOWN:
            case EDIT_SUBMIT_MOVE_CONDITION_UP:
            case EDIT_SUBMIT_MOVE_CONDITION_GROUP_DOWN:
            case EDIT_SUBMIT_MOVE_CONDITION_GROUP_UP:
            case EDIT_SUBMIT_OK:
            case EDIT_SUBMIT_PASTE_ACTIONS:
            case EDIT_SUBMIT_PASTE_CONDITIONS:
            case EDIT_SUBMIT_PASTE_CONDITION_GROUPS:
            case EDIT_SUBMIT_REMOVE_ACTION:
            case EDIT_SUBMIT_REMOVE_CONDITION:
            case EDIT_SUBMIT_REMOVE_CONDITION_GROUP:
            case EDIT_SUBMIT_TOGGLE_ACTION:
            case EDIT_SUBMIT_TOGGLE_CONDITION:
            case EDIT_SUBMIT_TOGGLE_CONDITION_GROUP:
               // vi is 0 only for the first command. The fixup and form copy therefore run once
               // per request however long the batch is. When the first command is a loading step,
               // later submits in the same batch run without them.
               if (0 == vi)
                  {
                  // Applied once, before the first submitted command
                  fixupConditionConjunctions(conjunction);
                  // Copies the description and comment typed on the page into the rule before the
                  // structural edit, so a later pushRule shows them. Running the conjunction fixup
                  // just before matters because handlers look up groups by the current conjunction
                  // only.
                  updateRuleCommentAndDescription();
                  }
               break;
            }
         
         // Second dispatch performs the edit. Loading codes fall to the default and continue,
         // since the first switch already handled them.
         switch (editCode)
            {
            default:
               continue;
            
            // Changes nothing in the rule but still forces pushRule, so the page is rebuilt from
            // the current rule.
            case EDIT_SUBMIT_ACTION_REFRESH:
               markDirty = true;
               continue;
            
            case EDIT_SUBMIT_ACTION_ARGUMENTS_CHANGED:
               actionArgumentsChanged(cci); 
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_ACTION_CHANGED:
               actionChanged(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_ACTION_COLOR_CHANGED:
               actionColorChanged(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_ACTION_MODE_CHANGED:
               actionModeChanged(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_ACTION_MSGTYPE_CHANGED:
               actionMsgTypeChanged(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_ACTION_SCOPE_CHANGED:
               actionScopeChanged(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_ACTION_SEVERITY_CHANGED:
               actionSeverityChanged(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_ACTION_TEXT_CHANGED:
               actionTextChanged(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_ACTION_TOKEN_TYPE_CHANGED:
               actionTokenTypeChanged(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_ACTION_VALUE_TYPE_CHANGED:
               actionValueTypeChanged(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_ACTION_WRITE_BACK_CHANGED:
               actionWriteBackChanged(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_APPEND_ACTION:
               appendNewAction(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_APPEND_CONDITION:
               appendNewCondition(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_APPEND_CONDITION_GROUP:
               appendNewConditionGroup(conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_CONDITION_ARGUMENTS_CHANGED:
               conditionArgumentsChanged(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_CONDITION_ARGUMENTS_REMOVE:
               conditionComponentRemove(cci, conjunction); 
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_CONDITION_CHANGED:
               conditionChanged(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_CONDITION_MODE_CHANGED:
               conditionModeChanged(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_CONDITION_OP_CHANGED:
               conditionOpChanged(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_CONDITION_PCDATA_CHANGED:
               conditionPCDATAChanged(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_CONDITION_TEXT_CHANGED:
               conditionTextChanged(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_MOVE_ACTION_DOWN:
               moveActionDown(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_MOVE_ACTION_UP:
               moveActionUp(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_MOVE_CONDITION_DOWN:
               moveConditionDown(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_MOVE_CONDITION_UP:
               moveConditionUp(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_MOVE_CONDITION_GROUP_DOWN:
               moveConditionGroupDown(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_MOVE_CONDITION_GROUP_UP:
               moveConditionGroupUp(cci, conjunction);
               markDirty = true;
               continue;

            case EDIT_SUBMIT_OK:
               // Records the action so the next page can tell that the rule was committed.
               // applyRuleChanges nulls m_ruleNode, so returning here also keeps pushRule from
               // reading it.
               m_pi.m_requestProperties.put("Script_Hidden_EditAction", "Edit_Submit_Ok");
               applyRuleChanges();
               return true;
      
            case EDIT_SUBMIT_PASTE_ACTIONS:
               pasteActions(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_PASTE_CONDITIONS:
               pasteConditions(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_PASTE_CONDITION_GROUPS:
               pasteConditionGroups(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_REMOVE_ACTION:
               removeAction(cci);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_REMOVE_CONDITION:
               removeCondition(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_REMOVE_CONDITION_GROUP:
               removeConditionGroup(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_TOGGLE_ACTION:
               toggleAction(cci); 
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_TOGGLE_CONDITION:
               toggleCondition(cci, conjunction);
               markDirty = true;
               continue;
      
            case EDIT_SUBMIT_TOGGLE_CONDITION_GROUP:
               toggleConditionGroup(cci, conjunction);
               markDirty = true;
               continue;
            }
         }
      
      // Properties are pushed only when the rule was loaded or changed; a request with only other
      // loading steps leaves them unset.
      if (markDirty)
         {
         pushRule();
         }
      
      return true;
      }

   /**
    * Looks up the task registered under taskId in the parent's session and returns null for a null
    * or empty id. The cast raises ClassCastException if that task is not a ScriptEditor.
    */
   public static ScriptEditor getScriptEditor(
      BaseGadgetInstance   parent,
      String               taskId)
      throws ScriptException
      {
      ScriptEditor   examineTask;

      examineTask = null;

      if (CommonUtil.hasString(taskId))
         {
         examineTask = (ScriptEditor)GadgetManager.getGadgetInstance(taskId,
            parent.getSession());
         }

      return examineTask;
      }
   
   /**
    * Delegates to ScriptUtil.shouldTaskRun; any exception it throws reaches the caller unchanged.
    */
   public static void shouldRun(
      HttpServletRequest   req,
      String               taskId)
      throws Exception
      {
      ScriptUtil.shouldTaskRun(req, taskId);
      }

   /**
    * Serializes the document with the given root and declaration choices and passes the text
    * through getEncodedString. pushAction and pushCondition call it with the root included and no
    * declaration.
    */
   public static String writeXMLString(
      Document    d,
      boolean     includeRoot,
      boolean     includeDeclaration)
      {
      return CommonXMLUtil.getEncodedString(
         CommonXMLUtil.writeXMLDocument(d, includeRoot, includeDeclaration)
         );
      }
   
   /**
    * Replaces all children of the addressed action with the arg-* elements of a posted XML
    * fragment whose root is arguments. When the parse throws or no such root is found, the old
    * children stay. The action then gets a bogus-xml attribute holding the rejected text, which
    * pushAction sends back instead of rebuilt arguments.
    */
   private void actionArgumentsChanged(
      CachedCommand cci)
      {
      boolean failed;
      Node acnArray[];
      Node actionNode;
      Element args;
      Node[] componentArray;
      int     ai, aSize;
      
      Node ActionCollection;

      failed = true;
      
      // The action is found by its position among the do-* children of actions, so m_actionIndex
      // counts only actions, not text nodes or other elements.
      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
      actionNode = acnArray[cci.m_actionIndex];
      // Clears a marker left by an earlier failed edit, so a successful parse leaves the action
      // without bogus-xml.
      CommonXMLUtil.removeAttribute(actionNode, "bogus-xml");
      
      try
         {
         args = CommonXMLUtil.getRootElement(
            CommonXMLUtil.parseXMLDocument(CommonXMLUtil.getEncodedBytes(cci.m_actionData)).m_xmlDocument,
            "arguments");
         if (null == args)
            {
            m_pi.setError("Script.InternalError.NoArguments");
            failed = true;
            }
         else
            {
            CommonXMLUtil.removeChildNodes(actionNode);
            componentArray = CommonXMLUtil.getAllChildrenOfType(args, "arg-*");
            // A null result counts as no arguments, which leaves the action with no children at
            // all.
            aSize = null == componentArray ? 0 : componentArray.length;
            for (ai = 0; ai < aSize; ai++)
               {
               // copyNode makes each argument in m_scriptDocument, since a node from the parsed
               // fragment's document cannot be appended directly to this rule.
               actionNode.appendChild(
                  CommonXMLUtil.copyNode(m_scriptDocument, componentArray[ai])
                  );
               }
            failed = false;
            }
         }
      catch (Throwable t)
         {
         m_pi.exceptionToError(t);
         failed = true;
         }
      finally
         {
         // Runs for both a thrown parse error and a missing root. setErrorWidget points the page
         // at the field whose text was rejected.
         if (failed)
            {
            // Keep the rejected text on the node so it can be shown again
            m_pi.setErrorWidget(cci.m_actionWidgetID);
            CommonXMLUtil.setRemoveAttribute(actionNode, "bogus-xml", cci.m_actionData);
            }
         }
      }
   
   /**
    * Swaps the addressed action for an empty element named by the posted data, at the same
    * position. Every attribute and argument of the old action is dropped; for example, data do-x
    * yields an empty do-x element.
    */
   private void actionChanged(
      CachedCommand cci)
      {
      String                 actionType;
      Element                acnE;
      Node                   ActionCollection;
      Node[]                 acnArray;
      
      actionType = cci.m_actionData;
      
      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray =
         CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");

      acnE = m_scriptDocument.createElement(actionType);
      ActionCollection.replaceChild(acnE, acnArray[cci.m_actionIndex]);
      }
   
   /**
    * Writes the posted color to the action's color attribute through setRemoveAttribute, the same
    * helper used below for the type, scope, level and write-back attributes.
    */
   private void actionColorChanged(
      CachedCommand cci)
      {
      Node acnArray[];
      Node actionNode;
      Node ActionCollection;

      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
      actionNode = acnArray[cci.m_actionIndex];

      CommonXMLUtil.setRemoveAttribute(actionNode, "color", cci.m_actionData);
      }
   
   /**
    * Maps the chosen mode onto at most one attribute. auto leaves neither attribute, direct and
    * direct.ToEDir write direct="true", and any other value is written as when. For example, a
    * value abc becomes when="abc".
    */
   private void actionModeChanged(
      CachedCommand cci)
      {
      Node[] acnArray;
      Node actionNode;
      String attrString, valString;
      Node ActionCollection;

      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
      actionNode = acnArray[cci.m_actionIndex];
      
      // Both attributes are cleared first, so switching between direct and when never leaves both
      // on the action.
      CommonXMLUtil.removeAttribute(actionNode, "direct");
      CommonXMLUtil.removeAttribute(actionNode, "when");
      
      valString = cci.m_actionData;
      
      // Scoped direct mode is stored as plain direct
      if (valString.equalsIgnoreCase("direct.ToEDir"))
         valString = "direct";
      
      if (valString.equalsIgnoreCase("auto"))
         {
         attrString = null;
         valString = null;
         }
      else if (valString.equalsIgnoreCase("direct"))
         {
         attrString = "direct";
         valString = "true";
         }
      else
         {
         attrString = "when";
         }
      // auto arrives here with both strings null, and an empty value in the when branch fails the
      // second test, so in those cases the action ends with neither attribute.
      if (CommonUtil.hasString(attrString) && CommonUtil.hasString(valString))
         {
         ((Element)actionNode).setAttribute(attrString, valString);
         }
      }
   
   /**
    * Writes the posted message type to the action's type attribute.
    */
   private void actionMsgTypeChanged(
      CachedCommand cci)
      {
      Node[] acnArray;
      Node actionNode;
      Node ActionCollection;

      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
      actionNode = acnArray[cci.m_actionIndex];

      CommonXMLUtil.setRemoveAttribute(actionNode, "type", cci.m_actionData);
      }
   
   /**
    * Writes the posted scope to the action's scope attribute.
    */
   private void actionScopeChanged(
      CachedCommand cci)
      {
      Node[] acnArray;
      Node actionNode;
      Node ActionCollection;

      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
      actionNode = acnArray[cci.m_actionIndex];

      CommonXMLUtil.setRemoveAttribute(actionNode, "scope", cci.m_actionData);
      }

   /**
    * Writes the posted severity to the action's level attribute.
    */
   private void actionSeverityChanged(
      CachedCommand cci)
      {
      Node[] acnArray;
      Node actionNode;
      Node ActionCollection;

      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
      actionNode = acnArray[cci.m_actionIndex];

      CommonXMLUtil.setRemoveAttribute(actionNode, "level", cci.m_actionData);
      }
   
   /**
    * Writes free text to an attribute picked by the numeric text type and, for some types, by
    * which widget sent it. For example, type 4 from a widget whose id starts with ActionText2
    * writes dest-name, and from any other widget it writes src-name.
    */
   private void actionTextChanged(
      CachedCommand cci)
      {
      String attrName;
      Node[] acnArray;
      Node actionNode;
      Node ActionCollection;

      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
      actionNode = acnArray[cci.m_actionIndex];
      
      // The text type, and for some types the widget, selects the attribute
      switch (CommonUtil.safeSToI(cci.m_actionTextType, -1))
         {
         // A non-numeric type parses to -1 and lands here, as does any number not listed, so
         // attrName reaches setRemoveAttribute as null.
         default:
            attrName = null;
            break;
         case 0:
            attrName = "class-name";
            break;
         case 1:
         case 18:
            attrName = "level";
            break;
         case 2:
         case 3:
         case 19:
         case 20:
            attrName = "name";
            break;
         case 4:
            // indexOf returning 0 means the widget id begins with that name, so ActionText2 and
            // longer ids with that start both match.
            if (0 == cci.m_actionWidgetID.indexOf("ActionText2"))
               attrName = "dest-name";
            else
               attrName = "src-name";
            break;
         case 5:
            attrName = "expression";
            break;
         case 11:
            if (0 == cci.m_actionWidgetID.indexOf("ActionText3"))
               attrName = "class-name";
            else
               attrName = "name";
            break;
         case 12:
            if (0 == cci.m_actionWidgetID.indexOf("ActionText4"))
               attrName = "expression";
            else
               attrName = "name";
            break;
         case 14:
            attrName = "id";
            break;
         case 15:
            if (0 == cci.m_actionWidgetID.indexOf("ActionText5"))
               attrName = "server";
            else if (0 == cci.m_actionWidgetID.indexOf("ActionText6"))
               attrName = "password";
            else
               attrName = "id";
            break;
         case 16:
            if (0 == cci.m_actionWidgetID.indexOf("ActionText7"))
               attrName = "template-dn";
            else if (0 == cci.m_actionWidgetID.indexOf("ActionText8"))
               attrName = "password";
            else
               attrName = "notification-dn";
            break;
         case 17:
            if (0 == cci.m_actionWidgetID.indexOf("ActionText9"))
               attrName = "dest-expression";
            else
               attrName = "src-expression";
            break;
         }
      
      CommonXMLUtil.setRemoveAttribute(actionNode, attrName, cci.m_actionData);
      }
   
   /**
    * Reshapes an action's operand children when the user switches how a token is given. Packed
    * data dnOrAssociation moves between arg-dn and arg-association children using a three-digit
    * code. stringNodeSetOrObject keeps one of arg-string, arg-node-set and arg-object. An unknown
    * form or code raises a debug assertion and leaves the action unchanged.
    */
   private void actionTokenTypeChanged(
      CachedCommand cci)
      {
      Node[] acnArray;
      Node actionNode;
      Node ActionCollection;
      Node atrArray[];
      String action;
      String[] unpack;
      int operation;
      int uSize;


      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
      actionNode = acnArray[cci.m_actionIndex];

      // The posted data is itself packed: the first token names the form, and the remaining tokens
      // carry its digits.
      unpack = eMFrameUtils.unpack(cci.m_actionData, m_pi.m_taskContext);
      action = unpack[0];
      if ("dnOrAssociation".equalsIgnoreCase(action))
         {
         Node dnArray[];
         Node assocArray[];
         Node removeArray[];
         Node newBeforeNode;
         String newNodeName;
         String secondNodeName;
         
         assocArray = CommonXMLUtil.getAllChildrenOfType(actionNode, "arg-association");
         // A null result from getAllChildrenOfType counts as zero children here and for dnSize
         // below.
         int assocSize = null == assocArray ? 0 : assocArray.length;

         dnArray = CommonXMLUtil.getAllChildrenOfType(actionNode, "arg-dn");
         int dnSize = null == dnArray ? 0 : dnArray.length;

         newNodeName = null;
         newBeforeNode = null;
         removeArray = null;
         secondNodeName = null;
         // The three unpacked digits form the operation code
         operation = CommonUtil.safeSToI(
            new StringBuffer().append(unpack[1]).append(unpack[2]).append(unpack[3]).toString(),
            -1
            );
         // valueRef is true for codes 100 and up and nodeRef for codes below. For example, digit
         // tokens 0, 1 and 0 join to 010, which parses to 10, a nodeRef code. With valueRef the
         // new node goes after its anchor instead of before it, by the getNextSibling step below.
         boolean valueRef = 100 <= operation;
         boolean nodeRef = 100 > operation;
         switch (operation)
            {
            default:
               m_pi.debugAssert(false, "Script.InternalError.BogusActionTokenTypeChangeIndex");
               return;
               
            // Both operands become arg-dn: all associations are removed, the first existing arg-dn
            // is kept and the rest removed. A new arg-dn is added, or two when none existed. With
            // exactly one arg-dn and a node reference the new one goes before it; otherwise it is
            // appended.
            case   0:
            case 100:
               newNodeName = "arg-dn";
               removeArray = assocArray;
               if (nodeRef)
                  newBeforeNode = 1 == dnSize ? dnArray[0] : null;
               switch (dnSize)
                  {
                  case 0:
                     secondNodeName = "arg-dn";
                     break;
                  default:
                     // Nulling entry 0 keeps the first arg-dn out of the nodes handed to
                     // removeChildNodes, so it survives.
                     dnArray[0] = null;
                     CommonXMLUtil.removeChildNodes(actionNode, dnArray);
                     break;
                  }
               break;

            // Node form 1: every arg-dn is removed and one association is kept as the anchor for a
            // new arg-dn (the second when there are two or more, others removed); with none, a new
            // arg-dn and arg-association pair is added. Value form 101: associations go, the first
            // arg-dn is kept and the new arg-association follows it.
            case   1:
            case 101:
               if (nodeRef)
                  {
                  newNodeName = "arg-dn";
                  removeArray = dnArray;
                  switch (assocSize)
                     {
                     case 0:
                        secondNodeName = "arg-association";
                        break;
                     case 1:
                        newBeforeNode = assocArray[0];
                        assocArray[0] = null;
                        break;
                     default:
                        newBeforeNode = assocArray[1];
                        assocArray[1] = null;
                        break;
                     }
                  CommonXMLUtil.removeChildNodes(actionNode, assocArray);
                  }
               else
                  {
                  newNodeName = "arg-association";
                  newBeforeNode = 1 == dnSize ? dnArray[0] : null;
                  removeArray = assocArray;
                  switch (dnSize)
                     {
                     case 0:
                        secondNodeName = "arg-dn";
                        break;
                     default:
                        dnArray[0] = null;
                        CommonXMLUtil.removeChildNodes(actionNode, dnArray);
                        break;
                     }
                  }
               break;

            // Mirror of codes 1 and 101 with the roles swapped. Node form: every association goes
            // and a new arg-association is placed before a kept arg-dn, or a new pair is made.
            // Value form: all arg-dn are removed, the first association is kept, and a new arg-dn
            // follows it.
            case  10:
            case 110:
               if (nodeRef)
                  {
                  newNodeName = "arg-association";
                  removeArray = assocArray;
                  switch (dnSize)
                     {
                     case 0:
                        secondNodeName = "arg-dn";
                        break;
                     case 1:
                        newBeforeNode = dnArray[0];
                        dnArray[0] = null;
                        break;
                     default:
                        newBeforeNode = dnArray[1];
                        dnArray[1] = null;
                        break;
                     }
                  CommonXMLUtil.removeChildNodes(actionNode, dnArray);
                  }
               else
                  {
                  newNodeName = "arg-dn";
                  newBeforeNode = 1 == assocSize ? assocArray[0] : null;
                  removeArray = dnArray;
                  switch (assocSize)
                     {
                     case 0:
                        secondNodeName = "arg-association";
                        break;
                     default:
                        assocArray[0] = null;
                        CommonXMLUtil.removeChildNodes(actionNode, assocArray);
                        break;
                     }
                  }
               break;

            // Mirror of codes 0 and 100: both operands become associations. All arg-dn are removed
            // and the first association is kept, with a new one beside it, or two new ones when
            // none existed.
            case  11:
            case 111:
               newNodeName = "arg-association";
               removeArray = dnArray;
               if (nodeRef)
                  newBeforeNode = 1 == assocSize ? assocArray[0] : null;
               switch (assocSize)
                  {
                  case 0:
                     secondNodeName = "arg-association";
                     break;
                  default:
                     assocArray[0] = null;
                     CommonXMLUtil.removeChildNodes(actionNode, assocArray);
                     break;
                  }
               break;

            // One arg-dn remains and associations go. Node form keeps the only arg-dn, or the
            // second when there are several, or adds one when there is none. Value form removes
            // every arg-dn and association and appends a single new arg-dn.
            case  20:
            case 120:
               removeArray = assocArray;
               if (nodeRef)
                  {
                  switch (dnSize)
                     {
                     case 0:
                        newNodeName = "arg-dn";
                        break;
                     case 1:
                        dnArray[0] = null;
                        break;
                     default:
                        dnArray[1] = null;
                        break;
                     }
                  CommonXMLUtil.removeChildNodes(actionNode, dnArray);
                  }
               else
                  {
                  newNodeName = "arg-dn";
                  CommonXMLUtil.removeChildNodes(actionNode, dnArray);
                  CommonXMLUtil.removeChildNodes(actionNode, assocArray);
                  }
               break;

            // Mirror of codes 20 and 120 for associations: all arg-dn are removed and one
            // association remains, kept by the same rules, or added new.
            case  21:
            case 121:
               removeArray = dnArray;
               if (nodeRef)
                  {
                  switch (assocSize)
                     {
                     case 0:
                        newNodeName = "arg-association";
                        break;
                     case 1:
                        assocArray[0] = null;
                        break;
                     default:
                        assocArray[1] = null;
                        break;
                     }
                  CommonXMLUtil.removeChildNodes(actionNode, assocArray);
                  }
               else
                  {
                  newNodeName = "arg-association";
                  CommonXMLUtil.removeChildNodes(actionNode, dnArray);
                  CommonXMLUtil.removeChildNodes(actionNode, assocArray);
                  }
               break;
               
            // These codes drop every arg-dn and association. Codes 2 and 12 then place a new
            // arg-dn or arg-association before the first remaining arg-* child, which makes it the
            // first operand. Code 22 adds nothing, leaving newNodeName null.
            case 2:
            case 12:
            case 22:
               {
               CommonXMLUtil.removeChildNodes(actionNode, dnArray);
               CommonXMLUtil.removeChildNodes(actionNode, assocArray);
               atrArray = CommonXMLUtil.getAllChildrenOfType(actionNode, "arg-*");
               uSize = null == atrArray ? 0 : atrArray.length;
               if (0 < uSize)
                  newBeforeNode = atrArray[0];
               else
                  newBeforeNode = null;
               switch (operation)
                  {
                  default:
                     break;
                  case 2:
                     newNodeName = "arg-dn";
                     break;
                  case 12:
                     newNodeName = "arg-association";
                     break;
                  }
               }
               break;
            }
         
         // removeArray is still null for codes 2, 12 and 22, whose removals were made inside their
         // case.
         CommonXMLUtil.removeChildNodes(actionNode, removeArray);
         if (CommonUtil.hasString(newNodeName))
            {
            // A null anchor stays null, and insertBefore with null appends, so value references
            // without an anchor also land at the end.
            if (valueRef && null != newBeforeNode)
               newBeforeNode = newBeforeNode.getNextSibling();
            Node newNode = m_scriptDocument.createElement(newNodeName);
            actionNode.insertBefore(newNode, newBeforeNode);
            if (CommonUtil.hasString(secondNodeName))
               {
               Node secondNode = m_scriptDocument.createElement(secondNodeName);
               // The second node, when one is needed, goes directly after the first, so an action
               // with neither operand ends up with the pair in that order.
               actionNode.insertBefore(secondNode, newNode.getNextSibling());
               }
            }
         return;
         }
      
      // The other two kinds are removed and a new empty element of the chosen kind is appended
      // after all other children. An existing child of the chosen kind is not among the removed
      // names.
      if ("stringNodeSetOrObject".equalsIgnoreCase(action))
         {
         String newNodeName;

         operation = CommonUtil.safeSToI(unpack[1], -1);
         switch (operation)
            {
            default:
               m_pi.debugAssert(false, "Script.InternalError.BogusActionTokenTypeChangeIndex");
               return;
               
            case 0: // to string
               CommonXMLUtil.removeChildNodes(actionNode, new String[]{"arg-node-set", "arg-object"});
               newNodeName = "arg-string";
               break;

            case 1: // to node set
               CommonXMLUtil.removeChildNodes(actionNode, new String[]{"arg-string", "arg-object"});
               newNodeName = "arg-node-set"; 
               break;

            case 2: // to object
               CommonXMLUtil.removeChildNodes(actionNode, new String[]{"arg-string", "arg-node-set"});
               newNodeName = "arg-object";
               break;
            }
         
         actionNode.appendChild(m_scriptDocument.createElement(newNodeName));
         return;
         }

      m_pi.debugAssert(false, "Script.InternalError.BogusActionTokenTypeChangeOp");
      }
   
   /**
    * Sets the type on the action's first arg-value. An empty arg-value is appended at the end when
    * the action has none.
    */
   private void actionValueTypeChanged(
      CachedCommand cci)
      {
      String                 valueType;
      Node[]                 acnArray;
      Node                   actionNode;
      Element                a;
      Node                   ActionCollection;
      
      valueType = cci.m_actionData;
      
      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray =
         CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");

      actionNode = acnArray[cci.m_actionIndex];
      a = (Element) CommonXMLUtil.getFirstChildOfType(actionNode, "arg-value");
      if (null == a)
         {
         a = m_scriptDocument.createElement("arg-value");
         actionNode.appendChild(a);
         }
      
      // "string" is the default type and is not written out
      if (CommonUtil.hasString(valueType) && false == "string".equals(valueType))
         a.setAttribute("type", valueType);
      else
         CommonXMLUtil.removeAttribute(a, "type");
      }
   
   /**
    * Writes the posted flag to the action's write-back attribute.
    */
   private void actionWriteBackChanged(
      CachedCommand cci)
      {
      Node[] acnArray;
      Node actionNode;
      Node ActionCollection;

      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
      actionNode = acnArray[cci.m_actionIndex];

      CommonXMLUtil.setRemoveAttribute(actionNode, "write-back", cci.m_actionData);
      }
   
   /**
    * Inserts an empty do- placeholder just after the addressed action, or appends it when that
    * action is the last. Index -1 gives position 0, so the placeholder goes first when actions
    * exist. Example: index 1 of 3 actions inserts before the third. A missing actions element is
    * created at the end of the rule.
    */
   private void appendNewAction(
      CachedCommand cci)
      {
      int                 i, iSize;
      Element             a;
      Node                   ActionCollection;
      Node[]                 acnArray;
      
      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      if (null == ActionCollection)
         {
         ActionCollection = m_scriptDocument.createElement("actions");
         m_ruleNode.appendChild(ActionCollection);
         }

      a = m_scriptDocument.createElement("do-");
      acnArray =
         CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");

      iSize = null == acnArray ? 0 : acnArray.length;
      i = cci.m_actionIndex + 1;
      if (i < iSize)
         ActionCollection.insertBefore(a, acnArray[i]);
      else
         ActionCollection.appendChild(a);
      }
   
   /**
    * Inserts an empty if- clause just after the addressed clause in the addressed group, or
    * appends it when that clause is the last. Index -1 puts it first when the group has clauses.
    * Unlike appendNewAction, the conditions element and the group must already exist.
    */
   private void appendNewCondition(
      CachedCommand cci,
      String          conjunction)
      {
      Element             c;
      int                 i, iSize;
      Node                   ConditionCollection;
      Node[]                 conArray;
      Node[]                 clauseArray;
      
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      
      conArray =
         CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);

      c = m_scriptDocument.createElement("if-");
      clauseArray = CommonXMLUtil.getAllChildrenOfType(
         conArray[cci.m_conditionGroupIndex], "if-*"
         );

      iSize = null == clauseArray ? 0: clauseArray.length;
      i = cci.m_conditionIndex + 1;
      if (i < iSize)
         conArray[cci.m_conditionGroupIndex].insertBefore(c, clauseArray[i]);
      else
         conArray[cci.m_conditionGroupIndex].appendChild(c);
      }
   
   /**
    * Appends a new group named by the current conjunction, holding one empty if- clause. A missing
    * conditions element is created before actions, so conditions stay ahead of actions in the
    * rule.
    */
   private void appendNewConditionGroup(
      String       conjunction)
      {
      Node     c;
      Node     ConditionCollection;
      Node     b;
      
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      if (null == ConditionCollection)
         {
         ConditionCollection = m_scriptDocument.createElement("conditions");
         b = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
         if (null == b)
            m_ruleNode.appendChild(ConditionCollection);
         else
            m_ruleNode.insertBefore(ConditionCollection, b);
         }

      c = m_scriptDocument.createElement(conjunction);
      c.appendChild(m_scriptDocument.createElement("if-"));
      ConditionCollection.appendChild(c);
      }
   
   /**
    * Commits the working rule. Normally it appends a new rule to the policy root or swaps the
    * edited clone in for the original. In action-argument mode it copies this rule's actions into
    * the arg-actions of the outer editor's action and moves m_scriptDocument up one level. Both
    * paths null the rule fields, so editing again needs Edit_Content first.
    */
   private void applyRuleChanges()
      {
      int        ai, aSize;
      Node[]     acnArray;
      Node       ActionCollection;
      AAEditor   aaThisEditor;
      AAEditor   aaParentEditor;
      
      if (false == isAAMode())
         {
         // The rule is placed under the policy root of m_scriptDocument, and a new rule goes after
         // all of the root's existing children.
         Element policy = CommonXMLUtil.getRootElement(m_scriptDocument, "policy");
         // A new rule is appended, an edited rule replaces its original
         if (null == m_ruleNode_Base)
            policy.appendChild(m_ruleNode);
         else
            policy.replaceChild(m_ruleNode, m_ruleNode_Base);
         
         m_ruleNode_Base = null;
         m_ruleNode = null;
         }
      else
         {
         aaThisEditor = getAAThisEditor();
         aaParentEditor = getAAParentEditor();
         
         if (null == aaParentEditor)
            // Back to the book object document
            m_scriptDocument = m_pi.m_pBookObjectDocument;
         else
            // Continue in the parent editor's document
            m_scriptDocument = aaParentEditor.m_aaDocument;
         
         // Copy all the actions from m_ruleNode to the arg-actions of the
         // parent's current action.
         
         ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
         acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
         aSize = null == acnArray ? 0 : acnArray.length;
         
         // The target action is found by m_aaIndex in the outer editor's current working rule, so
         // that editor must still have its rule loaded when this commit runs.
         Node aActionNode = CommonXMLUtil.getAllChildrenOfType(
            CommonXMLUtil.getFirstChildOfType(aaThisEditor.m_aaEditor.m_ruleNode, "actions"), 
            "do-*")[aaThisEditor.m_aaIndex];
         
         Node aActionsNode = CommonXMLUtil.getFirstChildOfType(aActionNode, "arg-actions");
         // Existing content of arg-actions is removed first, so afterwards it holds exactly this
         // rule's actions, in order, copied into m_scriptDocument as just reassigned.
         if (null == aActionsNode)
            {
            aActionsNode = m_scriptDocument.createElement("arg-actions");
            aActionNode.appendChild(aActionsNode);
            }
         else
            CommonXMLUtil.removeChildNodes(aActionsNode);
         
         for (ai = 0; ai < aSize; ai++)
            aActionsNode.appendChild(
               CommonXMLUtil.copyNode(m_scriptDocument, acnArray[ai])
               );
         
         m_ruleNode_Base = null;
         m_ruleNode = null;
         }
      }

   /**
    * Mirror of actionArgumentsChanged for a clause: the component children of the posted arguments
    * fragment replace all of the clause's children. A failure keeps the old children and stores
    * the rejected text in bogus-xml for pushCondition to send back.
    */
   private void conditionArgumentsChanged(
      CachedCommand cci,
      String          conjunction)
      {
      boolean failed;
      Node[] conArray;
      Node[] clauseArray;
      Node condition;
      Element args;
      Node[] componentArray;
      int     ci, cSize;
      
      Node ConditionCollection;

      failed = true;
      // The clause is addressed in two steps: the group index among groups of the current
      // conjunction, then the clause index among that group's if-* children.
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray = CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      clauseArray = CommonXMLUtil.getAllChildrenOfType(
         conArray[cci.m_conditionGroupIndex], "if-*"
         );

      condition = clauseArray[cci.m_conditionIndex];
      CommonXMLUtil.removeAttribute(condition, "bogus-xml");
      
      try
         {
         args = CommonXMLUtil.getRootElement(
            CommonXMLUtil.parseXMLDocument(CommonXMLUtil.getEncodedBytes(cci.m_conditionData)).m_xmlDocument,
            "arguments");
         if (null == args)
            {
            m_pi.setError("Script.InternalError.NoArguments");
            failed = true;
            }
         else
            {
            CommonXMLUtil.removeChildNodes(condition);
            componentArray = CommonXMLUtil.getAllChildrenOfType(args, "component");
            cSize = null == componentArray ? 0 : componentArray.length;
            for (ci = 0; ci < cSize; ci++)
               {
               condition.appendChild(
                  CommonXMLUtil.copyNode(m_scriptDocument, componentArray[ci])
                  );
               }
            failed = false;
            }
         }
      catch (Throwable t)
         {
         m_pi.exceptionToError(t);
         failed = true;
         }
      finally
         {
         if (failed)
            {
            m_pi.setErrorWidget(cci.m_conditionWidgetID);
            CommonXMLUtil.setRemoveAttribute(condition, "bogus-xml", cci.m_conditionData);
            }
         }
      }
   
   /**
    * Replaces the addressed clause with an empty element named by the posted data, at the same
    * place, so its op, mode and content are dropped.
    */
   private void conditionChanged(
      CachedCommand cci,
      String          conjunction)
      {
      String condition;
      Node[]  conArray;
      Node[] clauseArray;
      Node     c;
      Node     ConditionCollection;
      
      condition = cci.m_conditionData;
      
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray =
         CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      c = conArray[cci.m_conditionGroupIndex];
      clauseArray = CommonXMLUtil.getAllChildrenOfType(c, "if-*");
      
      c.replaceChild(
         m_scriptDocument.createElement(condition), clauseArray[cci.m_conditionIndex]
         );
      }
   
   /**
    * Removes one component child of the addressed clause, counted among component children only;
    * other children of the clause are left.
    */
   private void conditionComponentRemove(
      CachedCommand cci,
      String          conjunction)
      {
      Node     condition;
      Node[]     conArray;
      Node[]     clauseArray;
      Node[]     componentArray;
      Node     ConditionCollection;

      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      
      conArray = CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);

      clauseArray = CommonXMLUtil.getAllChildrenOfType(
         conArray[cci.m_conditionGroupIndex], "if-*"
         );

      condition = clauseArray[cci.m_conditionIndex];
      
      componentArray = CommonXMLUtil.getAllChildrenOfType(condition, "component");
      condition.removeChild(componentArray[cci.m_conditionComponentIndex]);
      }
   
   /**
    * Writes the posted mode to the clause's mode attribute; the clause's children are left as they
    * are.
    */
   private void conditionModeChanged(
      CachedCommand cci,
      String conjunction)
      {
      Node[] conArray;
      Node[] clauseArray;
      Node cn;
      Node     ConditionCollection;

      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      
      conArray =
         CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      cn = conArray[cci.m_conditionGroupIndex];
      clauseArray = CommonXMLUtil.getAllChildrenOfType(cn, "if-*");

      CommonXMLUtil.setRemoveAttribute(
         clauseArray[cci.m_conditionIndex], "mode", cci.m_conditionData
         );
      }
   
   /**
    * Stores the new op, then decides whether the clause's mode and its children still fit. It uses
    * ConditionInfo for the clause's element name and the ConditionOpInfo that findConditionOpInfo
    * returns for the op.
    */
   private void conditionOpChanged(
      CachedCommand cci,
      String          conjunction)
      {
      Node[] conArray;
      Node[] clauseArray;
      Node     condition;
      String   conditionOp;
      Node     ConditionCollection;

      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      
      conArray =
         CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      clauseArray = CommonXMLUtil.getAllChildrenOfType(
          conArray[cci.m_conditionGroupIndex], "if-*"
         );
      condition = clauseArray[cci.m_conditionIndex];

      conditionOp = cci.m_conditionData;
       
      CommonXMLUtil.setRemoveAttribute(condition, "op", conditionOp);
      
      ScriptJSPUtil.ConditionInfo ci;

      ci = new ScriptJSPUtil.ConditionInfo(condition.getNodeName());
      ScriptJSPUtil.ConditionOpInfo co;
      boolean hasMode;
      
      co = ScriptJSPUtil.findConditionOpInfo(conditionOp, ci);
      
      if (null != co && co.m_canUseMode)
         {
         // An existing mode is kept when the new op can use it
         hasMode = CommonUtil.hasString(CommonXMLUtil.getAttributeValue(condition, "mode"));
         }
      else
         {
         // An op that cannot use a mode, or one that findConditionOpInfo does not find for this
         // clause, loses the mode attribute.
         hasMode = false;
         CommonXMLUtil.removeAttribute(condition, "mode");
         }
      
      boolean structuredCondition = null != ci.m_modes && null != co && co.m_canUseMode;
      // Children survive only when the clause keeps a mode and takes component or text data, or
      // when the op can use a mode and the clause has no mode list (m_modes null). For example, an
      // unknown op (co null) had its mode removed above, so both tests hold and all children go.
      if ((!ci.m_componentData && !ci.m_pcData || !hasMode)
         && (structuredCondition || null == co || !co.m_canUseMode))
         CommonXMLUtil.removeChildNodes(condition);
      }
   
   /**
    * Replaces everything inside the clause with one text node holding the posted value; an empty
    * value still leaves one, empty, text node.
    */
   private void conditionPCDATAChanged(
      CachedCommand cci,
      String conjunction)
      {
      Node cond;
      Node[] conArray;
      Node[] clauseArray;
      Node ConditionCollection;

      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      
      conArray =
         CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      clauseArray = CommonXMLUtil.getAllChildrenOfType(
          conArray[cci.m_conditionGroupIndex], "if-*"
         );
      cond = clauseArray[cci.m_conditionIndex];

      CommonXMLUtil.removeChildNodes(cond);
      cond.appendChild(m_scriptDocument.createTextNode(cci.m_conditionData));
      }
   
   /**
    * Writes free text to the clause's name attribute for text types 2, 3, 19 and 20. Every other
    * number, and a non-numeric type read as -1, leaves attrName null for setRemoveAttribute.
    */
   private void conditionTextChanged(
      CachedCommand cci,
      String conjunction)
      {
      Node cond;
      Node[] conArray;
      Node[] clauseArray;
      String attrName;
      Node ConditionCollection;

      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      
      conArray =
         CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      clauseArray = CommonXMLUtil.getAllChildrenOfType(
          conArray[cci.m_conditionGroupIndex], "if-*"
         );
      cond = clauseArray[cci.m_conditionIndex];

      
      switch (CommonUtil.safeSToI(cci.m_conditionTextType, -1))
         {
         default:
            attrName = null;
            break;
         case 2:
         case 3:
         case 19:
         case 20:
            attrName = "name";
            break;
         }

      CommonXMLUtil.setRemoveAttribute(cond, attrName, cci.m_conditionData);
      }
   
   /**
    * Renames each group that uses the other conjunction. It builds a new element with the current
    * name and appends deep clones of the old group's children to it. For example, with or current,
    * an and group holding if-a and if-b becomes an or group with the same two clauses.
    */
   private void fixupConditionConjunctions(
      String  conjunction)
      {
      int     i, iSize;
      Node     c;
      Node     ConditionCollection;
      Node[]     conArray;
      
      // Rename the groups using the other conjunction to the current one
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray = CommonXMLUtil.getAllChildrenOfType(
         ConditionCollection, "and".equalsIgnoreCase(conjunction) ? "or" : "and"
         );
      
      iSize = null == conArray ? 0 : conArray.length;
      for (i = 0; i < iSize; i++)
         {
         Node     n;
         Node     cn;
         
         c = m_scriptDocument.createElement(conjunction);
         cn = conArray[i];
         n = cn.getFirstChild();
         while (null != n)
            {
            c.appendChild(n.cloneNode(true));
            n = n.getNextSibling();
            }
         // replaceChild puts the new group where the old one stood, so group order and the indexes
         // commands use do not change.
         ConditionCollection.replaceChild(c, cn);
         }
      }
   
   /**
    * Makes the rule's disabled attribute match the page's flag: set to true, or removed entirely.
    */
   private void fixupRuleState(
      Node rule,
      boolean disabled)
      {
      if (disabled)
         ((Element)rule).setAttribute("disabled", "true");
      else
         ((Element)rule).removeAttribute("disabled");
      }

   /**
    * Depth of nested action-argument levels; 0 outside that mode.
    */
   private int getAACount()
      {
      return isAAMode() ? m_aaEditors.length : 0;
      }

   /**
    * Entry 1 holds the next level out, which exists only when this editor sits two or more levels
    * deep.
    */
   private AAEditor getAAParentEditor()
      {
      return 1 < getAACount() ? m_aaEditors[1] : null;
      }

   /**
    * Entry 0 describes the current level, as built by buildAAEditors.
    */
   private AAEditor getAAThisEditor()
      {
      return isAAMode() ? m_aaEditors[0] : null;
      }

   /**
    * Groups use or only for the ConditionOrGroupAnd mode, in any letter case. A missing parameter
    * or any other value gives and.
    */
   private String getConditionConjunction()
      {
      String conjunction;
      String modeStr;

      modeStr = m_pi.m_httpRequest.getParameter("ScriptEditorMode");
      conjunction = "and";
      if (CommonUtil.hasString(modeStr) && modeStr.equalsIgnoreCase(
         "ConditionOrGroupAnd"))
         {
         conjunction = "or";
         }
      
      return conjunction;
      }

   /**
    * Creates the ScriptPage on first use and throws ScriptException when none is available. It
    * then refreshes m_pi for this request and picks the document the rule lives in: the current
    * level's own document in action-argument mode, the book object document otherwise.
    */
   private void getPanelInfo(
      TaskContext tc,
      Properties tm)
      throws ScriptException
      {
      if (null == m_scriptPage)
         {
         m_scriptPage = ScriptPage.getScriptPage(this, tc);
         if (null == m_scriptPage)
            throw new ScriptException(
               ScriptStrings.getString("Script.InternalError.NoPage", tc), tc
               );
         }

      m_scriptPage.getPanelInfo(tc, tm);
      m_pi = m_scriptPage.m_pi;

      if (isAAMode())
         m_scriptDocument = getAAThisEditor().m_aaDocument;
      else
         m_scriptDocument = m_pi.m_pBookObjectDocument;
      }

   /**
    * True once prepareRuleForEditing built the level chain for rule index -2; a null or empty
    * array means normal mode.
    */
   private boolean isAAMode()
      {
      return null != m_aaEditors && 0 < m_aaEditors.length;
      }

   /**
    * Matches the posted action name, ignoring case, to an EDIT_ code. For example, edit_submit_ok
    * gives 33, a null or empty name gives EDIT_LOAD_BEGIN, and any name not listed gives
    * EDIT_BOGUS.
    */
   private int mapEditAction(String actionString)
      {
      int retVal;

      retVal = EDIT_BOGUS;
      if (!CommonUtil.hasString(actionString))
         {
         retVal = EDIT_LOAD_BEGIN;                  // EDIT_LOAD_BEGIN
         }
      else if (actionString.equalsIgnoreCase("Edit_Banner"))
         {
         retVal = EDIT_LOAD_BANNER;                 // EDIT_LOAD_BANNER
         }
      else if (actionString.equalsIgnoreCase("Edit_Content"))
         {
         retVal = EDIT_LOAD_CONTENT;                // EDIT_LOAD_CONTENT
         }
      else if (actionString.equalsIgnoreCase("Edit_Mode"))
         {
         retVal = EDIT_LOAD_MODE;                   // EDIT_LOAD_MODE
         }
      else if (actionString.equalsIgnoreCase("Edit_Navigation"))
         {
         retVal = EDIT_LOAD_NAVIGATION;             // EDIT_LOAD_NAVIGATION
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionArgumentsChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_ARGUMENTS_CHANGED;
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_CHANGED;                // EDIT_SUBMIT_ACTION_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionColorChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_COLOR_CHANGED;          // EDIT_SUBMIT_ACTION_COLOR_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionModeChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_MODE_CHANGED;           // EDIT_SUBMIT_ACTION_MODE_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionMsgTypeChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_MSGTYPE_CHANGED;        // EDIT_SUBMIT_ACTION_MSGTYPE_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionRefresh"))
         {
         retVal = EDIT_SUBMIT_ACTION_REFRESH;               // EDIT_SUBMIT_ACTION_REFRESH
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionScopeChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_SCOPE_CHANGED;          // EDIT_SUBMIT_ACTION_SCOPE_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionSeverityChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_SEVERITY_CHANGED;       // EDIT_SUBMIT_ACTION_SEVERITY_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionTextChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_TEXT_CHANGED;           // EDIT_SUBMIT_ACTION_TEXT_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionTokenTypeChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_TOKEN_TYPE_CHANGED;     // EDIT_SUBMIT_ACTION_TOKEN_TYPE_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionValueTypeChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_VALUE_TYPE_CHANGED;     // EDIT_SUBMIT_ACTION_VALUE_TYPE_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ActionWriteBackChanged"))
         {
         retVal = EDIT_SUBMIT_ACTION_WRITE_BACK_CHANGED;     // EDIT_SUBMIT_ACTION_WRITE_BACK_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_AppendAction"))
         {
         retVal = EDIT_SUBMIT_APPEND_ACTION;                 // EDIT_SUBMIT_APPEND_ACTION
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_AppendCondition"))
         {
         retVal = EDIT_SUBMIT_APPEND_CONDITION;              // EDIT_SUBMIT_APPEND_CONDITION
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_AppendConditionGroup"))
         {
         retVal = EDIT_SUBMIT_APPEND_CONDITION_GROUP;        // EDIT_SUBMIT_APPEND_CONDITION_GROUP
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ConditionArgumentsChanged"))
         {
         retVal = EDIT_SUBMIT_CONDITION_ARGUMENTS_CHANGED;   // EDIT_SUBMIT_CONDITION_ARGUMENTS_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ConditionArgumentsRemove"))
         {
         retVal = EDIT_SUBMIT_CONDITION_ARGUMENTS_REMOVE;    // EDIT_SUBMIT_CONDITION_ARGUMENTS_REMOVE
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ConditionChanged"))
         {
         retVal = EDIT_SUBMIT_CONDITION_CHANGED;             // EDIT_SUBMIT_CONDITION_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ConditionModeChanged"))
         {
         retVal = EDIT_SUBMIT_CONDITION_MODE_CHANGED;        // EDIT_SUBMIT_CONDITION_MODE_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ConditionOpChanged"))
         {
         retVal = EDIT_SUBMIT_CONDITION_OP_CHANGED;          // EDIT_SUBMIT_CONDITION_OP_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ConditionPCDATAChanged"))
         {
         retVal = EDIT_SUBMIT_CONDITION_PCDATA_CHANGED;      // EDIT_SUBMIT_CONDITION_PCDATA_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ConditionTextChanged"))
         {
         retVal = EDIT_SUBMIT_CONDITION_TEXT_CHANGED;        // EDIT_SUBMIT_CONDITION_TEXT_CHANGED
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_MoveActionDown"))
         {
         retVal = EDIT_SUBMIT_MOVE_ACTION_DOWN;              // EDIT_SUBMIT_MOVE_ACTION_DOWN
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_MoveActionUp"))
         {
         retVal = EDIT_SUBMIT_MOVE_ACTION_UP;                // EDIT_SUBMIT_MOVE_ACTION_UP
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_MoveConditionDown"))
         {
         retVal = EDIT_SUBMIT_MOVE_CONDITION_DOWN;           // EDIT_SUBMIT_MOVE_CONDITION_DOWN
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_MoveConditionUp"))
         {
         retVal = EDIT_SUBMIT_MOVE_CONDITION_UP;             // EDIT_SUBMIT_MOVE_CONDITION_UP
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_MoveConditionGroupDown"))
         {
         retVal = EDIT_SUBMIT_MOVE_CONDITION_GROUP_DOWN;     // EDIT_SUBMIT_MOVE_CONDITION_GROUP_DOWN
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_MoveConditionGroupUp"))
         {
         retVal = EDIT_SUBMIT_MOVE_CONDITION_GROUP_UP;       // EDIT_SUBMIT_MOVE_CONDITION_GROUP_UP
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_Ok"))
         {
         retVal = EDIT_SUBMIT_OK;                            // EDIT_SUBMIT_OK
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_PasteActions"))
         {
         retVal = EDIT_SUBMIT_PASTE_ACTIONS;                 // EDIT_SUBMIT_PASTE_ACTIONS
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_PasteConditions"))
         {
         retVal = EDIT_SUBMIT_PASTE_CONDITIONS;              // EDIT_SUBMIT_PASTE_CONDITIONS
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_PasteConditionGroups"))
         {
         retVal = EDIT_SUBMIT_PASTE_CONDITION_GROUPS;        // EDIT_SUBMIT_PASTE_CONDITION_GROUPS
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_RemoveAction"))
         {
         retVal = EDIT_SUBMIT_REMOVE_ACTION;                 // EDIT_SUBMIT_REMOVE_ACTION
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_RemoveCondition"))
         {
         retVal = EDIT_SUBMIT_REMOVE_CONDITION;              // EDIT_SUBMIT_REMOVE_CONDITION
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_RemoveConditionGroup"))
         {
         retVal = EDIT_SUBMIT_REMOVE_CONDITION_GROUP;        // EDIT_SUBMIT_REMOVE_CONDITION_GROUP
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ToggleAction"))
         {
         retVal = EDIT_SUBMIT_TOGGLE_ACTION;                 // EDIT_SUBMIT_TOGGLE_ACTION
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ToggleCondition"))
         {
         retVal = EDIT_SUBMIT_TOGGLE_CONDITION;              // EDIT_SUBMIT_TOGGLE_CONDITION
         }
      else if (actionString.equalsIgnoreCase("Edit_Submit_ToggleConditionGroup"))
         {
         retVal = EDIT_SUBMIT_TOGGLE_CONDITION_GROUP;        // EDIT_SUBMIT_TOGGLE_CONDITION_GROUP
         }

      return retVal;
      }

   /**
    * Moves the action one place later. It uses the array captured before the removal and inserts
    * the action before the one two places after it, or appends it when none is there. Example:
    * with A, B, C, index 0 gives B, A, C, and index 1 appends B, giving A, C, B; the last action
    * stays last.
    */
   private void moveActionDown(
      CachedCommand cci)
      {
      Node[]     acnArray;
      Node       acnCollection;
      int         aSize;
      
      acnCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray =
         CommonXMLUtil.getAllChildrenOfType(acnCollection, "do-*");

      aSize = null == acnArray ? 0: acnArray.length;
      acnCollection.removeChild(acnArray[cci.m_actionIndex]);
      if ((cci.m_actionIndex + 2) >= aSize)
         acnCollection.appendChild(acnArray[cci.m_actionIndex]);
      else
         acnCollection.insertBefore(acnArray[cci.m_actionIndex], acnArray[cci.m_actionIndex + 2]);
      }
   
   /**
    * Moves the action before its predecessor in the captured array. acnArray[index - 1] is read,
    * so the index must be at least 1.
    */
   private void moveActionUp(
      CachedCommand cci)
      {
      Node[] acnArray;
      Node acnCollection;
      acnCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray =
         CommonXMLUtil.getAllChildrenOfType(acnCollection, "do-*");

      acnCollection.removeChild(acnArray[cci.m_actionIndex]);
      acnCollection.insertBefore(acnArray[cci.m_actionIndex], acnArray[cci.m_actionIndex - 1]);
      }
   
   /**
    * Same approach as moveActionDown within one group: the clause is reinserted before the clause
    * two places after it, or appended when none is there. Example: clauses P, Q, R at index 0
    * become Q, P, R.
    */
   private void moveConditionDown(
      CachedCommand cci, 
      String         conjunction)
      {
      Node[] clauseArray;
      Node[] conArray;
      Node     condition;
      Node     c;
      Node     ConditionCollection;
      int     dSize;
      
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray = CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      c = conArray[cci.m_conditionGroupIndex];
      
      clauseArray =
         CommonXMLUtil.getAllChildrenOfType(c, "if-*");

      dSize = null == clauseArray ? 0: clauseArray.length;
      condition = clauseArray[cci.m_conditionIndex];
      c.removeChild(condition);
      if ((cci.m_conditionIndex + 2) >= dSize)
         c.appendChild(clauseArray[cci.m_conditionIndex]);
      else
         c.insertBefore(clauseArray[cci.m_conditionIndex], clauseArray[cci.m_conditionIndex + 2]);
      }
   
   /**
    * Reinserts the clause before its predecessor in the same group; index 0 has no predecessor, so
    * the index must be at least 1.
    */
   private void moveConditionUp(
      CachedCommand cci,
      String conjunction)
      {
      Node[] clauseArray;
      Node[] conArray;
      Node     condition;
      Node     c;
      Node     ConditionCollection;
      
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray = CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      c = conArray[cci.m_conditionGroupIndex];
      
      clauseArray =
         CommonXMLUtil.getAllChildrenOfType(c, "if-*");
      condition = clauseArray[cci.m_conditionIndex];
      c.removeChild(condition);
      c.insertBefore(clauseArray[cci.m_conditionIndex], clauseArray[cci.m_conditionIndex - 1]);
      }
   
   /**
    * Moves a whole group one place later among groups of the current conjunction, by the same
    * two-ahead rule as moveActionDown; the last group stays last.
    */
   private void moveConditionGroupDown(
      CachedCommand cci,
      String conjunction)
      {
      Node[] conArray;
      Node ConditionCollection;
      int     dSize;
      
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      
      conArray = CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);

      dSize = null == conArray ? 0: conArray.length;
      ConditionCollection.removeChild(conArray[cci.m_conditionGroupIndex]);
      if ((cci.m_conditionGroupIndex + 2) >= dSize)
         ConditionCollection.appendChild(conArray[cci.m_conditionGroupIndex]);
      else
         ConditionCollection.insertBefore(conArray[cci.m_conditionGroupIndex], conArray[cci.m_conditionGroupIndex + 2]);
      }
   
   /**
    * Moves a group before the previous group of the same conjunction; the group index must be at
    * least 1.
    */
   private void moveConditionGroupUp(
      CachedCommand cci,
      String conjunction)
      {
      Node[] conArray;
      Node ConditionCollection;
      
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray = CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);

      ConditionCollection.removeChild(conArray[cci.m_conditionGroupIndex]);
      ConditionCollection.insertBefore(conArray[cci.m_conditionGroupIndex], conArray[cci.m_conditionGroupIndex - 1]);
      }
   
   /**
    * Parses the posted text and, when its root is actions, copies its do-* children after the
    * addressed action, or at the end for an index below 0. Another root leaves the rule unchanged.
    * Example: pasting X and Y after A in A, B gives A, X, Y, B.
    */
   private void pasteActions(
      CachedCommand cci)
      {
      String s;
      int     ski, kSize;
      Node     sk;
      Node     sk1;
      Node     Actions;
      Node[]     acnArray;
      Node     a;
      Element         e;
      
      Actions = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray =
         CommonXMLUtil.getAllChildrenOfType(Actions, "do-*");

      s = cci.m_actionData;
      e = CommonXMLUtil.getRootElement(CommonXMLUtil.parseXMLDocument(s).m_xmlDocument, "actions");
      if (null != e)
         {
         // Paste after the selected action, or at the end
         if (0 > cci.m_actionIndex)
            a = null;
         else
            a = acnArray[cci.m_actionIndex].getNextSibling();

         acnArray = CommonXMLUtil.getAllChildrenOfType(e, "do-*");
         kSize = null == acnArray ? 0 : acnArray.length;
         for (ski = 0; ski < kSize; ski++)
            {
            sk = acnArray[ski];
            
            // copyNode makes each pasted action in m_scriptDocument. Inserting every copy before
            // the same anchor keeps the pasted order.
            sk1 = CommonXMLUtil.copyNode(m_scriptDocument, sk);
            
            if (null == a)
               Actions.appendChild(sk1);
            else
               Actions.insertBefore(sk1, a);
            }
         }
      }
   
   /**
    * Same as pasteActions for clauses: the if-* children of a fragment rooted at conditions go
    * after the addressed clause in the addressed group, or at its end for an index below 0.
    */
   private void pasteConditions(
      CachedCommand cci,
      String          conjunction)
      {
      String s;
      int     ski, kSize;
      Node     sk;
      Node     sk1;
      Node[]     conArray;
      Node[]     clauseArray;
      Node     c;
      Node     cb;
      Element         e;
      Node     ConditionCollection;
      
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      
      conArray = CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      c = conArray[cci.m_conditionGroupIndex];
      clauseArray =
         CommonXMLUtil.getAllChildrenOfType(c, "if-*");

      s = cci.m_conditionData;
      e = CommonXMLUtil.getRootElement(CommonXMLUtil.parseXMLDocument(s).m_xmlDocument, "conditions");
      if (null != e)
         {
         // Paste after the selected condition, or at the end
         if (0 > cci.m_conditionIndex)
            cb = null;
         else
            cb = clauseArray[cci.m_conditionIndex].getNextSibling();

         // The array is reused here for the pasted clauses, after the anchor was taken from the
         // group's own clauses.
         clauseArray = CommonXMLUtil.getAllChildrenOfType(e, "if-*");
         kSize = null == clauseArray ? 0 : clauseArray.length;
         for (ski = 0; ski < kSize; ski++)
            {
            sk = clauseArray[ski];
            
            sk1 = CommonXMLUtil.copyNode(m_scriptDocument, sk);
            
            if (null == cb)
               c.appendChild(sk1);
            else
               c.insertBefore(sk1, cb);
            }
         }
      }
   
   /**
    * Pastes groups from a fragment rooted at conjunctions. Both its and and or children are taken,
    * in document order, and placed after the addressed group, or at the end for an index below 0.
    */
   private void pasteConditionGroups(
      CachedCommand cci,
      String conjunction)
      {
      String s;
      int     ski, kSize;
      Node     sk;
      Node     sk1;
      Node[] conArray;
      Node ConditionCollection;
      Node[] clauseArray;
      Node     cb;
      Element         e;
      
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray = CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);

      s = cci.m_conditionData;
      e = CommonXMLUtil.getRootElement(CommonXMLUtil.parseXMLDocument(s).m_xmlDocument, "conjunctions");
      if (null != e)
         {
         // Paste after the selected group, or at the end
         if (0 > cci.m_conditionGroupIndex)
            cb = null;
         else
            cb = conArray[cci.m_conditionGroupIndex].getNextSibling();

         clauseArray = CommonXMLUtil.getAllChildrenOfType(e, new String[]{"and", "or"});
         kSize = null == clauseArray ? 0 : clauseArray.length;
         for (ski = 0; ski < kSize; ski++)
            {
            sk = clauseArray[ski];
            
            // Pasted groups take the current conjunction
            sk1 = CommonXMLUtil.copyNodeAs(m_scriptDocument, sk, conjunction);
            
            if (null == cb)
               ConditionCollection.appendChild(sk1);
            else
               ConditionCollection.insertBefore(sk1, cb);
            }
         }
      }
   
   /**
    * Sets m_ruleNode for the three kinds of rule index. EDIT_BOGUS builds a new rule with one
    * group holding an empty if- and one empty do-. -2 enters action-argument mode on a rule built
    * from an outer editor's arg-actions. Any other index clones that rule of the policy. The
    * page's disabled flag is applied in each case.
    */
   private void prepareRuleForEditing(
      int ruleIndex,
      boolean ruleDisabled,
      String conjunction)
      {
      Document      d;
      Node      ruleNode;
      Element     ConditionCollection;
      Element     c;
      Element       ActionCollection;
      
      if (ScriptEditor.EDIT_BOGUS == ruleIndex) // A new Rule
         {
         m_ruleNode_Base = null;
         m_ruleNode = m_scriptDocument.createElement("rule");
         fixupRuleState(m_ruleNode, ruleDisabled);
         c = m_scriptDocument.createElement(conjunction);
         ConditionCollection = m_scriptDocument.createElement("conditions");
         ConditionCollection.appendChild(c);
         c.appendChild(m_scriptDocument.createElement("if-"));
         
         m_ruleNode.appendChild(ConditionCollection);
         ActionCollection = m_scriptDocument.createElement("actions");
         ActionCollection.appendChild(m_scriptDocument.createElement("do-"));
         m_ruleNode.appendChild(ActionCollection);
         }
      else if (-2 == ruleIndex)
         {
         //
         // Action arguments editor
         //
         String aaEditorTaskId = m_pi.passAlong("argActionsEditorTaskId");
         // The outer editor is found by task id in this session. argActionsIndex picks the action
         // whose arg-actions are edited, while the item and rule indexes are only stored on the
         // new level; non-numeric values become -1.
         m_aaEditors = AAEditor.buildAAEditors(
            aaEditorTaskId,
            (ScriptEditor)GadgetManager.getGadgetInstance(aaEditorTaskId, getSession()),
            CommonUtil.safeSToI(m_pi.passAlong("argActionsIndex"), -1),
            CommonUtil.safeSToI(m_pi.passAlong("argActionsItemIndex"), -1),
            CommonUtil.safeSToI(m_pi.passAlong("argActionsRuleIndex"), -1)
            );
         
         AAEditor aae = getAAThisEditor();
         // From here on, edits and new nodes belong to this level's own document, not the book
         // object document.
         m_scriptDocument = aae.m_aaDocument;
         
         m_ruleNode_Base = null;
         m_ruleNode = aae.m_aaRuleElement;
         fixupRuleState(m_ruleNode, ruleDisabled);
         }
      else
         {
         // An existing rule is edited on a copy
         d = m_scriptDocument;
         ruleNode = CommonXMLUtil.getRootElement(d, "policy");
         // ruleIndex counts only the children of the policy root that match SCRIPT_RULE_NODES; an
         // index past the end throws ArrayIndexOutOfBoundsException.
         m_ruleNode_Base = CommonXMLUtil.getAllChildrenOfType(ruleNode, ScriptConstants.SCRIPT_RULE_NODES)[ruleIndex];

         // Edits go to this deep clone, and m_ruleNode_Base stays in the policy until
         // applyRuleChanges replaces it with the clone.
         m_ruleNode = m_ruleNode_Base.cloneNode(true);
         fixupRuleState(m_ruleNode, ruleDisabled);
         }
      }
   
   /**
    * Flattens one action into request properties. inputPrefix maps to the element name, prefix.XML
    * to its serialized form, prefix.Disabled to its disabled value, and prefix.<attribute> to each
    * non-empty attribute. prefix.arguments gets an XML arguments document. For example, prefix
    * R.A.0 on a do- action with color="c" gives R.A.0.color = c.
    */
   private void pushAction(
      Node     n,
      String         inputPrefix,
      String         inputText)
      {
      String  prop;
      String  attr;
      String  val;

      m_pi.m_requestProperties.put(inputPrefix, inputText);
      prop = new StringBuffer().append(inputPrefix).append(".").toString();
      m_pi.m_requestProperties.put(
         new StringBuffer().append(prop).append("XML").toString(),
         CommonXMLUtil.xmlElementToString((Element)n));
      
      m_pi.m_requestProperties.put(
         new StringBuffer().append(prop).append("Disabled").toString(),
         CommonXMLUtil.getAttributeValue_NonNull(n, "disabled"));

      NamedNodeMap nmN;
      int j, jSize;
      Node     m;
      
      nmN = n.getAttributes();
      jSize = null == nmN ? 0 : nmN.getLength();
      Object argPi = null;
      String argXML = null;
      for (j = 0; j < jSize; j++)
         {
         m = nmN.item(j);
         // Attribute names are lowercased for the key, so a property name does not depend on the
         // letter case used in the XML.
         attr = m.getNodeName().toLowerCase();
         val = m.getNodeValue();

         // bogus-xml is held for the arguments property below rather than pushed under its own
         // key.
         if (attr.equalsIgnoreCase("bogus-xml"))
            {
            argXML = val;
            val = null;
            }
         else if (attr.equalsIgnoreCase("direct"))
            {
            // The direct attribute is shown as a "when" mode
            attr = "when";
            if (null == val)
               val = "";
            // true becomes direct; false, empty and every other value become auto, pushed under
            // prefix.when.
            if (val.equalsIgnoreCase("true"))
               val = "direct";
            else if (val.equalsIgnoreCase("false"))
               val = "auto";
            else
               val = "auto";
            }
          if (CommonUtil.hasString(val))
             m_pi.m_requestProperties.put(new StringBuffer().append(prop).append(attr).toString(), val);
          }
      // A held failed fragment is sent back as the arguments, with bogusXML=true to flag it, so
      // the user sees the text that was rejected instead of the action's current children.
      if (CommonUtil.hasString(argXML))
         {
         m_pi.m_requestProperties.put(new StringBuffer().append(prop).append("arguments").toString(), argXML);
         m_pi.m_requestProperties.put(new StringBuffer().append(prop).append("bogusXML").toString(), "true");
         }
      else
         {
         Document   d;
         Node   n0;
         // A separate document collects copies of the arg-* children under an arguments root, the
         // same shape actionArgumentsChanged parses back.
         d = DocumentFactory.newDocument();

         n0 = d.createElement("arguments");
         d.appendChild(n0);

         int k, kSize;
         Node[] componentArray;
         Node     sk;
         Node     sk1;
         
         componentArray = CommonXMLUtil.getAllChildrenOfType(n, "arg-*");
         kSize = null == componentArray ? 0 : componentArray.length;
         for (k = 0; k < kSize; k++)
            {
            sk = componentArray[k];
            
            sk1 = CommonXMLUtil.copyNode(d, sk);
            
            n0.appendChild(sk1);
            }
          m_pi.m_requestProperties.put(
            new StringBuffer().append(prop).append("arguments").toString(),
            writeXMLString(d, true, false)
            );
          }
      }
   
   /**
    * Flattens one clause as pushAction does: prefix, prefix.XML, prefix.Disabled and each
    * non-empty attribute. Content is pushed only when the clause has a mode or an op that can use
    * one. Structured mode sends the components as arguments XML, or the held bogus-xml with
    * bogusXML=true; any other mode sends the clause's text as prefix.PCDATA.
    */
   private void pushCondition(
      Node n,
      String       inputPrefix,
      String       inputText)
      {
      String prop;
      String attr;
      String val;
      NamedNodeMap   nmN;
      int         j, jSize;
      Node n1;
      String op;
      String mode;
      String xml;
      
      m_pi.m_requestProperties.put(inputPrefix, inputText);
      prop = new StringBuffer().append(inputPrefix).append(".").toString();
      m_pi.m_requestProperties.put(
         new StringBuffer().append(prop).append("XML").toString(),
         CommonXMLUtil.xmlElementToString((Element)n)
         );

      m_pi.m_requestProperties.put(
         new StringBuffer().append(prop).append("Disabled").toString(),
         CommonXMLUtil.getAttributeValue_NonNull(n, "disabled"));

      // Empty defaults let the tests below call hasString and equalsIgnoreCase when the clause
      // lacks these attributes.
      mode = op = xml = "";
      
      nmN = n.getAttributes();
      jSize = null == nmN ? 0 : nmN.getLength();
      for (j = 0; j < jSize; j++)
         {
         n1 = nmN.item(j);
         attr = n1.getNodeName().toLowerCase();
         val = n1.getNodeValue();

         if (attr.equalsIgnoreCase("mode"))
            mode = val;
         else if (attr.equalsIgnoreCase("op"))
            op = val;
         else if (attr.equalsIgnoreCase("bogus-xml"))
            {
            xml = val;
            val = null;
            }
          if (CommonUtil.hasString(val))
             m_pi.m_requestProperties.put(new StringBuffer().append(prop).append(attr).toString(), val);
          }

      // A clause with no mode but a mode-capable op reaches the text branch, because an empty mode
      // is not structured.
      if (CommonUtil.hasString(mode) || (CommonUtil.hasString(op) &&
         new ScriptJSPUtil.ConditionOpInfo(op).m_canUseMode))
         {
         if (mode.equalsIgnoreCase("structured"))
            {
            if (CommonUtil.hasString(xml))
               {
               m_pi.m_requestProperties.put(new StringBuffer().append(prop).append("arguments").toString(), xml);
               m_pi.m_requestProperties.put(new StringBuffer().append(prop).append("bogusXML").toString(), "true");
               }
            else
               {
               Document   d;
               int k, kSize;
               Node[] componentArray;
               Node     sk;
               Node     sk1;
               
               d = DocumentFactory.newDocument();
               Node e = d.createElement("arguments");
               d.appendChild(e);
               componentArray = CommonXMLUtil.getAllChildrenOfType(n, "component");
               kSize = null == componentArray ? 0 : componentArray.length;
               for (k = 0; k < kSize; k++)
                  {
                  sk = componentArray[k];
                  
                  sk1 = CommonXMLUtil.copyNode(d, sk);
                  
                  e.appendChild(sk1);
                  }
               m_pi.m_requestProperties.put(new StringBuffer().append(prop).append("arguments").toString(), writeXMLString(d, true, false));
               }
            }
         else
            {
               // An empty or missing text value adds no PCDATA key.
               String condData = CommonXMLUtil.getTextNodeChild_Value(n);
               if (CommonUtil.hasString(condData))
                    m_pi.m_requestProperties.put(new StringBuffer().append(prop).append("PCDATA").toString(), condData);
            }
         }
      }
   
   /**
    * Publishes the working rule as request properties: R.Disabled, R.Comment, R.Description,
    * R.Mode, a block per group under R.C.Block.<n>. with its clauses under .C.<m>, and an entry
    * per action under R.A.<n>, each list with a Count key. It then passes pushInputLists the rule
    * elements of this editor, of the editor named by Script_Hidden_EditorTaskId, and of each
    * action-argument level.
    */
   private void pushRule()
      {
      String pre = "R.";
      String pA = new StringBuffer().append(pre).append("A").append(".").toString();
      String pC = new StringBuffer().append(pre).append("C").append(".").append("Block").append(".").toString();
      int cA = 0;
      int cC = 0;
      // Tells the page which element name the groups use; it stays and_In_Or_Between unless no and
      // group exists and an or group does.
      String mode = "and_In_Or_Between";
      
      // An exact equals test: only disabled="true" marks the rule as disabled here, whereas the
      // toggles test the attribute with sToB.
      m_pi.m_requestProperties.put(
         new StringBuffer().append(pre).append("Disabled").toString(),
         CommonUtil.bToS(CommonXMLUtil.getAttributeValue_NonNull(m_ruleNode, "disabled").equals("true")));

       Node Actions;
       Node Comments;
       Node Conditions;
       Node Descriptions;

       Actions = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
       Comments = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "comment");
       Conditions = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
       Descriptions = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "description");
       
       String comment = null;
       if (null != Comments)
         {
          comment = CommonXMLUtil.getTextNodeChild_Value(Comments);
          if (CommonUtil.hasString(comment))
             m_pi.m_requestProperties.put(new StringBuffer().append(pre).append("Comment").toString(), comment);
         }

       String description = null;
       if (null != Descriptions)
          {
          description = CommonXMLUtil.getTextNodeChild_Value(Descriptions);
          if (CommonUtil.hasString(description))
             m_pi.m_requestProperties.put(new StringBuffer().append(pre).append("Description").toString(), description);
          }
       
       if (null != Conditions)
         {
         Node cond = null;
         int count = 0;
         String tagName = null;
         String sA = null;
         
         // An and group is looked for first, and its name is then the only one getNextNamedSibling
         // follows, so groups under the other name are not walked.
         cond = CommonXMLUtil.getFirstChildOfType(Conditions, "and");
         if (null == cond)
            {
            cond = CommonXMLUtil.getFirstChildOfType(Conditions, "or");
            if (null != cond)
               {
               tagName = "or";
               mode = "or_In_And_Between";
               }
            }
         else
            {
            tagName = "and";
            }

         while (null != cond)
             {
             // Example keys for the second group's first clause: R.C.Block.1.XML,
             // R.C.Block.1.Disabled, and the clause prefix R.C.Block.1.C.0.
             sA = new StringBuffer().append(pC).append(cC).append(".").toString();
             String sB = new StringBuffer().append(sA).append("C").append(".").toString();
             m_pi.m_requestProperties.put(new StringBuffer().append(sA).append("XML").toString(), CommonXMLUtil.xmlElementToString((Element)cond));
             m_pi.m_requestProperties.put(new StringBuffer().append(sA).append("Disabled").toString(),
             CommonXMLUtil.getAttributeValue_NonNull(cond, "disabled"));

             NodeList nodes = cond.getChildNodes();
             int nodesLength = nodes.getLength();
             count = 0;
             for (int i = 0; i < nodesLength; i++)
                {
                Node n = nodes.item(i);
                String nn = n.getNodeName();   
                // Only children whose names start with if- are numbered, so text nodes and other
                // elements do not shift the clause numbers.
                if (CommonUtil.hasString(nn) && nn.startsWith("if-"))
                    {
                    pushCondition(n, new StringBuffer().append(sB).append(count).toString(), nn);
                    count++;
                    }
                }
             m_pi.m_requestProperties.put(new StringBuffer().append(sB).append("Count").toString(), String.valueOf(count));
             cC++;
             cond =
                 CommonXMLUtil.getNextNamedSibling(cond, tagName);
             }
         }          

      if (null != Actions)
        {
        NodeList nodes = Actions.getChildNodes();
        int nodesLength = nodes.getLength();
	    
        for (int h = 0; h < nodesLength; h++)
           {
           Node sk = nodes.item(h);
           String nn = sk.getNodeName();   
           
           // Actions are numbered the same way, counting only children whose names start with do-;
           // cA becomes R.A.Count.
           if (CommonUtil.hasString(nn) && nn.startsWith("do-"))
               {
               pushAction(sk, new StringBuffer().append(pA).append(cA).toString(), nn);
               cA++;
               }
           }
        }
        // The count keys let the page loop over the blocks and actions; with no conditions
        // element, R.C.Block.Count is 0.
        m_pi.m_requestProperties.put(new StringBuffer().append(pre).append("Mode").toString(), mode);
        m_pi.m_requestProperties.put(new StringBuffer().append(pC).append("Count").toString(), String.valueOf(cC));
        m_pi.m_requestProperties.put(new StringBuffer().append(pA).append("Count").toString(), String.valueOf(cA));
        //
        // Rule elements of this and the related editors
        //         
        ArrayList         editHandlerElements;
        ScriptEditor      editor;
        
        editHandlerElements = new ArrayList();

        // This editor's own rule comes first in the list handed to pushInputLists.
        editHandlerElements.add(m_ruleNode);
        try
           {
           // A missing or unknown id makes getScriptEditor return null, and reading m_ruleNode
           // then throws. The catch leaves that entry out and goes on.
           editor = ScriptEditor.getScriptEditor(
              this,  m_pi.m_taskContext.getHttpServletRequest().getParameter("Script_Hidden_EditorTaskId")
              );
           editHandlerElements.add(editor.m_ruleNode);
           }
        catch (Throwable ignore) {}
     
        int aaIndex;
        int aaSize;
        
        // Each action-argument level adds its rule element, the current level first and outer
        // levels after it.
        aaSize = null == m_aaEditors ? 0 : m_aaEditors.length;
        for (aaIndex = 0; aaIndex < aaSize; aaIndex++)
           editHandlerElements.add(m_aaEditors[aaIndex].m_aaRuleElement);
        
        m_pi.pushInputLists((Node[])editHandlerElements.toArray(new Node[0]));
        }

   /**
    * Removes the addressed action and adds nothing in its place, so the rule can end with an empty
    * actions element.
    */
   private void removeAction(
      CachedCommand cci)
      {
      Node[] acnArray;
      Node ActionCollection;

      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray =
         CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");

      ActionCollection.removeChild(acnArray[cci.m_actionIndex]);
      }
   
   /**
    * Removes one clause from the addressed group; a group left empty stays in place.
    */
   private void removeCondition(
      CachedCommand cci,
      String conjunction)
      {
      Node c;
      Node[] clauseArray;
      Node[] conArray;
      Node ConditionCollection;

      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray =
         CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);

      clauseArray = CommonXMLUtil.getAllChildrenOfType(
         conArray[cci.m_conditionGroupIndex], "if-*"
         );

      c = conArray[cci.m_conditionGroupIndex];
      c.removeChild(clauseArray[cci.m_conditionIndex]);
      }
   
   /**
    * Removes the addressed group with all its clauses.
    */
   private void removeConditionGroup(
      CachedCommand cci,
      String conjunction)
      {
      Node[] conArray;
      Node ConditionCollection;
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray =
         CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      ConditionCollection.removeChild(conArray[cci.m_conditionGroupIndex]);
      }
   
   /**
    * Reports a panel-info failure. When the merge file names the submit-changes panel, a message
    * chosen by the throwable's kind and formatted with its text goes into ScriptEditor_Error.
    * Otherwise ScriptPanelInfo's general error handling takes it.
    */
   private void setScriptEditorException(
      TaskContext tc, 
      Properties tm, 
      Throwable t)
      {
      if (ScriptConstants.SCRIPT_ID_EDITOR_SUBMIT_CHANGES ==
         ScriptConstants.panelNameToID(m_mergeFile))
         {
         tm.put("ScriptEditor_Error", ScriptStrings.getFormattedString(
               ScriptStrings.mapThrowableToKey(t),
               new String[]{t.toString()},
               tc
               )
            );
         }
      else
         {
         ScriptPanelInfo.setGenErrException(tc, tm, t);
         }
      }

   /**
    * Flips the action's disabled state: a value sToB reads as true is removed, and any other
    * value, or none, becomes disabled="true".
    */
   private void toggleAction(
      CachedCommand cci)
      {
      Node[] acnArray;
      Node actionNode;
      Node ActionCollection;

      ActionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "actions");
      acnArray = CommonXMLUtil.getAllChildrenOfType(ActionCollection, "do-*");
      actionNode = acnArray[cci.m_actionIndex];
      
      if (CommonUtil.sToB(CommonXMLUtil.getAttributeValue_NonNull(actionNode, "disabled")))
         ((Element)actionNode).removeAttribute("disabled");
      else
         ((Element)actionNode).setAttribute("disabled", "true");
      }
   
   /**
    * Flips the disabled state of the addressed clause by the same rule as toggleAction.
    */
   private void toggleCondition(
      CachedCommand cci,
      String conjunction)
      {
      Node[] conArray;
      Node[] clauseArray;
      Node cond;
      Node ConditionCollection;

      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray =
         CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);
      clauseArray = CommonXMLUtil.getAllChildrenOfType(
         conArray[cci.m_conditionGroupIndex], "if-*"
         );

      cond = clauseArray[cci.m_conditionIndex];
      if (CommonUtil.sToB(CommonXMLUtil.getAttributeValue_NonNull(cond, "disabled")))
         ((Element)cond).removeAttribute("disabled");
      else
         ((Element)cond).setAttribute("disabled", "true");
      }
   
   /**
    * Flips the disabled state of a whole group by the same rule, leaving its clauses' own flags
    * unchanged.
    */
   private void toggleConditionGroup(
      CachedCommand cci,
      String        conjunction)
      {
      Node cond;
      Node[] conArray;
      Node ConditionCollection;
      
      ConditionCollection = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "conditions");
      conArray =
         CommonXMLUtil.getAllChildrenOfType(ConditionCollection, conjunction);

      cond = conArray[cci.m_conditionGroupIndex];
      if (CommonUtil.sToB(CommonXMLUtil.getAttributeValue_NonNull(cond, "disabled")))
         ((Element)cond).removeAttribute("disabled");
      else
         ((Element)cond).setAttribute("disabled", "true");
      }
   
   /**
    * Copies the rule's description and comment from hidden form fields into m_ruleNode. The
    * comment element is removed and rebuilt each time; text that is blank after trimming leaves no
    * comment. Kept text is stored untrimmed, with xml:space="preserve".
    */
   private void updateRuleCommentAndDescription()
      {
      //
      // Comment
      // Description
      //

      String txt;
      Element x;

      CommonXMLUtil.updateDescriptionChild(
         m_scriptDocument, m_ruleNode,
         m_pi.m_httpRequest.getParameter("Script_Hidden_RuleDescription")
         );

      CommonXMLUtil.removeChildNodes(m_ruleNode, "comment");

      txt = m_pi.m_httpRequest.getParameter("Script_Hidden_RuleComment");
      if (CommonUtil.hasString(null == txt ? null : txt.trim()))
         {
         x = m_scriptDocument.createElement("comment");
         x.appendChild(m_scriptDocument.createTextNode(txt));
         x.setAttribute("xml:space", "preserve");
         Node     n2;

         // The comment goes after the description, or first
         n2 = CommonXMLUtil.getFirstChildOfType(m_ruleNode, "description");
         if (null == n2)
            n2 = CommonXMLUtil.getFirstElementChild(m_ruleNode);
         else
            n2 = n2.getNextSibling();

         // A rule with no element children, and no description, gets the comment appended.
         if (null == n2)
            m_ruleNode.appendChild(x);
         else
            m_ruleNode.insertBefore(x, n2);
         }
      
      }

   //
   // A single submitted editor command
   //

   private static class CachedCommand
      {
      /**
       * Edit action name, matched by mapEditAction.
       */
      public String m_command;

      /**
       * Group index among groups of the current conjunction; -1 when absent, which the paste
       * handlers read as "at the end".
       */
      public int m_conditionGroupIndex;
      public int m_conditionIndex;
      /**
       * Index among the component children of the addressed clause, used only by
       * conditionComponentRemove.
       */
      public int m_conditionComponentIndex;
      public String m_conditionData;
      public String m_conditionTextType;
      public String m_conditionWidgetID;

      /**
       * Index among the do-* children of actions; -1 when absent, which appendNewAction reads as
       * "first" and pasteActions as "at the end".
       */
      public int m_actionIndex;
      public String m_actionData;
      public String m_actionTextType;
      public String m_actionWidgetID;

      //
      // ctors
      //

      public CachedCommand(
         String[] unpackedCommands)
         {
         // Reads the eleven tokens in fixed order: command, three condition indexes, condition
         // data, text type and widget id, then action index, data, text type and widget id. Fewer
         // than eleven tokens throw ArrayIndexOutOfBoundsException, and non-numeric indexes become
         // -1.
         m_command = unpackedCommands[0];

         m_conditionGroupIndex = CommonUtil.safeSToI(unpackedCommands[1], -1);
         m_conditionIndex = CommonUtil.safeSToI(unpackedCommands[2], -1);
         m_conditionComponentIndex = CommonUtil.safeSToI(unpackedCommands[3], -1);
         m_conditionData = unpackedCommands[4];
         m_conditionTextType = unpackedCommands[5];
         m_conditionWidgetID = unpackedCommands[6];

         m_actionIndex = CommonUtil.safeSToI(unpackedCommands[7], -1);
         m_actionData = unpackedCommands[8];
         m_actionTextType = unpackedCommands[9];
         m_actionWidgetID = unpackedCommands[10];
         }

      public CachedCommand(
         String command)
         {
         // Holds only the command name: every index is -1 and every text field empty.
         m_command = command;

         m_conditionComponentIndex = -1;
         m_conditionIndex = -1;
         m_conditionGroupIndex = -1;
         m_conditionWidgetID = "";
         m_conditionTextType = "";
         m_conditionData = "";

         m_actionIndex = -1;
         m_actionWidgetID = "";
         m_actionTextType = "";
         m_actionData = "";
         }
      }

   // 
   // Action Argument Editors
   // 

   private static class AAEditor
      {
      public String m_aaEditorTaskId;
      /**
       * The editor whose action's arg-actions this level edits.
       */
      public ScriptEditor m_aaEditor;
      /**
       * Position of that action among the do-* children of that editor's rule.
       */
      public int m_aaIndex;
      public int m_aaItemIndex;
      public int m_aaRuleIndex;
      /**
       * Standalone document holding a policy with the one rule built for this level.
       */
      public Document m_aaDocument;
      /**
       * The rule element in m_aaDocument that becomes the working rule at this level.
       */
      public Element m_aaRuleElement;

      public AAEditor(
         String aaEditorTaskId,
         ScriptEditor aaEditor,
         Document aaDocument,
         Element aaRuleElement,
         int aaIndex,
         int aaItemIndex,
         int aaRuleIndex)
         {
         m_aaEditorTaskId = aaEditorTaskId;
         m_aaEditor = aaEditor;
         m_aaDocument = aaDocument;
         m_aaRuleElement = aaRuleElement;
         m_aaIndex = aaIndex;
         m_aaItemIndex = aaItemIndex;
         m_aaRuleIndex = aaRuleIndex;
         }

      /**
       * Builds a document holding policy, rule, an empty and group and an actions element. It
       * fills actions with copies of every child node of the chosen action's arg-actions, text
       * nodes included. It returns this level at index 0 followed by clones of aaEditor's own
       * levels. Example: opened from an editor already two levels deep, the array has three
       * entries.
       */
      public static AAEditor[] buildAAEditors(
         String aaEditorTaskId,
         ScriptEditor aaEditor,
         int aaIndex,
         int aaItemIndex,
         int aaRuleIndex)
         {
         //
         // Setup my dom reference
         // 
         Document aaDocument;
         Element aaPolicy;
         Element aaRuleElement;
         Element aaConditionCollection;
         Element aaClause;
         Element aaActionCollection;
      
         aaDocument = DocumentFactory.newDocument();
         aaPolicy = aaDocument.createElement("policy");
         aaRuleElement = aaDocument.createElement("rule");
         aaConditionCollection = aaDocument.createElement("conditions");
         aaClause = aaDocument.createElement("and"); // empty
         aaActionCollection = aaDocument.createElement("actions");
      
         aaConditionCollection.appendChild(aaClause);
         aaRuleElement.appendChild(aaConditionCollection);
         aaRuleElement.appendChild(aaActionCollection);
         aaPolicy.appendChild(aaRuleElement);
         aaDocument.appendChild(aaPolicy);
               
         //
         // Copy in all the current action's arguments
         // 
         NodeList nodes;

         // The action is picked by aaIndex from aaEditor's current working rule, so that editor
         // must have a rule loaded. A missing arg-actions leaves actions empty.
         Node notify = CommonXMLUtil.getAllChildrenOfType(
            CommonXMLUtil.getFirstChildOfType(aaEditor.m_ruleNode, "actions"), 
            "do-*")[aaIndex];
         Node args = CommonXMLUtil.getFirstChildOfType(notify, "arg-actions");

         if (null == args)
            nodes = null;
         else
            nodes = args.getChildNodes();
         
         int n, nSize = null == nodes ? 0 : nodes.getLength();
         for (n = 0; n < nSize; n++)
            aaActionCollection.appendChild(CommonXMLUtil.copyNode(aaDocument, nodes.item(n)));
         
         int parentSize;
         AAEditor[] parentAAEditors;
         AAEditor[] aaEditors;
         
         // This editor first, followed by copies of the parent's editors
         parentAAEditors = aaEditor.m_aaEditors;
         parentSize = null == parentAAEditors ? 0 : parentAAEditors.length;
         aaEditors = new AAEditor[parentSize + 1];
         aaEditors[0] = new AAEditor(
            aaEditorTaskId, aaEditor, aaDocument, aaRuleElement, aaIndex, aaItemIndex, aaRuleIndex
            );
         // Outer levels are cloned rather than shared, so releasing this array later does not null
         // the outer editor's entries; the clones still point at the same documents and elements.
         for (n = 0; n < parentSize; n++)
            aaEditors[n + 1] = parentAAEditors[n].cloneAAEditor();
         
         return aaEditors;
         }

      /**
       * Shallow copy: a new holder that shares the same editor, document and rule element.
       */
      public AAEditor cloneAAEditor()
         {
         AAEditor aaClone = new AAEditor(
            m_aaEditorTaskId, m_aaEditor, m_aaDocument, m_aaRuleElement, m_aaIndex, m_aaItemIndex, m_aaRuleIndex
            );
         
         return aaClone;
         }

      /**
       * Drops the references this level holds; the index fields keep their values.
       */
      public void release()
         {
         m_aaDocument = null;
         m_aaRuleElement = null;
         m_aaEditor = null;
         m_aaEditorTaskId = null;
         }

      /**
       * Releases each non-null entry and nulls it in place; a null array is accepted and does
       * nothing.
       */
      public static void releaseAAEditors(
         AAEditor[] aaEditors)
         {
         int n, nSize;
         AAEditor aaEditor;

         nSize = null == aaEditors ? 0 : aaEditors.length;

         for (n = 0; n < nSize; n++)
            {
            aaEditor = aaEditors[n];
            if (null != aaEditor)
               {
               aaEditor.release();
               aaEditors[n] = null;
               }
            }
         }
      }
   }
