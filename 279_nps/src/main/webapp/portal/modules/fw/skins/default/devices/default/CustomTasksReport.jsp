<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.CustomTasksClass" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Custom tasks report (fw.CustomTasksReport): the tasks of the collections that no module brought.
    List report = (List) request.getAttribute("customTaskReportData");
%><!DOCTYPE html>
<html>
<head><title>Custom Tasks Report</title></head>
<body>
<h1>Custom Tasks Report</h1>
<p><%= esc(request.getAttribute("reportTime")) %></p>
<table border="1">
  <tr><th>Task</th><th>Task object</th><th>Collection</th><th>Creator</th><th>Created</th></tr>
<% for (int i = 0; report != null && i < report.size(); i++) { CustomTasksClass r = (CustomTasksClass) report.get(i); %>
  <tr><td><%= esc(r.getTaskDisplayName()) %></td><td><%= esc(r.getTaskFDN()) %></td><td><%= esc(r.getCollectionFDN()) %></td><td><%= esc(r.getCreatorFDN()) %></td><td><%= esc(r.getCreationDate()) %></td></tr>
<% } %>
</table>
</body>
</html>
