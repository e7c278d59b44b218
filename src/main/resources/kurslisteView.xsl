<?xml version="1.0" encoding="UTF-8"?>
<!-- Shows the Kurs list of a getKurs response (named by StylesheetHandler) as an HTML table. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:template match="/">
    <html><body><table border="1">
      <tr><th>ISIN</th><th>Kurs</th><th>Zeit</th></tr>
      <xsl:for-each select="//*[isin]">
        <tr><td><xsl:value-of select="isin"/></td><td><xsl:value-of select="value"/></td><td><xsl:value-of select="time"/></td></tr>
      </xsl:for-each>
    </table></body></html>
  </xsl:template>
</xsl:stylesheet>
