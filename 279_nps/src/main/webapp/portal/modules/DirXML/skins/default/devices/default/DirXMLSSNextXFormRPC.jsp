<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLSSNextXFormRPC: the object the request created (CreatedLinkDN), or
    // the error (RPCError, RPCErrorMessage); the created object's name goes into the opener's field
    // named Linkage_Widget.
    boolean bError = "true".equals(v(request, "RPCError"));
%><!DOCTYPE html>
<html>
<head><title>Create</title></head>
<body>
<% if (bError) { %><p class="error"><%= h(v(request, "RPCErrorMessage")) %></p>
<% } else { %><p class="success">Created <span id="created"><%= h(v(request, "CreatedLinkDN")) %></span>.</p>
<script>
if (window.opener && window.opener.document.forms[0])
   window.opener.document.forms[0].elements["<%= h(v(request, "Linkage_Widget")) %>"].value = document.getElementById("created").textContent;
</script>
<% } %>
</body>
</html>
