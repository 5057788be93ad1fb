<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.rbs.RBSRoleReport" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Roles to user report (fw.RolesToUserReport): the roles the user holds, and through which membership.
    List report = (List) request.getAttribute("roleReportData");
%><!DOCTYPE html>
<html>
<head><title>Roles to User Report</title></head>
<body>
<h1>Roles to User Report</h1>
<p><%= esc(request.getAttribute("selectedUserFDN")) %> (<%= esc(request.getAttribute("selectedMemberTypes")) %>) &mdash; <%= esc(request.getAttribute("reportTime")) %></p>
<table border="1">
  <tr><th>Role</th><th>Role object</th><th>Member</th><th>Type</th><th>Scope</th><th>Inherited</th></tr>
<% for (int i = 0; report != null && i < report.size(); i++) { RBSRoleReport r = (RBSRoleReport) report.get(i); %>
  <tr><td><%= esc(r.getRoleDisplayName()) %></td><td><%= esc(r.getRoleFDN()) %></td><td><%= esc(r.getMemberFDN()) %></td><td><%= esc(r.getMemberType()) %></td><td><%= esc(r.getScopeFDN()) %></td><td><%= esc(r.getInherited()) %></td></tr>
<% } %>
</table>
</body>
</html>
