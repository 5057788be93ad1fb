<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.Launch on a pocket device: the user's roles and their tasks (Task_Role_*), each task a link.
    Object oRoles = request.getAttribute("Task_Role_Count");
    int iRoles = oRoles == null ? 0 : ((Integer) oRoles).intValue();
%><!DOCTYPE html>
<html>
<head><title><%= h(request.getAttribute("Launch.HeadingText")) %></title></head>
<body>
<h1><%= h(request.getAttribute("Launch.HeadingText")) %></h1>
<% for (int r = 0; r < iRoles; r++) {
       String sRole = "Task_Role_" + r;
       Object oTasks = request.getAttribute(sRole + "_Task_Count");
       int iTasks = oTasks == null ? 0 : ((Integer) oTasks).intValue(); %>
<h2><%= h(request.getAttribute(sRole + "_Name")) %></h2>
<ul>
<%     for (int t = 0; t < iTasks; t++) {
           String sTask = sRole + "_Task_" + t;
           Object oUrl = request.getAttribute(sTask + "_Url");
           String sUrl = oUrl != null ? oUrl.toString() : "webacc?taskId=" + request.getAttribute(sTask + "_TaskId") + "&nextState=initialState"; %>
  <li><a href="<%= h(sUrl) %>"><%= h(request.getAttribute(sTask + "_Name")) %></a></li>
<%     } %>
</ul>
<% } %>
<% if ("true".equals(request.getAttribute("Launch.ShowHiddenTasksMessage"))) { %><p><a href="webacc?taskId=fw.HiddenPluginsInfo">Hidden tasks</a></p><% } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
