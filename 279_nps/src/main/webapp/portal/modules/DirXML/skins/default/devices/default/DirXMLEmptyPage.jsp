<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLEmptyPage: an empty page (tasks with nothing to show).
%><!DOCTYPE html>
<html>
<head><title></title></head>
<body></body>
</html>
