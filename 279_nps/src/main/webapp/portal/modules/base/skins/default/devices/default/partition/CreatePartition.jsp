<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.partition.CreatePartition: the container to make a partition root (eDir$target).
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
%><!DOCTYPE html>
<html>
<head><title><%= h(jspData.getProperty("DisplayNameTitle")) %></title></head>
<body>
<h1><%= h(jspData.getProperty("DisplayNameTitle")) %></h1>
<p><%= h(jspData.getProperty("ObjectNameInstructions")) %></p>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.CreatePartition">
  <input type="hidden" name="nextState" value="<%= h(jspData.getProperty("Next.State")) %>">
  <input type="hidden" name="error" value="dev.GenErr">
  <p><label><%= h(jspData.getProperty("ObjectNameTitle")) %> <input type="text" name="eDir$target"></label>
     <input type="submit" value="OK"></p>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
