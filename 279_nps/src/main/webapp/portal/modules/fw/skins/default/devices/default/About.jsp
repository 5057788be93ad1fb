<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // fw.About: the version of the web console and the maintenance updates AboutTask found.
    String sVersion = ResourceBundle.getBundle("com.novell.emframe.version").getString("version");
    Vector updates = (Vector) request.getAttribute("MaintenanceUpdates");
%><!DOCTYPE html>
<html>
<head><title>About</title></head>
<body>
<h1>About</h1>
<p>Version: <b><%= sVersion %></b></p>
<% if (updates != null) { %>
<h2>Maintenance updates</h2>
<ul>
<% for (int i = 0; i < updates.size(); i++) { %>
  <li><%= String.valueOf(updates.get(i)).replace("<", "&lt;") %></li>
<% } %>
</ul>
<% } %>
<p><a href="<%= request.getContextPath() %>/servlet/webacc">Home</a></p>
</body>
</html>
