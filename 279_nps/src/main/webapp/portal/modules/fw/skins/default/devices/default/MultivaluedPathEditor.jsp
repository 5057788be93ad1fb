<%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%--
    Included by a multi-valued path field (fw.PathUiHandler) where the page selected its attribute
    (MultiValuedPathEditor_xmlNodeSet, its <value>s of <volume>, <path> and <type>): a row of volume (with the
    object selector's Browse) and path for each value, and an empty row for a new one; the fields are
    _<attribute>Volume<i>, _<attribute>Path<i>, _<attribute>Type<i>, as uih_multivaluedpath reads them. --%><%
    Object oMvpXml = request.getAttribute("MultiValuedPathEditor_xmlNodeSet");
    if (oMvpXml instanceof org.w3c.dom.NodeList && ((org.w3c.dom.NodeList) oMvpXml).getLength() > 0)
        oMvpXml = ((org.w3c.dom.NodeList) oMvpXml).item(0);
    org.w3c.dom.Element eMvp = (org.w3c.dom.Element) oMvpXml;
    String sMvpName = eMvp.getTagName();
    org.w3c.dom.NodeList nlMvp = eMvp.getElementsByTagName("value");
%><TABLE border="0" cellpadding="0" cellspacing="0" class="mediumtext">
<% for (int i = 0; i <= nlMvp.getLength(); i++) {
       String[] saMvp = { "", "", "0" };
       String[] saMvpParts = { "volume", "path", "type" };
       for (int j = 0; i < nlMvp.getLength() && j < saMvpParts.length; j++) {
           org.w3c.dom.NodeList nlPart = ((org.w3c.dom.Element) nlMvp.item(i)).getElementsByTagName(saMvpParts[j]);
           if (nlPart.getLength() > 0)
               saMvp[j] = nlPart.item(0).getTextContent().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
       }
       String sField = "_" + sMvpName + "Volume" + i; %>
  <TR>
    <TD><iman:string key="PathUiHandlerVolume"/>: </TD>
    <TD><INPUT type="text" name="<%= sField %>" value="<%= saMvp[0] %>"> <iman:os typeFilter="Volume" control="<%= sField %>"/>
        <INPUT type="hidden" name="_<%= sMvpName %>Type<%= i %>" value="<%= saMvp[2] %>"></TD>
    <TD>&nbsp;<iman:string key="PathUiHandlerPath"/>: </TD>
    <TD><INPUT type="text" name="_<%= sMvpName %>Path<%= i %>" value="<%= saMvp[1] %>"></TD>
  </TR>
<% } %></TABLE>
