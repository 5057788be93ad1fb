<%-- Included by the advanced selection tag (hf:AS) next to a field: the link that opens the advanced selection
     dialog (ASScripts_inc.jsp) for the page's control AS.Control, with the page's functions that give its types
     (AS.TypesCallBack) and first criterion (AS.InitialCriterionCallBack) and take the criterion made
     (AS.ControlCallBack). --%><%
    com.novell.webaccess.common.JSPConduit asConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    StringBuilder sAS = new StringBuilder();
    String[] saAS = { "AS.Control", "AS.ControlCallBack", "AS.TypesCallBack", "AS.InitialCriterionCallBack" };
    for (int i = 0; i < saAS.length; i++)
        sAS.append(i == 0 ? "'" : ", '").append(com.novell.emframe.dev.eMFrameUtils.toScript(asConduit.var(saAS[i]))
            .replace("&", "&amp;").replace("\"", "&quot;")).append('\'');
%><a href="#" onclick="asOpen(<%= sAS %>); return false;">Edit</a>
