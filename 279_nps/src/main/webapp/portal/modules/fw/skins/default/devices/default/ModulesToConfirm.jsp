<%@ page contentType="text/html; charset=UTF-8" %><%
    // The confirmation after plug-in modules were installed or uninstalled.
    String[] keys = { "ConfirmMessageTitle", "ConfirmMessage", "ConfirmBody", "ConfigureRBSMessage",
        "RBSConfirmMessageTitle", "RBSConfirmMessage" };
%><!DOCTYPE html>
<html>
<head><title>Plug-in Modules</title></head>
<body>
<% for (int i = 0; i < keys.length; i++) { Object o = request.getAttribute(keys[i]); if (o != null) { %>
<p><%= o %></p>
<% } } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
