<%-- Included by a network address field (fw.NetworkAddrUiHandler), which sets in the request the field's name
     (MVNetworkAddr_name), the attribute the page selected (MVNetworkAddr_xmlNodeSet, its <value>s, each type#address in
     hexadecimal digits), whether it is read-only (MVNetworkAddr_readonly) and, for a single-valued one, the mode SINGLE
     (MVNetworkAddr_mode; taken out again, as the handler sets it only then): a text field named MVNetworkAddr_name
     holding the value, or for several a text area holding them one a line, as uih_netAddress and uih_netAddressMV
     read them. --%><%
    String sNaName = String.valueOf(request.getAttribute("MVNetworkAddr_name"));
    boolean bNaSingle = "SINGLE".equals(request.getAttribute("MVNetworkAddr_mode"));
    request.removeAttribute("MVNetworkAddr_mode");
    String sNaReadOnly = "true".equals(String.valueOf(request.getAttribute("MVNetworkAddr_readonly"))) ? " readonly" : "";
    Object oNaXml = request.getAttribute("MVNetworkAddr_xmlNodeSet");
    if (oNaXml instanceof org.w3c.dom.NodeList && ((org.w3c.dom.NodeList) oNaXml).getLength() > 0)
        oNaXml = ((org.w3c.dom.NodeList) oNaXml).item(0);
    StringBuilder sNaText = new StringBuilder();
    if (oNaXml instanceof org.w3c.dom.Element) {
        org.w3c.dom.NodeList nlNa = ((org.w3c.dom.Element) oNaXml).getElementsByTagName("value");
        for (int i = 0; i < nlNa.getLength(); i++)
            sNaText.append(i > 0 ? "\n" : "").append(nlNa.item(i).getTextContent());
    }
    String sNaValues = sNaText.toString().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    if (bNaSingle) { %><input type="text" name="<%= sNaName %>" value="<%= sNaValues %>" size="40"<%= sNaReadOnly %>><%
    } else { %><textarea name="<%= sNaName %>" rows="2" cols="40"<%= sNaReadOnly %>><%= sNaValues %></textarea><% } %>
