<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="RWiz_inc.jsp" %><%
    // RWiz.RWizPartitionScope (third panel): the partitions the server holds replicas of, and the (filtered)
    // replicas added to it, through the replica task base.Replica on the server, launched anew by the wizard
    // each time (the task takes its target on its first request only).
    String sServer = jspData.getProperty("RWiz_ServerName", "");
    String sReplicas = "webacc?NPService=fw.LaunchService&NPAction=Launch&launch=base.Replica&lifecycle=New&launcher="
        + java.net.URLEncoder.encode(String.valueOf(request.getAttribute("GI_ID")), "UTF-8") + "&targetNames="
        + java.net.URLEncoder.encode(com.novell.emframe.dev.eMFrameUtils.pack(new String[] { sServer }, null), "UTF-8");
%><!DOCTYPE html>
<html>
<head><title>Replica Wizard</title></head>
<body>
<h1>Replica Wizard: Partitions on <%= h(sServer) %></h1>
<%= error(jspData, request) %>
<iframe name="partitionScope" src="<%= h(sReplicas) %>" width="100%" height="400"></iframe>
<form method="post" action="webacc">
<%= hidden(request, jspData, "RWiz.RWizPartitionScope") %>
<p><button type="submit" name="RWiz_Hidden_PB_Navigation" value="RWizPB_Back">Back</button>
   <button type="submit" name="RWiz_Hidden_PB_Navigation" value="RWizPB_Next">Next</button>
   <button type="submit" name="RWiz_Hidden_PB_Navigation" value="RWizPB_Close">Cancel</button></p>
</form>
</body>
</html>
