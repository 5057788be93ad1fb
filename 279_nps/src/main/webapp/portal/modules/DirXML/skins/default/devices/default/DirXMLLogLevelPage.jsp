<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLLogLevelPage: the log level (0 to 5) and limit of the driver set or
    // driver, the events logged at level 5 (DirXML.Log.Event.<i>) and, for a driver, whether it takes
    // the driver set's settings (shown as DirXML.Log.Parent.*); Apply posts them back.
    boolean driver = "DirXML-Driver".equalsIgnoreCase(v(request, "DirXML.Log.Object.Type"));
    boolean parent = driver && "true".equals(v(request, "DirXML.Log.UseParentSettings"));
    int level = n(request, "DirXML.Log.Level");
    int events = n(request, "DirXML.Log.NumEvents");
    String[] labels = { "Log no events", "Log errors", "Log errors and warnings", "Log errors, warnings and successes",
                        "Log everything", "Log the events listed below" };
%><!DOCTYPE html>
<html>
<head><title>Log Level</title></head>
<body>
<%= message(request) %>
<h1>Log Level</h1>
<%= pageForm(request, null) %>
<% if (driver) { %>
<p><label><input type="checkbox" name="DirXML.Log.UseParentSettings" value="true"<%= parent ? " checked" : "" %>>
   Use the settings of the driver set <%= h(v(request, "DirXML.Log.DriverSet.DN")) %></label>
   (level <%= h(v(request, "DirXML.Log.Parent.Level")) %>, limit <%= h(v(request, "DirXML.Log.Parent.Limit")) %>)</p>
<input type="hidden" name="DirXML.ReadParentData" value="true">
<% } %>
<% for (int i = 0; i < labels.length; i++) { %><p><label><input type="radio" name="DirXML.Log.Level" value="<%= i %>"<%= i == level ? " checked" : "" %>> <%= labels[i] %></label></p>
<% } %>
<p>Events: <% for (int i = 0; i < events + 3; i++) { %><input type="text" size="5" name="DirXML.Log.Event.<%= i %>" value="<%= h(v(request, "DirXML.Log.Event." + i)) %>"> <% } %></p>
<input type="hidden" name="DirXML.Log.NumEvents" value="<%= events + 3 %>">
<p>Maximum number of log entries: <input type="text" name="DirXML.Log.Limit" value="<%= h(v(request, "DirXML.Log.Limit")) %>"></p>
<%= PAGE_END %>
</body>
</html>
