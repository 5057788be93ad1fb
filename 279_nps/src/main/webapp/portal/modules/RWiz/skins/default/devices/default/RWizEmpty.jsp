<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="RWiz_inc.jsp" %><%
    // RWiz.RWizEmpty (the replica wizard's RPC and idle answers): the action done (RPCAction) and the error of a
    // filter copy (RWiz_CopyFilter_Error, empty when it worked).
%><!DOCTYPE html>
<html>
<head><title>Replica Wizard</title></head>
<body>
<p id="rpc"><%= h(jspData.getProperty("RPCAction")) %></p>
<% if (jspData.getProperty("RWiz_CopyFilter_Error", "").length() > 0) { %><p class="error"><%= h(jspData.getProperty("RWiz_CopyFilter_Error")) %></p><% } %>
</body>
</html>
