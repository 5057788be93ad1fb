<%@ include file="BAndR_inc.jsp" %><%
    // Panel BAndR.BAndREMBoxServer: the server whose management endpoint is used. The default
    // host and port are the settings embox.host and embox.port.
%><!DOCTYPE html>
<html><head><title>Backup and Restore: Server</title></head>
<body>
<h1>Backup and Restore: Server</h1>
<% if (sError != null) { %><p class="error"><%= h(sError) %></p><% } %>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(sTaskId) %>">
  <input type="hidden" name="BAndR_Hidden_PanelID" value="BAndR.BAndREMBoxServer">
  <p><label><input type="radio" name="ConnectionMode" value="serverFromName" checked> Server:
     <input type="text" name="ServerFromName" value="<%= h(System.getProperty("embox.host", "localhost")) %>"></label>
     <label>Port: <input type="text" name="Port" value="<%= h(System.getProperty("embox.port", "8008")) %>"></label></p>
  <p><label><input type="radio" name="ConnectionMode" value="serverFromDS"> Server object:
     <input type="text" name="ServerFromDS" value="<%= h(jspData.getProperty("DefaultServerDN")) %>"></label></p>
  <p><button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Next">Next</button>
     <button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Close">Close</button></p>
</form>
<p><a href="webacc">Home</a></p>
</body></html>
