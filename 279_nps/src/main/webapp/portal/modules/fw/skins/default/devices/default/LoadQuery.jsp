<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static String js(Object o) { return com.novell.emframe.dev.eMFrameUtils.toScript(String.valueOf(o)).replace("<", "\\x3c"); }
%><%
    // fw.SaveQuery, nextState=load: the saved queries (each a map of name and query), each to be deleted by its index,
    // or, in the window of a target chooser's Load... (dev/javascripts/TC.js), loaded: the page's function callBack
    // in its opener gets the query's container (as the query's XML has it), sub-container search, subclasses and
    // criteria (the selection criterion).
    List queries = (List) request.getAttribute("queries");
    if (queries == null) queries = new ArrayList();
    String sCallBack = request.getParameter("callBack");
%><!DOCTYPE html>
<html>
<head><title>Saved Queries</title>
<script language="JavaScript">
<!--
var queries = [<% for (int i = 0; i < queries.size(); i++) { %><%= i > 0 ? ", " : "" %>"<%= js(((Map) queries.get(i)).get("query")) %>"<% } %>];
function loadQuery(query)
{
   var part = function(tag)
   {
      var m = new RegExp("<" + tag + ">([\\s\\S]*?)</" + tag + ">").exec(query);
      return m == null ? "" : m[1];
   };
   var criterion = /<selection-criterion>[\s\S]*<\/selection-criterion>/.exec(query);
   opener["<%= js(sCallBack) %>"]({ container: part("container"), subcontainerSearch: part("sub-container-search"),
      subClasses: part("subclasses"), criteria: [ criterion == null ? "" : criterion[0] ] });
   window.close();
}
//-->
</script>
</head>
<body>
<h1>Saved Queries</h1>
<table border="1">
<tr><th>Name</th><th>Query</th><th></th></tr>
<% for (int i = 0; i < queries.size(); i++) { Map q = (Map) queries.get(i); %>
<tr><td><%= h(q.get("name")) %></td><td><%= h(q.get("query")) %></td>
    <td><% if (sCallBack != null) { %><a href="#" onclick="loadQuery(queries[<%= i %>]); return false;">Load</a> <% } %><a href="webacc?taskId=fw.SaveQuery&amp;nextState=delete&amp;deleteIndex=<%= i %>">Delete</a></td></tr>
<% } %>
</table>
<p><a href="webacc">Home</a></p>
</body>
</html>
