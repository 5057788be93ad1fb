<%
    // merge template DirXMLScript.ScriptAArgValueListBuilderSubmitChanges (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgValueListBuilder", sPanel = "SubmitChanges";
%><%@ include file="ScriptAArg_inc.jsp" %>
