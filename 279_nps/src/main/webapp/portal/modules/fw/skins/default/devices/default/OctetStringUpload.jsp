<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // merge and error template fw.OctetStringUpload: a file to upload (myfile, saved to the temp files by
    // the multipart request) and, once fw.OctetStringUpload read it, its content as hex (fileString), handed to the
    // octet string field whose link opened the page.
    Properties jspData = (Properties) request.getAttribute("jspData");
    String sHex = jspData == null ? null : jspData.getProperty("fileString");
%><!DOCTYPE html>
<html>
<head><title>Octet String Upload</title></head>
<body>
<% if (sHex != null) { %>
<p>Value: <span id="fileString"><%= sHex %></span></p>
<script>
// opened by an octet string field's link (dev/OctetStringEditorLink_inc.jsp): the value goes into that field
if ( opener != null && opener.octetStringUploaded ) { opener.octetStringUploaded( "<%= sHex %>" ); window.close(); }
</script>
<% } %>
<form method="post" action="webacc?Autoparse=true&amp;taskId=fw.OctetStringUpload&amp;merge=fw.OctetStringUpload&amp;error=fw.OctetStringUpload" enctype="multipart/form-data">
<input type="file" name="myfile">
<input type="submit" value="Upload">
</form>
</body>
</html>
