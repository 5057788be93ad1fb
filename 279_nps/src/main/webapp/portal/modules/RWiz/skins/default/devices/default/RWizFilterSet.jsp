<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="RWiz_inc.jsp" %><%
    // RWiz.RWizFilterSet (second panel): the replication filter of the server chosen, edited on its page
    // RWiz.ReplicaFilterPage in the book RWiz.RWizFilterSetBook.
    String sServer = jspData.getProperty("RWiz_ServerName", "");
    String sBook = "webacc?taskId=RWiz.RWizFilterSetBook&nextState=selectTarget&eDir$target=" + java.net.URLEncoder.encode(sServer, "UTF-8");
%><!DOCTYPE html>
<html>
<head><title>Replica Wizard</title></head>
<body>
<h1>Replica Wizard: Filter of <%= h(sServer) %></h1>
<%= error(jspData, request) %>
<p>The classes and attributes the server's filtered replicas hold:</p>
<iframe name="filterSet" src="<%= h(sBook) %>" width="100%" height="400"></iframe>
<form method="post" action="webacc">
<%= hidden(request, jspData, "RWiz.RWizFilterSet") %>
<p><button type="submit" name="RWiz_Hidden_PB_Navigation" value="RWizPB_Back">Back</button>
   <button type="submit" name="RWiz_Hidden_PB_Navigation" value="RWizPB_Next">Next</button>
   <button type="submit" name="RWiz_Hidden_PB_Navigation" value="RWizPB_Close">Cancel</button></p>
</form>
</body>
</html>
