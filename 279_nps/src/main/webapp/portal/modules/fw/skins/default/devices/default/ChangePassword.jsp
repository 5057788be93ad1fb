<%@ page contentType="text/html; charset=UTF-8" %><%
    // The directory authenticator's change-password dialog for a login whose password has expired: the new
    // password twice (the old one is the login's); unless the change is forced, the login may go on without it.
    // A failed change shows its message, and OK (GeneralMsg.Url) opens the dialog again.
    boolean bForce = "true".equals(request.getAttribute("ChangePassword_forceChange"));
    String sMsg = (String) request.getAttribute("AuthMsg");
    String sError = (String) request.getAttribute("GeneralMsg.MsgBody");
    String sUrl = (String) request.getAttribute("GeneralMsg.Url");
%><!DOCTYPE html>
<html>
<head><title>Change Password</title></head>
<body>
<h1>Change Password</h1>
<% if (sError != null) { %><p class="error"><%= sError.replace("&", "&amp;").replace("<", "&lt;") %></p><% } %>
<% if (sMsg != null) { %><p><%= sMsg.replace("&", "&amp;").replace("<", "&lt;") %></p><% } %>
<% if (sUrl != null) { %>
<form method="post" action="<%= request.getContextPath() %>/servlet/<%= sUrl %>">
  <p><input type="submit" value="OK"></p>
</form>
<% } else { %>
<form method="post" action="<%= request.getContextPath() %>/servlet/webacc" autocomplete="off">
  <input type="hidden" name="fw_authState" value="doChangePasswordState">
  <p><label>New password: <input type="password" name="password1"></label></p>
  <p><label>Retype new password: <input type="password" name="password2"></label></p>
  <p><input type="submit" value="Change"></p>
</form>
<% if (!bForce) { %>
<form method="post" action="<%= request.getContextPath() %>/servlet/webacc">
  <input type="hidden" name="fw_authState" value="dontChangePwd">
  <p><input type="submit" value="Not now"></p>
</form>
<% } %>
<% } %>
</body>
</html>
