<?xml version="1.0" encoding="UTF-8"?>
<!-- fw.WidgetExampleTaskGadget: lists the gadget's items. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:include href="../../../../../dev/skins/default/devices/default/include.xsl"/>
  <xsl:output method="html"/>
  <xsl:template match="/">
    <html><head><title>Widget Example</title></head><body>
    <h1>Widget Example</h1>
    <ul>
      <xsl:for-each select="//fw.WidgetExample/items/item"><li><xsl:value-of select="."/></li></xsl:for-each>
    </ul>
    <xsl:call-template name="home-link"/>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
