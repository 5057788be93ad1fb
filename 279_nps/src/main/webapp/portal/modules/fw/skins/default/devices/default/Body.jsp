<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.Body: the body of a header view (Roles and Tasks, Configure) for the view named in "view": the header,
    // the categories of the user's roles (fw.Nav) and the view's roles with their tasks (fw.Launch).
    String sView = java.net.URLEncoder.encode(String.valueOf(request.getParameter("view")), "UTF-8");
%><!DOCTYPE html>
<html>
<head><title></title></head>
<body>
<iframe name="Header" src="webacc?taskId=fw.Header" style="width:100%; height:4em; border:0"></iframe>
<iframe name="Nav" src="webacc?taskId=fw.Nav&amp;view=<%= sView %>" style="width:100%; height:3em; border:0"></iframe>
<iframe name="Launch" src="webacc?taskId=fw.Launch&amp;view=<%= sView %>" style="width:100%; height:80vh; border:0"></iframe>
</body>
</html>
