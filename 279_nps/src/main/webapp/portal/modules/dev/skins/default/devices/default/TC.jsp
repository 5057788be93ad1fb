<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template dev.TC: the object a property book is to work on (eDir$target), asked again with
    // the task's nextState (Task.nextState) and the reason it was not read (GeneralMsg.*), if any; the object
    // chosen in the selector (Browse) goes into its field.
    Object oPrompt = request.getAttribute("TC.prompt");
    // the task's name, or the one its descriptor gives (a Plug-in Studio task's defaultDisplayName)
    Object oTitle = request.getAttribute("Task.displayName") != null ? request.getAttribute("Task.displayName")
        : request.getAttribute("Task.defaultDisplayName");
    com.novell.webaccess.common.JSPConduit.getJSPConduit(request).set("OS.Control", "eDir$target");
%><!DOCTYPE html>
<html>
<head><title><%= h(oTitle) %></title>
<%@ include file="OSScripts_inc.jsp" %></head>
<body onload="returnFromOS()">
<h1><%= h(oTitle) %></h1>
<% if (request.getAttribute("GeneralMsg.MsgTitle") != null) { %>
<p class="error"><%= h(request.getAttribute("GeneralMsg.MsgTitle")) %> <%= h(request.getAttribute("GeneralMsg.MsgBody")) %></p>
<% } %>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
  <input type="hidden" name="nextState" value="<%= h(request.getAttribute("Task.nextState")) %>">
<% if (request.getAttribute("Task.nextMerge") != null) { %>  <input type="hidden" name="merge" value="<%= h(request.getAttribute("Task.nextMerge")) %>"><% } %>
  <p><%= oPrompt == null ? "Object" : h(oPrompt) %>: <input type="text" name="eDir$target"> <%@ include file="OS_inc.jsp" %></p>
  <input type="submit" value="OK">
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
