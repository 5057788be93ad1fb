<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.MigrateClassList: the classes of the schema (DirXML.ClassList.Class.<i>,
    // "*" first for all classes); choosing one shows its attributes in the frame beside.
    int count = n(request, "DirXML.ClassList.NumClasses");
%><!DOCTYPE html>
<html>
<head><title>Classes</title></head>
<body>
<h2>Class</h2>
<form method="get" action="webacc" target="attributes">
<input type="hidden" name="taskId" value="DirXML.MigrateClassAttrDlg">
<input type="hidden" name="DirXML.action" value="MigrateClassAttrDlg">
<input type="hidden" name="DirXML.command" value="GetListOfAttributes">
<input type="hidden" name="DirXML_Hidden_Selected_Attributes" value="0.">
<select name="DirXML_Hidden_Selected_Class" size="20" onchange="this.form.submit()">
<% for (int i = 0; i < count; i++) { String s = v(request, "DirXML.ClassList.Class." + i); %><option value="<%= h(s) %>"><%= h(s) %></option>
<% } %></select>
<p><input type="submit" value="Show attributes"></p>
</form>
</body>
</html>
