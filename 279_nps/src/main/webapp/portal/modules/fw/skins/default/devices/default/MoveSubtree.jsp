<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.MoveSubtree: the object or partition root to move and the container to move it to;
    // fw.MoveSubtree first reports the servers involved (fw.MoveSubtreeReport).
%><!DOCTYPE html>
<html>
<head><title>Move Subtree</title></head>
<body>
<h1>Move Subtree</h1>
<form action="webacc" method="post">
<input type="hidden" name="taskId" value="fw.MoveSubtree">
<input type="hidden" name="nextState" value="doShortReport">
<input type="hidden" name="merge" value="fw.MoveSubtreeReport">
Object name: <input type="text" name="MoveObjectName" value="<%= h(request.getAttribute("MoveObjectName")) %>"><br>
Move to: <input type="text" name="MoveObjectContext" value=""><br>
<input type="checkbox" name="EnableCreateAlias" value="true"> Create an Alias in place of moved object<br>
<input type="submit" value="OK">
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
