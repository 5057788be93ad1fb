<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Collections report (fw.CollectionsReport): pick a container; while the search runs, its progress.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
    boolean bRunning = "true".equals(request.getAttribute("inProgress"));
    String sRefresh = sAction + "?taskId=fw.CollectionsReport&merge=fw.GetCollectionsReportForm&nextState=refresh&inProgress=true";
%><!DOCTYPE html>
<html>
<head><title>Collections Report</title><% if (bRunning) { %><meta http-equiv="refresh" content="1;url=<%= esc(sRefresh) %>"><% } %></head>
<body>
<h1>Collections Report</h1>
<% if (bRunning) { %>
<p><%= esc(d.getProperty("progressMessage", request.getParameter("progressMessage"))) %></p>
<p><a href="<%= esc(sAction + "?taskId=fw.CollectionsReport&merge=fw.GetCollectionsReportForm&nextState=cancel") %>">Cancel</a></p>
<% } else { %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.CollectionsReport">
  <input type="hidden" name="merge" value="fw.GetCollectionsReportForm">
  <input type="hidden" name="nextState" value="getCollectionsReport">
  <p><label>Container: <input type="text" name="SelectedContainerFDN" value="<%= esc(request.getAttribute("SelectedContainerFDN")) %>"></label></p>
  <p><input type="submit" value="OK"></p>
</form>
<% } %>
</body>
</html>
