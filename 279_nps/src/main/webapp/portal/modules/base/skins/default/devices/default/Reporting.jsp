<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.Reporting: the rows of its query over the directory.
    String sRows = "results";
%><!DOCTYPE html>
<html>
<head><title>Reporting</title></head>
<body>
<h1>Reporting</h1>
<%@ include file="ReportRows_inc.jsp" %>
<p><a href="webacc">Home</a></p>
</body>
</html>
