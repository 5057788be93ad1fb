<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String esc(Object o)
    {
        return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
%><%
    // fw.EmailNotifyConfig, one event: its subject, message and other addresses.
%><!DOCTYPE html>
<html>
<head><title>E-mail Event</title></head>
<body>
<h1><%= esc(request.getAttribute("eventID")) %></h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.EmailNotifyConfig">
  <input type="hidden" name="EmailAction" value="UpdateEvent">
  <input type="hidden" name="eventID" value="<%= esc(request.getAttribute("eventID")) %>">
  <p><label>Subject <input type="text" name="eventSubject" value="<%= esc(request.getAttribute("eventSubject")) %>"></label></p>
  <p><label>Message <textarea name="eventMessage"><%= esc(request.getAttribute("eventMessage")) %></textarea></label></p>
  <p><label>Addresses <input type="text" name="eventAddrs" value="<%= esc(request.getAttribute("eventAddrs")) %>"></label></p>
  <p><label><input type="checkbox" name="eventAddrOverride" value="true"<%= "true".equals(request.getAttribute("eventAddrOverride")) ? " checked" : "" %>> Only these addresses</label></p>
  <p><input type="submit" value="Save"></p>
</form>
</body>
</html>
