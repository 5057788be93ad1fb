<%@ include file="BAndR_inc.jsp" %><%
    // Panel BAndR.BAndRBackupFile: the backup file, its size and the log file.
%><!DOCTYPE html>
<html><head><title>Backup: File</title></head>
<body>
<h1>Backup: File</h1>
<% if (sError != null) { %><p class="error"><%= h(sError) %></p><% } %>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(sTaskId) %>">
  <input type="hidden" name="BAndR_Hidden_PanelID" value="BAndR.BAndRBackupFile">
  <p><label>Backup file: <input type="text" name="BAndR_Hidden_BackupFile" value="<%= h(request.getParameter("BAndR_Hidden_BackupFile")) %>"></label></p>
  <p><label>File size: <input type="text" name="BAndR_Hidden_BackupFileSize" value="<%= h(request.getParameter("BAndR_Hidden_BackupFileSize")) %>"></label></p>
  <p><label>Log file: <input type="text" name="BAndR_Hidden_LogFile" value="<%= h(request.getParameter("BAndR_Hidden_LogFile")) %>"></label></p>
  <p><button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Back">Back</button>
     <button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Next">Next</button></p>
</form>
</body></html>
