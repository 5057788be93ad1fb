<%@ page contentType="text/html; charset=UTF-8" %><!DOCTYPE html>
<html>
<head><title>Task delegation example</title></head>
<body>
<h1>Task delegation example: initial task</h1>
<p><a href="webacc?NPService=fw.LaunchService&amp;NPAction=Delegate&amp;delegate=sdk.TaskDelegationExampleSecond&amp;launcher=sdk.TaskDelegationExampleInitial">Delegate to the second task</a></p>
<p><a href="webacc">Home</a></p>
</body>
</html>
