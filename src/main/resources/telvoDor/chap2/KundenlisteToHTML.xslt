<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:template match="/kundenliste">
    <html><body><table border="1">
      <tr><th>Nummer</th><th>Vorname</th><th>Name</th><th>Ort</th></tr>
      <xsl:for-each select="kunde">
        <tr><td><xsl:value-of select="@nummer"/></td><td><xsl:value-of select="vorname"/></td>
          <td><xsl:value-of select="name"/></td><td><xsl:value-of select="ort"/></td></tr>
      </xsl:for-each>
    </table></body></html>
  </xsl:template>
</xsl:stylesheet>
