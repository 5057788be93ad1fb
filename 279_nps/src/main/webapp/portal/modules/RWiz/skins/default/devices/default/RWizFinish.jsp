<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="RWiz_inc.jsp" %><%
    // RWiz.RWizFinish (last panel): the server whose filter and replicas the wizard set up.
%><!DOCTYPE html>
<html>
<head><title>Replica Wizard</title></head>
<body>
<h1>Replica Wizard: Done</h1>
<%= error(jspData, request) %>
<p>The filter and the replicas of <b><%= h(jspData.getProperty("RWiz_ServerName")) %></b> are set up.</p>
<form method="post" action="webacc">
<%= hidden(request, jspData, "RWiz.RWizFinish") %>
<p><button type="submit" name="RWiz_Hidden_PB_Navigation" value="RWizPB_Back">Back</button>
   <button type="submit" name="RWiz_Hidden_PB_Navigation" value="RWizPB_Close">Close</button></p>
</form>
</body>
</html>
