<?xml version="1.0" encoding="UTF-8"?>
<!-- Shared templates of the dev stylesheets. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <!-- The hidden field that sends a form back to the gadget instance that wrote it. -->
  <xsl:template name="task-id">
    <xsl:param name="id"/>
    <input type="hidden" name="taskId" value="{$id}"/>
  </xsl:template>
  <xsl:template name="home-link">
    <p><a href="webacc">Home</a></p>
  </xsl:template>
</xsl:stylesheet>
