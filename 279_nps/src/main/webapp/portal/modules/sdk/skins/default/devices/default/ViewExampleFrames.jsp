<%@ page contentType="text/html; charset=UTF-8" %><!DOCTYPE html>
<html>
<head><title>View example</title></head>
<frameset cols="30%,70%">
  <frame name="menuFrames" src="webacc?taskId=sdk.ViewExample&amp;ViewExampleMenuFrame=true">
  <frame name="content" src="webacc?taskId=sdk.BasicTaskExample">
</frameset>
</html>
