<%@ include file="Script_inc.jsp" %><%
    // merge template DirXMLScript.ScriptRPC: the answer to the editor's request (RPCAction): the text
    // of a display request (displayResult) or a converted DN (dn).
%><!DOCTYPE html>
<html>
<head><title></title></head>
<body>
<pre id="result"><%= h("convertDN".equalsIgnoreCase(v(request, "RPCAction")) ? v(request, "dn") : v(request, "displayResult")) %></pre>
</body>
</html>
