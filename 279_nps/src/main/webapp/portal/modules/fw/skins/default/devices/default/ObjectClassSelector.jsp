<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // merge template fw.ObjectClassSelector: the directory's object classes, sorted.
    Properties jspData = (Properties) request.getAttribute("jspData");
    String[] classes = jspData == null ? null : (String[]) jspData.get("classes");
%><!DOCTYPE html>
<html>
<head><title>Object Classes</title></head>
<body>
<h1>Object Classes</h1>
<ul>
<% for (int i = 0; classes != null && i < classes.length; i++) { %>
  <li><%= classes[i].replace("&", "&amp;").replace("<", "&lt;") %></li>
<% } %>
</ul>
<p><a href="webacc">Home</a></p>
</body>
</html>
