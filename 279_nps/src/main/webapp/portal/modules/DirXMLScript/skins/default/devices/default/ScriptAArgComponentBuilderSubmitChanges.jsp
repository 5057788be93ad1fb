<%
    // merge template DirXMLScript.ScriptAArgComponentBuilderSubmitChanges (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgComponentBuilder", sPanel = "SubmitChanges";
%><%@ include file="ScriptAArg_inc.jsp" %>
