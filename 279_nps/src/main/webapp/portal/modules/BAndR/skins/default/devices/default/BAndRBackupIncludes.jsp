<%@ include file="BAndR_inc.jsp" %><%
    // Panel BAndR.BAndRBackupIncludes: what the backup includes; the file panel's fields go along.
%><!DOCTYPE html>
<html><head><title>Backup: Include</title></head>
<body>
<h1>Backup: Include</h1>
<% if (sError != null) { %><p class="error"><%= h(sError) %></p><% } %>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(sTaskId) %>">
  <input type="hidden" name="BAndR_Hidden_PanelID" value="BAndR.BAndRBackupIncludes">
  <input type="hidden" name="BAndR_Hidden_BackupFile" value="<%= h(request.getParameter("BAndR_Hidden_BackupFile")) %>">
  <input type="hidden" name="BAndR_Hidden_BackupFileSize" value="<%= h(request.getParameter("BAndR_Hidden_BackupFileSize")) %>">
  <input type="hidden" name="BAndR_Hidden_LogFile" value="<%= h(request.getParameter("BAndR_Hidden_LogFile")) %>">
  <p><label>Include file: <input type="text" name="BAndR_Hidden_BackupIncludeFile"></label></p>
  <p><label><input type="checkbox" name="BAndR_Hidden_BackupDoSecurityFiles" value="true"> Security files</label></p>
  <p><label><input type="checkbox" name="BAndR_Hidden_BackupDoStreamFiles" value="true"> Stream files</label></p>
  <p><label><input type="checkbox" name="BAndR_Hidden_DoIncrementalBackup" value="true"> Incremental backup</label></p>
  <p><button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Back">Back</button>
     <button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Next">Next</button></p>
</form>
</body></html>
