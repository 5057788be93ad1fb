<%@ page contentType="text/html; charset=UTF-8" import="javax.xml.parsers.*,org.w3c.dom.*,java.io.StringReader,org.xml.sax.InputSource" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static String text(Element e, String name) { NodeList l = e.getElementsByTagName(name); return l.getLength() > 0 ? l.item(0).getTextContent() : ""; }
%><%
    // merge template fw.Header (the home page's header): the views of the user that fw.Header lists in xmlData
    // (the primary view has the order 301), each opening its page, and the task that chooses the primary view.
    Element header = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(String.valueOf(request.getAttribute("xmlData"))))).getDocumentElement();
    NodeList views = header.getElementsByTagName("iManView");
%><!DOCTYPE html>
<html>
<head><title>Header</title></head>
<body>
<p>Views:
<% for (int i = 0; i < views.getLength(); i++) { Element v = (Element) views.item(i); %>
  <a href="<%= h(text(v, "url")) %>" target="_top"><%= h(text(v, "header-hint-text")) %></a><%= "301".equals(v.getAttribute("order")) ? " (primary)" : "" %> |
<% } %>
  <a href="webacc?taskId=fw.PrimaryViewManagment&amp;nextState=initialState" target="_top">Primary View</a></p>
</body>
</html>
