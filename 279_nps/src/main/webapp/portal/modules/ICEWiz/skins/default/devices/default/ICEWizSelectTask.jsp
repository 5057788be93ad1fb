<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="ICEWiz_inc.jsp" %><%
    // ICEWiz.ICEWizSelectTask (first panel of the import/convert/export wizard, ICEWiz.Wizard): the task
    // (ICEWiz_TaskName: import an LDIF file into a server, export from a server to an LDIF file) and the
    // options every task takes (ICEWiz_CommandLineAdvanced, ICEWiz_EnableErrorLog).
%><!DOCTYPE html>
<html>
<head><title>Import, Convert and Export</title></head>
<body>
<h1>Import, Convert and Export: Task</h1>
<%= error(jspData, request) %>
<form method="post" action="webacc">
<%= hidden(request, "ICEWiz.ICEWizSelectTask") %>
<p><label><input type="radio" name="ICEWiz_TaskName" value="import"<%= "export".equals(sTask) ? "" : " checked" %>> Import data from a file on disk</label><br>
   <label><input type="radio" name="ICEWiz_TaskName" value="export"<%= "export".equals(sTask) ? " checked" : "" %>> Export data to a file on disk</label></p>
<p><label>Options: <input type="text" name="ICEWiz_CommandLineAdvanced" value="<%= h(jspData.getProperty("ICEWiz_CommandLineAdvanced", "")) %>"></label>
   <label>Keep the records that fail: <select name="ICEWiz_EnableErrorLog"><option value="true">Yes</option><option value="false">No</option></select></label></p>
<%= buttons(false) %>
</form>
</body>
</html>
