<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLExcludedUsersPage: the users excluded from the driver (DriverDN),
    // read through the task DirXML.DirXMLExcludedUsersRPC, one a line; Apply posts the list as
    // DirXML_Hidden_Exclusions (<length>.<name> each).
%><!DOCTYPE html>
<html>
<head><title>Excluded Users</title>
<script>
function loadExclusions()
{
   var req = new XMLHttpRequest();
   req.open("GET", "webacc?taskId=DirXML.DirXMLExcludedUsersRPC&merge=DirXML.DirXMLExcludedUsersRPC&RPCAction=RetrieveExclusions&DriverDN="
      + encodeURIComponent(document.forms[0].elements["DriverDN"].value), true);
   req.onload = function() {
      var m = req.responseText.match(/<pre id="exclusions">([^<]*)<\/pre>/);
      if (m) document.forms[0].elements["lines$exclusions"].value = m[1].replace(/&amp;/g, "&");
   };
   req.send();
}
function packExclusions(form)
{
   var lines = form.elements["lines$exclusions"].value.split(/\r?\n/), packed = "";
   for (var i = 0; i < lines.length; i++)
      if (lines[i].length > 0) packed += lines[i].length + "." + lines[i];
   form.elements["DirXML_Hidden_Exclusions"].value = packed;
   return true;
}
</script>
</head>
<body onload="loadExclusions()">
<%= message(request) %>
<h1>Excluded Users</h1>
<%= pageForm(request, "packExclusions(this)") %>
<input type="hidden" name="DriverDN" value="<%= h(v(request, "DriverDN")) %>">
<p>Users the driver <%= h(v(request, "DriverDN")) %> does not synchronize, one a line:</p>
<textarea name="lines$exclusions" rows="8" cols="60"></textarea>
<input type="hidden" name="DirXML_Hidden_Exclusions">
<%= PAGE_END %>
</body>
</html>
