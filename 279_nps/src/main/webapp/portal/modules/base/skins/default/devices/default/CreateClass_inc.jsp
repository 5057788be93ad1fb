<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static java.util.List list(java.util.Properties p, String sKey) {
        java.util.List l = new java.util.ArrayList();
        String s = p.getProperty(sKey + ".Count");
        for (int i = 0; s != null && i < Integer.parseInt(s); i++) l.add(p.getProperty(sKey + ".Element." + i));
        return l;
    }
    static String join(java.util.List l) { StringBuilder sb = new StringBuilder(); for (Object o : l) sb.append(sb.length() > 0 ? ", " : "").append(o); return sb.toString(); }
    // the list steps: title, list offered, inherited list shown, field chosen, field left, state, next page, previous page
    static final String[][] LISTS = {
        { "Parent", "Super classes", "AvailableClassList", null, "SelectedParents", "AvailParents", "getClassParent", "CreateClsManAttr", "CreateClsFlags" },
        { "ManAttr", "Mandatory attributes", "AvailManAttrList", "InheritedManAttr", "SelectedManAttr", "AvailManAttrs", "getManAttributes", "CreateClsOptAttr", "CreateClsParent" },
        { "OptAttr", "Optional attributes", "AvailOptAttrList", "InheritedOptAttr", "SelectedOptAttr", "AvailOptAttrs", "getOptAttributes", "CreateClsNameAttr", "CreateClsManAttr" },
        { "NameAttr", "Naming attributes", "AvailableNameAttrList", "InheritedAddNameAttrList", "SelectedNameAttr", "AvailNameAttr", "getNamingAttributes", "CreateClsContainer", "CreateClsOptAttr" },
        { "Container", "Containment classes", "AvailableContList", "InheritedAddContList", "SelectedContainers", "AvailContainers", "getClassContainer", "CreateClsSummary", "CreateClsNameAttr" } };
%><%
    // The pages of the class creation wizard (task base.CreateClass), one step each (request attribute
    // CreateClass.step): the name and ASN.1 id, the kind of class, then the lists of super classes,
    // mandatory, optional and naming attributes and containment classes (each posts the names chosen
    // and those left, joined by commas), then the summary. "Back" posts the step's own state with
    // previousSelected; the task may choose the next page itself (a class without naming attributes).
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String sStep = (String) request.getAttribute("CreateClass.step");
    String[] step = null;
    for (int i = 0; i < LISTS.length; i++) if (LISTS[i][0].equals(sStep)) step = LISTS[i];
    String sState = "Name".equals(sStep) ? "getNewClassName" : "Flags".equals(sStep) ? "getClassFlags"
        : "Summary".equals(sStep) ? "getClassSummary" : step[6];
    String sNext = "Name".equals(sStep) ? "CreateClsFlags" : "Flags".equals(sStep) ? "CreateClsParent" : "Summary".equals(sStep) ? "" : step[7];
    String sPrevious = "Flags".equals(sStep) ? "CreateClsName" : "Summary".equals(sStep) ? "CreateClsContainer" : step == null ? "" : step[8];
%><!DOCTYPE html>
<html>
<head><title>Create Class</title>
<script>
function send(button, merge) {
    var f = document.forms[0], list = f.elements["list"];
    if (list) {
        var chosen = [], left = [];
        for (var i = 0; i < list.options.length; i++) (list.options[i].selected ? chosen : left).push(list.options[i].value);
        f.elements["<%= step == null ? "" : step[4] %>"].value = chosen.join(",");
        f.elements["<%= step == null ? "" : step[5] %>"].value = left.join(",");
    }
    f.elements["Task.SelectedButton"].value = button;
    f.merge.value = merge;
    f.submit();
}
</script>
</head>
<body>
<h1>Create Class</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.CreateClass">
  <input type="hidden" name="nextState" value="<%= sState %>">
  <input type="hidden" name="Task.SelectedButton" value="">
  <input type="hidden" name="merge" value="">
  <input type="hidden" name="error" value="dev.GenErr">
