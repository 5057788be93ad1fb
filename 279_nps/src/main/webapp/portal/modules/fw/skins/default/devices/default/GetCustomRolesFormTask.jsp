<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Custom Roles Report (fw.CustomRolesReport): pick owned collections; while the report runs, its progress.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
    boolean bRunning = "true".equals(request.getAttribute("inProgress"));
    String sRefresh = sAction + "?taskId=fw.CustomRolesReport&merge=fw.GetCustomRolesFormTask&nextState=refresh&inProgress=true";
%><!DOCTYPE html>
<html>
<head><title>Custom Roles Report</title><% if (bRunning) { %><meta http-equiv="refresh" content="1;url=<%= esc(sRefresh) %>"><% } %></head>
<body>
<h1>Custom Roles Report</h1>
<% if (d.getProperty("GeneralMsg.MsgBody") != null) { %><p><b><%= esc(d.getProperty("GeneralMsg.MsgTitle")) %></b>: <%= esc(d.getProperty("GeneralMsg.MsgBody")) %></p><% } %>
<% if (bRunning) { %>
<p><%= esc(d.getProperty("progressMessage", request.getParameter("progressMessage"))) %></p>
<p><a href="<%= esc(sAction + "?taskId=fw.CustomRolesReport&merge=fw.GetCustomRolesFormTask&nextState=cancel") %>">Cancel</a></p>
<% } else { %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.CustomRolesReport">
  <input type="hidden" name="merge" value="fw.GetCustomRolesFormTask">
  <input type="hidden" name="nextState" value="getCustomRoles">
  <input type="hidden" name="selectedElements" value="<%= esc(d.getProperty("Selected.Elements", request.getParameter("Selected.Elements"))) %>">
  <p><select name="CollectionList" multiple size="5">
<% for (int i = 0; i < Integer.parseInt(d.getProperty("Collection.Count", request.getParameter("Collection.Count") == null ? "0" : request.getParameter("Collection.Count"))); i++) {
     String c = d.getProperty("Collection." + i + ".FDN", request.getParameter("Collection." + i + ".FDN")); %>
    <option value="<%= esc(c) %>"><%= esc(c) %></option>
<% } %>
  </select></p>
  <p><input type="submit" value="OK"></p>
</form>
<% } %>
</body>
</html>
