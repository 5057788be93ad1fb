<?xml version="1.0" encoding="UTF-8"?>
<!-- debug.XSL: lists the task's data and posts it back packed. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:include href="../../../../../dev/skins/default/devices/default/main_lang.xsl"/>
  <xsl:include href="../../../../../dev/skins/default/devices/default/include.xsl"/>
  <xsl:output method="html"/>
  <xsl:template match="/">
    <html><head><title>XSL</title></head><body>
    <h1>XSL</h1>
    <ul>
      <xsl:for-each select="//debug.XSLTask/my-data"><li><xsl:value-of select="."/></li></xsl:for-each>
    </ul>
    <form method="post" action="webacc">
      <xsl:call-template name="task-id"><xsl:with-param name="id">debug.XSL</xsl:with-param></xsl:call-template>
      <input type="hidden" name="nextState" value="write"/>
      <input type="text" name="myData" value="P:{//debug.XSLTask/my-data}P"/>
      <input type="submit" value="{$lang.OK}"/>
    </form>
    <xsl:call-template name="home-link"/>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
