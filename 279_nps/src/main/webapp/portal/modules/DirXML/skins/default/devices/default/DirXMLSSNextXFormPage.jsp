<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLSSNextXFormPage: the policy or style sheet that runs next
    // (DirXML_SSNextXForm); Apply posts it back as NextTransform. A new style sheet or policy in the
    // same container (Linkage_ContainerDN) can be created through DirXML.DirXMLSSNextXFormRPC.
%><!DOCTYPE html>
<html>
<head><title>Next Transformation</title></head>
<body>
<%= message(request) %>
<h1>Next Transformation</h1>
<%= pageForm(request, null) %>
<p>Run next: <input type="text" name="NextTransform" size="60" value="<%= h(v(request, "DirXML_SSNextXForm")) %>"></p>
<%= PAGE_END %>
<form method="post" action="webacc" target="_blank" rel="opener">
<input type="hidden" name="taskId" value="DirXML.DirXMLSSNextXFormRPC">
<input type="hidden" name="merge" value="DirXML.DirXMLSSNextXFormRPC">
<input type="hidden" name="RPCAction" value="CreateLink">
<input type="hidden" name="Linkage_ContainerDN" value="<%= h(v(request, "Linkage_ContainerDN")) %>">
<input type="hidden" name="Linkage_Widget" value="NextTransform">
<p>Create a new <select name="Linkage_Command"><option value="Link_OutputXForm">style sheet</option><option value="Link_Script">policy</option></select>
   named <input type="text" name="Linkage_Name"> <input type="submit" value="Create"></p>
</form>
</body>
</html>
