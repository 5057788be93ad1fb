<%@ include file="Script_inc.jsp" %><%
    // merge template DirXMLScript.ScriptNSEdit: the namespace declarations of the policy (the policy
    // element of Policy.Namespace); Apply (NSEdit_Apply) posts them as Script_Hidden_PolicyNS and they
    // replace the policy's, which the policy page's Apply then saves.
    boolean done = "Edit_Submit_Ok".equals(v(request, "Script_Hidden_EditAction"));
%><!DOCTYPE html>
<html>
<head><title>Policy Namespaces</title></head>
<body>
<h1>Policy Namespaces</h1>
<%= error(request, "ScriptNSEdit_Error") %>
<% if (done) { %><p class="success">The namespaces are changed. Apply them on the policy page.</p>
<% } else { %>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="DirXMLScript.ScriptNSEdit">
<input type="hidden" name="merge" value="DirXMLScript.ScriptNSEdit">
<input type="hidden" name="Script_Hidden_NSEditAction" value="NSEdit_Apply">
<%= bookFields(request) %>
<textarea name="Script_Hidden_PolicyNS" rows="6" cols="100"><%= h(v(request, "Policy.Namespace")) %></textarea>
<p><input type="submit" value="Apply"></p>
</form>
<% } %>
</body>
</html>
