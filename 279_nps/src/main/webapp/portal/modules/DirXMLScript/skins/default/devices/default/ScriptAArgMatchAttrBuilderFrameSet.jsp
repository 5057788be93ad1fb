<%
    // merge template DirXMLScript.ScriptAArgMatchAttrBuilderFrameSet (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgMatchAttrBuilder", sPanel = "FrameSet";
%><%@ include file="ScriptAArg_inc.jsp" %>
