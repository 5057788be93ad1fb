<%-- Included by the multi-valued editor tag (hf:mved), or by a page that sets MVStringEditor_name in its
     conduit: a text field named MVStringEditor_name holding the values given in MVStringEditor_values,
     one a line. --%><%
    String sMvName = request.getAttribute("MVStringEditor_name") != null ? String.valueOf(request.getAttribute("MVStringEditor_name"))
        : com.novell.webaccess.common.JSPConduit.getJSPConduit(request).var("MVStringEditor_name");
    Object oMvValues = request.getAttribute("MVStringEditor_values");
    StringBuilder sMvText = new StringBuilder();
    if (oMvValues instanceof Object[]) {
        for (Object o : (Object[]) oMvValues) sMvText.append(sMvText.length() > 0 ? "\n" : "").append(o);
    } else if (oMvValues instanceof java.util.Collection) {
        for (Object o : (java.util.Collection) oMvValues) sMvText.append(sMvText.length() > 0 ? "\n" : "").append(o);
    } else if (oMvValues != null) {
        sMvText.append(oMvValues);
    }
%><textarea name="<%= sMvName.replace("\"", "&quot;") %>" rows="2" cols="40"><%= sMvText.toString().replace("&", "&amp;").replace("<", "&lt;") %></textarea>
