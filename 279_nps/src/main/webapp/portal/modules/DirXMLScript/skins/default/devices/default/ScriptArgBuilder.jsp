<%@ include file="Script_inc.jsp" %><%
    // merge template DirXMLScript.ScriptArgBuilder: the names an argument can take its value from
    // (Common{Attributes,Classes,Entitlements,GVars,LVars,NamedPasswords}.<i>, pushed for the rule the
    // editor Script_Hidden_EditorTaskId edits); the argument built goes into the editor's field
    // Script_ArgTarget.
    String[][] lists = { { "CommonAttributes.", "token-attr", "Attribute" }, { "CommonGVars.", "token-global-variable", "Global variable" },
                         { "CommonLVars.", "token-local-variable", "Local variable" }, { "CommonNamedPasswords.", "token-named-password", "Named password" },
                         { "CommonClasses.", "token-text", "Class" }, { "CommonEntitlements.", "token-text", "Entitlement" } };
%><!DOCTYPE html>
<html>
<head><title>Argument Builder</title>
<script>
function build(form)
{
   var kind = form.elements["kind"].value.split("|"), name = form.elements["name$" + kind[0]].value;
   var token = kind[1] == "token-text" ? "<token-text>" + name + "</token-text>" : "<" + kind[1] + " name=\"" + name + "\"/>";
   form.elements["built"].value = "<arguments><arg-string>" + token + "</arg-string></arguments>";
   var target = form.elements["Script_ArgTarget"].value;
   if (window.opener && target && window.opener.document.getElementsByName(target).length)
      window.opener.document.getElementsByName(target)[0].value = form.elements["built"].value;
   return false;
}
</script>
</head>
<body>
<h1>Argument Builder</h1>
<%= error(request, "ScriptArgBuilder_Error") %>
<form onsubmit="return build(this)">
<input type="hidden" name="Script_ArgTarget" value="<%= h(request.getParameter("Script_ArgTarget")) %>">
<% for (int l = 0; l < lists.length; l++) { int count = n(request, lists[l][0] + "Count"); %>
<p><label><input type="radio" name="kind" value="<%= l %>|<%= lists[l][1] %>"<%= l == 0 ? " checked" : "" %>> <%= lists[l][2] %></label>
<select name="name$<%= l %>"><% for (int i = 0; i < count; i++) { String s = v(request, lists[l][0] + i); %><option value="<%= h(s) %>"><%= h(s) %></option><% } %></select></p>
<% } %>
<p><input type="submit" value="Build"></p>
<textarea name="built" rows="3" cols="100"></textarea>
</form>
</body>
</html>
