<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,java.net.URLEncoder" %><%!
    // A value the task left in the request or in its result strings.
    static String r(HttpServletRequest req, String key) {
        Object o = req.getAttribute(key);
        Properties p = (Properties) req.getAttribute("jspData");
        if (o == null && p != null) o = p.get(key);
        return o == null ? "" : String.valueOf(o);
    }
    static String h(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static String u(String s) throws java.io.UnsupportedEncodingException { return URLEncoder.encode(s, "UTF-8"); }
%><%
    // merge template dev.TCQuickFind, in the quick find frame of the target chooser (dev/TC_inc.jsp): the objects the
    // object selector (fw.ObjectSelector) found, to be checked (TC.select: one, or several where the task takes
    // several), sorted if asked (TC.sort); the chooser posts those checked (tcGetTargets).
    // the selector's search for the quick find is no Browse of the chooser's page: the anchor that it made for the page
    // goes, so that a Browse of the page makes the page's own, with its field and what was typed into it (OS_inc.jsp)
    com.novell.emframe.fw.FwUtils.getMContext(request).removeAuthAttribute("OS.Anchor");
    String sSelect = r(request, "TC.select");
    List names = new ArrayList();
    int iCount = Integer.parseInt("0" + r(request, "Search.ResultList.Count"));
    for (int i = 0; i < iCount; i++)
        // DisplayAttributes: S at 1 marks an object the selector's filter lets be selected
        if ((r(request, "Search.ResultList." + i + ".DisplayAttributes") + "..").charAt(1) == 'S')
            names.add(r(request, "Search.ResultList." + i + ".Name"));
    if ("true".equals(r(request, "TC.sort")))
        Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
    String sMove = "webacc?taskId=fw.ObjectSelector&merge=dev.TCQuickFind&SearchToken=SearchTokenUpdate&nextState=initialState"
        + "&Search.ContextId=" + u(r(request, "Search.ContextId")) + "&OS.Container=" + u(r(request, "OS.Container"))
        + "&OS.NameFilter=" + u(r(request, "OS.NameFilter")) + "&OS.TypeFilter=" + u(r(request, "OS.TypeFilter"))
        + "&TC.select=" + u(sSelect) + "&TC.sort=" + u(r(request, "TC.sort")) + "&Movement=";
%><!DOCTYPE html>
<html>
<head><title>Objects found</title></head>
<body>
<% if (names.isEmpty()) { %><p>No objects found.</p><% } %>
<% for (int i = 0; i < names.size(); i++) { String sName = h((String) names.get(i)); %>
<div><label><input type="<%= "multiple".equals(sSelect) ? "checkbox" : "radio" %>" name="object" value="<%= sName %>"> <%= sName %></label></div>
<% } %>
<% if ("true".equals(r(request, "Search.PreviousElements"))) { %><a href="<%= h(sMove) %>Prev">Previous</a><% } %>
<% if ("true".equals(r(request, "Search.NextElements"))) { %><a href="<%= h(sMove) %>Next">Next</a><% } %>
</body>
</html>
