<%@ page contentType="text/html; charset=UTF-8" %><%
    // debug.DumpResources: the bundle to list, in the user's locale.
%><!DOCTYPE html>
<html>
<head><title>Dump resources</title></head>
<body>
<h1>Dump resources</h1>
<p>Locale: <%= request.getAttribute("DumpRes_LocaleName") %> (<%= request.getAttribute("DumpRes_LocaleCode") %>)</p>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="debug.DumpResources">
  <input type="hidden" name="nextState" value="dump">
  <p>Resource file: <input type="text" name="ResFile" value="FwResources"></p>
  <input type="submit" value="OK">
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
