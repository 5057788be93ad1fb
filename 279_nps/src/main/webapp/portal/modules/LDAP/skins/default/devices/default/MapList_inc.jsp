<%
    // The mapping list pages (LDAP.AttrListMapPage, LDAP.ClassListMapPage; sTitle from the
    // including page): for each of the row.count mappings its directory name (row<i>nds), LDAP name
    // (row<i>ldap), other LDAP names joined with '$' (row<i>ldapSec), description (row<i>desc) and
    // whether it is obsolete (row<i>obsolete); the directory names to choose from (ndsNames.*).
    // Apply posts the rows back, one more row left blank for a new mapping and row<i>delete for the
    // ones to remove.
    int iRows = n(request, "row.count");
    int iNames = n(request, "ndsNames.count");
%><!DOCTYPE html>
<html>
<head><title><%= sTitle %></title></head>
<body>
<%= message(request) %>
<h1><%= sTitle %></h1>
<%= pageForm(request) %>
<input type="hidden" name="row.count" value="<%= iRows + 1 %>">
<datalist id="ndsNames"><% for (int i = 0; i < iNames; i++) { %><option value="<%= h(v(request, "ndsNames." + i)) %>"><% } %></datalist>
<table>
<tr><th>eDirectory name</th><th>LDAP name</th><th>Other LDAP names ($ between)</th><th>Description</th><th>Obsolete</th><th>Remove</th></tr>
<% for (int i = 0; i <= iRows; i++) { boolean bOld = i < iRows; %>
<tr><td><input type="text" name="row<%= i %>nds" list="ndsNames" size="30" value="<%= bOld ? h(v(request, "row" + i + "nds")) : "" %>"></td>
    <td><input type="text" name="row<%= i %>ldap" value="<%= bOld ? h(v(request, "row" + i + "ldap")) : "" %>"></td>
    <td><input type="text" name="row<%= i %>ldapSec" value="<%= bOld ? h(v(request, "row" + i + "ldapSec")) : "" %>"></td>
    <td><input type="text" name="row<%= i %>desc" value="<%= bOld ? h(v(request, "row" + i + "desc")) : "" %>"></td>
    <td><input type="checkbox" name="row<%= i %>obsolete" value="true"<%= bOld && "true".equals(v(request, "row" + i + "obsolete")) ? " checked" : "" %>></td>
    <td><% if (bOld) { %><input type="checkbox" name="row<%= i %>delete" value="true"><% } else { %>(new)<% } %></td></tr>
<% } %>
</table>
<%= PAGE_END %>
</body>
</html>
