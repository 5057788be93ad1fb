<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.CreateReport: the report's name and container, then the table (tables.<i>.name) and the columns
    // (attributes.<i>.name) of its query; the report object is then created with that query.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    int iTables = Integer.parseInt(jspData.getProperty("tables.count", "-1"));
    int iAttributes = Integer.parseInt(jspData.getProperty("attributes.count", "-1"));
%><!DOCTYPE html>
<html>
<head><title>Create Report</title></head>
<body>
<h1>Create Report</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.CreateReport">
  <input type="hidden" name="error" value="dev.GenErr">
<% if (iAttributes >= 0) { %>
  <input type="hidden" name="nextState" value="createReport">
  <input type="hidden" name="merge" value="dev.GenConf">
  <p>Columns of <%= h(request.getParameter("table")) %>:</p>
<%     for (int i = 0; i < iAttributes; i++) { String s = jspData.getProperty("attributes." + i + ".name"); %>
  <label><input type="checkbox" name="attributes" value="<%= h(s) %>"> <%= h(s) %></label><br>
<%     } %>
  <p><input type="submit" value="Create"></p>
<% } else if (iTables >= 0) { %>
  <input type="hidden" name="nextState" value="chooseAttributes">
  <input type="hidden" name="merge" value="base.CreateReport">
  <p><label>Table: <select name="table">
<%     for (int i = 0; i < iTables; i++) { String s = jspData.getProperty("tables." + i + ".name"); %>
    <option value="<%= h(s) %>"><%= h(s) %></option>
<%     } %>
  </select></label> <input type="submit" value="Next"></p>
<% } else { %>
  <input type="hidden" name="nextState" value="chooseTable">
  <input type="hidden" name="merge" value="base.CreateReport">
  <p><label>Name: <input type="text" name="reportName"></label></p>
  <p><label>Container: <input type="text" name="reportContainer"></label></p>
  <p><input type="submit" value="Next"></p>
<% } %>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
