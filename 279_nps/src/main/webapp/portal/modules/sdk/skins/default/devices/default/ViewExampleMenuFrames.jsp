<%@ page contentType="text/html; charset=UTF-8" %><!DOCTYPE html>
<html>
<head><title>View example menu</title></head>
<frameset rows="20%,80%">
  <frame name="menuHeader" src="webacc?taskId=sdk.ViewExample&amp;ViewExampleMenuHeader=true">
  <frame name="menu" src="webacc?taskId=sdk.ViewExample&amp;ViewExampleMenu=true">
</frameset>
</html>
