<%-- Included by an octet string's field (fw.OctetStringUiHandler, fw.FileUploadUIHandler) beside its box, whose name
     the handler sets (Textbox.name): a link that opens Octet String Upload (fw.OctetStringUpload) in a window, whose
     page hands the hexadecimal digits of the file uploaded there to the box (octetStringUploaded,
     OctetStringTextBoxScripts_inc.jsp). --%>
<a href="webacc?taskId=fw.OctetStringUpload&amp;nextState=initialState" onclick="fw_octetStringBox = '<%= com.novell.webaccess.common.JSPConduit.toHTML(com.novell.webaccess.common.JSPConduit.toScript((String) request.getAttribute("Textbox.name"))) %>'; window.open( this.href, 'octetStringUpload', 'width=500,height=200,resizable=yes' ); return false;">Upload</a>
