<%
    // The wizard's error (included by the CfgWiz/Wiz pages, which hold d and esc): the text the task set
    // (CfgWiz.ErrorMsg), or a FwResources key (CfgWiz.ErrorMsgVar) with its patches CfgWiz.ErrorMsgVar.Patch.N.
    if ("Error".equals(d.getProperty("CfgWiz.ErrorStatus"))) {
        String sErrKey = d.getProperty("CfgWiz.ErrorMsgVar", "");
        String sErr = d.getProperty("CfgWiz.ErrorMsg", "");
        if (sErrKey.length() > 0) {
            String[] patches = new String[Integer.parseInt(d.getProperty("CfgWiz.ErrorMsgArgsVar", "0"))];
            for (int p = 0; p < patches.length; p++)
                patches[p] = d.getProperty("CfgWiz.ErrorMsgVar.Patch." + p, "");
            com.novell.webaccess.common.JSPConduit errConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
            errConduit.stringTable("FwResources");
            sErr = com.novell.webaccess.common.JSPConduit.formatMessage(errConduit.string(sErrKey), patches);
        }
%><p class="error"><%= esc(sErr) %></p><% } %>
