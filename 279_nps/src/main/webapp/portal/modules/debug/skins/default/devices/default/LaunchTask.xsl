<?xml version="1.0" encoding="UTF-8"?>
<!-- debug.Launch: a landing point that launches debug.State. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:template match="/">
    <xsl:variable name="id" select="//GetData/GI_ID"/>
    <html><head><title>Launch</title></head><body>
    <h1>Launch: <xsl:value-of select="$id"/></h1>
    <p><a href="webacc?NPService=fw.LaunchService&amp;NPAction=Launch&amp;launch=debug.State&amp;launcher={$id}">Launch debug.State</a></p>
    <p><a href="webacc">Home</a></p>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
