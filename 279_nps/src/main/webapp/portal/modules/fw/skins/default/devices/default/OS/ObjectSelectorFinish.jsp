<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.OS.ObjectSelectorFinish: the objects selected in fw.ObjectSelector, and the way back to the
    // page that opened the selector: its request (OS.AnchorURI and its parameters) posted again with the values the
    // page reads on its return (OS.ReturningToAnchor, and the selection OS.Results for its control OS.Control or
    // function OS.CallBack).
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sResults = d.getProperty("OS.Results", "");
    String sAnchor = d.getProperty("OS.AnchorURI", "");
    Properties params = new Properties();
    int iCount = Integer.parseInt(d.getProperty("OS.AnchorURLParm.Count", "0"));
    for (int i = 0; i < iCount; i++)
        params.setProperty(d.getProperty("OS.AnchorURLParmName." + i), d.getProperty("OS.AnchorURLParmValue." + i, ""));
    String[] saReturn = { "OS.ReturningToAnchor", "OS.Control", "OS.CallBack", "OS.Results", "OS.AnchorDocState" };
    for (int i = 0; i < saReturn.length; i++)
        params.setProperty(saReturn[i], d.getProperty(saReturn[i], ""));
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
<% if (sAnchor.length() > 0) { %>
<form method="post" action="<%= h(sAnchor) %>">
<% for (String sName : params.stringPropertyNames()) { %>
<input type="hidden" name="<%= h(sName) %>" value="<%= h(params.getProperty(sName)) %>">
<% } %>
<input type="submit" value="Return">
</form>
<% } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
