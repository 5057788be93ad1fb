<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,java.net.URLEncoder" %><%!
    // A value the task left in the request or in its result strings.
    static String r(HttpServletRequest req, String key) {
        Object o = req.getAttribute(key);
        Properties p = (Properties) req.getAttribute("jspData");
        if (o == null && p != null) o = p.get(key);
        // a page of a search already made (SearchTokenUpdate) names its container and filter in its link
        if (o == null) o = req.getParameter(key);
        return o == null ? "" : String.valueOf(o);
    }
    static String h(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static String u(String s) throws java.io.UnsupportedEncodingException { return URLEncoder.encode(s, "UTF-8"); }
%><%
    // merge template fw.OS.ObjectSelector: the objects fw.ObjectSelector offers for selection in a container.
    String sCount = r(request, "Search.ResultList.Count");
    int iCount = sCount.length() == 0 ? 0 : Integer.parseInt(sCount);
    // browsing lists a container's own objects (OS.SearchSubContainers=false), a page at a time
    String sBrowse = "webacc?taskId=fw.ObjectSelector&OS.Mode=Browse&SearchToken=SearchTokenPost&nextState=initialState"
        + "&OS.SearchSubContainers=false&OS.TypeFilter=" + u(r(request, "OS.TypeFilter")) + "&OS.Container=";
    String sMove = "webacc?taskId=fw.ObjectSelector&SearchToken=SearchTokenUpdate&nextState=initialState&Search.ContextId="
        + u(r(request, "Search.ContextId")) + "&OS.Container=" + u(r(request, "OS.Container"))
        + "&OS.NameFilter=" + u(r(request, "OS.NameFilter")) + "&OS.TypeFilter=" + u(r(request, "OS.TypeFilter")) + "&Movement=";
    // fw.ObjectSelectorFinish takes the selection as a comma-separated list of URL-encoded names.
    String sSelect = "webacc?taskId=fw.ObjectSelectorFinish&merge=fw.OS.ObjectSelectorFinish&Search.ContextId="
        + u(r(request, "Search.ContextId")) + "&OS.Results=";
%><!DOCTYPE html>
<html>
<head><title>Select objects</title></head>
<body>
<h1>Select an object in <%= h(r(request, "OS.Container")) %></h1>
<form action="webacc" method="post">
<input type="hidden" name="taskId" value="fw.ObjectSelector">
<input type="hidden" name="OS.Mode" value="Browse">
<input type="hidden" name="SearchToken" value="SearchTokenPost">
<input type="hidden" name="nextState" value="initialState">
<input type="hidden" name="OS.SearchSubContainers" value="false">
<input type="hidden" name="OS.TypeFilter" value="<%= h(r(request, "OS.TypeFilter")) %>">
Container: <input type="text" name="OS.Container" value="<%= h(r(request, "OS.Container")) %>">
Name filter: <input type="text" name="OS.NameFilter" value="<%= h(r(request, "OS.NameFilter")) %>">
<input type="submit" value="Search">
</form>
<% if (r(request, "Search.ParentContainer").length() > 0) { %>
<p><a href="<%= sBrowse + u(r(request, "Search.ParentContainer")) %>">Up</a></p>
<% } %>
<ul>
<% for (int i = 0; i < iCount; i++) {
       String sName = r(request, "Search.ResultList." + i + ".Name");
       // DisplayAttributes: C at 0 marks a container, S at 1 an object the selector's filter lets be selected
       String sAttrs = r(request, "Search.ResultList." + i + ".DisplayAttributes") + "..";
       String sDisplay = h(r(request, "Search.ResultList." + i + ".DisplayName")); %>
  <li><% if (sAttrs.charAt(0) == 'C') { %><a href="<%= sBrowse + u(sName) %>"><%= sDisplay %></a><% } else { %><%= sDisplay %><% } %>
      (<%= h(r(request, "Search.ResultList." + i + ".TypeName")) %>)
      <% if (sAttrs.charAt(1) == 'S') { %><a href="<%= sSelect + u(u(sName)) %>">Select</a><% } %></li>
<% } %>
</ul>
<% if ("true".equals(r(request, "Search.PreviousElements"))) { %><a href="<%= sMove %>Prev">Previous</a><% } %>
<% if ("true".equals(r(request, "Search.NextElements"))) { %><a href="<%= sMove %>Next">Next</a><% } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
