<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;"); }
%><%
    // debug.DeprecatedAttribute: the user's name as the session's deprecated attributes and the authenticator hold it.
%><!DOCTYPE html>
<html>
<head><title>Deprecated Attributes</title></head>
<body>
<h1>Deprecated Attributes</h1>
<table border="1">
<tr><td>USERCN (session, read in Java)</td><td><%= h(request.getAttribute("FwUtils_USERCN_FromSessionInJava")) %></td></tr>
<tr><td>USERDN (session, read in Java)</td><td><%= h(request.getAttribute("FwUtils_USERDN_FromSessionInJava")) %></td></tr>
<tr><td>User.name (authenticator, read in Java)</td><td><%= h(request.getAttribute("User_name_FromAuthInJava")) %></td></tr>
<tr><td>USERCN (session, read in the page)</td><td><%= h(session.getAttribute("USERCN")) %></td></tr>
<tr><td>USERDN (session, read in the page)</td><td><%= h(session.getAttribute("USERDN")) %></td></tr>
</table>
<p><a href="webacc">Home</a></p>
</body>
</html>
