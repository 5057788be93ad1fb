<%@ include file="LDAP_inc.jsp" %><%
    // merge template LDAP.ServerOverview: the LDAP server's version and configuration version, its
    // host server, its LDAP group, alias dereferencing and the NMAS extensions; Apply posts them
    // back. When the host server runs another LDAP server, the page shows the question
    // (LDAP.Question) with the values the user gave (Perspective*) and posts the answer.
    String sQuestion = v(request, "LDAP.Question");
    String sHost = sQuestion.length() > 0 ? v(request, "PerspectiveHostServer") : v(request, "hostServer");
    String sGroup = sQuestion.length() > 0 && v(request, "PerspectiveLdapGroup").length() > 0
        ? v(request, "PerspectiveLdapGroup") : v(request, "ldapGroup");
    boolean bDeref = !"false".equals(v(request, "enableDerefAlias"));
%><!DOCTYPE html>
<html>
<head><title>Server Overview</title></head>
<body>
<%= message(request) %>
<h1>LDAP Server</h1>
<%= pageForm(request) %>
<input type="hidden" name="isDirty" value="true">
<table>
<tr><td>Version</td><td><%= h(v(request, "Version")) %></td></tr>
<tr><td>Configuration version</td><td><%= h(v(request, "ConfigVersion")) %></td></tr>
<tr><td>Host server</td><td><input type="text" name="hostServer" size="50" value="<%= h(sHost) %>"></td></tr>
<tr><td>LDAP group</td><td><input type="text" name="ldapGroup" size="50" value="<%= h(sGroup) %>"></td></tr>
<tr><td>Dereference aliases</td><td><select name="enableDerefAlias"><option value="true"<%= bDeref ? " selected" : "" %>>Yes</option><option value="false"<%= bDeref ? "" : " selected" %>>No</option></select></td></tr>
<tr><td colspan="2"><label><input type="checkbox" name="isNMASLoad" value="true"<%= "true".equals(v(request, "loadnmasldapextn")) ? " checked" : "" %>> Load the NMAS LDAP extensions</label></td></tr>
</table>
<% if (sQuestion.length() > 0) { %>
<p class="question"><%= h(sQuestion) %></p>
<p><label><input type="checkbox" name="okToOverwriteHostsLDAPServer" value="true"> Yes</label></p>
<% } %>
<%= PAGE_END %>
</body>
</html>
