<%-- Included by pages with two lists whose items move between them (AddAttrFromClass.jsp); each such
     page moves its items with its own scripts, so there are none. --%>
