<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template base.ModifyPlugin_Roles (property book page of an RBS task): the roles that hold the task,
    // one comma separated list (roles); Apply makes it the task's role membership.
    Object oTitle = request.getAttribute("GeneralMsg.MsgTitle");
%><!DOCTYPE html>
<html>
<head><title>Roles</title></head>
<body>
<% if (oTitle != null) { %><p class="<%= h(request.getAttribute("GeneralMsg.Mode")) %>"><%= h(oTitle) %>: <%= h(request.getAttribute("GeneralMsg.MsgBody")) %></p><% } %>
<h1>Roles</h1>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<p><label>Roles (comma separated): <input type="text" name="roles" size="80" value="<%= h(request.getAttribute("roles")) %>"></label></p>
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
