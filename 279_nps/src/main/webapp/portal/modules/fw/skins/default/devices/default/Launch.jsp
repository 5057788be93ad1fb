<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.Launch: the roles of the view and their tasks (Task_Role_*), a URL task a link, the others a form that launches
    // a new instance of the task (Create User starts only when posted); the page of a pocket device, in a browser fw.Body's
    // Launch frame, whose tasks open in the whole window.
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
           Object oUrl = request.getAttribute(sTask + "_Url"); %>
  <li><% if (oUrl != null) { %><a href="<%= h(oUrl) %>" target="_top"><%= h(request.getAttribute(sTask + "_Name")) %></a><% } else { %>
    <form method="post" action="webacc" target="_top"><input type="hidden" name="NPService" value="fw.LaunchService"><input type="hidden" name="NPAction" value="Launch"><input type="hidden" name="launch" value="<%= h(request.getAttribute(sTask + "_TaskId")) %>"><input type="hidden" name="launcher" value="<%= h(request.getAttribute("GI_ID")) %>"><input type="hidden" name="lifecycle" value="New"><input type="hidden" name="nextState" value="initialState"><input type="submit" value="<%= h(request.getAttribute(sTask + "_Name")) %>"></form><% } %></li>
<%     } %>
</ul>
<% } %>
<% if ("true".equals(request.getAttribute("Launch.ShowHiddenTasksMessage"))) { %><p><a href="webacc?taskId=fw.HiddenPluginsInfo" target="_top">Hidden tasks</a></p><% } %>
<p><a href="webacc" target="_top">Home</a></p>
</body>
</html>
