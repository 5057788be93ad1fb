<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // fw.HiddenPluginsInfo: the tasks the user cannot run, and why; those of the user's collections can be updated.
    Properties jspData = (Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new Properties();
    int iCount = Integer.parseInt(jspData.getProperty("Task.count", "0"));
%><!DOCTYPE html>
<html>
<head><title>Hidden Tasks</title></head>
<body>
<h1>Hidden Tasks</h1>
<table border="1">
  <tr><th>Task</th><th>Role</th><th>Collection</th><th>Reason</th><th></th></tr>
<% for (int i = 0; i < iCount; i++) { String p = "Task." + i + "."; %>
  <tr><td><%= jspData.getProperty(p + "name", "") %></td><td><%= jspData.getProperty(p + "role", "") %></td>
    <td><%= jspData.getProperty(p + "collection", "") %></td><td><%= jspData.getProperty(p + "error", "") %></td>
    <td><% if ("true".equals(jspData.getProperty(p + "update"))) { %><a href="webacc?taskId=fw.Update&amp;nextState=getTasks&amp;tasksToUpdate=<%= java.net.URLEncoder.encode(jspData.getProperty(p + "id"), "UTF-8") %>&amp;collections=<%= java.net.URLEncoder.encode(jspData.getProperty(p + "collection"), "UTF-8") %>">Update</a><% } %></td></tr>
<% } %>
</table>
</body>
</html>
