<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.PageOrder (the book's "showPageOrder"): every page of the book
    // (chapter.<i>.<j>.name, by its index chapter.<i>.<j>.id) with its position and whether it is
    // shown (disabledIds: those hidden); "savePageOrder" posts the indices in the new order and those
    // hidden, each packed.
    String sTask = String.valueOf(request.getAttribute("GI_ID"));
    int iChapters = Integer.parseInt(String.valueOf(request.getAttribute("chapter.count")));
    java.util.List disabled = java.util.Arrays.asList((String[]) request.getAttribute("disabledIds"));
    int iPosition = 0;
%><!DOCTYPE html>
<html>
<head><title>Page Order</title>
<script>
function save(f) {
    var rows = [], hidden = [];
    for (var i = 0; i < f.elements.length; i++) {
        var e = f.elements[i];
        if (e.name.indexOf("position") == 0) rows.push([parseFloat(e.value), e.name.substring(8)]);
        if (e.name.indexOf("shown") == 0 && !e.checked) hidden.push(e.name.substring(5));
    }
    rows.sort(function(a, b) { return a[0] - b[0]; });
    f.pageOrder.value = "P" + rows.map(function(r) { return ":" + r[1]; }).join("") + "P";
    f.disabledPages.value = "P" + hidden.map(function(id) { return ":" + id; }).join("") + "P";
    return true;
}
</script>
</head>
<body>
<h1>Page Order</h1>
<form method="post" action="webacc" onsubmit="return save(this)">
  <input type="hidden" name="taskId" value="<%= h(sTask) %>">
  <input type="hidden" name="nextState" value="savePageOrder">
  <input type="hidden" name="pageOrder" value="">
  <input type="hidden" name="disabledPages" value="">
  <table>
    <tr><th>Position</th><th>Page</th><th>Shown</th></tr>
<% for (int i = 0; i < iChapters; i++) {
       int iPages = Integer.parseInt(String.valueOf(request.getAttribute("chapter." + i + ".count")));
       for (int j = 0; j < iPages; j++) { String sId = String.valueOf(request.getAttribute("chapter." + i + "." + j + ".id")); %>
    <tr><td><input type="text" name="position<%= h(sId) %>" value="<%= ++iPosition %>" size="3"></td>
      <td><%= h(request.getAttribute("chapter." + i + ".name")) %>: <%= h(request.getAttribute("chapter." + i + "." + j + ".name")) %></td>
      <td><input type="checkbox" name="shown<%= h(sId) %>"<%= disabled.contains(sId) ? "" : " checked" %>></td></tr>
<%     }
   } %>
  </table>
  <p><input type="submit" value="Save"></p>
</form>
</body>
</html>
