<%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%--
    Included by a multi-valued typed name field (fw.TypedNameUiHandler) where the page selected its attribute
    (MultiValuedTypedNameEditor_xmlNodeSet, its <value>s, each object#level#interval): a row of distinguished name
    (with the object selector's Browse), level and interval for each value, and an empty row for a new one; the
    fields are _<attribute>DistinguishedName<i>, _<attribute>Level<i>, _<attribute>Interval<i>, as
    uih_multivaluedTypedName reads them. --%><%
    Object oMvtXml = request.getAttribute("MultiValuedTypedNameEditor_xmlNodeSet");
    if (oMvtXml instanceof org.w3c.dom.NodeList && ((org.w3c.dom.NodeList) oMvtXml).getLength() > 0)
        oMvtXml = ((org.w3c.dom.NodeList) oMvtXml).item(0);
    org.w3c.dom.Element eMvt = (org.w3c.dom.Element) oMvtXml;
    String sMvtName = eMvt.getTagName();
    org.w3c.dom.NodeList nlMvt = eMvt.getElementsByTagName("value");
%><TABLE border="0" cellpadding="0" cellspacing="0" class="mediumtext">
<% for (int i = 0; i <= nlMvt.getLength(); i++) {
       String[] saMvt = { "", "", "" };
       if (i < nlMvt.getLength()) {
           String sValue = nlMvt.item(i).getTextContent();
           int iInterval = sValue.lastIndexOf('#'), iLevel = sValue.lastIndexOf('#', iInterval - 1);
           if (iLevel >= 0)
               saMvt = new String[] { sValue.substring(0, iLevel), sValue.substring(iLevel + 1, iInterval), sValue.substring(iInterval + 1) };
           for (int j = 0; j < saMvt.length; j++)
               saMvt[j] = saMvt[j].replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
       }
       String sField = "_" + sMvtName + "DistinguishedName" + i; %>
  <TR>
    <TD><iman:string key="UIHandler.Distinguishedname"/>: </TD>
    <TD><INPUT type="text" name="<%= sField %>" value="<%= saMvt[0] %>"> <iman:os typeFilter="*" control="<%= sField %>"/></TD>
    <TD>&nbsp;<iman:string key="UIHandler.Level"/>: </TD>
    <TD><INPUT type="text" size="5" name="_<%= sMvtName %>Level<%= i %>" value="<%= saMvt[1] %>"></TD>
    <TD>&nbsp;<iman:string key="UIHandler.Interval"/>: </TD>
    <TD><INPUT type="text" size="5" name="_<%= sMvtName %>Interval<%= i %>" value="<%= saMvt[2] %>"></TD>
  </TR>
<% } %></TABLE>
