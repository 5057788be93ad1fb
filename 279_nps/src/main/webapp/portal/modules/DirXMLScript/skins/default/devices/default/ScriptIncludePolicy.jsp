<%@ include file="Script_inc.jsp" %><%
    // merge template DirXMLScript.ScriptIncludePolicy: the policy to include in this one
    // (Script_Hidden_IncludePolicyDN), at the include rule Script_Hidden_IncludeIndex or as a new one
    // (-1); once chosen (ScriptIncluder_Action complete) the policy page applies it (Action_IncludeApply).
%><!DOCTYPE html>
<html>
<head><title>Include Policy</title></head>
<body>
<h1>Include Policy</h1>
<%= error(request, "ScriptIncluder_Error") %>
<% if ("complete".equals(v(request, "ScriptIncluder_Action"))) { %><%= applyLink(request, "Action_IncludeApply") %>
<% } else { %>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="DirXMLScript.ScriptIncludePolicy">
<input type="hidden" name="merge" value="DirXMLScript.ScriptIncludePolicy">
<input type="hidden" name="Script_Hidden_PanelID" value="DirXMLScript.ScriptIncludePolicy">
<input type="hidden" name="Script_Hidden_IncludeIndex" value="<%= h(v(request, "Script_Hidden_IncludeIndex")) %>">
<input type="hidden" name="Script_DN" value="<%= h(v(request, "Script_DN")) %>">
<%= bookFields(request) %>
<p>Policy to include: <input type="text" name="Script_Hidden_IncludePolicyDN" size="60" value="<%= h(v(request, "Script_Hidden_IncludePolicyDN")) %>"></p>
<p><input type="submit" value="Include"></p>
</form>
<% } %>
</body>
</html>
