<%@ page contentType="text/html; charset=UTF-8" %><%
    // The frame of a wizard task: its first step is the task's state "nextState".
    String sUrl = "webacc?taskId=" + java.net.URLEncoder.encode(String.valueOf(request.getParameter("taskId")), "UTF-8")
        + "&nextState=" + java.net.URLEncoder.encode(String.valueOf(request.getAttribute("nextState")), "UTF-8");
%><!DOCTYPE html>
<html>
<head><title>Wizard</title></head>
<body>
<iframe name="wizard" src="<%= sUrl.replace("&", "&amp;") %>" width="100%" height="600"></iframe>
<p><a href="<%= sUrl.replace("&", "&amp;") %>">Start</a></p>
</body>
</html>
