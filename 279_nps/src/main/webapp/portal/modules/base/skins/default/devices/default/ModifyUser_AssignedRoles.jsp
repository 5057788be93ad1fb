<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template base.ModifyUser_AssignedRoles (property book page of a user): the roles assigned to the
    // user directly (roles.<i>.name/scope/inherited); Add (pageState=ADD) or Delete the ticked rows
    // (pageState=DELETE, cb_<i>) keep the list on the page until Apply writes it.
    String sBook = "webacc?taskId=" + java.net.URLEncoder.encode(String.valueOf(request.getAttribute("GI_ID")), "UTF-8");
    int iRoles = Integer.parseInt(String.valueOf(request.getAttribute("roles.count") == null ? "0" : request.getAttribute("roles.count")));
    Object oTitle = request.getAttribute("GeneralMsg.MsgTitle");
%><!DOCTYPE html>
<html>
<head><title>Assigned Roles</title></head>
<body>
<% if (oTitle != null) { %><p class="<%= h(request.getAttribute("GeneralMsg.Mode")) %>"><%= h(oTitle) %>: <%= h(request.getAttribute("GeneralMsg.MsgBody")) %></p><% } %>
<h1>Assigned Roles</h1>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<input type="hidden" name="nextPage" value="<%= h(request.getAttribute("activePage")) %>">
<table border="1">
<tr><th></th><th>Role</th><th>Scope</th><th>Inherited</th></tr>
<% for (int i = 0; i < iRoles; i++) { %>
<tr><td><input type="checkbox" name="cb_<%= i %>" value="true"></td><td><%= h(request.getAttribute("roles." + i + ".name")) %></td>
    <td><%= h(request.getAttribute("roles." + i + ".scope")) %></td><td><%= h(request.getAttribute("roles." + i + ".inherited")) %></td></tr>
<% } %>
</table>
<p><button type="submit" name="pageState" value="DELETE" onclick="this.form.nextState.value='show'">Delete ticked</button></p>
<p><label>Role: <input type="text" name="roleName" size="50"></label>
   <label>Scope: <input type="text" name="scopeName" size="30"></label>
   <label><input type="checkbox" name="inherit" value="true" checked> inherited</label>
   <button type="submit" name="pageState" value="ADD" onclick="this.form.nextState.value='show'">Add</button></p>
<input type="hidden" name="nextState" value="apply">
<p><input type="submit" value="Apply"> <a href="<%= h(sBook) %>&amp;nextState=refresh" target="_top">Refresh</a> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
