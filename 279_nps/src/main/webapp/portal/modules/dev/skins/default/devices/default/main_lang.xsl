<?xml version="1.0" encoding="UTF-8"?>
<!-- Shared strings of the dev stylesheets. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:variable name="lang.OK">OK</xsl:variable>
  <xsl:variable name="lang.Return">Return</xsl:variable>
  <xsl:variable name="lang.TaskId">Task</xsl:variable>
</xsl:stylesheet>
