<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.CustomRolesClass" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Custom roles report (fw.CustomRolesReport): the roles of the collections that no module brought.
    List report = (List) request.getAttribute("customRoleReportData");
%><!DOCTYPE html>
<html>
<head><title>Custom Roles Report</title></head>
<body>
<h1>Custom Roles Report</h1>
<p><%= esc(request.getAttribute("reportTime")) %></p>
<table border="1">
  <tr><th>Role</th><th>Role object</th><th>Collection</th><th>Creator</th><th>Created</th></tr>
<% for (int i = 0; report != null && i < report.size(); i++) { CustomRolesClass r = (CustomRolesClass) report.get(i); %>
  <tr><td><%= esc(r.getRoleDisplayName()) %></td><td><%= esc(r.getRoleFDN()) %></td><td><%= esc(r.getCollectionFDN()) %></td><td><%= esc(r.getCreatorFDN()) %></td><td><%= esc(r.getCreationDate()) %></td></tr>
<% } %>
</table>
</body>
</html>
