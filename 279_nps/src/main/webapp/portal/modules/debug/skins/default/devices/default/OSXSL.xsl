<?xml version="1.0" encoding="UTF-8"?>
<!-- debug.OSXSL: a page that opens the object selector. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:include href="../../../../../dev/skins/default/devices/default/main_lang.xsl"/>
  <xsl:include href="../../../../../dev/skins/default/devices/default/include.xsl"/>
  <xsl:output method="html"/>
  <xsl:template match="/">
    <xsl:variable name="id" select="//com.novell.emframe.debug.OSXSL/GI_ID"/>
    <html><head><title>OSXSL</title></head><body>
    <h1>OSXSL: <xsl:value-of select="$id"/></h1>
    <p><a href="webacc?taskId=fw.ObjectSelector&amp;nextState=initialState">Browse</a></p>
    <xsl:call-template name="home-link"/>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
