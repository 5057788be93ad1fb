<%@ page contentType="text/html; charset=UTF-8" %><!DOCTYPE html>
<html>
<head><title>Task delegation example</title></head>
<body>
<h1>Task delegation example: second task</h1>
<p><a href="webacc?taskId=sdk.TaskDelegationExampleSecond&amp;taskComplete=true">Return to the initial task</a></p>
</body>
</html>
