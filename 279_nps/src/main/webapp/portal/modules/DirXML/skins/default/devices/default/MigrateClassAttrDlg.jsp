<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.MigrateClassAttrDlg: the dialog choosing a class and its attributes to
    // migrate; the list of classes (DirXML.MigrateClassList) and the attributes of the selected class
    // (DirXML_Hidden_Selected_Class, DirXML.MigrateAttrList) are frames of this task.
    String sAttrs = "webacc?taskId=DirXML.MigrateClassAttrDlg&DirXML.action=MigrateClassAttrDlg&DirXML.command=GetListOfAttributes"
        + "&DirXML_Hidden_Selected_Attributes=0.&DirXML_Hidden_Selected_Class="
        + java.net.URLEncoder.encode(v(request, "DirXML_Hidden_Selected_Class"), "UTF-8");
%><!DOCTYPE html>
<html>
<head><title>Classes and Attributes to Migrate</title></head>
<frameset cols="30%,*">
  <frame name="classes" src="webacc?taskId=DirXML.MigrateClassAttrDlg&amp;DirXML.action=MigrateClassAttrDlg&amp;DirXML.command=GetListOfClasses">
  <frame name="attributes" src="<%= h(sAttrs) %>">
</frameset>
</html>
