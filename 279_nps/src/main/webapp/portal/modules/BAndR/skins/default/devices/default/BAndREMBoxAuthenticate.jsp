<%@ include file="BAndR_inc.jsp" %><%
    // Panel BAndR.BAndREMBoxAuthenticate: the login at the server's management endpoint.
    String sConnection = jspData.getProperty("BAndR_Hidden_Connection", "0");
%><!DOCTYPE html>
<html><head><title>Backup and Restore: Login</title></head>
<body>
<h1>Backup and Restore: Login to <%= h(jspData.getProperty("BAndR_Hidden_Server")) %>:<%= h(jspData.getProperty("BAndR_Hidden_Port")) %></h1>
<% if (sError != null) { %><p class="error"><%= h(sError) %></p><% } %>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(sTaskId) %>">
  <input type="hidden" name="BAndR_Hidden_PanelID" value="BAndR.BAndREMBoxAuthenticate">
  <input type="hidden" name="BAndR_Hidden_Server" value="<%= h(jspData.getProperty("BAndR_Hidden_Server")) %>">
  <input type="hidden" name="BAndR_Hidden_Port" value="<%= h(jspData.getProperty("BAndR_Hidden_Port")) %>">
  <p><label>User name: <input type="text" name="AuthenticationUserName"></label></p>
  <p><label>Context: <input type="text" name="AuthenticationContext"></label></p>
  <p><label>Password: <input type="password" name="AuthenticationPassword"></label></p>
  <p><label>Connection: <select name="BAndR_Hidden_Connection">
     <option value="0"<%= "0".equals(sConnection) ? " selected" : "" %>>by port</option>
     <option value="1"<%= "1".equals(sConnection) ? " selected" : "" %>>clear</option>
     <option value="2"<%= "2".equals(sConnection) ? " selected" : "" %>>SSL</option></select></label></p>
  <p><button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Back">Back</button>
     <button type="submit" name="BAndR_Hidden_PB_Navigation" value="BAndRPB_Next">Next</button></p>
</form>
</body></html>
