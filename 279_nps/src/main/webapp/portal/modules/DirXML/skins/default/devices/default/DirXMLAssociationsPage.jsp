<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLAssociationsPage: the object's associations with drivers
    // (Associations.<i>.Volume the driver, .Path the association, .State 0 to 4); Apply posts them
    // back as AssociationsList (<count>: then <length>=<text> for driver, association and state each).
    int count = n(request, "Associations.Count");
    String[] states = { "Disabled", "Processed", "Pending", "Manual", "Migrate" };
%><!DOCTYPE html>
<html>
<head><title>Associations</title>
<script>
function packAssociations(form)
{
   var list = "", count = 0;
   for (var i = 0; form.elements["driver$" + i]; i++) {
      var d = form.elements["driver$" + i].value, p = form.elements["path$" + i].value, s = form.elements["state$" + i].value;
      if (d.length == 0 || form.elements["remove$" + i] && form.elements["remove$" + i].checked) continue;
      list += d.length + "=" + d + p.length + "=" + p + s.length + "=" + s;
      count++;
   }
   form.elements["AssociationsList"].value = count + ":" + list;
   return true;
}
</script>
</head>
<body>
<%= message(request) %>
<h1>Associations</h1>
<%= pageForm(request, "packAssociations(this)") %>
<table>
<tr><th>Driver</th><th>Association</th><th>State</th><th></th></tr>
<% for (int i = 0; i <= count; i++) { String p = "Associations." + i + "."; int state = i < count ? n(request, p + "State") : 1; %>
<tr><td><input type="text" name="driver$<%= i %>" size="50" value="<%= h(v(request, p + "Volume")) %>"></td>
    <td><input type="text" name="path$<%= i %>" value="<%= h(v(request, p + "Path")) %>"></td>
    <td><select name="state$<%= i %>"><% for (int s = 0; s < states.length; s++) { %><option value="<%= s %>"<%= s == state ? " selected" : "" %>><%= states[s] %></option><% } %></select></td>
    <td><% if (i < count) { %><label><input type="checkbox" name="remove$<%= i %>"> Remove</label><% } %></td></tr>
<% } %>
</table>
<input type="hidden" name="AssociationsList">
<%= PAGE_END %>
</body>
</html>
