<%-- Included by task pages next to a name field: a link to the object selector for the types the
     page set (OS.TypeFilter), naming the field it fills (OS.Control) and the page's function that takes
     the choice (OS.CallBack). The page is saved as the selector's anchor, the page its finish returns to, and
     what was typed into it goes to the selector with it (OS.AnchorDocState, OSScripts_inc.jsp). --%><%
    com.novell.webaccess.common.JSPConduit osConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    com.novell.emframe.dev.eMFrameUtils.saveOSState(com.novell.emframe.fw.FwUtils.getMContext(request));
    StringBuilder sOS = new StringBuilder();
    String[] saOS = { "OS.TypeFilter", "OS.Control", "OS.CallBack" };
    for (int i = 0; i < saOS.length; i++) {
        String sValue = osConduit.var(saOS[i]);
        if (sValue != null && sValue.length() > 0)
            sOS.append("&amp;").append(saOS[i]).append('=').append(java.net.URLEncoder.encode(sValue, "UTF-8"));
    }
%><a href="webacc?taskId=fw.ObjectSelector&amp;OS.Mode=Browse&amp;SearchToken=SearchTokenPost&amp;nextState=initialState&amp;OS.SearchSubContainers=false<%= sOS %>" onclick="return !window.osBrowse || osBrowse(this)">Browse</a>
