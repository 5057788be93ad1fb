<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.UnassignedRolesClass" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Unassigned roles report (fw.UnassignedRolesReport): the roles of the collections that nobody holds.
    List report = (List) request.getAttribute("unassignedRoleReportData");
%><!DOCTYPE html>
<html>
<head><title>Unassigned Roles Report</title></head>
<body>
<h1>Unassigned Roles Report</h1>
<p><%= esc(request.getAttribute("reportTime")) %></p>
<table border="1">
  <tr><th>Role</th><th>Role object</th><th>Collection</th></tr>
<% for (int i = 0; report != null && i < report.size(); i++) { UnassignedRolesClass r = (UnassignedRolesClass) report.get(i); %>
  <tr><td><%= esc(r.getRoleDisplayName()) %></td><td><%= esc(r.getRoleFDN()) %></td><td><%= esc(r.getCollectionFDN()) %></td></tr>
<% } %>
</table>
</body>
</html>
