<%-- Included in the head of the certificate pages outside the wizards: the styles their markup names. --%>
<style type="text/css">
  body { font-family: sans-serif; font-size: 10pt; }
  .head3b { font-weight: bold; font-size: 12pt; margin-bottom: 0.5em; }
  .formdescriptextml0, .instructions { font-size: 9pt; color: #333333; margin-bottom: 0.5em; }
  .tablesubhead1, .tablecolumnhead1 { font-weight: bold; }
  .mediumtext { font-size: 10pt; }
  .margintop2 { margin-top: 1em; } .margintop3 { margin-top: 1.5em; }
  .wizerror { color: #cc0000; font-weight: bold; margin: 0.5em 0; }
  .activitycolor { background-color: #ffffcc; } .activity { font-weight: bold; }
  .anchorTextClass { text-decoration: none; color: #666666; }
</style>
