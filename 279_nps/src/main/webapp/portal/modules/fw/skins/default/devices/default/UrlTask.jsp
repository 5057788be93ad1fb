<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // merge template fw.UrlTask: goes on to the URL a task left in UrlTask.url (a Task's result strings,
    // an MTask's request attribute).
    Properties jspData = (Properties) request.getAttribute("jspData");
    String sUrl = jspData == null ? null : jspData.getProperty("UrlTask.url");
    if (sUrl == null) sUrl = (String) request.getAttribute("UrlTask.url");
    if (sUrl == null) sUrl = "webacc";
    sUrl = sUrl.replace("\"", "&quot;").replace("<", "&lt;");
%><!DOCTYPE html>
<html>
<head><title>Continue</title><meta http-equiv="refresh" content="0;url=<%= sUrl %>"></head>
<body><p><a href="<%= sUrl %>">Continue</a></p></body>
</html>
