<%@ page contentType="text/html; charset=UTF-8" %><%
    // The confirmation after plug-in modules were installed or uninstalled.
    String[] keys = { "ConfirmMessageTitle", "ConfirmMessage", "ConfirmBody", "ConfigureRBSMessage",
        "RBSConfirmMessageTitle", "RBSConfirmMessage" };
%><!DOCTYPE html>
<html>
<head><title>Plug-in Modules</title>
<script>
// the link of RBSConfirmMessage: the role-based services configuration wizard, launched from this task
function loadRBSConfig()
{
    location.href = "webacc?NPService=fw.LaunchService&NPAction=Launch&launch=fw.ConfigWizard&launcher="
        + "<%= java.net.URLEncoder.encode(String.valueOf(request.getAttribute("GI_ID")), "UTF-8") %>&lifecycle=New&nextState=initialState";
}
</script>
</head>
<body>
<% for (int i = 0; i < keys.length; i++) { Object o = request.getAttribute(keys[i]); if (o != null) { %>
<p><%= o %></p>
<% } } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
