<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.RightsToOtherObjectsSearch: the trustee whose rights to other objects are looked for, and
    // where to look.
%><!DOCTYPE html>
<html>
<head><title>Rights To Other Objects</title></head>
<body>
<h1>Rights To Other Objects</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.RightsToOtherObjects">
  <input type="hidden" name="nextState" value="searchForObjects">
  <input type="hidden" name="error" value="dev.GenErr">
  <p><label>Trustee: <input type="text" name="RightsToOther$SearchObject"></label></p>
  <p><label>Context to search: <input type="text" name="RightsToOther$SearchContext" value="[Root]"></label>
     <label><input type="checkbox" name="RightsToOther$SearchSubTree" checked> Search sub-containers</label></p>
  <p><input type="submit" value="OK"></p>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
