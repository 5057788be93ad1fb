<%@ page contentType="text/html; charset=UTF-8" %><%--
    fw.Close: a dialog of a task is done (its values are kept by the task); the window it opened in can be closed. --%><!DOCTYPE html>
<html>
<head><title>Done</title></head>
<body onload="if (window.opener) window.close()">
<p>Done. <a href="javascript:window.close()">Close</a> <a href="<%= request.getContextPath() %>/servlet/webacc">Home</a></p>
</body>
</html>
