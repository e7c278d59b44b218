<?xml version="1.0" encoding="UTF-8"?>
<!-- Shown for a getKurs response without Kurse (named by StylesheetHandler). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:template match="/">
    <html><body><p>ISIN not found!</p></body></html>
  </xsl:template>
</xsl:stylesheet>
