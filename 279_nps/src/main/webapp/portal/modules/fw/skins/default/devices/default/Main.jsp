<%@ page contentType="text/html; charset=UTF-8" %><%
    // The home page shown after login (fw.Startup).
    Object oSession = request.getSession();
    String sUser = (oSession instanceof com.novell.nps.sessionManager.PortalSession)
        ? ((com.novell.nps.sessionManager.PortalSession) oSession).getUserCN() : null;
    String sBase = request.getContextPath() + "/servlet/webacc";
%><!DOCTYPE html>
<html>
<head><title>Home</title></head>
<body>
<h1>Home</h1>
<p>Logged in as <b><%= sUser == null ? "" : sUser.replace("<", "&lt;") %></b></p>
<ul>
  <li><a href="<%= sBase %>?fw.exit=true">Logout</a></li>
</ul>
</body>
</html>
