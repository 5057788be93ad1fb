<?xml version="1.0" encoding="UTF-8"?>
<!-- Avahi service file that advertises one printer over AirPrint (IPP), from the
     <service><hostname/><name/><location/><securityEnabled/></service> document of AirPrintServiceUtils. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="yes"/>
  <xsl:template match="/service">
    <service-group>
      <name><xsl:value-of select="name"/></name>
      <service>
        <type>_ipp._tcp</type>
        <subtype>_universal._sub._ipp._tcp</subtype>
        <port>631</port>
        <host-name><xsl:value-of select="hostname"/></host-name>
        <txt-record>txtvers=1</txt-record>
        <txt-record>qtotal=1</txt-record>
        <txt-record>rp=ipp/<xsl:value-of select="name"/></txt-record>
        <txt-record>ty=<xsl:value-of select="name"/></txt-record>
        <txt-record>note=<xsl:value-of select="location"/></txt-record>
        <txt-record>pdl=application/pdf,image/urf,image/jpeg</txt-record>
        <txt-record>URF=W8,SRGB24,CP1,RS300</txt-record>
        <xsl:if test="securityEnabled = 'true'">
          <txt-record>air=username,password</txt-record>
        </xsl:if>
      </service>
    </service-group>
  </xsl:template>
</xsl:stylesheet>
