<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // fw.SelectLanguage after a language was chosen: names the new language in itself.
    Locale loc = (Locale) request.getAttribute("UserLocale");
    if (loc == null) loc = Locale.ENGLISH;
%><!DOCTYPE html>
<html lang="<%= loc.getLanguage() %>">
<head><title><%= loc.getDisplayLanguage(loc) %></title></head>
<body>
<p><%= loc.getDisplayLanguage(loc) %></p>
<p><a href="webacc">OK</a></p>
</body>
</html>
