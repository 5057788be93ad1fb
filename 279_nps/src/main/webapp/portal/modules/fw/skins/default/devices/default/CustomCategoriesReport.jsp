<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.CustomCategoriesClass" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Custom categories report (fw.CustomCategoriesReport): the categories of the collections that no module brought.
    List report = (List) request.getAttribute("customCategoryReportData");
%><!DOCTYPE html>
<html>
<head><title>Custom Categories Report</title></head>
<body>
<h1>Custom Categories Report</h1>
<p><%= esc(request.getAttribute("reportTime")) %></p>
<table border="1">
  <tr><th>Category</th><th>Category object</th><th>Collection</th><th>Creator</th><th>Created</th></tr>
<% for (int i = 0; report != null && i < report.size(); i++) { CustomCategoriesClass r = (CustomCategoriesClass) report.get(i); %>
  <tr><td><%= esc(r.getCategoryDisplayName()) %></td><td><%= esc(r.getCategoryFDN()) %></td><td><%= esc(r.getCollectionFDN()) %></td><td><%= esc(r.getCreatorFDN()) %></td><td><%= esc(r.getCreationDate()) %></td></tr>
<% } %>
</table>
</body>
</html>
