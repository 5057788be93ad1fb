<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template DirXMLScript.ScriptEditor: one rule of the policy page's policy (R.Description,
    // R.Comment, conditions R.C.Block.<i>.XML, actions R.A.<i>.XML); Ok (Edit_Submit_Ok) puts the
    // changed rule into the policy, which the policy page's Apply then saves.
    boolean done = "Edit_Submit_Ok".equals(request.getAttribute("Script_Hidden_EditAction"));
    Object oError = request.getAttribute("ScriptEditor_Error");
%><!DOCTYPE html>
<html>
<head><title>Rule</title></head>
<body>
<% if (oError != null && String.valueOf(oError).length() > 0) { %><p class="error"><%= h(oError) %></p><% } %>
<% if ("Error".equalsIgnoreCase(String.valueOf(request.getAttribute("Script.Error.Status")))) { %><p class="error"><%= h(request.getAttribute("Script.Error.ErrorMsgID")) %></p><% } %>
<% if (done) { %><p class="success">The rule is changed. Apply it on the policy page.</p>
<% } else { %>
<h1>Rule <%= h(request.getAttribute("R.Description")) %></h1>
<% for (int i = 0; request.getAttribute("R.C.Block." + i + ".XML") != null; i++) { %><pre><%= h(request.getAttribute("R.C.Block." + i + ".XML")) %></pre>
<% } %><% for (int i = 0; request.getAttribute("R.A." + i + ".XML") != null; i++) { %><pre><%= h(request.getAttribute("R.A." + i + ".XML")) %></pre>
<% } %>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="merge" value="DirXMLScript.ScriptEditor">
<input type="hidden" name="Script_Hidden_EditAction" value="Edit_Submit_Ok">
<input type="hidden" name="Script_Hidden_RuleIndex" value="<%= h(request.getAttribute("Script_Hidden_RuleIndex")) %>">
<input type="hidden" name="Script_Hidden_RuleDisabled" value="<%= h(request.getAttribute("Script_Hidden_RuleDisabled")) %>">
<input type="hidden" name="Script_Hidden_PBookTaskId" value="<%= h(request.getParameter("Script_Hidden_PBookTaskId")) %>">
<p>Description: <input type="text" name="Script_Hidden_RuleDescription" size="60" value="<%= h(request.getAttribute("R.Description")) %>"></p>
<p>Comment: <textarea name="Script_Hidden_RuleComment" rows="3" cols="50"><%= h(request.getAttribute("R.Comment")) %></textarea></p>
<p><input type="submit" value="OK"></p>
</form>
<% } %>
</body>
</html>
