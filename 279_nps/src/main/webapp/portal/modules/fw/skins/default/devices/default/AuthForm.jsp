<%@ page contentType="text/html; charset=UTF-8" %><%
    // The login form of the directory authenticator: user name, password and tree.
    String sTree = (String) request.getAttribute("DefaultTree");
    String sLoginKey = (String) request.getAttribute("Login_Key");
    boolean bShowTree = !"false".equals(request.getAttribute("ShowTree"));
    String sError = (String) request.getAttribute("Error");
%><!DOCTYPE html>
<html>
<head><title>Login</title></head>
<body>
<h1>Login</h1>
<% if (sError != null) { %><p class="error"><%= sError.replace("&", "&amp;").replace("<", "&lt;") %></p><% } %>
<form method="post" action="<%= request.getContextPath() %>/servlet/webacc" autocomplete="off">
  <input type="hidden" name="DoLogin" value="true">
  <input type="hidden" name="Login_Key" value="<%= sLoginKey == null ? "" : sLoginKey %>">
  <p><label>Username: <input type="text" name="username"></label></p>
  <p><label>Password: <input type="password" name="password"></label></p>
<% if (bShowTree) { %>
  <p><label>Tree: <input type="text" name="tree" value="<%= sTree == null ? "" : sTree.replace("\"", "&quot;") %>"></label></p>
<% } else { %>
  <input type="hidden" name="tree" value="<%= sTree == null ? "" : sTree.replace("\"", "&quot;") %>">
<% } %>
  <p><input type="submit" value="Login"></p>
</form>
</body>
</html>
