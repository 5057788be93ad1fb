<%@ page contentType="text/html; charset=UTF-8" %><!DOCTYPE html>
<html>
<head><title>View example menu</title></head>
<body>
<ul>
  <li><a href="webacc?taskId=sdk.BasicTaskExample" target="content">Basic task example</a></li>
  <li><a href="webacc?taskId=sdk.StringLocalizationExample" target="content">String localization example</a></li>
</ul>
</body>
</html>
