<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.RightsToOtherObjectsProgress: objects looked at and found so far; looks again until the
    // search is done.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    String sScanned = jspData == null ? null : jspData.getProperty("scanCount");
    String sFound = jspData == null ? null : jspData.getProperty("foundCount");
%><!DOCTYPE html>
<html>
<head><title>Rights To Other Objects</title><meta http-equiv="refresh" content="1;url=webacc?taskId=base.RightsToOtherObjects&amp;merge=base.RightsToOtherObjectsProgress&amp;nextState=refresh"></head>
<body>
<h1>Rights To Other Objects</h1>
<p>Objects searched: <%= sScanned == null ? "0" : sScanned %>, found: <%= sFound == null ? "0" : sFound %></p>
<p><a href="webacc?taskId=base.RightsToOtherObjects&amp;nextState=cancel">Cancel</a></p>
</body>
</html>
