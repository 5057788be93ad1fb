<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.GoPostUrl (LaunchService): posts the parameters of a return (GoPostUrl_params, each a String[]) on to the
    // task that takes it (GoPostUrl_action).
    Properties params = (Properties) request.getAttribute("GoPostUrl_params");
    if (params == null) params = new Properties();
%><!DOCTYPE html>
<html>
<head><title>Continue</title></head>
<body onload="document.forms[0].submit()">
<form method="post" action="<%= h(request.getAttribute("GoPostUrl_action")) %>">
<% for (Map.Entry e : params.entrySet()) { for (String sValue : (String[]) e.getValue()) { %>
<input type="hidden" name="<%= h(e.getKey()) %>" value="<%= h(sValue) %>">
<% } } %>
<input type="submit" value="Continue">
</form>
</body>
</html>
