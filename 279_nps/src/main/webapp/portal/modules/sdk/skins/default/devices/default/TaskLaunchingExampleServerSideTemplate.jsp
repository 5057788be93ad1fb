<%@ page contentType="text/html; charset=UTF-8" %><!DOCTYPE html>
<html>
<head><title>Task launching example</title></head>
<body>
<h1>Task launching example: server side</h1>
<p><a href="webacc?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=sdk.BasicTaskExample&amp;launcher=sdk.TaskLaunchingExampleServerSide">Launch the basic task</a></p>
<p><a href="webacc">Home</a></p>
</body>
</html>
