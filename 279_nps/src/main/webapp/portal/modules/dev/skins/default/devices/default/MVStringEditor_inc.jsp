<%-- Included by the multi-valued editor tag (hf:mved): a text field named MVStringEditor_name holding
     the values given in MVStringEditor_values, one a line. --%><%
    String sMvName = String.valueOf(request.getAttribute("MVStringEditor_name"));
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
