<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.GCVPage: the global configuration values of the driver or driver set as
    // one server holds them (DirXML.GCV.Data, XML), the servers to choose from (DirXML.GCV.ServerDN.<i>)
    // and any read error; Apply posts the XML back with the server chosen for the next show.
    int count = n(request, "DirXML.GCV.Num.Servers");
    String sSelected = v(request, "DirXML.GCV.Selected.Server");
%><!DOCTYPE html>
<html>
<head><title>Global Configuration Values</title></head>
<body>
<%= message(request) %>
<h1>Global Configuration Values</h1>
<% if (v(request, "DirXML.GCV.Err.ReadData").length() > 0) { %><p class="error"><%= h(v(request, "DirXML.GCV.Err.ReadData")) %></p><% } %>
<% if (v(request, "DirXML.GCV.Err.GCV.Name").length() > 0) { %><p class="error">Check the value <%= h(v(request, "DirXML.GCV.Err.GCV.Name")) %>.</p><% } %>
<%= pageForm(request, null) %>
<p>Server: <select name="DirXML.GCV.Selected.Server">
<% for (int i = 0; i < count; i++) { String s = v(request, "DirXML.GCV.ServerDN." + i); %><option value="<%= h(s) %>"<%= s.equalsIgnoreCase(sSelected) ? " selected" : "" %>><%= h(s) %></option>
<% } %></select></p>
<textarea name="DirXML.GCV.Data" rows="16" cols="100"><%= h(v(request, "DirXML.GCV.Data")) %></textarea>
<p><a href="webacc?taskId=DirXML.GCVXMLEditor&amp;merge=DirXML.EditGCVDefDlg" target="_blank">Check definitions</a></p>
<%= PAGE_END %>
</body>
</html>
