<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="ICEWiz_inc.jsp" %><%
    // ICEWiz.ICEWizFinish: the task and the command line it runs (commandLine, passwords hidden); Finish starts it.
%><!DOCTYPE html>
<html>
<head><title>Import, Convert and Export</title></head>
<body>
<h1>Import, Convert and Export: Summary</h1>
<%= error(jspData, request) %>
<p>Task: <%= h(sTask) %></p>
<p>Command line: <code><%= h(jspData.getProperty("commandLine", "")) %></code></p>
<form method="post" action="webacc">
<%= hidden(request, "ICEWiz.ICEWizFinish") %>
<p><button type="submit" name="ICEWiz_Hidden_PB_Navigation" value="ICEWizPB_Back">Back</button>
   <button type="submit" name="ICEWiz_Hidden_PB_Navigation" value="ICEWizPB_Next">Finish</button>
   <button type="submit" name="ICEWiz_Hidden_PB_Navigation" value="ICEWizPB_Cancel">Cancel</button></p>
</form>
</body>
</html>
