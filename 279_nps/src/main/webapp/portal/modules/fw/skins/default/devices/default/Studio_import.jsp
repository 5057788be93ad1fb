<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.StudioOverview: import a custom package (.npm) and install its tasks into a collection.
%><!DOCTYPE html>
<html>
<head><title>Import</title></head>
<body>
<h1>Import</h1>
<form method="post" action="webacc?Autoparse=true&amp;taskId=fw.StudioOverview&amp;nextState=import" enctype="multipart/form-data">
  <p><input type="file" name="fileToUpload"></p>
  <p><label>Collection <input type="text" name="rbsCollection"></label></p>
  <p><input type="submit" value="OK"></p>
</form>
</body>
</html>
