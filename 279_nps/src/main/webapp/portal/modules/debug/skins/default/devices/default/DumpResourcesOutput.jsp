<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // debug.DumpResources: every key of the bundle with its text.
    List values = (List) request.getAttribute("DumpRes_Values");
    if (values == null) values = new ArrayList();
%><!DOCTYPE html>
<html>
<head><title>Dump resources</title></head>
<body>
<h1><%= request.getAttribute("DumpRes_ResFile") %></h1>
<p>Locale: <%= request.getAttribute("DumpRes_LocaleName") %> (<%= request.getAttribute("DumpRes_LocaleCode") %>),
<%= request.getAttribute("DumpRes_Size") %> keys</p>
<ul>
<% for (int i = 0; i < values.size(); i++) { %>
  <li><%= String.valueOf(values.get(i)).replace("&", "&amp;").replace("<", "&lt;") %></li>
<% } %>
</ul>
<p><a href="webacc?taskId=debug.DumpResources">Back</a> <a href="webacc">Home</a></p>
</body>
</html>
