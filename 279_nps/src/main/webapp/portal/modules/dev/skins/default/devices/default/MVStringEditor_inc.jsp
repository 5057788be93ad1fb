<%-- Included by the multi-valued editor tag (hf:mved), or by a page that sets MVStringEditor_name in its
     conduit: a text field named MVStringEditor_name holding the values given in MVStringEditor_values,
     or else those of the attribute the page selected (MVStringEditor_xmlNodeSet, its <value>s), one a line;
     read-only where the page says so (MVStringEditor_readonly), each value once where it says so
     (MVStringEditor_enforceUnique). In the selection mode (MVStringEditor_mode mvsel,
     the target chooser's list) it shows MVStringEditor_size lines and has a Browse that adds the objects chosen
     in the object selector, of the type MVStringEditor_objectTypeName. --%><%!
    static String mv(HttpServletRequest req, String key) {
        return req.getAttribute(key) != null ? String.valueOf(req.getAttribute(key))
            : com.novell.webaccess.common.JSPConduit.getJSPConduit(req).var(key);
    }
%><%
    String sMvName = mv(request, "MVStringEditor_name");
    boolean bMvSel = "mvsel".equals(mv(request, "MVStringEditor_mode"));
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
%><textarea name="<%= sMvName.replace("\"", "&quot;") %>" rows="<%= bMvSel && mv(request, "MVStringEditor_size").length() > 0 ? mv(request, "MVStringEditor_size") : "2" %>" cols="40"<%= "true".equals(mv(request, "MVStringEditor_readonly")) ? " readonly" : "" %><%= "true".equals(mv(request, "MVStringEditor_enforceUnique")) ? " data-unique=\"true\"" : "" %>><%= sMvText.toString().replace("&", "&amp;").replace("<", "&lt;") %></textarea>
<% if (bMvSel) {
       // the selector's choice goes to mvselAddObjects (MVStringEditor.js); the page's own callback is put back for the
       // Browse links after this one, which set their control and types but not always a callback
       com.novell.webaccess.common.JSPConduit cMv = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
       String sMvCallBack = cMv.var("OS.CallBack");
       cMv.set("OS.Control", sMvName);
       cMv.set("OS.TypeFilter", mv(request, "MVStringEditor_objectTypeName"));
       cMv.set("OS.CallBack", "mvselAddObjects"); %><%@ include file="OS_inc.jsp" %><%
       cMv.set("OS.CallBack", sMvCallBack);
   } %>
