<?xml version="1.0" encoding="UTF-8"?>
<!-- debug.Configuration: shows the two settings and writes them back. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:template match="/">
    <xsl:variable name="d" select="//com.novell.emframe.debug.ConfigurationTask[GI_ID]"/>
    <html><head><title>Configuration</title></head><body>
    <h1>Configuration</h1>
    <form method="post" action="webacc">
      <input type="hidden" name="taskId" value="{$d/GI_ID}"/>
      <input type="hidden" name="WriteConfig" value="true"/>
      <p>Config1: <input type="text" name="Config1" value="{$d/Config1}"/></p>
      <p>Config2: <input type="text" name="Config2" value="{$d/Config2}"/></p>
      <input type="submit" value="OK"/>
    </form>
    <p><a href="webacc">Home</a></p>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
