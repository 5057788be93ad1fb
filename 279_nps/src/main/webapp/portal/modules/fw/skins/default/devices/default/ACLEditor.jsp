<%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%--
    Included by an object ACL field (fw.AclUiHandler, and through KeplerACLEditor.jsp fw.KeplerAclUiHandler) where the
    page selected its attribute (ACLEditor_xmlNodeSet, its <value>s, each rights#scope#trustee#attribute): a row of
    rights, scope (entry or subtree), trustee and protected attribute for each value, and an empty row for a new one;
    the fields are _<attribute>Rights<i>, _<attribute>Scope<i>, _<attribute>Trustee<i>, _<attribute>Attribute<i>, as
    uih_acl reads them. --%><%
    Object oAclXml = request.getAttribute("ACLEditor_xmlNodeSet");
    if (oAclXml instanceof org.w3c.dom.NodeList && ((org.w3c.dom.NodeList) oAclXml).getLength() > 0)
        oAclXml = ((org.w3c.dom.NodeList) oAclXml).item(0);
    org.w3c.dom.Element eAcl = (org.w3c.dom.Element) oAclXml;
    String sAclName = eAcl.getTagName();
    org.w3c.dom.NodeList nlAcl = eAcl.getElementsByTagName("value");
%><TABLE border="0" cellpadding="0" cellspacing="0" class="mediumtext">
  <TR>
    <TD><iman:string key="ACLEditor.Rights"/></TD>
    <TD>&nbsp;<iman:string key="ACLEditor.Scope"/></TD>
    <TD>&nbsp;<iman:string key="eDirRights.TrusteeNameLabel"/></TD>
    <TD>&nbsp;<iman:string key="ACLEditor.Attribute"/></TD>
  </TR>
<% for (int i = 0; i <= nlAcl.getLength(); i++) {
       String[] saAcl = { "", "entry", "", "" };
       if (i < nlAcl.getLength()) {
           String[] saParts = nlAcl.item(i).getTextContent().split("#", 4);
           for (int j = 0; j < saParts.length && j < saAcl.length; j++)
               saAcl[j] = saParts[j].replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
       } %>
  <TR>
    <TD><INPUT type="text" size="5" name="_<%= sAclName %>Rights<%= i %>" value="<%= saAcl[0] %>"></TD>
    <TD>&nbsp;<SELECT name="_<%= sAclName %>Scope<%= i %>">
          <OPTION value="entry"<%= "entry".equals(saAcl[1]) ? " selected" : "" %>><iman:string key="ACLEditor.Entry"/>
          <OPTION value="subtree"<%= "subtree".equals(saAcl[1]) ? " selected" : "" %>><iman:string key="ACLEditor.Subtree"/>
        </SELECT></TD>
    <TD>&nbsp;<INPUT type="text" name="_<%= sAclName %>Trustee<%= i %>" value="<%= saAcl[2] %>"></TD>
    <TD>&nbsp;<INPUT type="text" name="_<%= sAclName %>Attribute<%= i %>" value="<%= saAcl[3] %>"></TD>
  </TR>
<% } %></TABLE>
