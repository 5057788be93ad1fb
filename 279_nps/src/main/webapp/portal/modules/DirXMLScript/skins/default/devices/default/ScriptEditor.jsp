<%@ page contentType="text/html; charset=UTF-8" import="com.novell.admin.dirxmlscript.ScriptJSPUtil" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }

    static String a(javax.servlet.http.HttpServletRequest req, String sName)
    {
        Object o = req.getAttribute(sName);
        return o == null ? "" : String.valueOf(o);
    }

    static final String[] CONDITIONS = { "if-association", "if-attr", "if-class-name", "if-dest-attr", "if-dest-dn",
        "if-entitlement", "if-global-variable", "if-local-variable", "if-named-password", "if-op-attr", "if-op-property",
        "if-operation", "if-password", "if-src-attr", "if-src-dn", "if-xpath" };

    static final String[] ACTIONS = { "do-add-association", "do-add-dest-attr-value", "do-add-dest-object",
        "do-add-src-attr-value", "do-add-src-object", "do-append-xml-element", "do-append-xml-text", "do-break",
        "do-clear-dest-attr-value", "do-clear-op-property", "do-clear-src-attr-value", "do-clone-op-attr", "do-clone-xpath",
        "do-delete-dest-object", "do-delete-src-object", "do-find-matching-object", "do-for-each", "do-generate-event",
        "do-move-dest-object", "do-move-src-object", "do-reformat-op-attr", "do-remove-association",
        "do-remove-dest-attr-value", "do-remove-src-attr-value", "do-rename-dest-object", "do-rename-op-attr",
        "do-rename-src-object", "do-send-email", "do-send-email-from-template", "do-set-default-attr-value",
        "do-set-dest-attr-value", "do-set-dest-password", "do-set-local-variable", "do-set-op-association",
        "do-set-op-class-name", "do-set-op-dest-dn", "do-set-op-property", "do-set-op-src-dn", "do-set-op-template-dn",
        "do-set-src-attr-value", "do-set-src-password", "do-set-xml-attr", "do-status", "do-strip-op-attr",
        "do-strip-xpath", "do-trace-message", "do-veto", "do-veto-if-op-attr-not-available" };

    static String[] items(ScriptJSPUtil.ItemInfo[] infos)
    {
        String[] s = new String[infos == null ? 0 : infos.length];
        for (int i = 0; i < s.length; i++)
            s[i] = infos[i].m_item;
        return s;
    }

    /** A list of the items (the current one chosen, an empty first choice when bEmpty) that runs sChange when changed. */
    static String select(String sName, String[] items, String sCurrent, boolean bEmpty, String sChange)
    {
        StringBuilder sb = new StringBuilder("<select name=\"" + h(sName) + "\" onchange=\"" + h(sChange) + "\">");
        boolean bKnown = false;
        for (String s : items)
            bKnown |= s.equalsIgnoreCase(sCurrent);
        if (bEmpty)
            sb.append("<option value=\"\"").append(bKnown ? "" : " selected").append("></option>");
        for (String s : items)
            sb.append("<option value=\"").append(h(s)).append('"').append(s.equalsIgnoreCase(sCurrent) ? " selected" : "").append('>').append(h(s)).append("</option>");
        return sb.append("</select>").toString();
    }

    /** A button that caches the command given (a call of cmd) and sends the commands. */
    static String button(String sLabel, String sCommand)
    {
        return "<input type=\"button\" value=\"" + h(sLabel) + "\" onclick=\"" + h(sCommand) + "; send(this.form)\">";
    }

    /** The text fields of an action's text type and the attributes they set, as ScriptEditor.actionTextChanged takes them (widget id, attribute). */
    static String[][] textFields(int iTextType)
    {
        switch (iTextType) {
            case 0: return new String[][] { { "ActionText1", "class-name" } };
            case 1: case 18: return new String[][] { { "ActionText1", "level" } };
            case 4: return new String[][] { { "ActionText1", "src-name" }, { "ActionText2", "dest-name" } };
            case 5: return new String[][] { { "ActionText1", "expression" } };
            case 11: return new String[][] { { "ActionText1", "name" }, { "ActionText3", "class-name" } };
            case 12: return new String[][] { { "ActionText1", "name" }, { "ActionText4", "expression" } };
            case 14: return new String[][] { { "ActionText1", "id" } };
            case 15: return new String[][] { { "ActionText1", "id" }, { "ActionText5", "server" }, { "ActionText6", "password" } };
            case 16: return new String[][] { { "ActionText1", "notification-dn" }, { "ActionText7", "template-dn" }, { "ActionText8", "password" } };
            case 17: return new String[][] { { "ActionText1", "src-expression" }, { "ActionText9", "dest-expression" } };
            default: return new String[][] { { "ActionText1", "name" } };
        }
    }
