<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.EnableAccount: the user whose login is enabled again.
%><!DOCTYPE html>
<html>
<head><title>Enable Account</title></head>
<body>
<h1>Enable Account</h1>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.EnableAccount">
  <input type="hidden" name="nextState" value="doEnableAccount">
  <input type="hidden" name="merge" value="dev.GenConf">
  <input type="hidden" name="error" value="dev.GenErr">
  <p><label>User: <input type="text" name="eDir$target"></label> <input type="submit" value="OK"></p>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
