<%@ include file="BAndR_inc.jsp" %><%
    // Panel BAndR.BAndREMBoxProgress: the server's messages of the running backup or restore, or
    // its question; Next asks for further messages while the operation is active.
    boolean bActive = "true".equals(jspData.getProperty("BAndR.Active"));
    int iCount = Integer.parseInt(jspData.getProperty("BAndR.eMBox.Response.Count", "0"));
%><!DOCTYPE html>
<html><head><title>Backup and Restore: Progress</title></head>
<body>
<h1>Backup and Restore: Progress</h1>
<% if (sError != null) { %><p class="error"><%= h(sError) %></p><% } %>
<ul>
<% for (int i = 0; i < iCount; i++) { %>  <li><%= h(jspData.getProperty("BAndR.eMBox.Response." + i)) %></li>
<% } %></ul>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(sTaskId) %>">
  <input type="hidden" name="BAndR_Hidden_PanelID" value="BAndR.BAndREMBoxProgress">
<% if ("question".equals(jspData.getProperty("Progress_Type"))) { %>
  <p><%= h(jspData.getProperty("Question_Message")) %></p>
  <input type="hidden" name="BAndR_Hidden_AnswerCount" value="1">
  <p><input type="text" name="BAndR_Hidden_Answer_0"></p>
<% } %>
<% if (bActive) { %>  <p><button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Next">Next</button>
     <button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Cancel">Cancel</button></p>
<% } else { %>  <p><button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Close">Close</button></p>
<% } %></form>
</body></html>