%><%
    // merge template DirXMLScript.ScriptEditor: one rule of the policy page's policy (a new one for rule
    // index -1): its description (R.Description), comment (R.Comment), the groups of its conditions
    // (R.C.Block.<g>.C.<i>: the condition, its op, mode, name, PCDATA and arguments) and its actions
    // (R.A.<i>: the action, its attributes and arguments). Each change is cached as a command
    // (eMFrameUtils.pack of the eleven fields that ScriptEditor reads: command, group, condition,
    // component, condition data, condition text type, condition widget, action, action data, action
    // text type, action widget); a button or a choice that changes what the page shows sends the cached
    // commands (Edit_CachedCommands), OK sends them with Edit_Submit_Ok, which puts the rule into the
    // policy that the policy page's Apply then saves. The conditions are and-ed within a group and the
    // groups or-ed, or the other way round (ScriptEditorMode, from R.Mode).
    boolean done = "Edit_Submit_Ok".equals(request.getAttribute("Script_Hidden_EditAction"));
    Object oError = request.getAttribute("ScriptEditor_Error");
    String sBook = String.valueOf(request.getParameter("Script_Hidden_PBookTaskId"));
    String sBuild = "&amp;Script_Hidden_PBookTaskId=" + h(java.net.URLEncoder.encode(sBook, "UTF-8"));
    String sMode = "or_In_And_Between".equals(a(request, "R.Mode")) ? "ConditionOrGroupAnd" : "ConditionAndGroupOr";
    int iGroups = 0, iActions = 0;
    try { iGroups = Integer.parseInt(a(request, "R.C.Block.Count")); } catch (NumberFormatException e) { }
    try { iActions = Integer.parseInt(a(request, "R.A.Count")); } catch (NumberFormatException e) { }
