<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.BookFrameHeader: the book's object and its chapters (chapter.<i>.name), each with
    // its pages (chapter.<i>.<j>.name, shown by their index chapter.<i>.<j>.id) in the frame bookBody, and the
    // book's page order in a window of its own.
    String sTask = "webacc?taskId=" + java.net.URLEncoder.encode(String.valueOf(request.getAttribute("GI_ID")), "UTF-8");
    int iChapters = Integer.parseInt(String.valueOf(request.getAttribute("chapter.count")));
%><!DOCTYPE html>
<html>
<head><title><%= h(request.getAttribute("Task.displayName")) %></title></head>
<body>
<h1><%= h(request.getAttribute("Task.displayName")) %>: <%= h(request.getAttribute("Book.Target.displayName")) %></h1>
<p><a href="<%= sTask %>&amp;nextState=showPageOrder&amp;activePage=0" target="iManager">Page Order</a></p>
<% for (int i = 0; i < iChapters; i++) {
       int iPages = Integer.parseInt(String.valueOf(request.getAttribute("chapter." + i + ".count"))); %>
<p><b><%= h(request.getAttribute("chapter." + i + ".name")) %></b>:
<%     for (int j = 0; j < iPages; j++) { %>
  <a href="<%= sTask %>&amp;nextState=show&amp;nextPage=<%= h(request.getAttribute("chapter." + i + "." + j + ".id")) %>" target="bookBody"><%= h(request.getAttribute("chapter." + i + "." + j + ".name")) %></a>
<%     } %></p>
<% } %>
</body>
</html>
