<%@ page contentType="application/json; charset=UTF-8" %><%
    // fw.ObjectView in tree mode: the children of a tree node as the JSON the task built.
    Object oData = request.getAttribute("JSONTreeData");
%><%= oData == null ? "[]" : oData.toString() %>
