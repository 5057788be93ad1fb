<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.EmailConfig: the sender address and the SMTP servers of e-mail notification.
    int iCount = 0;
    while (request.getAttribute("server" + (iCount + 1)) != null) iCount++;
%><!DOCTYPE html>
<html>
<head><title>E-mail Server Settings</title></head>
<body>
<h1>E-mail Server Settings</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.EmailConfig">
  <input type="hidden" name="merge" value="fw.EmailConfig">
  <input type="hidden" name="NumSMTPServers" value="<%= iCount %>">
  <p><label>Sender <input type="text" name="SenderAddr" value="<%= String.valueOf(request.getAttribute("Email.SMTPSender")).replace("\"", "&quot;") %>"></label></p>
<% for (int i = 1; i <= iCount; i++) { %>
  <p>SMTP server <%= i %>:
    <input type="text" name="server<%= i %>" value="<%= String.valueOf(request.getAttribute("server" + i)).replace("\"", "&quot;") %>">
    user <input type="text" name="user<%= i %>" value="<%= String.valueOf(request.getAttribute("user" + i)).replace("\"", "&quot;") %>">
    password <input type="password" name="password<%= i %>"></p>
<% } %>
  <p><input type="submit" value="Save"></p>
</form>
</body>
</html>
