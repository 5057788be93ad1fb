<%@ include file="BAndR_inc.jsp" %><%
    // Panel BAndR.BAndRConfig: the server's backup configuration, and the changes to send.
%><!DOCTYPE html>
<html><head><title>Backup Configuration</title></head>
<body>
<h1>Backup Configuration</h1>
<% if (sError != null) { %><p class="error"><%= h(sError) %></p><% } %>
<ul>
  <li>Roll-forward logging: <%= h(jspData.getProperty("DSBACKUP:rflStatus")) %></li>
  <li>Stream files: <%= h(jspData.getProperty("DSBACKUP:streamFileStatus")) %></li>
  <li>Roll-forward log directory: <%= h(jspData.getProperty("DSBACKUP:rflDirectory")) %></li>
  <li>Minimum log size (MB): <%= h(jspData.getProperty("DSBACKUP:minimumRFLSize")) %></li>
  <li>Maximum log size (MB): <%= h(jspData.getProperty("DSBACKUP:maximumRFLSize")) %></li>
  <li>Current log: <%= h(jspData.getProperty("DSBACKUP:currentRFL")) %></li>
  <li>Last log not used: <%= h(jspData.getProperty("DSBACKUP:lastRFLNotUsed")) %></li>
</ul>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(sTaskId) %>">
  <input type="hidden" name="BAndR_Hidden_PanelID" value="BAndR.BAndRConfig">
  <p><label>Roll-forward logging: <select name="BAndR_Hidden_RFLStatus"><option value="">no change</option><option value="on">on</option><option value="off">off</option></select></label></p>
  <p><label>Stream files: <select name="BAndR_Hidden_StreamStatus"><option value="">no change</option><option value="on">on</option><option value="off">off</option></select></label></p>
  <p><label><input type="checkbox" name="BAndR_Hidden_NewRFL" value="on"> Start a new log</label></p>
  <p><label>Log directory: <input type="text" name="BAndR_Hidden_RFLDirectory"></label></p>
  <p><label>Minimum log size (MB): <input type="text" name="BAndR_Hidden_RFLMinSize"></label></p>
  <p><label>Maximum log size (MB): <input type="text" name="BAndR_Hidden_RFLMaxSize"></label></p>
  <p><button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Back">Back</button>
     <button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Next">Next</button></p>
</form>
</body></html>
