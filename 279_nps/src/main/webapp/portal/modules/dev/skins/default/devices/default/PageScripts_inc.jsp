<%-- The shared page scripts of the pages the Plug-in Studio writes; the page has none of its own. --%>