<% if ("Name".equals(sStep)) { %>
  <p><label>Class name: <input type="text" name="EnteredClassName" value="<%= h(jspData.getProperty("EnteredClassName", "")) %>"></label></p>
  <p><label>ASN.1 ID (optional): <input type="text" name="EnteredClassID" value="<%= h(jspData.getProperty("EnteredClassID", "")) %>"></label></p>
<% } else if ("Flags".equals(sStep)) { String sFlag = jspData.getProperty("SelectedFlag", "effective"); %>
  <p>Class <b><%= h(jspData.getProperty("EnteredClassName")) %></b></p>
<%     String[][] kinds = { { "effective", "Effective class" }, { "non", "Non-effective class" }, { "auxiliary", "Auxiliary class" } };
       for (int i = 0; i < kinds.length; i++) { %>
  <p><label><input type="radio" name="whichButton" value="<%= kinds[i][0] %>"<%= kinds[i][0].equalsIgnoreCase(sFlag) ? " checked" : "" %>> <%= kinds[i][1] %></label></p>
<%     } %>
<%     boolean bContainer = "yes".equalsIgnoreCase(jspData.getProperty("ContainerFlag")); %>
  <p>Container class: <label><input type="radio" name="ContainerFlag" value="yes"<%= bContainer ? " checked" : "" %>> Yes</label>
     <label><input type="radio" name="ContainerFlag" value="no"<%= bContainer ? "" : " checked" %>> No</label></p>
<% } else if ("Summary".equals(sStep)) { %>
  <table>
    <tr><th>Class</th><td><%= h(jspData.getProperty("ClassName")) %></td></tr>
    <tr><th>ASN.1 ID</th><td><%= h(jspData.getProperty("ClassID")) %></td></tr>
    <tr><th>Flags</th><td><%= h(jspData.getProperty("SelectedFlagNames")) %> <%= h(jspData.getProperty("SelectedContFlag")) %></td></tr>
    <tr><th>Super classes</th><td><%= h(join(list(jspData, "SummaryParents"))) %></td></tr>
    <tr><th>Mandatory attributes</th><td><%= h(join(list(jspData, "SummaryMan"))) %></td></tr>
    <tr><th>Optional attributes</th><td><%= h(join(list(jspData, "SummaryOpt"))) %></td></tr>
    <tr><th>Naming attributes</th><td><%= h(join(list(jspData, "SummaryName"))) %></td></tr>
    <tr><th>Containment classes</th><td><%= h(join(list(jspData, "SummaryCont"))) %></td></tr>
  </table>
  <p>Register a creator for the class: <label><input type="radio" name="Register" value="true"> Yes</label>
     <label><input type="radio" name="Register" value="false" checked> No</label></p>
<% } else {
       java.util.List offered = list(jspData, step[2]);
       java.util.List chosen = java.util.Arrays.asList(jspData.getProperty(step[4], "").split(","));
       for (Object o : chosen) if (((String) o).length() > 0 && !offered.contains(o)) offered.add(o); %>
  <input type="hidden" name="<%= step[4] %>" value="">
  <input type="hidden" name="<%= step[5] %>" value="">
  <p><label><%= step[1] %>:<br>
  <select name="list" multiple size="12">
<%     for (Object o : offered) { %>
    <option value="<%= h(o) %>"<%= chosen.contains(o) ? " selected" : "" %>><%= h(o) %></option>
<%     } %>
  </select></label></p>
<%     if (step[3] != null && !list(jspData, step[3]).isEmpty()) { %>
  <p>Inherited: <%= h(join(list(jspData, step[3]))) %></p>
<%     } %>
<% } %>
  <p><% if (sPrevious.length() > 0) { %><button type="button" onclick="send('previousSelected', 'base.<%= sPrevious %>')">Back</button> <% } %>
<% if ("Summary".equals(sStep)) { %>
     <button type="button" onclick="send('finishSelected', 'dev.GenConf')">Finish</button>
<% } else { %>
     <button type="button" onclick="send('nextSelected', 'base.<%= sNext %>')">Next</button>
<% } %>
     <a href="webacc">Cancel</a></p>
</form>
</body>
</html>
