<?xml version="1.0" encoding="UTF-8"?>
<!-- debug.Delegate: hands the request on to debug.Frame, which returns here. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:template match="/">
    <xsl:variable name="id" select="//GetData/GI_ID"/>
    <html><head><title>Delegate</title></head><body>
    <h1>Delegate: <xsl:value-of select="$id"/></h1>
    <p><a href="webacc?NPService=fw.LaunchService&amp;NPAction=Delegate&amp;delegate=debug.Frame&amp;launcher={$id}">Delegate to debug.Frame</a></p>
    <p><a href="webacc">Home</a></p>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
