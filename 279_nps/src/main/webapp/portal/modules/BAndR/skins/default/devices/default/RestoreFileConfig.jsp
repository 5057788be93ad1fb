<%@ include file="BAndR_inc.jsp" %><%
    // Panel BAndR.RestoreFileConfig: the backup file to restore, the log file and the roll-forward logs.
%><!DOCTYPE html>
<html><head><title>Restore: Files</title></head>
<body>
<h1>Restore: Files</h1>
<% if (sError != null) { %><p class="error"><%= h(sError) %></p><% } %>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(sTaskId) %>">
  <input type="hidden" name="BAndR_Hidden_PanelID" value="BAndR.RestoreFileConfig">
  <p><label>Backup file: <input type="text" name="BAndR_Hidden_BackupFile" value="<%= h(request.getParameter("BAndR_Hidden_BackupFile")) %>"></label></p>
  <p><label>Log file: <input type="text" name="BAndR_Hidden_LogFile" value="<%= h(request.getParameter("BAndR_Hidden_LogFile")) %>"></label></p>
  <p><label><input type="checkbox" name="BAndR_Hidden_RestoreRFLs" value="true"> Restore roll-forward logs from</label>
     <input type="text" name="BAndR_Hidden_RFLDirectory" value="<%= h(request.getParameter("BAndR_Hidden_RFLDirectory")) %>"></p>
  <p><button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Back">Back</button>
     <button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Next">Next</button></p>
</form>
</body></html>
