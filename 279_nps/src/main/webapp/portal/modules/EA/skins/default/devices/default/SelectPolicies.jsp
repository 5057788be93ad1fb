<%@ include file="EA_inc.jsp" %><%
    // merge template EA.SelectPolicies: the policy to change, delete ('+' between several) or
    // assign; when assigning, the servers chosen with the policy each has now (server_name<n>,
    // server_eaDN<n>; eaDN the one they share), posted on as "servers" with EA_end.
    String sAction = v(request, "action");
    int iServers = 0;
    try { iServers = Integer.parseInt(v(request, "server_count")); } catch (NumberFormatException e) { }
    String sPolicy = v(request, "policy").length() > 0 ? v(request, "policy") : v(request, "eaDN");
%><!DOCTYPE html>
<html>
<head><title>Policies</title></head>
<body>
<%= message(request) %>
<h1>Encryption Policies</h1>
<%= stepForm("EA.SelectPolicies") %>
<% if ("Apply".equals(sAction)) { %>
<input type="hidden" name="EA_end" value="Y">
<input type="hidden" name="servers" value="<%= h(v(request, "servers")) %>">
<table>
<tr><th>Server</th><th>Policy</th></tr>
<% for (int i = 0; i < iServers; i++) { %><tr><td><%= h(v(request, "server_name" + i)) %></td><td><%= h(v(request, "server_eaDN" + i)) %></td></tr><% } %>
</table>
<% } %>
<p>Policy<%= "Delete".equals(sAction) ? " (+ between several)" : "" %>: <input type="text" name="policy" size="60" value="<%= h(sPolicy) %>"></p>
<p><%= button("Back", "Back") %><%= "Edit".equals(sAction) ? button("Edit", "Edit") : "Delete".equals(sAction) ? button("Delete", "Delete") : button("Apply", "Apply") %><a href="webacc">Cancel</a></p>
</form>
</body>
</html>
