<%@ include file="EA_inc.jsp" %><%@ page import="com.novell.admin.ea.EA_Task" %><%
    // merge template EA.EditPolicy: the policy's attributes with their encryption (the task writes
    // the script arrays ada/ana and the list's options) and whether it requires secure connections;
    // the attributes that are encrypted are posted as "an" with their encryption as "asch".
%><!DOCTYPE html>
<html>
<head><title>Encryption Policy</title>
<script>
var ada = {};
var ana = [];
function aDef(inTree, encLevel)
{
   this.inTree = inTree;
   this.encLevel = encLevel;
}
function setLevel(form)
{
   var list = form.elements["attr"];
   var level = form.elements["level"];
   for (var i = 0; i < list.options.length; i++) {
      if (list.options[i].selected) {
         ada[list.options[i].value].encLevel = level.value;
         list.options[i].text = list.options[i].value + " (" + level.options[level.selectedIndex].text + ")";
      }
   }
}
function packPolicy(form)
{
   var an = [], asch = [];
   for (var i = 0; i < ana.length; i++) {
      if (ada[ana[i]].encLevel != "unenc") {
         an.push(ana[i]);
         asch.push(ada[ana[i]].encLevel);
      }
   }
   form.elements["an"].value = an.join(",");
   form.elements["asch"].value = asch.join(",");
   return true;
}
</script>
<% EA_Task.initJS(request, out); %>
</head>
<body>
<%= message(request) %>
<h1>Encryption Policy <%= h(v(request, "policy")) %></h1>
<%= stepForm("EA.EditPolicy").replace("<form ", "<form onsubmit=\"return packPolicy(this)\" ") %>
<input type="hidden" name="an">
<input type="hidden" name="asch">
<p><select name="attr" size="12" multiple><% EA_Task.initAttrsList(request, out); %></select></p>
<p>Encryption: <select name="level"><option value="unenc">None</option><option value="des">Digital Encryption Standard</option>
   <option value="tripledes">Triple Digital Encryption Standard</option><option value="aes">Advanced Encryption Standard</option></select>
   <button type="button" onclick="setLevel(this.form)">Set</button></p>
<p><label><% EA_Task.initSecure(request, out); %> Require secure connections</label></p>
<p><%= button("Back", "Back") %><%= button("Save", "Save") %><%= "Edit".equals(v(request, "action")) ? button("Finish", "Finish") : button("Next", "Next") %><a href="webacc">Cancel</a></p>
</form>
</body>
</html>
