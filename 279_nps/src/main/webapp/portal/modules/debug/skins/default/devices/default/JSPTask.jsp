<%@ page contentType="text/html; charset=UTF-8" %><%
    // debug.JSP: the XML the task wrote, and a form that posts its data back packed.
    String sData = (String) request.getAttribute("myData");
    if (sData == null) sData = "";
%><!DOCTYPE html>
<html>
<head><title>JSP</title></head>
<body>
<h1>JSP</h1>
<pre><%= sData.replace("&", "&amp;").replace("<", "&lt;") %></pre>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="debug.JSP">
  <input type="hidden" name="nextState" value="write">
  <input type="text" name="myData" value="P:Hello worldP">
  <input type="submit" value="OK">
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
