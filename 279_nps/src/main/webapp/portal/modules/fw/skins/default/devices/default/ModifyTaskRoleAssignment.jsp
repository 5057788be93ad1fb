<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Task to role assignment (fw.ModifyTaskRoleAssignment): pick a task, then the roles that hold it.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
    String sTask = d.getProperty("TaskName_Value");
%><!DOCTYPE html>
<html>
<head><title>Modify Task Role Assignment</title></head>
<body>
<h1>Modify Task Role Assignment</h1>
<% if (request.getAttribute("GeneralMsg.MsgBody") != null) { %><p><b><%= esc(request.getAttribute("GeneralMsg.MsgTitle")) %></b>: <%= esc(request.getAttribute("GeneralMsg.MsgBody")) %></p><% } %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.ModifyTaskRoleAssignment">
  <input type="hidden" name="merge" value="fw.ModifyTaskRoleAssignment">
  <input type="hidden" name="error" value="fw.ModifyTaskRoleAssignment">
<% if (sTask == null) { %>
  <input type="hidden" name="nextState" value="showTaskRoleAssignment">
  <p><label>Task: <input type="text" name="TaskName"></label></p>
<% } else { %>
  <input type="hidden" name="nextState" value="saveTaskRoleAssignment">
  <input type="hidden" name="TaskRoleFormChanged" value="true">
  <p>Task: <%= esc(sTask) %></p>
  <p>Assigned roles:</p><ul>
<%   StringBuffer sAssigned = new StringBuffer();
     for (int i = 0; i < Integer.parseInt(d.getProperty("AssignedRoles.Count", "0")); i++) {
         if (sAssigned.length() > 0) sAssigned.append(',');
         sAssigned.append(d.getProperty("AssignedRoles." + i + ".FullName")); %>
    <li><%= esc(d.getProperty("AssignedRoles." + i + ".DisplayName")) %> (<%= esc(d.getProperty("AssignedRoles." + i + ".FullName")) %>)</li>
<%   } %></ul>
  <p>Available roles:</p><ul>
<%   for (int i = 0; i < Integer.parseInt(d.getProperty("AvailableRoles.Count", "0")); i++) { %>
    <li><%= esc(d.getProperty("AvailableRoles." + i + ".DisplayName")) %> (<%= esc(d.getProperty("AvailableRoles." + i + ".FullName")) %>)</li>
<%   } %></ul>
  <p><label>Assigned roles (full names, comma separated): <input type="text" name="AssignedRoles" size="80" value="<%= esc(sAssigned) %>"></label></p>
<% } %>
  <p><input type="submit" value="OK"></p>
</form>
</body>
</html>
