<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.DGEditFilterDlg (task base.DGEditFilter): a dynamic group's search filter (filterParam),
    // checked with "validateFilter"; a valid one comes back with its XML form (filterParamXML) and
    // DGCloseWindow, and goes into the filter field (filterParam) of the group's members page that
    // opened the dialog (the task doubles its backslashes for the script's string); an invalid one
    // comes back as it was entered.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    boolean bChecked = "validateFilter".equalsIgnoreCase(request.getParameter("nextState"));
    boolean bValid = "true".equals(jspData.getProperty("DGCloseWindow"));
%><!DOCTYPE html>
<html>
<head><title>Edit Filter</title></head>
<body>
<h1>Edit Filter</h1>
<% if (bChecked) { %><p class="<%= bValid ? "success" : "error" %>"><%= bValid ? "The filter is valid." : "The filter is not valid." %></p><% } %>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.DGEditFilter">
  <input type="hidden" name="merge" value="base.DGEditFilterDlg">
  <input type="hidden" name="error" value="dev.GenErr">
  <input type="hidden" name="nextState" value="validateFilter">
  <p><label>Filter: <input type="text" name="filterControl" size="60" value="<%= h(jspData.getProperty("filterParam")) %>"></label>
     <input type="submit" value="Check"></p>
</form>
<% if (bValid) { %><pre><%= h(jspData.getProperty("filterParamXML")) %></pre>
<script>
var field = window.opener && window.opener.document.forms[0] ? window.opener.document.forms[0].elements["filterParam"] : null;
if (field) { field.value = "<%= jspData.getProperty("filterParam", "").replace("\"", "\\x22").replace("<", "\\x3c").replace("\n", " ") %>"; window.close(); }
</script><% } %>
</body>
</html>
