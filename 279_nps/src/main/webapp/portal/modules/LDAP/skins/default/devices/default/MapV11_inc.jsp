<%
    // The two-row map pages (LDAP.AttrMapPage, LDAP.ClassMapPage; sTitle from the including page):
    // row<k>ldap and row<k>nds for each of the row.count mappings, the directory names to choose
    // from (ndsNames.*); Apply posts the rows back, one more row left blank for a new mapping and
    // row<k>delete for the ones to remove.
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
<tr><th>LDAP name</th><th>eDirectory name</th><th>Remove</th></tr>
<% for (int k = 0; k <= iRows; k++) { %>
<tr><td><input type="text" name="row<%= k %>ldap" value="<%= k < iRows ? h(v(request, "row" + k + "ldap")) : "" %>"></td>
    <td><input type="text" name="row<%= k %>nds" list="ndsNames" size="40" value="<%= k < iRows ? h(v(request, "row" + k + "nds")) : "" %>"></td>
    <td><% if (k < iRows) { %><input type="checkbox" name="row<%= k %>delete" value="true"><% } else { %>(new)<% } %></td></tr>
<% } %>
</table>
<%= PAGE_END %>
</body>
</html>
