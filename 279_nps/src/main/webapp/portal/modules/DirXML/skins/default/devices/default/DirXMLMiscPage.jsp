<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLMiscPage: the driver set's trace level, style sheet trace level, Java
    // debug port, Java trace file and its size limit (KB); Apply posts them back.
%><!DOCTYPE html>
<html>
<head><title>Trace</title></head>
<body>
<%= message(request) %>
<h1>Trace</h1>
<%= pageForm(request, null) %>
<table>
<tr><td>Trace level</td><td><input type="text" name="DirXML.DriverTraceLevel" value="<%= h(v(request, "DirXML.DriverTraceLevel")) %>"></td></tr>
<tr><td>Style sheet trace level</td><td><input type="text" name="DirXML.XSLTraceLevel" value="<%= h(v(request, "DirXML.XSLTraceLevel")) %>"></td></tr>
<tr><td>Java debug port</td><td><input type="text" name="DirXML.JavaDebugPort" value="<%= h(v(request, "DirXML.JavaDebugPort")) %>"></td></tr>
<tr><td>Java trace file</td><td><input type="text" name="DirXML.JavaTraceFile" size="60" value="<%= h(v(request, "DirXML.JavaTraceFile")) %>"></td></tr>
<tr><td>Trace file size limit (KB)</td><td><input type="text" name="DirXML.TraceFileSizeLimit" value="<%= h(v(request, "DirXML.TraceFileSizeLimit")) %>"></td></tr>
</table>
<%= PAGE_END %>
</body>
</html>
