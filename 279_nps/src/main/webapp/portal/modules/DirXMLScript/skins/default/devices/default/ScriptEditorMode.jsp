<%
    // merge template DirXMLScript.ScriptEditorMode (see ScriptEditorFrames_inc.jsp).
    String sPanel = "Mode";
%><%@ include file="ScriptEditorFrames_inc.jsp" %>
