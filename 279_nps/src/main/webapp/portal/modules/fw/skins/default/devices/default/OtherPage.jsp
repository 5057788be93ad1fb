<%@ page contentType="text/html; charset=UTF-8" import="javax.xml.parsers.*,org.w3c.dom.*,java.io.StringReader,org.xml.sax.InputSource" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static String part(Element e, String sName) { return e.getElementsByTagName(sName).item(0).getTextContent(); }
%><%
    // merge template fw.OtherPage (page fw.Other, class fw.OtherPage): the object's attributes that other
    // pages don't show (Attribute.<i>.name/safeName, their values in edas) and the unvalued ones that can be
    // added (UnvaluedAttribute.<i>.*), one value a line; on Apply each changed one goes back as
    // eDir$target$<safe name> = <safe name><value>...</value></safe name>; a value made of items (a postal
    // address) is shown with '$' between them, a path its volume, type and path with '#' between them, as they go back.
    // Edit opens the editor of one attribute
    // (fw.OtherPageEditor) on the object (eDir$target) with the attribute's values in the field (attrValue), those of
    // a path or a postal address (by the syntax, data-syntax) in their parts; it puts the values edited into the field.
    Element edas = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(String.valueOf(request.getAttribute("edas"))))).getDocumentElement();
    com.novell.application.console.snapin.ObjectEntry oe = ((com.novell.admin.ns.NSObject) request.getAttribute("NSOBJECT")).getObjectEntry();
    String sTarget = ((com.novell.admin.ns.AdminNamespace) oe.getNamespace()).getUnrootedName(oe);
%><!DOCTYPE html>
<html>
<head><title><%= h(request.getAttribute("Task.displayName")) %></title>
<script>
function valuesXml(name, text, syntax)
{
   var lines = text.split(/\r?\n/), xml = "";
   for (var j = 0; j < lines.length; j++)
      if (lines[j].length) xml += "<value>" + partsXml(lines[j].replace(/&/g, "&amp;").replace(/</g, "&lt;"), syntax) + "</value>";
   return "<" + name + ">" + xml + "</" + name + ">";
}
// a value as the parts that the attribute's editor reads: a path's volume, type and path ('#' between them), a
// postal address's items ('$' between them)
function partsXml(text, syntax)
{
   var path = syntax == "Path" ? /^([^#]*)#([^#]*)#(.*)$/.exec(text) : null;
   if (path != null)
      return "<volume>" + path[1] + "</volume><type>" + path[2] + "</type><path>" + path[3] + "</path>";
   return syntax == "Postal Address" ? "<item>" + text.split("$").join("</item><item>") + "</item>" : text;
}
function packFields(form)
{
   for (var i = 0; i < form.elements.length; i++) {
      var e = form.elements[i];
      if (e.name.indexOf("lines$") != 0 || e.value == e.defaultValue) continue;
      var name = e.name.substring(6), field = form.elements["eDir$target$" + name];
      field.value = valuesXml(name, e.value);
      field.disabled = false;
   }
   return true;
}
function editAttribute(attrName, name)
{
   var lines = document.getElementsByName("lines$" + name)[0];
   window.open("webacc?taskId=fw.OtherPageEditor&nextState=initialState&action=edit&attrName=" + encodeURIComponent(attrName)
      + "&eDir$target=" + encodeURIComponent("<%= com.novell.emframe.dev.eMFrameUtils.toScript(sTarget) %>")
      + "&attrValue=" + encodeURIComponent(valuesXml(name, lines.value, lines.getAttribute("data-syntax"))),
      "otherPageEditor", "width=600,height=400,resizable=yes,scrollbars=yes");
   return false;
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
<% for (String sList : new String[] { "Attribute", "UnvaluedAttribute" }) {
       int iCount = Integer.parseInt(String.valueOf(request.getAttribute(sList + ".count")));
       if (sList.startsWith("Unvalued") && iCount > 0) { %>
<tr><th colspan="2">No value</th></tr>
<%     }
       for (int i = 0; i < iCount; i++) {
           String sSafe = String.valueOf(request.getAttribute(sList + "." + i + ".safeName"));
           String sSyntax = ((com.novell.admin.ns.AdminNamespace) oe.getNamespace()).getAttributeDefinition(oe, String.valueOf(request.getAttribute(sList + "." + i + ".name"))).getSyntax().getName();
           StringBuilder sValues = new StringBuilder();
           NodeList attrs = edas.getElementsByTagName(sSafe);
           NodeList values = attrs.getLength() > 0 ? ((Element) attrs.item(0)).getElementsByTagName("value") : null;
           for (int j = 0; values != null && j < values.getLength(); j++) {
               NodeList items = ((Element) values.item(j)).getElementsByTagName("item");
               sValues.append(j > 0 ? "\n" : "");
               for (int k = 0; k < items.getLength(); k++)
                   sValues.append(k > 0 ? "$" : "").append(items.item(k).getTextContent());
               Element value = (Element) values.item(j);
               if (value.getElementsByTagName("volume").getLength() > 0)
                   sValues.append(part(value, "volume")).append('#').append(part(value, "type")).append('#').append(part(value, "path"));
               else if (items.getLength() == 0)
                   sValues.append(values.item(j).getTextContent());
           } %>
<tr><td><%= h(request.getAttribute(sList + "." + i + ".name")) %></td>
    <td><textarea data-syntax="<%= h(sSyntax) %>" name="lines$<%= h(sSafe) %>" rows="<%= Math.max(1, values == null ? 1 : values.getLength()) %>" cols="40"><%= h(sValues) %></textarea>
        <input type="hidden" name="eDir$target$<%= h(sSafe) %>" disabled></td>
    <td><a href="#" onclick="return editAttribute('<%= h(com.novell.emframe.dev.eMFrameUtils.toScript(String.valueOf(request.getAttribute(sList + "." + i + ".name")))) %>', '<%= h(sSafe) %>')">Edit</a></td></tr>
<%     }
   } %>
</table>
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
