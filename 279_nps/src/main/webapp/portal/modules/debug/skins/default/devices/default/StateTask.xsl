<?xml version="1.0" encoding="UTF-8"?>
<!-- debug.State: shows the state the gadget wrote and returns to its launcher. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//GetData | //CreateState | //DeleteState"/>
  </xsl:template>
  <xsl:template match="GetData | CreateState | DeleteState">
    <html><head><title>State</title></head><body>
    <h1>State: <xsl:value-of select="name()"/></h1>
    <p>Task: <xsl:value-of select="GI_ID"/></p>
    <xsl:if test="ParentFrame"><p>Frame: <xsl:value-of select="ParentFrame"/></p></xsl:if>
    <form method="post" action="webacc">
      <input type="hidden" name="taskId" value="{GI_ID}"/>
      <input type="submit" name="ReturnInCode" value="Return"/>
    </form>
    <p><a href="webacc">Home</a></p>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
