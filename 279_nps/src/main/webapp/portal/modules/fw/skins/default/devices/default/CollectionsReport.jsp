<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.CollectionsReportClass" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Collections report (fw.CollectionsReport): the collections found in the container, one row per owner.
    List report = (List) request.getAttribute("collectionReportData");
%><!DOCTYPE html>
<html>
<head><title>Collections Report</title></head>
<body>
<h1>Collections Report</h1>
<p><%= esc(request.getAttribute("SelectedContainerFDN")) %> &mdash; <%= esc(request.getAttribute("reportTime")) %></p>
<table border="1">
  <tr><th>Collection</th><th>Version</th><th>Owner</th><th>Creator</th><th>Created</th></tr>
<% for (int i = 0; report != null && i < report.size(); i++) { CollectionsReportClass r = (CollectionsReportClass) report.get(i); %>
  <tr><td><%= esc(r.getCollectionFDN()) %></td><td><%= esc(r.getVersionString()) %></td><td><%= esc(r.getOwnerFDN()) %></td><td><%= esc(r.getCreatorFDN()) %></td><td><%= esc(r.getCreationDate()) %></td></tr>
<% } %>
</table>
</body>
</html>
