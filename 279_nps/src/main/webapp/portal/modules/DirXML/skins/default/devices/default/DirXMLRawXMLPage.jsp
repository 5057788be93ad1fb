<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLRawXMLPage: the XML of the policy or style sheet (XMLData) and its
    // policy type (XMLRuleType); Apply posts the edited XML back as XMLEditor.
%><!DOCTYPE html>
<html>
<head><title>Edit XML</title></head>
<body>
<%= message(request) %>
<h1>Edit XML</h1>
<%= pageForm(request, null) %>
<input type="hidden" name="XMLRuleType" value="<%= h(v(request, "XMLRuleType")) %>">
<textarea name="XMLEditor" rows="20" cols="100"><%= h(v(request, "XMLData")) %></textarea>
<%= PAGE_END %>
</body>
</html>