%><!DOCTYPE html>
<html>
<head><title>Rule</title>
<script>
var commands = [];
// Caches one command: its eleven fields, packed.
function cmd(command, group, cond, comp, condData, condTextType, action, actionData, actionTextType, actionWidget)
{
   var fields = [command, group, cond, comp, condData, condTextType, "", action, actionData, actionTextType, actionWidget], s = "P";
   for (var i = 0; i < fields.length; i++) s += ":" + encodeURIComponent(fields[i] == null ? "" : String(fields[i]));
   commands.push(s + "P");
}
// Sends the cached commands (packed once more).
function send(form)
{
   var s = "P";
   for (var i = 0; i < commands.length; i++) s += ":" + encodeURIComponent(commands[i]);
   form.elements["Script_Hidden_CachedCommands"].value = s + "P";
   form.elements["Script_Hidden_EditAction"].value = "Edit_CachedCommands";
   form.submit();
   return false;
}
function ok(form)
{
   if (commands.length == 0) return true;
   cmd("Edit_Submit_Ok", -1, -1, -1, "", "", -1, "", "", "");
   return send(form);
}
</script>
</head>
<body>
<% if (oError != null && String.valueOf(oError).length() > 0) { %><p class="error"><%= h(oError) %></p><% } %>
<% if ("Error".equalsIgnoreCase(String.valueOf(request.getAttribute("Script.Error.Status")))) { %><p class="error"><%= h(request.getAttribute("Script.Error.ErrorMsgID")) %></p><% } %>
<% if (done) { %><p class="success">The rule is changed. <a href="webacc?taskId=<%= h(java.net.URLEncoder.encode(sBook, "UTF-8")) %>&amp;nextState=show&amp;nextPageByPageId=DirXMLScript.ScriptPage&amp;Script_Hidden_RuleAction=Action_EditApply">Show it in the policy</a>; Apply there saves it.</p>
<% } else { %>
<h1>Rule <%= h(request.getAttribute("R.Description")) %></h1>
<form method="post" action="webacc" onsubmit="return ok(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="merge" value="DirXMLScript.ScriptEditor">
<input type="hidden" name="Script_Hidden_EditAction" value="Edit_Submit_Ok">
<input type="hidden" name="Script_Hidden_CachedCommands">
<input type="hidden" name="Script_Hidden_RuleIndex" value="<%= h(request.getAttribute("Script_Hidden_RuleIndex")) %>">
<input type="hidden" name="Script_Hidden_RuleDisabled" value="<%= h(request.getAttribute("Script_Hidden_RuleDisabled")) %>">
<input type="hidden" name="Script_Hidden_PBookTaskId" value="<%= h(request.getParameter("Script_Hidden_PBookTaskId")) %>">
<p>Description: <input type="text" name="Script_Hidden_RuleDescription" size="60" value="<%= h(request.getAttribute("R.Description")) %>"></p>
<p>Comment: <textarea name="Script_Hidden_RuleComment" rows="3" cols="50"><%= h(request.getAttribute("R.Comment")) %></textarea></p>
<h2>Conditions</h2>
<p>Conditions: <select name="ScriptEditorMode" onchange="cmd('Edit_Submit_ActionRefresh', -1, -1, -1, '', '', -1, '', '', ''); send(this.form)">
<option value="ConditionAndGroupOr"<%= sMode.equals("ConditionAndGroupOr") ? " selected" : "" %>>and within groups, or between them</option>
<option value="ConditionOrGroupAnd"<%= sMode.equals("ConditionOrGroupAnd") ? " selected" : "" %>>or within groups, and between them</option></select></p>
<% for (int g = 0; g < iGroups; g++) {
       String sG = "R.C.Block." + g + ".";
       int iConds = 0;
       try { iConds = Integer.parseInt(a(request, sG + "C.Count")); } catch (NumberFormatException e) { } %>
<h3>Group <%= g + 1 %><%= "true".equals(a(request, sG + "Disabled")) ? " (disabled)" : "" %></h3>
<p><%= button("Enable/disable group", "cmd('Edit_Submit_ToggleConditionGroup', " + g + ", -1, -1, '', '', -1, '', '', '')") %>
<%= button("Group up", "cmd('Edit_Submit_MoveConditionGroupUp', " + g + ", -1, -1, '', '', -1, '', '', '')") %>
<%= button("Group down", "cmd('Edit_Submit_MoveConditionGroupDown', " + g + ", -1, -1, '', '', -1, '', '', '')") %>
<%= button("Remove group", "cmd('Edit_Submit_RemoveConditionGroup', " + g + ", -1, -1, '', '', -1, '', '', '')") %>
<%= button("Add condition", "cmd('Edit_Submit_AppendCondition', " + g + ", " + (iConds - 1) + ", -1, '', '', -1, '', '', '')") %>
<%= button("Paste conditions", "cmd('Edit_Submit_PasteConditions', " + g + ", -1, -1, this.form.elements['paste'].value, '', -1, '', '', '')") %></p>
<ol>
<% for (int i = 0; i < iConds; i++) {
       String sC = sG + "C." + i, sName = a(request, sC), sOp = a(request, sC + ".op"), sCondMode = a(request, sC + ".mode");
       String sAt = g + ", " + i;
       ScriptJSPUtil.ConditionInfo info = new ScriptJSPUtil.ConditionInfo(sName);
       ScriptJSPUtil.ConditionOpInfo op = ScriptJSPUtil.findConditionOpInfo(sOp, info); %>
<li><%= select("cond$" + g + "$" + i, CONDITIONS, sName, true, "cmd('Edit_Submit_ConditionChanged', " + sAt + ", -1, this.value, '', -1, '', '', ''); send(this.form)") %>
<% if (info.m_text) { %> name <input type="text" name="condName$<%= g %>$<%= i %>" value="<%= h(a(request, sC + ".name")) %>" onchange="<%= h("cmd('Edit_Submit_ConditionTextChanged', " + sAt + ", -1, this.value, '" + info.m_textType + "', -1, '', '', '')") %>"><% } %>
<% if (info.m_ops != null) { %> <%= select("condOp$" + g + "$" + i, items(info.m_ops), sOp, sOp.length() == 0, "cmd('Edit_Submit_ConditionOpChanged', " + sAt + ", -1, this.value, '', -1, '', '', ''); send(this.form)") %><% } %>
<% if (info.m_modes != null && (op != null && op.m_canUseMode || sCondMode.length() > 0)) { %> mode <%= select("condMode$" + g + "$" + i, items(info.m_modes), sCondMode, true, "cmd('Edit_Submit_ConditionModeChanged', " + sAt + ", -1, this.value, '', -1, '', '', ''); send(this.form)") %><% } %>
<% if ("structured".equalsIgnoreCase(sCondMode)) {
       String sArgs = a(request, sC + ".arguments"); %>
 <textarea name="condArgs$<%= g %>$<%= i %>" rows="3" cols="80"><%= h(sArgs) %></textarea>
 <%= button("Change arguments", "cmd('Edit_Submit_ConditionArgumentsChanged', " + sAt + ", -1, this.form.elements['condArgs$" + g + "$" + i + "'].value, '', -1, '', '', '')") %>
<%     for (int k = 0, n = sArgs.split("<component[ >/]", -1).length - 1; k < n; k++) { %><%= button("Remove component " + (k + 1), "cmd('Edit_Submit_ConditionArgumentsRemove', " + sAt + ", " + k + ", '', '', -1, '', '', '')") %><% } %>
<% } else if (info.m_pcData && (op != null && op.m_canUseMode || sCondMode.length() > 0)) { %> value <input type="text" name="condValue$<%= g %>$<%= i %>" value="<%= h(a(request, sC + ".PCDATA")) %>" onchange="<%= h("cmd('Edit_Submit_ConditionPCDATAChanged', " + sAt + ", -1, this.value, '', -1, '', '', '')") %>"><% } %>
<%= "true".equals(a(request, sC + ".Disabled")) ? " (disabled)" : "" %>
<br><code><%= h(a(request, sC + ".XML")) %></code>
<br><%= button("Enable/disable", "cmd('Edit_Submit_ToggleCondition', " + sAt + ", -1, '', '', -1, '', '', '')") %>
<%= button("Up", "cmd('Edit_Submit_MoveConditionUp', " + sAt + ", -1, '', '', -1, '', '', '')") %>
<%= button("Down", "cmd('Edit_Submit_MoveConditionDown', " + sAt + ", -1, '', '', -1, '', '', '')") %>
<%= button("Remove", "cmd('Edit_Submit_RemoveCondition', " + sAt + ", -1, '', '', -1, '', '', '')") %>
<%= button("Add after", "cmd('Edit_Submit_AppendCondition', " + sAt + ", -1, '', '', -1, '', '', '')") %></li>
<% } %></ol>
<% } %>
<p><%= button("Add condition group", "cmd('Edit_Submit_AppendConditionGroup', -1, -1, -1, '', '', -1, '', '', '')") %>
<%= button("Paste condition groups", "cmd('Edit_Submit_PasteConditionGroups', -1, -1, -1, this.form.elements['paste'].value, '', -1, '', '', '')") %></p>
<h2>Actions</h2>
<ol>
<% for (int i = 0; i < iActions; i++) {
       String sA = "R.A." + i, sName = a(request, sA), sArgs = a(request, sA + ".arguments");
       ScriptJSPUtil.ActionInfo info = new ScriptJSPUtil.ActionInfo(sName);
       String sMode2 = a(request, sA + ".when"); %>
<li><%= select("action$" + i, ACTIONS, sName, true, "cmd('Edit_Submit_ActionChanged', -1, -1, -1, '', '', " + i + ", this.value, '', ''); send(this.form)") %>
<% if (info.m_text) for (String[] f : textFields(info.m_textType)) { %> <%= f[1] %> <input type="text" name="<%= f[0] %>$<%= i %>" value="<%= h(a(request, sA + "." + f[1])) %>" onchange="<%= h("cmd('Edit_Submit_ActionTextChanged', -1, -1, -1, '', '', " + i + ", this.value, '" + info.m_textType + "', '" + f[0] + "')") %>"><% } %>
<% if (info.m_modes != null) { %> mode <%= select("actionMode$" + i, items(info.m_modes), sMode2.length() == 0 ? "auto" : sMode2, false, "cmd('Edit_Submit_ActionModeChanged', -1, -1, -1, '', '', " + i + ", this.value, '', '')") %><% } %>
<% if (info.m_colors != null) { %> color <%= select("actionColor$" + i, items(info.m_colors), a(request, sA + ".color"), true, "cmd('Edit_Submit_ActionColorChanged', -1, -1, -1, '', '', " + i + ", this.value, '', '')") %><% } %>
<% if (info.m_msgTypes != null) { %> type <%= select("actionMsgType$" + i, items(info.m_msgTypes), a(request, sA + ".type"), true, "cmd('Edit_Submit_ActionMsgTypeChanged', -1, -1, -1, '', '', " + i + ", this.value, '', '')") %><% } %>
<% if (info.m_scopes != null) { %> scope <%= select("actionScope$" + i, items(info.m_scopes), a(request, sA + ".scope"), true, "cmd('Edit_Submit_ActionScopeChanged', -1, -1, -1, '', '', " + i + ", this.value, '', '')") %><% } %>
<% if (info.m_severities != null) { %> level <%= select("actionLevel$" + i, items(info.m_severities), a(request, sA + ".level"), true, "cmd('Edit_Submit_ActionSeverityChanged', -1, -1, -1, '', '', " + i + ", this.value, '', '')") %><% } %>
<% if (info.m_writeBacks != null) { %> write back <%= select("actionWriteBack$" + i, items(info.m_writeBacks), a(request, sA + ".write-back"), true, "cmd('Edit_Submit_ActionWriteBackChanged', -1, -1, -1, '', '', " + i + ", this.value, '', '')") %><% } %>
<% if (sArgs.contains("<arg-value")) { %> value type <input type="text" name="actionValueType$<%= i %>" value="<%= h(sArgs.replaceAll("(?s).*?<arg-value[^>]*?type=\"([^\"]*)\".*|(?s).*", "$1")) %>" onchange="<%= h("cmd('Edit_Submit_ActionValueTypeChanged', -1, -1, -1, '', '', " + i + ", this.value, '', '')") %>"><% } %>
<%= "true".equals(a(request, sA + ".Disabled")) ? " (disabled)" : "" %>
<br><code><%= h(a(request, sA + ".XML")) %></code>
<% if (info.m_arguments) { %><br>Arguments: <textarea name="args$<%= i %>" rows="3" cols="80"><%= h(sArgs) %></textarea>
<%= button("Change arguments", "cmd('Edit_Submit_ActionArgumentsChanged', -1, -1, -1, '', '', " + i + ", this.form.elements['args$" + i + "'].value, '', 'args$" + i + "')") %>
<a href="webacc?taskId=DirXMLScript.ScriptArgBuilder&amp;merge=DirXMLScript.ScriptArgBuilder&amp;Script_Hidden_ArgAction=Arg_Editor&amp;Script_Hidden_EditorTaskId=<%= h(java.net.URLEncoder.encode(String.valueOf(request.getAttribute("GI_ID")), "UTF-8")) %><%= sBuild %>&amp;Script_ArgTarget=args%24<%= i %>" target="_blank" rel="opener">Build</a>
<% for (String b : new String[] { "Component", "MatchAttr", "NamedString", "ValueList" }) { %><a href="webacc?taskId=DirXMLScript.ScriptAArg<%= b %>Builder&amp;merge=DirXMLScript.ScriptAArg<%= b %>BuilderFrameSet<%= sBuild %>&amp;Script_ArgTarget=args%24<%= i %>" target="_blank" rel="opener"><%= b %></a> <% } %><% } %>
<br><%= button("Enable/disable", "cmd('Edit_Submit_ToggleAction', -1, -1, -1, '', '', " + i + ", '', '', '')") %>
<%= button("Up", "cmd('Edit_Submit_MoveActionUp', -1, -1, -1, '', '', " + i + ", '', '', '')") %>
<%= button("Down", "cmd('Edit_Submit_MoveActionDown', -1, -1, -1, '', '', " + i + ", '', '', '')") %>
<%= button("Remove", "cmd('Edit_Submit_RemoveAction', -1, -1, -1, '', '', " + i + ", '', '', '')") %>
<%= button("Add after", "cmd('Edit_Submit_AppendAction', -1, -1, -1, '', '', " + i + ", '', '', '')") %></li>
<% } %></ol>
<p><%= button("Add action", "cmd('Edit_Submit_AppendAction', -1, -1, -1, '', '', " + (iActions - 1) + ", '', '', '')") %>
<%= button("Paste actions", "cmd('Edit_Submit_PasteActions', -1, -1, -1, '', '', -1, this.form.elements['paste'].value, '', '')") %></p>
<p>XML to paste (&lt;conditions>, &lt;conjunctions> or &lt;actions>):<br><textarea name="paste" rows="3" cols="80"></textarea></p>
<p><input type="submit" value="OK"></p>
</form>
<% } %>
</body>
</html>
