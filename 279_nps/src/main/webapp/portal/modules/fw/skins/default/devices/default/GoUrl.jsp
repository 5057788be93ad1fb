<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // merge template fw.GoUrl: goes on to the URL a task left in GoUrl.RedirectUrl.
    Properties jspData = (Properties) request.getAttribute("jspData");
    String sUrl = (String) request.getAttribute("GoUrl.RedirectUrl");
    if (sUrl == null && jspData != null) sUrl = jspData.getProperty("GoUrl.RedirectUrl");
    if (sUrl == null) sUrl = "webacc";
    sUrl = sUrl.replace("\"", "&quot;").replace("<", "&lt;");
%><!DOCTYPE html>
<html>
<head><title>Continue</title><meta http-equiv="refresh" content="0;url=<%= sUrl %>"></head>
<body><p><a href="<%= sUrl %>">Continue</a></p></body>
</html>
