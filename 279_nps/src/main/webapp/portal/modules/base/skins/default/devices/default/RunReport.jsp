<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.RunReport: the report object to run (reportName), then the rows of its query.
    String sRows = "Report.results";
%><!DOCTYPE html>
<html>
<head><title>Run Report</title></head>
<body>
<h1>Run Report</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.RunReport">
  <input type="hidden" name="nextState" value="ViewReport">
  <input type="hidden" name="merge" value="base.RunReport">
  <input type="hidden" name="error" value="dev.GenErr">
  <p><label>Report: <input type="text" name="reportName" value="<%= h(request.getParameter("reportName")) %>"></label>
     <input type="submit" value="Run"></p>
</form>
<%@ include file="ReportRows_inc.jsp" %>
<p><a href="webacc">Home</a></p>
</body>
</html>
