<%@ page contentType="text/html; charset=UTF-8" %><%
    // debug.TaskLauchingDemo: launches another task, in this window or a new one.
    String sLaunch = "webacc?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launcher=debug.TaskLauchingDemo&amp;launch=";
%><!DOCTYPE html>
<html>
<head><title>Task launching</title></head>
<body>
<h1>Task launching</h1>
<ul>
  <li><a href="<%= sLaunch %>debug.JSP">Launch debug.JSP</a></li>
  <li><a href="webacc?taskId=debug.JSP" target="_blank">Open debug.JSP in a new window</a></li>
</ul>
<p><a href="webacc">Home</a></p>
</body>
</html>
