<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.ModulesToInstall: upload a plug-in module file (.npm) into the packages folder.
%><!DOCTYPE html>
<html>
<head><title>Add Plug-in Module</title></head>
<body>
<h1>Add Plug-in Module</h1>
<form method="post" action="webacc?taskId=fw.ModulesToInstall&amp;moduleaction=CopyModule" enctype="multipart/form-data"
      onsubmit="this.action += '&amp;NPMFileName=' + encodeURIComponent(this.NPMFileName.value.replace(/^.*[\\\/]/, ''));">
  <p><input type="file" name="NPMFileName"></p>
  <p><input type="submit" value="OK"></p>
</form>
</body>
</html>
