<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template sdk.PropertyPageExample2Template (property page example 2): the page's values
    // (examplePropertyPage2Values: name, department, telephone); Apply posts them packed as
    // examplePropertyPage2_packedValues.
    String[] values = (String[]) request.getAttribute("examplePropertyPage2Values");
    if (values == null) values = new String[0];
    String[] labels = { "Name", "Department", "Telephone" };
%><!DOCTYPE html>
<html>
<head><title>Property page example 2</title>
<script>
function packValues(form)
{
   var packed = "";
   for (var i = 0; i < <%= values.length %>; i++)
      packed += ":" + encodeURIComponent(form.elements["value" + i].value);
   form.elements["examplePropertyPage2_packedValues"].value = "P" + packed + "P";
   return true;
}
</script>
</head>
<body>
<h1>Property page example 2</h1>
<form method="post" action="webacc" onsubmit="return packValues(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<input type="hidden" name="examplePropertyPage2_packedValues">
<table>
<% for (int i = 0; i < values.length; i++) { %><tr><th><%= i < labels.length ? labels[i] : "" %></th><td><input type="text" name="value<%= i %>" value="<%= h(values[i]) %>"></td></tr>
<% } %></table>
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
