<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.MoveSubtreeProgress: fw.MoveSubtree checks the servers of the partition; asks
    // again (nextState=refresh) until the report is ready.
    Properties jspData = (Properties) request.getAttribute("jspData");
    String sRefresh = "webacc?taskId=fw.MoveSubtree&merge=fw.MoveSubtreeProgress&nextState=refresh";
%><!DOCTYPE html>
<html>
<head><title>Move Subtree</title><meta http-equiv="refresh" content="1;url=<%= h(sRefresh) %>"></head>
<body>
<h1><%= h(jspData.getProperty("serversMessage", request.getParameter("serversMessage"))) %></h1>
<p><b><%= h(jspData.getProperty("foundServersCount", request.getParameter("foundServersCount"))) %></b></p>
<p><a href="<%= h(sRefresh) %>">Refresh</a> <a href="webacc?taskId=fw.MoveSubtree&nextState=cancel">Cancel</a></p>
</body>
</html>
