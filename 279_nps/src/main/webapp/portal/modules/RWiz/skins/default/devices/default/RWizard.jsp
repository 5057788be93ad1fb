<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="RWiz_inc.jsp" %><%
    // RWiz.RWizard (first panel of the replica wizard, RWiz.ReplicaWizard): the server that is to hold the
    // replicas (ServerName).
%><!DOCTYPE html>
<html>
<head><title>Replica Wizard</title></head>
<body>
<h1>Replica Wizard: Server</h1>
<%= error(jspData, request) %>
<form method="post" action="webacc">
<%= hidden(request, jspData, "RWiz.RWizard") %>
<p><label>Server: <input type="text" name="ServerName" value="<%= h(jspData.getProperty("RWiz_ServerName")) %>" size="50"></label></p>
<p><button type="submit" name="RWiz_Hidden_PB_Navigation" value="RWizPB_Next">Next</button>
   <button type="submit" name="RWiz_Hidden_PB_Navigation" value="RWizPB_Back">Cancel</button></p>
</form>
</body>
</html>
