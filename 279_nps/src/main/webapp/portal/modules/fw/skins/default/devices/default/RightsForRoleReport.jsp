<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.RoleRightsReport" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Rights for role report (fw.RightsForRoleReport): pick a role, then the rights its tasks need.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    List report = (List) request.getAttribute("roleRightsReportData");
%><!DOCTYPE html>
<html>
<head><title>Rights for Role Report</title></head>
<body>
<h1>Rights for Role Report</h1>
<% if (report == null) { %>
<form method="post" action="<%= request.getContextPath() %>/servlet/webacc">
  <input type="hidden" name="taskId" value="fw.RightsForRoleReport">
  <input type="hidden" name="nextState" value="getRoleRightsReport">
  <input type="hidden" name="merge" value="fw.RightsForRoleReport">
  <p><select name="RoleListSelect">
<% List roles = (List) request.getAttribute("roleData");
   for (int i = 0; roles != null && i < roles.size(); i++) { String[] r = (String[]) roles.get(i); %>
    <option value="<%= esc(r[1]) %>"><%= esc(r[0]) %></option>
<% } %>
  </select></p>
  <p><input type="submit" value="OK"></p>
</form>
<% } else { %>
<table border="1">
  <tr><th>Task</th><th>Task object</th><th>Attribute</th><th>Privileges</th></tr>
<% for (Iterator it = report.iterator(); it.hasNext();) { RoleRightsReport.RBSTaskRightsReport r = (RoleRightsReport.RBSTaskRightsReport) it.next(); %>
  <tr><td><%= esc(r.getTaskDisplayName()) %></td><td><%= esc(r.getTaskFDN()) %></td><td><%= esc(r.getAttrName()) %></td><td><%= esc(r.getPrivDisplayName()) %></td></tr>
<% } %>
</table>
<% } %>
</body>
</html>
