<%-- Included in the head of the NMAS pages: the styles their markup names. --%>
<style type="text/css">
  body { font-family: sans-serif; font-size: 10pt; }
  .mediumtext { font-size: 10pt; } .smalltext { font-size: 9pt; }
  .formdescriptextml0 { font-size: 9pt; color: #333333; margin-bottom: 0.5em; }
  .head4 { font-size: 11pt; } .typegold1 { color: #996600; font-weight: bold; }
  .margintop1 { margin-top: 0.5em; } .margintop3 { margin-top: 1.5em; }
  .error { color: #cc0000; font-weight: bold; } .message { color: #006600; font-weight: bold; }
  .activitycolor { background-color: #ffffcc; } .activity { font-weight: bold; }
</style>
