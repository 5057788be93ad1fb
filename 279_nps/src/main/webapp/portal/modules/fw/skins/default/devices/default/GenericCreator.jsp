<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.GenericCreator: name, container and mandatory attributes (mandatoryAttributes, safe names; the naming
    // attributes take the name, and a class whose naming attributes are all optional, e.g. Locality's L and S,
    // is named by its first one) of an object of the class eDirClassName; each value goes as
    // eDir$target$<safe name> in the XML form the directory access service reads. After the creation the
    // object's name is shown.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    List mandatory = (List) request.getAttribute("mandatoryAttributes");
    List naming = (List) request.getAttribute("namingAttributes");
    boolean bCreated = "create".equals(request.getAttribute("eDirCommand"));
    List fields = new ArrayList(mandatory == null ? Collections.emptyList() : mandatory);
    if (naming != null && !naming.isEmpty() && Collections.disjoint(fields, naming))
        fields.add(naming.get(0));
%><!DOCTYPE html>
<html>
<head><title>Create <%= h(d.getProperty("eDirClassDisplayName")) %></title>
<script>
function packFields(form)
{
   for (var i = 0; i < form.elements.length; i++) {
      var e = form.elements[i], name = e.name.substring(6);
      if (e.name.indexOf("lines$") != 0) continue;
      var value = e.type == "hidden" ? form["eDir$target"].value : e.value;
      form["eDir$target$" + name].value = "<" + name + "><value>" + value.replace(/&/g, "&amp;").replace(/</g, "&lt;") + "</value></" + name + ">";
   }
   return true;
}
</script>
</head>
<body>
<% if (bCreated) { %>
<h1>Created</h1>
<p><b><%= h(request.getParameter("eDir$target")) %>.<%= h(request.getParameter("eDir$target$createContext")) %></b></p>
<% } else { %>
<h1>Create <%= h(d.getProperty("eDirClassDisplayName")) %></h1>
<form method="post" action="webacc" onsubmit="return packFields(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("taskId")) %>">
<input type="hidden" name="nextState" value="create">
<p>Name: <input type="text" name="eDir$target"></p>
<p>Context: <input type="text" name="eDir$target$createContext"></p>
<% for (Object o : fields) {
       String sSafe = (String) o;
       if (naming != null && naming.contains(sSafe)) { %>
<input type="hidden" name="lines$<%= h(sSafe) %>"><input type="hidden" name="eDir$target$<%= h(sSafe) %>">
<%     } else if (!sSafe.equals("Object_Class")) { %>
<p><%= h(request.getAttribute(sSafe + "DisplayName")) %>: <input type="text" name="lines$<%= h(sSafe) %>"><input type="hidden" name="eDir$target$<%= h(sSafe) %>"></p>
<%     }
   } %>
<p><input type="submit" value="OK"></p>
</form>
<% } %>
<p><a href="webacc?taskId=<%= h(request.getAttribute("taskId")) %>&amp;taskComplete=true">Home</a></p>
</body>
</html>
