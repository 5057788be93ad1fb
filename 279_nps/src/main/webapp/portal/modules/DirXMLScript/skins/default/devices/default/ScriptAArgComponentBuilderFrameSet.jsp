<%
    // merge template DirXMLScript.ScriptAArgComponentBuilderFrameSet (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgComponentBuilder", sPanel = "FrameSet";
%><%@ include file="ScriptAArg_inc.jsp" %>
