<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.MoveSubtreeReport: the state of the servers a subtree move involves
    // (ServerList.*), then the move itself (nextState=doMoveObject).
    Properties jspData = (Properties) request.getAttribute("jspData");
    int iCount = Integer.parseInt(jspData.getProperty("ServerList.Count", "0"));
%><!DOCTYPE html>
<html>
<head><title>Move Subtree</title></head>
<body>
<h1><%= h(jspData.getProperty("GeneralMsg.MsgTitle", "Move Subtree")) %></h1>
<p><%= h(jspData.getProperty("GeneralMsg.MsgBody", "")) %></p>
<table border="1">
<% for (int i = 0; i < iCount; i++) { %>
<tr><td><%= h(jspData.getProperty("ServerList." + i + ".Name")) %></td><td><%= h(jspData.getProperty("ServerList." + i + ".Status")) %></td>
    <td><%= h(jspData.getProperty("ServerList." + i + ".ErrorMsgBody")) %></td></tr>
<% } %>
</table>
<form action="webacc" method="post">
<input type="hidden" name="taskId" value="fw.MoveSubtree">
<input type="hidden" name="nextState" value="doMoveObject">
<input type="submit" value="Move">
</form>
<p><a href="webacc?taskId=fw.MoveSubtree&nextState=cancel">Cancel</a> <a href="webacc">Home</a></p>
</body>
</html>
