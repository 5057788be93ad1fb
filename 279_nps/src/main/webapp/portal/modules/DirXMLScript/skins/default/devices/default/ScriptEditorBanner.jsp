<%
    // merge template DirXMLScript.ScriptEditorBanner (see ScriptEditorFrames_inc.jsp).
    String sPanel = "Banner";
%><%@ include file="ScriptEditorFrames_inc.jsp" %>
