<%
    // merge template DirXMLScript.ScriptAArgNamedStringBuilderSubmitChanges (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgNamedStringBuilder", sPanel = "SubmitChanges";
%><%@ include file="ScriptAArg_inc.jsp" %>
