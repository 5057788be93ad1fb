<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Roles to user report (fw.RolesToUserReport): pick a user and the kinds of membership; while it runs, its progress.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
    boolean bRunning = "true".equals(request.getAttribute("inProgress"));
    String sRefresh = sAction + "?taskId=fw.RolesToUserReport&merge=fw.GetRolesUserNameForm&nextState=refresh&inProgress=true";
    String[][] kinds = { { "directCB", "directChecked", "Direct" }, { "groupCB", "groupChecked", "Groups" },
        { "dynamicGroupCB", "dGroupChecked", "Dynamic groups" }, { "orgRoleCB", "orgRoleChecked", "Organizational roles" },
        { "containerCB", "containerChecked", "Containers" } };
%><!DOCTYPE html>
<html>
<head><title>Roles to User Report</title><% if (bRunning) { %><meta http-equiv="refresh" content="1;url=<%= esc(sRefresh) %>"><% } %></head>
<body>
<h1>Roles to User Report</h1>
<% if (bRunning) { %>
<p><%= esc(d.getProperty("progressMessage", request.getParameter("progressMessage"))) %></p>
<p><a href="<%= esc(sAction + "?taskId=fw.RolesToUserReport&merge=fw.GetRolesUserNameForm&nextState=cancel") %>">Cancel</a></p>
<% } else { %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.RolesToUserReport">
  <input type="hidden" name="merge" value="fw.GetRolesUserNameForm">
  <input type="hidden" name="nextState" value="getRolesReport">
  <p><label>User: <input type="text" name="SelectedUserFDN" value="<%= esc(request.getAttribute("SelectedUserFDN")) %>"></label></p>
<% for (int i = 0; i < kinds.length; i++) { %>
  <p><label><input type="checkbox" name="<%= kinds[i][0] %>" value="true"<%= "true".equals(request.getAttribute(kinds[i][1])) ? " checked" : "" %>> <%= kinds[i][2] %></label></p>
<% } %>
  <p><input type="submit" value="OK"></p>
</form>
<% } %>
</body>
</html>
