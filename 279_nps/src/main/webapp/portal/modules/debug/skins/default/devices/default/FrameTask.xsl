<?xml version="1.0" encoding="UTF-8"?>
<!-- debug.Frame: a frameset of two frames, each asking the gadget for its own state. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//GetData | //FrameTop | //FrameBottom"/>
  </xsl:template>
  <xsl:template match="GetData">
    <html><head><title>Frame</title></head>
    <frameset rows="50%,50%">
      <frame name="FrameTop" src="webacc?taskId={GI_ID}&amp;ParentFrame=FrameTop"/>
      <frame name="FrameBottom" src="webacc?taskId={GI_ID}&amp;ParentFrame=FrameBottom"/>
    </frameset></html>
  </xsl:template>
  <xsl:template match="FrameTop">
    <html><head><title>FrameTop</title></head><body>
    <h1>FrameTop: <xsl:value-of select="GI_ID"/></h1>
    </body></html>
  </xsl:template>
  <xsl:template match="FrameBottom">
    <html><head><title>FrameBottom</title></head><body>
    <h1>FrameBottom: <xsl:value-of select="GI_ID"/></h1>
    <form method="post" action="webacc" target="_top">
      <input type="hidden" name="taskId" value="{GI_ID}"/>
      <input type="submit" name="FrameTaskReturnInCode" value="Return"/>
    </form>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
