<%-- Included by an object ACL field of fw.KeplerAclUiHandler: the same editor as fw.AclUiHandler's (ACLEditor.jsp),
     which reads the same node set (ACLEditor_xmlNodeSet) and whose values the same function (uih_acl) writes. --%><%@ include file="ACLEditor.jsp" %>
