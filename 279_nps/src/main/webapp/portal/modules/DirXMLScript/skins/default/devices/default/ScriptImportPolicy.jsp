<%@ include file="Script_inc.jsp" %><%
    // merge template DirXMLScript.ScriptImportPolicy: a policy file to add to the policy (append) or to
    // put in its place (replace), uploaded as ImportPolicyFName; once read (ScriptImporter_Action
    // complete) the policy page applies it (Action_ImportApply), else the error (ScriptImporter_Error).
%><!DOCTYPE html>
<html>
<head><title>Import Policy</title></head>
<body>
<h1>Import Policy</h1>
<%= error(request, "ScriptImporter_Error") %>
<% if ("complete".equals(v(request, "ScriptImporter_Action"))) { %><%= applyLink(request, "Action_ImportApply") %>
<% } else { %>
<form method="post" action="webacc?Autoparse=true&amp;taskId=DirXMLScript.ScriptImportPolicy&amp;merge=DirXMLScript.ScriptImportPolicy" enctype="multipart/form-data">
<input type="hidden" name="Script_Hidden_PanelID" value="DirXMLScript.ScriptImportPolicy">
<%= bookFields(request) %>
<p>Policy file: <input type="file" name="ImportPolicyFName"></p>
<p><label><input type="radio" name="Script_Hidden_ImportPolicyMode" value="append" checked> Add its rules to the policy</label>
   <label><input type="radio" name="Script_Hidden_ImportPolicyMode" value="replace"> Replace the policy</label></p>
<p><input type="submit" value="Import"></p>
</form>
<% } %>
</body>
</html>
