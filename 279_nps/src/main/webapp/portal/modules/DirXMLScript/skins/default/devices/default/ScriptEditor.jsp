<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template DirXMLScript.ScriptEditor: one rule of the policy page's policy (R.Description,
    // R.Comment, conditions R.C.Block.<i>.XML, actions R.A.<i>.XML with their arguments
    // R.A.<i>.arguments); Ok (Edit_Submit_Ok) puts the changed rule into the policy, which the policy
    // page's Apply then saves. Changing an action's arguments (built by hand or with the argument
    // builders, which fill its field) posts one cached command, Edit_Submit_ActionArgumentsChanged.
    boolean done = "Edit_Submit_Ok".equals(request.getAttribute("Script_Hidden_EditAction"));
    Object oError = request.getAttribute("ScriptEditor_Error");
    String sBuild = "&amp;Script_Hidden_PBookTaskId=" + h(java.net.URLEncoder.encode(String.valueOf(request.getParameter("Script_Hidden_PBookTaskId")), "UTF-8"));
%><!DOCTYPE html>
<html>
<head><title>Rule</title>
<script>
// One cached command (eMFrameUtils.pack of its eleven fields): the action's arguments changed.
function packArguments(form, action)
{
   var fields = ["Edit_Submit_ActionArgumentsChanged", "-1", "-1", "-1", "", "", "", String(action), form.elements["args$" + action].value, "", ""];
   var cmd = "P";
   for (var i = 0; i < fields.length; i++) cmd += ":" + encodeURIComponent(fields[i]);
   form.elements["Script_Hidden_CachedCommands"].value = "P:" + encodeURIComponent(cmd + "P") + "P";
   form.elements["Script_Hidden_EditAction"].value = "Edit_CachedCommands";
   form.submit();
   return false;
}
</script>
</head>
<body>
<% if (oError != null && String.valueOf(oError).length() > 0) { %><p class="error"><%= h(oError) %></p><% } %>
<% if ("Error".equalsIgnoreCase(String.valueOf(request.getAttribute("Script.Error.Status")))) { %><p class="error"><%= h(request.getAttribute("Script.Error.ErrorMsgID")) %></p><% } %>
<% if (done) { %><p class="success">The rule is changed. Apply it on the policy page.</p>
<% } else { %>
<h1>Rule <%= h(request.getAttribute("R.Description")) %></h1>
<form method="post" action="webacc">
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
<% for (int i = 0; request.getAttribute("R.C.Block." + i + ".XML") != null; i++) { %><pre><%= h(request.getAttribute("R.C.Block." + i + ".XML")) %></pre>
<% } %>
<h2>Actions</h2>
<% for (int i = 0; request.getAttribute("R.A." + i + ".XML") != null; i++) { %><pre><%= h(request.getAttribute("R.A." + i + ".XML")) %></pre>
<p>Arguments: <textarea name="args$<%= i %>" rows="3" cols="80"><%= h(request.getAttribute("R.A." + i + ".arguments")) %></textarea>
<input type="button" value="Change arguments" onclick="packArguments(this.form, <%= i %>)">
<a href="webacc?taskId=DirXMLScript.ScriptArgBuilder&amp;merge=DirXMLScript.ScriptArgBuilder&amp;Script_Hidden_ArgAction=Arg_Editor&amp;Script_Hidden_EditorTaskId=<%= h(java.net.URLEncoder.encode(String.valueOf(request.getAttribute("GI_ID")), "UTF-8")) %><%= sBuild %>&amp;Script_ArgTarget=args%24<%= i %>" target="_blank">Build</a>
<% for (String b : new String[] { "Component", "MatchAttr", "NamedString", "ValueList" }) { %><a href="webacc?taskId=DirXMLScript.ScriptAArg<%= b %>Builder&amp;merge=DirXMLScript.ScriptAArg<%= b %>BuilderFrameSet<%= sBuild %>&amp;Script_ArgTarget=args%24<%= i %>" target="_blank"><%= b %></a> <% } %></p>
<% } %>
<p><input type="submit" value="OK"></p>
</form>
<% } %>
</body>
</html>
