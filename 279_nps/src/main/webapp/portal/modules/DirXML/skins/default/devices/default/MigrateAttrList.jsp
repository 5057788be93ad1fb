<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.MigrateAttrList: the attributes of the selected class
    // (DirXML_Hidden_Selected_Class; DirXML.AList.A.<i>.Name), or of all classes; the chosen class and
    // attributes go to the window that opened the dialog.
    int count = n(request, "DirXML.AList.NumAttributes");
    String sClass = request.getParameter("DirXML_Hidden_Selected_Class");
    if ("true".equals(v(request, "DirXML_Hidden_From_All_Classes")))
        sClass = "*";
%><!DOCTYPE html>
<html>
<head><title>Attributes</title>
<script>
function choose(form)
{
   var chosen = [];
   for (var i = 0; i < form.elements.length; i++)
      if (form.elements[i].name == "attr" && form.elements[i].checked) chosen.push(form.elements[i].value);
   var text = form.elements["cls"].value + ": " + chosen.join(", ");
   document.getElementById("chosen").textContent = text;
   var opener = window.top.opener;
   if (opener && opener.document.forms[0] && opener.document.forms[0].elements["DirXML.MigrateFromNDS.ObjectList"])
      opener.document.forms[0].elements["DirXML.MigrateFromNDS.ObjectList"].value = text;
   return false;
}
</script>
</head>
<body>
<% if (v(request, "GeneralMsg.MsgTitle").length() > 0) { %><p class="error"><%= h(v(request, "GeneralMsg.MsgTitle")) %>: <%= h(v(request, "GeneralMsg.MsgBody")) %></p><% } %>
<h2>Attributes of <%= h(sClass) %></h2>
<form onsubmit="return choose(this)">
<input type="hidden" name="cls" value="<%= h(sClass) %>">
<% for (int i = 0; i < count; i++) { String s = v(request, "DirXML.AList.A." + i + ".Name"); %><label><input type="checkbox" name="attr" value="<%= h(s) %>"> <%= h(s) %></label><br>
<% } %>
<p><input type="submit" value="Choose"></p>
<p id="chosen"></p>
</form>
</body>
</html>
