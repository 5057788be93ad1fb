<%-- Included by task and book pages: the status of the request just made (GeneralMsg.MsgTitle and MsgBody, as
     eMFrameUtils.setMessage or the page's result strings give them), when there is one. --%><%
    com.novell.webaccess.common.JSPConduit barConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    Object oBarTitle = request.getAttribute("GeneralMsg.MsgTitle");
    Object oBarBody = request.getAttribute("GeneralMsg.MsgBody");
    String sBarTitle = oBarTitle != null ? String.valueOf(oBarTitle) : barConduit.var("GeneralMsg.MsgTitle");
    String sBarBody = oBarBody != null ? String.valueOf(oBarBody) : barConduit.var("GeneralMsg.MsgBody");
    if (sBarTitle.length() > 0 || sBarBody.length() > 0) {
%><p class="<%= com.novell.webaccess.common.JSPConduit.toHTML(String.valueOf(request.getAttribute("GeneralMsg.Mode"))) %>"><b><%= com.novell.webaccess.common.JSPConduit.toHTML(sBarTitle) %></b> <%= com.novell.webaccess.common.JSPConduit.toHTML(sBarBody) %></p><%
    }
%>
