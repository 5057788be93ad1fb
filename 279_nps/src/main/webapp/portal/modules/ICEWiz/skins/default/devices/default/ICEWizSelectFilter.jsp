<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="ICEWiz_inc.jsp" %><%
    // ICEWiz.ICEWizSelectFilter (export): what is read from the server, the base DN (ICEWiz_SearchBaseDN), the
    // scope (ICEWiz_SearchScope), the LDAP filter (ICEWiz_SearchFilter) and the attributes
    // (ICEWiz_SearchRetrieveAttributes).
    String sScope = jspData.getProperty("ICEWiz_SearchScope", "subTree");
    String sAttrs = jspData.getProperty("ICEWiz_SearchRetrieveAttributes", "allUserLevel");
%><!DOCTYPE html>
<html>
<head><title>Import, Convert and Export</title></head>
<body>
<h1>Import, Convert and Export: Search</h1>
<%= error(jspData, request) %>
<form method="post" action="webacc">
<%= hidden(request, "ICEWiz.ICEWizSelectFilter") %>
<table>
<tr><th>Base DN</th><td><input type="text" name="ICEWiz_SearchBaseDN" value="<%= h(jspData.getProperty("ICEWiz_SearchBaseDN", "")) %>"></td></tr>
<tr><th>Scope</th><td><select name="ICEWiz_SearchScope">
<% for (String[] o : new String[][] { { "base", "Base" }, { "oneLevel", "One level" }, { "subTree", "Subtree" } }) { %>  <option value="<%= o[0] %>"<%= o[0].equals(sScope) ? " selected" : "" %>><%= o[1] %></option>
<% } %></select></td></tr>
<tr><th>Filter</th><td><input type="text" name="ICEWiz_SearchFilter" value="<%= h(jspData.getProperty("ICEWiz_SearchFilter", "(objectclass=*)")) %>"></td></tr>
<tr><th>Attributes</th><td><select name="ICEWiz_SearchRetrieveAttributes">
<% for (String[] o : new String[][] { { "allUserLevel", "All" }, { "entryNames", "Entry names only" } }) { %>  <option value="<%= o[0] %>"<%= o[0].equals(sAttrs) ? " selected" : "" %>><%= o[1] %></option>
<% } %></select></td></tr>
</table>
<%= buttons(true) %>
</form>
</body>
</html>
