<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    // A value the task left in its result strings.
    static String r(HttpServletRequest req, String key) {
        Properties p = (Properties) req.getAttribute("jspData");
        Object o = p == null ? null : p.get(key);
        return o == null ? "" : String.valueOf(o);
    }
    static String h(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.PreviewObjectFilter, in the preview frame of the target chooser (dev/TC_inc.jsp): a block of
    // the objects a query finds (PreviewFilter.<i>.name), their count (TotalCount) and the chooser's Back and Next
    // buttons on where there are more objects that way (movePreview reads previewHas and previewCount).
    com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    c.stringTable("FwResources");
    c.stringTable("DevResources");
    int iCount = Integer.parseInt("0" + r(request, "PreviewFilter.count"));
    String sImages = c.getModulesUrl() + "/dev/images/";
%><!DOCTYPE html>
<html>
<head><title>Objects found</title>
<script language="JavaScript">
<!--
var previewCount = <%= iCount %>;
var previewHas = { previewPrevious: <%= "true".equals(r(request, "PreviewFilter.hasPrevious")) %>,
                   previewNext: <%= "true".equals(r(request, "PreviewFilter.hasNext")) %> };
function showInChooser()
{
   var chooser = parent.document;
<% if (r(request, "TotalCount").length() > 0) { %>
   chooser.getElementById("countBox").innerHTML = "<%= c.toScript(h(com.novell.webaccess.common.JSPConduit.formatMessage(c.string("General.nObjects"),
       new String[] { r(request, "TotalCount") }) + " " + r(request, "TotalCountMessage"))) %>";
<% } %>
   chooser.getElementById("backButton").src = previewHas.previewPrevious ? "<%= sImages + c.string("Button.Previous.image") %>"
      : "<%= sImages + c.string("Button.PreviousDisabled.image") %>";
   chooser.getElementById("nextButton").src = previewHas.previewNext ? "<%= sImages + c.string("Button.Next.image") %>"
      : "<%= sImages + c.string("Button.NextDisabled.image") %>";
}
//-->
</script>
</head>
<body onload="showInChooser()">
<% if (iCount == 0) { %><p>No objects found.</p><% } %>
<% for (int i = 0; i < iCount; i++) { %><div><%= h(r(request, "PreviewFilter." + i + ".name")) %></div>
<% } %>
</body>
</html>
