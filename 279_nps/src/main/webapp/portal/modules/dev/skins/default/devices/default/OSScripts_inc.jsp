<%-- Included by task pages in their head: the object selector's page scripts. A page the selector's
     finish returns to (OS.ReturningToAnchor) hands the selection (OS.Results, URL-encoded names) to its
     function OS.CallBack, else puts it into its field OS.Control, once the values typed into the page before it
     went to the selector are back in its fields (OS.AnchorDocState). --%><%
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
// goes to the selector (the link) with what was typed into the page's fields and what its scripts put into its hidden
// ones (a filter's criterion), as the selector keeps it while it runs (OS.AnchorDocState: name=value, URL-encoded,
// separated by "$"); posted, as it holds the passwords typed
function osBrowse(link)
{
   var token = document.getElementsByName("imanuasess")[0];
   if (token == null)
      return true;
   var state = [];
   for (var i = 0; i < document.forms.length; i++)
      for (var j = 0; j < document.forms[i].elements.length; j++)
      {
         var e = document.forms[i].elements[j];
         var type = (e.type || "").toLowerCase();
         if (e.name && (/^(text|hidden|password|textarea|select-one)$/.test(type) || /^(checkbox|radio)$/.test(type) && e.checked))
            state.push(encodeURIComponent(e.name) + "=" + encodeURIComponent(e.value));
      }
   var form = document.createElement("form");
   form.method = "post";
   form.action = link.href;
   var fields = [["OS.AnchorDocState", state.join("$")], ["imanuasess", token.value]];
   for (var i = 0; i < fields.length; i++)
   {
      var input = document.createElement("input");
      input.type = "hidden";
      input.name = fields[i][0];
      input.value = fields[i][1];
      form.appendChild(input);
   }
   document.body.appendChild(form);
   form.submit();
   return false;
}

function osRestoreDocState(state)
{
   var values = {};
   var entries = state.length > 0 ? state.split("$") : [];
   for (var i = 0; i < entries.length; i++)
      values[decodeURIComponent(entries[i].substring(0, entries[i].indexOf("=")))] =
         decodeURIComponent(entries[i].substring(entries[i].indexOf("=") + 1));
   for (var i = 0; i < document.forms.length; i++)
      for (var j = 0; j < document.forms[i].elements.length; j++)
      {
         var e = document.forms[i].elements[j];
         var type = (e.type || "").toLowerCase();
         if (!values.hasOwnProperty(e.name))
            continue;
         if (type == "checkbox")
         {
            e.checked = true;
            e.value = values[e.name];
         }
         else if (type == "radio")
            e.checked = e.value == values[e.name];
         else if (/^(text|hidden|password|textarea|select-one)$/.test(type))
            e.value = values[e.name];
      }
}

function returnFromOS()
{
<% if (sOSResults.length() > 0) { %>
   osRestoreDocState("<%= com.novell.emframe.dev.eMFrameUtils.toScript(request.getParameter("OS.AnchorDocState")).replace("<", "\\x3c") %>");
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
