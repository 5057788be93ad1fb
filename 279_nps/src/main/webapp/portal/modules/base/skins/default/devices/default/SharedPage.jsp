<%@ page contentType="text/html; charset=UTF-8" import="javax.xml.parsers.*,org.w3c.dom.*,java.io.StringReader,org.xml.sax.InputSource" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template base.SharedPage: the attributes a shared page of a property book read (edas:
    // <safe name><value>...</value></safe name> each, named <safe name>DisplayName), one value a line; on
    // Apply each goes back as eDir$target$<safe name> in that form, the other names of the object
    // (otherName, when otherNameRights is RW) packed.
    Element edas = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(String.valueOf(request.getAttribute("edas"))))).getDocumentElement();
%><!DOCTYPE html>
<html>
<head><title><%= h(request.getAttribute("Task.displayName")) %></title>
<script>
function packFields(form)
{
   for (var i = 0; i < form.elements.length; i++) {
      var e = form.elements[i];
      if (e.name.indexOf("lines$") != 0) continue;
      var lines = e.value.split(/\r?\n/), xml = "", packed = "";
      for (var j = 0; j < lines.length; j++) {
         if (lines[j].length == 0) continue;
         xml += "<value>" + lines[j].replace(/&/g, "&amp;").replace(/</g, "&lt;") + "</value>";
         packed += (packed.length ? ":" : "") + encodeURIComponent(lines[j]);
      }
      var name = e.name.substring(6);
      form.elements[name == "otherName" ? name : "eDir$target$" + name].value =
         name == "otherName" ? "P:" + packed + "P" : "<" + name + ">" + xml + "</" + name + ">";
   }
   return true;
}
</script>
</head>
<body>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<form method="post" action="webacc" onsubmit="return packFields(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<table>
<% for (Node n = edas.getFirstChild(); n != null; n = n.getNextSibling()) {
       if (!(n instanceof Element)) continue;
       String sSafe = n.getNodeName();
       StringBuilder sValues = new StringBuilder();
       NodeList values = ((Element) n).getElementsByTagName("value");
       for (int i = 0; i < values.getLength(); i++)
           sValues.append(i > 0 ? "\n" : "").append(values.item(i).getTextContent()); %>
<tr><td><%= h(request.getAttribute(sSafe + "DisplayName")) %></td>
    <td><textarea name="lines$<%= sSafe %>" rows="<%= Math.max(1, values.getLength()) %>" cols="40"><%= h(sValues) %></textarea>
        <input type="hidden" name="eDir$target$<%= sSafe %>"></td></tr>
<% } %>
<% if ("RW".equals(request.getAttribute("otherNameRights"))) {
       String[] others = (String[]) request.getAttribute("otherNameValues"); %>
<tr><td>Other names</td>
    <td><textarea name="lines$otherName" rows="<%= Math.max(1, others.length) %>" cols="40"><%= h(String.join("\n", others)) %></textarea>
        <input type="hidden" name="otherName"></td></tr>
<% } %>
</table>
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
