<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.EditGCVDefDlg (task DirXML.GCVXMLEditor): global configuration value
    // definitions (DirXML.GCV.XML) to check; Check posts them with gcvAction=gcvValidate and the
    // result is the error found (gcvError) or none.
    boolean checked = "gcvValidate".equals(request.getParameter("gcvAction"));
    String sError = v(request, "gcvError");
%><!DOCTYPE html>
<html>
<head><title>Global Configuration Value Definitions</title></head>
<body>
<h1>Global Configuration Value Definitions</h1>
<% if (checked && sError.length() > 0) { %><p class="error"><%= h(sError) %></p>
<% } else if (checked) { %><p class="success">The definitions are valid.</p><% } %>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="DirXML.GCVXMLEditor">
<input type="hidden" name="merge" value="DirXML.EditGCVDefDlg">
<input type="hidden" name="gcvAction" value="gcvValidate">
<textarea name="DirXML.GCV.XML" rows="16" cols="100"><%= h(request.getParameter("DirXML.GCV.XML")) %></textarea>
<p><input type="submit" value="Check"></p>
</form>
</body>
</html>
