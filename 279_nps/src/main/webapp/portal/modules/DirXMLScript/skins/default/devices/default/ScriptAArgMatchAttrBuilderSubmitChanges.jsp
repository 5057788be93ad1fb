<%
    // merge template DirXMLScript.ScriptAArgMatchAttrBuilderSubmitChanges (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgMatchAttrBuilder", sPanel = "SubmitChanges";
%><%@ include file="ScriptAArg_inc.jsp" %>
