<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLStatusLogPage: the log level in force and, for each server of the
    // driver set (DirXML.Server.<i>.*), the last log time and the logged messages; Apply posts for each
    // server whether its log is to be cleared.
    int count = n(request, "DirXML.NumServers");
%><!DOCTYPE html>
<html>
<head><title>Status Log</title></head>
<body>
<%= message(request) %>
<h1>Status Log</h1>
<p>Log level: <%= h(v(request, "DirXML.Log.Level")) %></p>
<%= pageForm(request, null) %>
<% for (int i = 0; i < count; i++) { String p = "DirXML.Server." + i + "."; %>
<h2>Server <%= h(v(request, p + "DN")) %></h2>
<input type="hidden" name="<%= p %>DN" value="<%= h(v(request, p + "DN")) %>">
<% if (v(request, p + "Err.ReadData").length() > 0) { %><p class="error"><%= h(v(request, p + "Err.ReadData")) %></p>
<% } else { %>
<p>Last logged: <%= h(v(request, p + "Log.Time")) %></p>
<pre class="log"><%= h(v(request, p + "Log.Messages")) %></pre>
<p><label><input type="radio" name="<%= p %>ClearLog" value="false" checked> Keep the log</label>
   <label><input type="radio" name="<%= p %>ClearLog" value="true"> Clear the log</label></p>
<% } } %>
<%= PAGE_END %>
</body>
</html>
