<%@ page contentType="text/html; charset=UTF-8" %><!DOCTYPE html>
<html>
<head><title>Task launching example</title></head>
<body>
<h1>Task launching example: client side</h1>
<p><a href="webacc?taskId=sdk.BasicTaskExample" target="_blank">Launch the basic task in a new window</a></p>
<p><a href="webacc">Home</a></p>
</body>
</html>
