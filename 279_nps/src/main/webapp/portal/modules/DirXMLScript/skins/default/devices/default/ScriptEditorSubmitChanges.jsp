<%
    // merge template DirXMLScript.ScriptEditorSubmitChanges (see ScriptEditorFrames_inc.jsp).
    String sPanel = "SubmitChanges";
%><%@ include file="ScriptEditorFrames_inc.jsp" %>
