<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%
    // fw.ExtendSchema: whether the directory holds the RBS classes and attributes; extends the schema on request.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    boolean bExtended = "True".equals(d.getProperty("Schema.Extended"));
%><!DOCTYPE html>
<html>
<head><title>Extend Schema</title></head>
<body>
<h1>Extend Schema</h1>
<p><%= bExtended ? "The RBS schema is extended." : "The RBS schema is not extended." %></p>
<form method="post" action="<%= request.getContextPath() %>/servlet/webacc">
  <input type="hidden" name="taskId" value="fw.ExtendSchema">
  <input type="hidden" name="nextState" value="doExtendSchema">
  <input type="hidden" name="merge" value="dev.GenConf">
  <input type="hidden" name="error" value="dev.GenErr">
  <p><input type="submit" value="Extend Schema"></p>
</form>
</body>
</html>
