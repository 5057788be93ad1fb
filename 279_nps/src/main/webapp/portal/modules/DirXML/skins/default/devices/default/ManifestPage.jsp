<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.ManifestPage: the driver's manifest (DirXML.Manifest.Data, XML); Apply
    // posts it back as ManifestXML.
%><!DOCTYPE html>
<html>
<head><title>Driver Manifest</title></head>
<body>
<%= message(request) %>
<h1>Driver Manifest</h1>
<%= pageForm(request, null) %>
<textarea name="ManifestXML" rows="16" cols="100"><%= h(v(request, "DirXML.Manifest.Data")) %></textarea>
<%= PAGE_END %>
</body>
</html>
