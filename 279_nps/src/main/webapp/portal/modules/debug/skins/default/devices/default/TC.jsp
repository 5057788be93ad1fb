<%@ page contentType="text/html; charset=UTF-8" %><%
    // debug.TC: the objects to run the task on (packed names of the target chooser myTargetChooser).
%><!DOCTYPE html>
<html>
<head><title>TC</title></head>
<body>
<h1>TC</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="debug.TC">
  <input type="hidden" name="nextState" value="doTC">
  <p>Objects: <input type="text" name="TC_myTargetChooser"></p>
  <input type="submit" value="OK">
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
