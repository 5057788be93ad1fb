<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // sdk.TargetChooserOverrideExample: the first objects below the tree whose name starts with "a".
    Properties jspData = (Properties) request.getAttribute("jspData");
    List items = (jspData == null) ? null : (List) jspData.get("Items");
    if (items == null) items = new ArrayList();
%><!DOCTYPE html>
<html>
<head><title>Target chooser override example</title></head>
<body>
<h1>Target chooser override example</h1>
<ul>
<% for (int i = 0; i < items.size(); i++) { %>
  <li><%= String.valueOf(items.get(i)).replace("&", "&amp;").replace("<", "&lt;") %></li>
<% } %>
</ul>
<p><a href="webacc">Home</a></p>
</body>
</html>
