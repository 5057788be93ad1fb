<%@ page contentType="text/html; charset=UTF-8" import="javax.xml.parsers.*,org.w3c.dom.*,java.io.StringReader,org.xml.sax.InputSource" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template base.ModifyPlugin_Information (property book page of an RBS task): the task's class
    // (pluginType), its name and description (edas); Apply writes the description back as eDir$target$Description.
    Element edas = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(String.valueOf(request.getAttribute("edas"))))).getDocumentElement();
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String[] names = { "CN", "Description" };
    String[] values = new String[names.length];
    for (int i = 0; i < names.length; i++) {
        NodeList list = edas.getElementsByTagName(names[i]);
        NodeList v = list.getLength() > 0 ? ((Element) list.item(0)).getElementsByTagName("value") : null;
        values[i] = v != null && v.getLength() > 0 ? v.item(0).getTextContent() : "";
    }
%><!DOCTYPE html>
<html>
<head><title>Information</title>
<script>
function packFields(form)
{
   var v = form.elements["text$Description"].value.replace(/&/g, "&amp;").replace(/</g, "&lt;");
   form.elements["eDir$target$Description"].value = "<Description>" + (v.length ? "<value>" + v + "</value>" : "") + "</Description>";
   return true;
}
</script>
</head>
<body>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<h1>Information</h1>
<form method="post" action="webacc" onsubmit="return packFields(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<table>
<tr><th>Name</th><td><%= h(values[0]) %></td></tr>
<tr><th>Class</th><td><%= h(jspData.getProperty("pluginType")) %></td></tr>
<tr><th>Description</th><td><textarea name="text$Description" rows="3" cols="50"><%= h(values[1]) %></textarea>
    <input type="hidden" name="eDir$target$Description"></td></tr>
</table>
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
