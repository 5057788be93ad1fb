<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    // A value the task left in the request or in its result strings.
    static String r(HttpServletRequest req, String key) {
        Object o = req.getAttribute(key);
        Properties p = (Properties) req.getAttribute("jspData");
        if (o == null && p != null) o = p.get(key);
        return o == null ? "" : String.valueOf(o);
    }
    static String h(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.AdvancedSelection: the attributes (AS.Attrib.<i>) and operators (AS.Ops.<i>.id/dname)
    // fw.AdvancedSelection found for the types AS.Types; the criterion picked (AS.Criterion.attr/op/value)
    // comes back with nextState=doReturnCriterion and is handed to fw.ObjectView as its type filter, or, in the dialog
    // of a page's advanced selection (ASScripts_inc.jsp), to the opener's function AS.ControlCallBack for its AS.Control.
    String sTypes = r(request, "AS.Types");
    String sCallBack = r(request, "AS.ControlCallBack");
    String sFirstType = sTypes.split(",")[0].trim();
    // the dialog opens on the criterion the page has set (AS.InitialCriterion): its first comparison
    String[] saInitial = { "", "", "" };
    String sInitial = request.getParameter("AS.InitialCriterion");
    if (sInitial != null && sInitial.length() > 0) {
        org.w3c.dom.NodeList nlItems = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new org.xml.sax.InputSource(new java.io.StringReader(sInitial))).getElementsByTagName("item");
        if (nlItems.getLength() > 0) {
            org.w3c.dom.Element eItem = (org.w3c.dom.Element) nlItems.item(0);
            saInitial = new String[] { eItem.getAttribute("attr"), eItem.getAttribute("op"), eItem.getAttribute("value") };
        }
    }
%><!DOCTYPE html>
<html>
<head><title>Advanced Selection</title></head>
<body>
<h1>Advanced Selection: <%= h(sTypes) %></h1>
<% if (!"doReturnCriterion".equalsIgnoreCase(r(request, "nextState"))) {
       int iAttribs = Integer.parseInt(r(request, "AS.Attrib.count"));
       int iOps = Integer.parseInt(r(request, "AS.Ops.count")); %>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="fw.AdvancedSelection">
<input type="hidden" name="nextState" value="doReturnCriterion">
<input type="hidden" name="merge" value="fw.AdvancedSelection">
<input type="hidden" name="AS.Types" value="<%= h(sTypes) %>">
<input type="hidden" name="AS.Control" value="<%= h(r(request, "AS.Control")) %>">
<input type="hidden" name="AS.ControlCallBack" value="<%= h(sCallBack) %>">
<select name="AS.Criterion.attr">
<%     for (int i = 0; i < iAttribs; i++) { String a = r(request, "AS.Attrib." + i); %>
  <option value="<%= h(a) %>"<%= a.equals(saInitial[0]) ? " selected" : "" %>><%= h(a) %></option>
<%     } %>
</select>
<select name="AS.Criterion.op">
<%     for (int i = 0; i < iOps; i++) {
           String id = r(request, "AS.Ops." + i + ".id"), dn = r(request, "AS.Ops." + i + ".dname"); %>
  <option value="<%= h(id) %>"<%= id.equals(saInitial[1]) ? " selected" : "" %>><%= h(dn.length() > 0 ? dn : id) %></option>
<%     } %>
</select>
<input type="text" name="AS.Criterion.value" value="<%= h(saInitial[2]) %>">
<input type="submit" value="OK">
</form>
<% } else {
       String sCrit = "<selection-criterion><types><id>" + h(sFirstType) + "</id></types><group logic=\"&amp;\"><item attr=\""
           + h(r(request, "AS.Criterion.attr")) + "\" op=\"" + h(r(request, "AS.Criterion.op")) + "\" value=\""
           + h(r(request, "AS.Criterion.value")) + "\" logic=\"&amp;\"/></group></selection-criterion>";
       if (sCallBack.length() > 0) { %>
<script language="JavaScript">
opener["<%= com.novell.emframe.dev.eMFrameUtils.toScript(sCallBack) %>"]("<%= com.novell.emframe.dev.eMFrameUtils.toScript(r(request, "AS.Control")) %>",
    null, "<%= com.novell.emframe.dev.eMFrameUtils.toScript(sCrit).replace("<", "\\x3c") %>");
window.close();
</script>
<%     } %>
<p>Criterion: <%= h(sCrit) %></p>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="fw.ObjectView">
<input type="hidden" name="OV.Mode" value="Search">
<input type="hidden" name="SearchToken" value="SearchTokenPost">
<input type="hidden" name="OV.AdvancedSelection" value="true">
<input type="hidden" name="OV.TypeFilter" value="<%= h(sFirstType) %>">
<input type="hidden" name="OV.TypeFilter.cnt" value="1">
<input type="hidden" name="OV.TypeFilter.0.name" value="<%= h(sFirstType) %>">
<input type="hidden" name="OV.TypeFilter.0.crit" value="<%= h(sCrit) %>">
Search in: <input type="text" name="OV.Container" value="">
<input type="submit" value="Search">
</form>
<% } %>
</body>
</html>
