<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.iManTagReference: the tag library of the JSP tags, as iman.tld holds it.
    String xml = (String) request.getAttribute("xml");
%><!DOCTYPE html>
<html>
<head><title>Tag reference</title></head>
<body>
<h1>Tag reference</h1>
<pre><%= xml == null ? "" : xml.replace("&", "&amp;").replace("<", "&lt;") %></pre>
</body>
</html>
