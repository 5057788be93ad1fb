<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLRefreshOpener: reloads the window that opened this one and closes it.
%><!DOCTYPE html>
<html>
<head><title></title>
<script>
if (window.opener) window.opener.location.reload();
window.close();
</script>
</head>
<body></body>
</html>
