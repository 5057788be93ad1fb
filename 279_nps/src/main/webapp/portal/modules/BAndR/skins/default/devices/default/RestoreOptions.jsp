<%@ include file="BAndR_inc.jsp" %><%
    // Panel BAndR.RestoreOptions: what the restore includes; the file panel's fields go along.
%><!DOCTYPE html>
<html><head><title>Restore: Options</title></head>
<body>
<h1>Restore: Options</h1>
<% if (sError != null) { %><p class="error"><%= h(sError) %></p><% } %>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(sTaskId) %>">
  <input type="hidden" name="BAndR_Hidden_PanelID" value="BAndR.RestoreOptions">
<% for (String sName : new String[] { "BAndR_Hidden_BackupFile", "BAndR_Hidden_LogFile", "BAndR_Hidden_RestoreRFLs", "BAndR_Hidden_RFLDirectory" }) { %>
  <input type="hidden" name="<%= sName %>" value="<%= h(request.getParameter(sName)) %>">
<% } %>
  <p><label><input type="checkbox" name="BAndR_Hidden_RestoreSecurityFiles" value="true"> Security files</label></p>
  <p><label><input type="checkbox" name="BAndR_Hidden_RestoreIncludeFiles" value="true"> Include files</label></p>
  <p><label><input type="checkbox" name="BAndR_Hidden_OpenDBAfterRestore" value="true"> Open the database after the restore</label></p>
  <p><label><input type="checkbox" name="BAndR_Hidden_ActivateDBAfterVerify" value="true"> Activate the database after verifying</label></p>
  <p><button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Back">Back</button>
     <button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Next">Next</button></p>
</form>
</body></html>
