<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // CSP/CSPSelectObject.jsp: the object (or partition) whose login and password management is configured
    // (tgtContext), of the classes the filter names.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
%><!DOCTYPE html>
<html>
<head><title>Login and Password Management</title></head>
<body>
<h1>Login and Password Management: <%= h(jspData.getProperty("actor")) %></h1>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="selectVerb">
<p><label>Name (<%= h(jspData.getProperty("filter")) %>): <input type="text" name="tgtContext" size="50"></label></p>
<p><input type="submit" value="Next"> <a href="webacc">Cancel</a></p>
</form>
</body>
</html>
