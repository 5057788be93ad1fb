<%@ include file="LDAP_inc.jsp" %><%
    // merge template LDAP.DeleteObject: the LDAP servers (LDAPObjects.server.*) and LDAP groups
    // (LDAPObjects.group.*) found, the ones just deleted (wasDeleted.*) and the task's own message;
    // Delete posts the chosen ones as deleteObjects.0 .. deleteObjects.count-1 with action=doDelete.
    int iServers = n(request, "LDAPObjects.servers.count");
    int iGroups = n(request, "LDAPObjects.groups.count");
    int iDeleted = n(request, "wasDeleted.count");
%><!DOCTYPE html>
<html>
<head><title>Delete LDAP Objects</title>
<script>
function packChosen(form)
{
   var n = 0;
   for (var i = 0; i < form.elements.length; i++) {
      var e = form.elements[i];
      if (e.name == "chosen" && e.checked) {
         var dn = document.createElement("input");
         dn.type = "hidden";
         dn.name = "deleteObjects." + n++;
         dn.value = e.value;
         form.appendChild(dn);
      }
   }
   form.elements["deleteObjects.count"].value = n;
   return true;
}
</script>
</head>
<body>
<% if (v(request, "LDAP.LocalErrorTitle").length() > 0) { %><p class="error"><%= h(v(request, "LDAP.LocalErrorTitle")) %> <%= h(v(request, "LDAP.LocalErrorMsg")) %></p><% } %>
<% if (v(request, "LDAP.LocalSuccessMsg").length() > 0) { %><p class="success"><%= h(v(request, "LDAP.LocalSuccessMsg")) %></p><% } %>
<h1>Delete LDAP Objects</h1>
<% if (iDeleted > 0) { %><p>Deleted:</p><ul><% for (int i = 0; i < iDeleted; i++) { %><li><%= h(v(request, "wasDeleted." + i)) %></li><% } %></ul><% } %>
<form method="post" action="webacc" onsubmit="return packChosen(this)">
<input type="hidden" name="taskId" value="LDAP.DeleteObject">
<input type="hidden" name="action" value="doDelete">
<input type="hidden" name="deleteObjects.count" value="0">
<h2>LDAP servers</h2>
<% for (int i = 0; i < iServers; i++) { String s = v(request, "LDAPObjects.server." + i); %>
<p><label><input type="checkbox" name="chosen" value="<%= h(s) %>"> <%= h(s) %></label></p>
<% } %>
<h2>LDAP groups</h2>
<% for (int i = 0; i < iGroups; i++) { String s = v(request, "LDAPObjects.group." + i); %>
<p><label><input type="checkbox" name="chosen" value="<%= h(s) %>"> <%= h(s) %></label></p>
<% } %>
<p><input type="submit" value="Delete"> <a href="webacc">Close</a></p>
</form>
</body>
</html>
