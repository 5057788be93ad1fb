<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.UnassignedTasksClass" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Unassigned tasks report (fw.UnassignedTasksReport): the tasks and books of the collections that no role holds.
    List report = (List) request.getAttribute("unassignedTaskReportData");
%><!DOCTYPE html>
<html>
<head><title>Unassigned Tasks Report</title></head>
<body>
<h1>Unassigned Tasks Report</h1>
<p><%= esc(request.getAttribute("reportTime")) %></p>
<table border="1">
  <tr><th>Task</th><th>Task object</th><th>Collection</th></tr>
<% for (int i = 0; report != null && i < report.size(); i++) { UnassignedTasksClass r = (UnassignedTasksClass) report.get(i); %>
  <tr><td><%= esc(r.getTaskDisplayName()) %></td><td><%= esc(r.getTaskFDN()) %></td><td><%= esc(r.getCollectionFDN()) %></td></tr>
<% } %>
</table>
</body>
</html>
