<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="ICEWiz_inc.jsp" %><%
    // ICEWiz.ICEWizProgress: whether the task still runs (ICEWiz.Active), its output (ICEWiz.ice.Response.*) and the
    // files it left to download (ICEWiz.logFile, .errorFile, .exportFile); Refresh asks again.
    boolean bActive = "true".equals(jspData.getProperty("ICEWiz.Active"));
    int iCount = Integer.parseInt(jspData.getProperty("ICEWiz.ice.Response.Count", "0"));
%><!DOCTYPE html>
<html>
<head><title>Import, Convert and Export</title></head>
<body>
<h1>Import, Convert and Export: <%= bActive ? "Running" : "Done" %></h1>
<%= error(jspData, request) %>
<pre>
<% for (int i = 0; i < iCount; i++) { %><%= h(jspData.getProperty("ICEWiz.ice.Response." + i)) %>
<% } %></pre>
<% for (String[] f : new String[][] { { "ICEWiz.exportFile", "Exported file" }, { "ICEWiz.logFile", "Log" }, { "ICEWiz.errorFile", "Records that failed" } })
       if (jspData.getProperty(f[0]) != null) { %>
<p><a href="customcontentservice?taskId=fw.DownloadFile&amp;file=<%= h(java.net.URLEncoder.encode(jspData.getProperty(f[0]), "UTF-8")) %>"><%= f[1] %></a></p>
<% } %>
<form method="post" action="webacc">
<%= hidden(request, "ICEWiz.ICEWizProgress") %>
<p><button type="submit" name="ICEWiz_Hidden_PB_Navigation" value="ICEWizPB_Next">Refresh</button>
   <button type="submit" name="ICEWiz_Hidden_PB_Navigation" value="ICEWizPB_Cancel">Close</button></p>
</form>
</body>
</html>
