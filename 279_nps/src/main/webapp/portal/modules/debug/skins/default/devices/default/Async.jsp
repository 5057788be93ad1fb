<%@ page contentType="text/html; charset=UTF-8" %><%
    // debug.Async: how many items the test worker runs, and how often it fails.
%><!DOCTYPE html>
<html>
<head><title>Async</title></head>
<body>
<h1>Async</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="debug.Async">
  <p>Items: <input type="text" name="items" value="<%= request.getAttribute("items") %>"></p>
  <p>Error rate: <input type="text" name="errorRate" value="<%= request.getAttribute("errorRate") %>"></p>
  <p><label><input type="checkbox" name="countable"> Countable</label></p>
  <input type="submit" value="OK">
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
