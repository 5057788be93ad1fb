<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.UnassignedCategoriesClass" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Unassigned categories report (fw.UnassignedCategoriesReport): the categories of the collections that no role is in.
    List report = (List) request.getAttribute("unassignedCategoryReportData");
%><!DOCTYPE html>
<html>
<head><title>Unassigned Categories Report</title></head>
<body>
<h1>Unassigned Categories Report</h1>
<p><%= esc(request.getAttribute("reportTime")) %></p>
<table border="1">
  <tr><th>Category</th><th>Category object</th><th>Collection</th></tr>
<% for (int i = 0; report != null && i < report.size(); i++) { UnassignedCategoriesClass r = (UnassignedCategoriesClass) report.get(i); %>
  <tr><td><%= esc(r.getCategoryDisplayName()) %></td><td><%= esc(r.getCategoryFDN()) %></td><td><%= esc(r.getCollectionFDN()) %></td></tr>
<% } %>
</table>
</body>
</html>
