<%-- Included by the pages with an advanced selection (hf:aSScripts, hf:targetChooserScripts): its scripts. Its link
     (AS_inc.jsp) opens the advanced selection dialog (fw.AdvancedSelection) for the types that the page's function
     typesCallBack gives, from the criterion that its function initialCriterionCallBack gives; the dialog hands the
     criterion made to the page's function controlCallBack(control, description, xml). --%>
<script language="JavaScript">
<!--
function asOpen(control, controlCallBack, typesCallBack, initialCriterionCallBack)
{
   window.open("webacc?taskId=fw.AdvancedSelection&nextState=initialState&AS.Control=" + encodeURIComponent(control)
      + "&AS.ControlCallBack=" + encodeURIComponent(controlCallBack)
      + "&AS.Types=" + encodeURIComponent(window[typesCallBack]())
      + "&AS.InitialCriterion=" + encodeURIComponent(window[initialCriterionCallBack]()),
      "asDialog", "width=600,height=400,resizable=yes,scrollbars=yes");
}

// the object types a criterion is made for (the ids of its types), or null
function getCriteriaTypes(xml)
{
   var types = new DOMParser().parseFromString(xml, "text/xml").getElementsByTagName("types");
   if (types.length == 0)
      return null;
   var ids = types[0].getElementsByTagName("id");
   var result = [];
   for (var i = 0; i < ids.length; i++)
      result[i] = ids[i].textContent;
   return result.length > 0 ? result : null;
}
//-->
</script>
