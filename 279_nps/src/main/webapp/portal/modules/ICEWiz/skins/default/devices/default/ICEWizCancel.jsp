<%@ page contentType="text/html; charset=UTF-8" %><%
    // ICEWiz.ICEWizCancel: the wizard has ended.
%><!DOCTYPE html>
<html>
<head><title>Import, Convert and Export</title></head>
<body>
<p>The import, convert and export wizard has ended.</p>
<p><a href="webacc">Home</a></p>
</body>
</html>
