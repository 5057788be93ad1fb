<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // CSP/CSPSelectNCPVerb.jsp: whether login (LogStatus) and password (PwdStatus) management are enabled,
    // disabled or left to the default for the object or class chosen (InitLog, InitPwd; no default for a
    // class, HideDefault); Finish applies them.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String[] verbs = "Y".equals(jspData.getProperty("HideDefault")) ? new String[] { "Enable", "Disable" }
                                                                   : new String[] { "Enable", "Disable", "Default" };
    String sTarget = jspData.getProperty("selectedObject", jspData.getProperty("selectedClass", ""));
%><!DOCTYPE html>
<html>
<head><title>Login and Password Management</title></head>
<body>
<h1>Login and Password Management: <%= h(sTarget) %></h1>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="Finish">
<% for (String[] row : new String[][] { { "Login", "LogStatus", "InitLog" }, { "Password", "PwdStatus", "InitPwd" } }) { %>
<p><%= row[0] %> management:
<%     for (String v : verbs) { %>  <label><input type="radio" name="<%= row[1] %>" value="<%= v %>"<%= v.equalsIgnoreCase(jspData.getProperty(row[2])) ? " checked" : "" %>> <%= v %></label>
<%     } %></p>
<% } %>
<p><input type="submit" value="Finish"> <a href="webacc">Cancel</a></p>
</form>
</body>
</html>
