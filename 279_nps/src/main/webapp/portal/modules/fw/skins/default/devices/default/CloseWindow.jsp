<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.CloseWindow: the task that a launched window returned to; closes that window, or goes on to the return URL.
    Object oUrl = request.getAttribute("returnUrl");
    String sUrl = oUrl == null ? request.getContextPath() + "/servlet/webacc" : oUrl.toString().replace("&", "&amp;").replace("\"", "&quot;");
%><!DOCTYPE html>
<html>
<head><title>Done</title></head>
<body onload="if (window.opener) window.close()">
<p>Done. <a href="javascript:window.close()">Close</a> <a href="<%= sUrl %>">Continue</a></p>
</body>
</html>
