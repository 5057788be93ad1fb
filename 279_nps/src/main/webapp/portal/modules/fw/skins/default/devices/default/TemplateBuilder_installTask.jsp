<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.CreateCustomPlugin: where to put a delete task.
%><!DOCTYPE html>
<html>
<head><title>Plug-in Studio</title></head>
<body>
<h1>Install Delete Task</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= request.getParameter("taskId") %>">
  <input type="hidden" name="nextState" value="InstallTask">
  <input type="hidden" name="pluginType" value="delete">
  <input type="hidden" name="client" value="<%= request.getParameter("client") %>">
  <input type="hidden" name="objectTypeName" value="<%= request.getParameter("objectTypeName") %>">
  <p><label>Task name <input type="text" name="taskName"></label></p>
  <p><label>Collection <input type="text" name="rbsCollection"></label></p>
  <p><label>Role <input type="text" name="role"></label></p>
  <p><label><input type="checkbox" name="mooEnabled"> Multiple objects</label></p>
  <p><input type="submit" value="OK"></p>
</form>
</body>
</html>
