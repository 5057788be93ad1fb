<%@ include file="Script_inc.jsp" %><%
    // merge template DirXMLScript.ScriptUsagePage: the drivers and objects that use the policy
    // (PolicyUsage.<i>.DriverName, DriverDN, RefClass, RefAttr).
    int count = n(request, "PolicyUsage.Count");
%><!DOCTYPE html>
<html>
<head><title>Policy Usage</title></head>
<body>
<h1>Policy Usage</h1>
<% if (count == 0) { %><p>No driver uses this policy.</p><% } %>
<table>
<% for (int i = 0; i < count; i++) { String p = "PolicyUsage." + i + "."; %>
<tr><td><%= h(v(request, p + "DriverName")) %></td><td><%= h(v(request, p + "DriverDN")) %></td>
    <td><%= h(v(request, p + "RefClass")) %></td><td><%= h(v(request, p + "RefAttr")) %></td></tr>
<% } %>
</table>
<p><a href="webacc" target="_top">Close</a></p>
</body>
</html>
