<%@ include file="BAndR_inc.jsp" %><%
    // Panel BAndR.ConfigResults: the configuration as the server has it after the change.
%><!DOCTYPE html>
<html><head><title>Backup Configuration Saved</title></head>
<body>
<h1>Backup Configuration Saved</h1>
<% if (sError != null) { %><p class="error"><%= h(sError) %></p><% } %>
<ul>
  <li>Roll-forward logging: <%= h(jspData.getProperty("DSBACKUP:rflStatus")) %></li>
  <li>Stream files: <%= h(jspData.getProperty("DSBACKUP:streamFileStatus")) %></li>
  <li>Roll-forward log directory: <%= h(jspData.getProperty("DSBACKUP:rflDirectory")) %></li>
  <li>Minimum log size (MB): <%= h(jspData.getProperty("DSBACKUP:minimumRFLSize")) %></li>
  <li>Maximum log size (MB): <%= h(jspData.getProperty("DSBACKUP:maximumRFLSize")) %></li>
  <li>Current log: <%= h(jspData.getProperty("DSBACKUP:currentRFL")) %></li>
</ul>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(sTaskId) %>">
  <input type="hidden" name="BAndR_Hidden_PanelID" value="BAndR.ConfigResults">
  <p><button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Back">Back</button>
     <button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Close">Close</button></p>
</form>
</body></html>
