<%@ page contentType="text/html; charset=UTF-8" %><!DOCTYPE html>
<html>
<head><title>Basic task example</title></head>
<body>
<h1>Basic task example</h1>
<p>Task: <%= request.getAttribute("taskId") %></p>
<p><a href="webacc">Home</a></p>
</body>
</html>
