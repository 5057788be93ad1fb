<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLDriverMiscPage: the driver's trace level, trace file, trace name and
    // trace file size limit (KB); Apply posts them back.
%><!DOCTYPE html>
<html>
<head><title>Trace</title></head>
<body>
<%= message(request) %>
<h1>Trace</h1>
<%= pageForm(request, null) %>
<table>
<tr><td>Trace level</td><td><input type="text" name="DirXML.TraceLevel" value="<%= h(v(request, "DirXML.TraceLevel")) %>"></td></tr>
<tr><td>Trace file</td><td><input type="text" name="DirXML.TraceFile" size="60" value="<%= h(v(request, "DirXML.TraceFile")) %>"></td></tr>
<tr><td>Trace name</td><td><input type="text" name="DirXML.TraceName" value="<%= h(v(request, "DirXML.TraceName")) %>"></td></tr>
<tr><td>Trace file size limit (KB)</td><td><input type="text" name="DirXML.TraceFileSizeLimit" value="<%= h(v(request, "DirXML.TraceFileSizeLimit")) %>"></td></tr>
</table>
<%= PAGE_END %>
</body>
</html>
