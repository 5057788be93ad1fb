<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.ECVPage: the engine control values of the driver as one server holds them
    // (DirXML.ECV.Data, XML), the servers to choose from (DirXML.ECV.ServerDN.<i>) and any read error;
    // Apply posts the XML back with the server chosen for the next show.
    int count = n(request, "DirXML.ECV.Num.Servers");
    String sSelected = v(request, "DirXML.ECV.Selected.Server");
%><!DOCTYPE html>
<html>
<head><title>Engine Control Values</title></head>
<body>
<%= message(request) %>
<h1>Engine Control Values</h1>
<% if (v(request, "DirXML.ECV.Err.ReadData").length() > 0) { %><p class="error"><%= h(v(request, "DirXML.ECV.Err.ReadData")) %></p><% } %>
<% if (v(request, "DirXML.ECV.Err.ECV.Name").length() > 0) { %><p class="error">Check the value <%= h(v(request, "DirXML.ECV.Err.ECV.Name")) %>.</p><% } %>
<%= pageForm(request, null) %>
<p>Server: <select name="DirXML.ECV.Selected.Server">
<% for (int i = 0; i < count; i++) { String s = v(request, "DirXML.ECV.ServerDN." + i); %><option value="<%= h(s) %>"<%= s.equalsIgnoreCase(sSelected) ? " selected" : "" %>><%= h(s) %></option>
<% } %></select></p>
<textarea name="DirXML.ECV.Data" rows="16" cols="100"><%= h(v(request, "DirXML.ECV.Data")) %></textarea>
<%= PAGE_END %>
</body>
</html>
