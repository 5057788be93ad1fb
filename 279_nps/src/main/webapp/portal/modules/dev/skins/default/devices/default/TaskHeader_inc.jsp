<%-- Included by task pages: the task's title (TaskHeader.title of the page's conduit). --%><%
    String sTitle = com.novell.webaccess.common.JSPConduit.getJSPConduit(request).var("TaskHeader.title");
%><h1><%= sTitle == null ? "" : sTitle.replace("&", "&amp;").replace("<", "&lt;") %></h1>
