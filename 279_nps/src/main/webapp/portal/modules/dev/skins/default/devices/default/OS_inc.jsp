<%-- Included by task pages next to a name field: a link to the object selector for the types the
     page set (OS.TypeFilter). --%><%
    com.novell.webaccess.common.JSPConduit osConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    String sTypes = osConduit.var("OS.TypeFilter");
%><a href="webacc?taskId=fw.ObjectSelector&amp;OS.Mode=Browse&amp;SearchToken=SearchTokenPost&amp;nextState=initialState<%= sTypes == null ? "" : "&amp;OS.TypeFilter=" + java.net.URLEncoder.encode(sTypes, "UTF-8") %>" target="_blank">Browse</a>
