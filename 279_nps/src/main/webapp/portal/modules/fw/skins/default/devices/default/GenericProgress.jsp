<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,java.net.URLEncoder" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.GenericProgress: how far a running object task is; asks the task again
    // (nextState=refresh) until it sends on to its result page, or stops it (nextState=cancel).
    Properties jspData = (Properties) request.getAttribute("jspData");
    String sTask = "webacc?taskId=" + URLEncoder.encode(String.valueOf(request.getAttribute("taskId")), "UTF-8");
    String sRefresh = sTask + "&merge=fw.GenericProgress&nextState=refresh";
%><!DOCTYPE html>
<html>
<head><title>Progress</title><meta http-equiv="refresh" content="1;url=<%= h(sRefresh) %>"></head>
<body>
<h1><%= h(jspData.getProperty("mainProgressMessage", "")) %></h1>
<p><%= h(jspData.getProperty("alreadyMessage", "")) %> <b><%= h(jspData.getProperty("progressCount", "0")) %></b></p>
<p><a href="<%= h(sRefresh) %>">Refresh</a> <a href="<%= h(sTask + "&nextState=cancel") %>"><%= h(jspData.getProperty("abortMessage", "Cancel")) %></a></p>
</body>
</html>
