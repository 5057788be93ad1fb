<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.rbs.RBSRoleReport" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Users to role report (fw.UsersToRoleReport): pick roles of the owned collections, then their members.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    List report = (List) request.getAttribute("roleReportData");
%><!DOCTYPE html>
<html>
<head><title>Users to Role Report</title></head>
<body>
<h1>Users to Role Report</h1>
<% if (report == null) { %>
<form method="post" action="<%= request.getContextPath() %>/servlet/webacc">
  <input type="hidden" name="taskId" value="fw.UsersToRoleReport">
  <input type="hidden" name="nextState" value="getRolesReport">
  <input type="hidden" name="merge" value="fw.UsersToRoleReport">
  <p><select name="SelectedRole" multiple size="8">
<% for (int i = 0; i < Integer.parseInt(d.getProperty("Role.Count", "0")); i++) { String r = d.getProperty("Role." + i); %>
    <option value="<%= esc(r) %>"><%= esc(r) %></option>
<% } %>
  </select></p>
  <p><input type="submit" value="OK"></p>
</form>
<% } else { %>
<table border="1">
  <tr><th>Role</th><th>Role object</th><th>Member</th><th>Type</th><th>Scope</th><th>Inherited</th></tr>
<% for (Iterator it = report.iterator(); it.hasNext();) { RBSRoleReport r = (RBSRoleReport) it.next(); %>
  <tr><td><%= esc(r.getRoleDisplayName()) %></td><td><%= esc(r.getRoleFDN()) %></td><td><%= esc(r.getMemberFDN()) %></td><td><%= esc(r.getMemberType()) %></td><td><%= esc(r.getScopeFDN()) %></td><td><%= esc(r.getInherited()) %></td></tr>
<% } %>
</table>
<% } %>
</body>
</html>
