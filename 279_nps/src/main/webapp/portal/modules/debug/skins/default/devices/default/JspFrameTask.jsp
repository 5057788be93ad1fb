<%@ page contentType="text/html; charset=UTF-8" %><%
    // debug.JspFrame: the frameset, or one of its frames (CurrState).
    String sState = (String) request.getAttribute("CurrState");
    String sTask = "webacc?taskId=debug.JspFrame";
%><!DOCTYPE html>
<html>
<head><title>JspFrame</title></head>
<% if ("frameset".equals(sState)) { %>
<frameset rows="50%,50%">
  <frame name="top" src="<%= sTask %>&amp;NextState=top">
  <frame name="bottom" src="<%= sTask %>&amp;NextState=bottom">
</frameset>
<% } else { %>
<body>
<h1>JspFrame: <%= String.valueOf(sState).replace("<", "&lt;") %></h1>
<p><%= String.valueOf(request.getAttribute("myString")).replace("<", "&lt;") %></p>
<form method="post" action="webacc" target="_top">
  <input type="hidden" name="taskId" value="debug.JspFrame">
  <input type="hidden" name="NextState" value="<%= String.valueOf(sState).replace("\"", "&quot;") %>">
  <input type="hidden" name="FrameTaskReturnInCode" value="true">
  <p>Frame levels: <input type="text" name="returnUpFrameLevel"></p>
  <input type="submit" value="Return">
</form>
</body>
<% } %>
</html>
