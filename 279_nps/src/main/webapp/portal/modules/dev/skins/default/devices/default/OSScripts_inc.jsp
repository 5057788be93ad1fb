<%-- Included by task pages in their head: the object selector's page scripts. A page the selector's
     finish returns to (OS.ReturningToAnchor) hands the selection (OS.Results, URL-encoded names) to its
     function OS.CallBack, else puts it into its field OS.Control. --%><%
    StringBuilder sOSResults = new StringBuilder();
    if ("true".equals(request.getParameter("OS.ReturningToAnchor")) && request.getParameter("OS.Results") != null) {
        String[] saOSResults = request.getParameter("OS.Results").split(",");
        for (int i = 0; i < saOSResults.length; i++)
            sOSResults.append(i == 0 ? "\"" : ", \"").append(com.novell.emframe.dev.eMFrameUtils.toScript(
                java.net.URLDecoder.decode(saOSResults[i], "UTF-8")).replace("<", "\\x3c")).append('"');
    }
%>
<script language="JavaScript">
<!--
function returnFromOS()
{
<% if (sOSResults.length() > 0) { %>
   var control = "<%= com.novell.emframe.dev.eMFrameUtils.toScript(request.getParameter("OS.Control")) %>";
   var callBack = "<%= com.novell.emframe.dev.eMFrameUtils.toScript(request.getParameter("OS.CallBack")) %>";
   var results = [<%= sOSResults %>];
   if (callBack.length > 0 && typeof window[callBack] == "function")
      window[callBack](control, results);
   else
      for (var i = 0; i < document.forms.length; i++)
         if (document.forms[i].elements[control])
            document.forms[i].elements[control].value = results.join(",");
<% } %>
}
//-->
</script>
