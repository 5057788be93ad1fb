<%@ page contentType="text/html; charset=UTF-8" %><!DOCTYPE html>
<html>
<head><title>View example menu header</title></head>
<body><h1>View example</h1></body>
</html>
