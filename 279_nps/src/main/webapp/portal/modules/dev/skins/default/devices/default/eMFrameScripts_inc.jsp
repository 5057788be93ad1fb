<%-- Included by task pages in their head: the framework's page scripts; the pages here work as plain
     forms, so there are none. --%>
