<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,org.jdom.Document" %><%
    // fw.EmailNotifyConfig: the events that send e-mail and the administrators' addresses.
    Hashtable events = (Hashtable) request.getAttribute("System.Email.Events");
    if (events == null) events = new Hashtable();
    Object addrs = request.getAttribute("Email.EventAdminAddrs");
%><!DOCTYPE html>
<html>
<head><title>E-mail Notification</title></head>
<body>
<h1>E-mail Notification</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.EmailNotifyConfig">
  <input type="hidden" name="EmailAction" value="UpdateList">
  <p><label>Addresses <input type="text" name="EmailAddress" value="<%= addrs == null ? "" : String.valueOf(addrs).replace("\"", "&quot;") %>"></label></p>
<% for (Iterator it = new TreeSet(events.keySet()).iterator(); it.hasNext();) { String sId = (String) it.next(); %>
  <p><label><input type="checkbox" name="SelectedEvents" value="<%= sId %>"<%= "selected".equals(request.getAttribute(sId)) ? " checked" : "" %>> <%= sId %></label>
    <a href="webacc?taskId=fw.EmailNotifyConfig&amp;EmailAction=EditEvent&amp;EventID=<%= java.net.URLEncoder.encode(sId, "UTF-8") %>">Edit</a>
    <a href="webacc?taskId=fw.EmailNotifyConfig&amp;EmailAction=FireTestEvent&amp;TestEvent=<%= java.net.URLEncoder.encode(sId, "UTF-8") %>">Test</a></p>
<% } %>
  <p><input type="submit" value="Save"></p>
</form>
</body>
</html>
