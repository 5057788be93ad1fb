<%-- Included by the multi-valued editor tag (hf:mved), or by a page that sets MVStringEditor_name in its
     conduit: a text field named MVStringEditor_name holding the values given in MVStringEditor_values,
     or else those of the attribute the page selected (MVStringEditor_xmlNodeSet, its <value>s), one a line. --%><%
    String sMvName = request.getAttribute("MVStringEditor_name") != null ? String.valueOf(request.getAttribute("MVStringEditor_name"))
        : com.novell.webaccess.common.JSPConduit.getJSPConduit(request).var("MVStringEditor_name");
    Object oMvValues = request.getAttribute("MVStringEditor_values");
    Object oMvXml = request.getAttribute("MVStringEditor_xmlNodeSet");
    if (oMvXml instanceof org.w3c.dom.NodeList && ((org.w3c.dom.NodeList) oMvXml).getLength() > 0)
        oMvXml = ((org.w3c.dom.NodeList) oMvXml).item(0);
    if ((oMvValues == null || "".equals(oMvValues)) && oMvXml instanceof org.w3c.dom.Element) {
        org.w3c.dom.NodeList nlMv = ((org.w3c.dom.Element) oMvXml).getElementsByTagName("value");
        java.util.List lMv = new java.util.ArrayList();
        for (int i = 0; i < nlMv.getLength(); i++) lMv.add(nlMv.item(i).getTextContent());
        oMvValues = lMv;
    }
    StringBuilder sMvText = new StringBuilder();
    if (oMvValues instanceof Object[]) {
        for (Object o : (Object[]) oMvValues) sMvText.append(sMvText.length() > 0 ? "\n" : "").append(o);
    } else if (oMvValues instanceof java.util.Collection) {
        for (Object o : (java.util.Collection) oMvValues) sMvText.append(sMvText.length() > 0 ? "\n" : "").append(o);
    } else if (oMvValues != null) {
        sMvText.append(oMvValues);
    }
%><textarea name="<%= sMvName.replace("\"", "&quot;") %>" rows="2" cols="40"><%= sMvText.toString().replace("&", "&amp;").replace("<", "&lt;") %></textarea>
