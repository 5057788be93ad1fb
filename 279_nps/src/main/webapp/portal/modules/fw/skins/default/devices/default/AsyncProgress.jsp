<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.*,com.novell.emframe.fw.util.FwAsyncUtils" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.AsyncProgress: the background work of the session (FwAsyncUtils): its messages and how much is done. It asks
    // again for itself until the work is complete, then sends the task on (taskComplete=true); "interrupt" stops it.
    FwAsyncContext async = (FwAsyncContext) FwAttr.getFwSessionAttribute(FwAsyncUtils.ASYNC_CONTEXT, session);
    Object oTask = request.getAttribute("taskId");
    String sTask = String.valueOf(oTask == null ? request.getParameter("taskId") : oTask);
    String sSelf = (String) request.getAttribute("javax.servlet.include.servlet_path");
    sSelf = request.getContextPath() + (sSelf == null ? request.getServletPath() : sSelf) + "?taskId=" + java.net.URLEncoder.encode(sTask, "UTF-8");
    if (async != null && request.getParameter("interrupt") != null)
        async.interrupt();
    boolean bDone = async == null || async.isComplete();
    AsyncProgressFormat format = async == null ? new AsyncProgressFormat() : async.getProgressFormat();
%><!DOCTYPE html>
<html>
<head><title><%= h(format.getTitle()) %></title><% if (!bDone) { %><meta http-equiv="refresh" content="2;url=<%= h(sSelf) %>"><% } %></head>
<body>
<h1><%= h(format.getTitle()) %></h1>
<% if (async != null) { %>
<% if (async.isCountable()) { %><p><%= async.getNumberCompleted() %> / <%= async.getTotal() %></p><% } %>
<ul>
<% for (Object o : new ArrayList(async.getStatusMsgs())) { %>  <li><%= o %></li>
<% } %></ul>
<% for (Object o : new ArrayList(async.getErrorMsgs())) { %><p class="error"><%= h(o) %></p>
<% } %>
<% } %>
<% if (bDone) { %>
<p><a href="<%= request.getContextPath() %>/servlet/webacc?taskId=<%= h(java.net.URLEncoder.encode(sTask, "UTF-8")) %>&amp;taskComplete=true">OK</a></p>
<% } else { %>
<p><a href="<%= h(sSelf) %>">Refresh</a> <a href="<%= h(sSelf) %>&amp;interrupt=true">Stop</a></p>
<% } %>
</body>
</html>
