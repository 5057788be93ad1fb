<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,java.net.URLEncoder" %><%!
    static String h(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static String u(String s) throws java.io.UnsupportedEncodingException { return URLEncoder.encode(s, "UTF-8"); }
%><%
    // merge template fw.OS.ObjectSelectorFinish: the objects selected in fw.ObjectSelector, and the way back to the
    // page that opened the selector (OS.AnchorURI and its parameters) with the selection in the control it named.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sResults = d.getProperty("OS.Results", "");
    String sAnchor = d.getProperty("OS.AnchorURI", "");
    String sControl = d.getProperty("OS.Control", "");
    if (sAnchor.length() > 0) {
        StringBuilder sb = new StringBuilder(sAnchor);
        int iCount = Integer.parseInt(d.getProperty("OS.AnchorURLParm.Count", "0"));
        for (int i = 0; i < iCount; i++)
            sb.append(i == 0 ? '?' : '&').append(u(d.getProperty("OS.AnchorURLParmName." + i))).append('=')
                .append(u(d.getProperty("OS.AnchorURLParmValue." + i, "")));
        if (sControl.length() > 0 && !sControl.startsWith("OS-FINISH-ERROR"))
            sb.append(iCount == 0 ? '?' : '&').append(u(sControl)).append('=').append(u(sResults));
        sAnchor = sb.toString();
    }
%><!DOCTYPE html>
<html>
<head><title>Selected objects</title></head>
<body>
<h1>Selected objects</h1>
<ul>
<% for (String sName : sResults.split(",")) { if (sName.length() > 0) { %>
  <li><%= h(java.net.URLDecoder.decode(sName, "UTF-8")) %></li>
<% } } %>
</ul>
<% if (sAnchor.length() > 0) { %><p><a href="<%= h(sAnchor) %>">Return</a></p><% } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
