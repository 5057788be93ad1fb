/*
 * Builds a read-only, word-wrapped text view of every message in one status record, one line per
 * message that has displayable text. A message of type 15 turns the text red; failing that, a
 * message of type 7 turns it blue. The constructor also keeps two string forms of the same lines:
 * a semicolon-joined one returned by toString and a line-separated one returned by
 * getFormattedText.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.awt.Color;
import java.util.Enumeration;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class JStatusScrollPane extends JScrollPane
{
	/**
	 * Each kept message adds "module(type) : text;" here, so this form stays on a single line.
	 */
	private String allMessages = "";
	private String fomattedText = "";
    
  public JStatusScrollPane (ZENStatusRecord record)
  {
      super ();

      JTextArea contents = new JTextArea();
      boolean hasErrors = false;
      boolean hasWarnings = false;
      Enumeration messages = record.getStatusMessages().elements();
      // Falls back to "\n" when the property is unset, so the formatted text still gets line
      // breaks.
      String lineSeperator = System.getProperty("line.separator");
      if (lineSeperator == null)
      {
    	  lineSeperator = "\n";
      }
      while (messages.hasMoreElements())
      {    	    	  

				  ZENStatusMessage message = (ZENStatusMessage)messages.nextElement();
    	          int messageType = message.getStatusType();
				  String itemType = StatusSupportUtil.getMessageTypeString(messageType);
				  if (messageType == 15)
				  {
					  hasErrors = true;
				  }
				  else if (messageType == 7)
				  {
					  hasWarnings = true;
				  }
				  String messageToDisplay = message.getDisplayableMessage();
				  String moduleName       = StatusSupportUtil.getModuleTypeString(message.getModuleType());
				  // Messages without displayable text are left out of both strings but still count
				  // toward the text colour.
				  if (messageToDisplay != null)
				  {
                      String itemName = moduleName +"(" + itemType + ")" + " : " + messageToDisplay;
                      allMessages = allMessages + itemName + ";";
                      fomattedText = fomattedText  + itemName + lineSeperator;
				  }
    
      }
      contents.append(fomattedText);
      // The error colour wins over the warning colour; with neither, the default foreground is
      // kept.
      if (hasErrors)
      {
    	  contents.setForeground(Color.red);
      }
      else if (hasWarnings)
      {
    	  contents.setForeground(Color.blue);
      }
      contents.setEditable(false);
      contents.setLineWrap(true);
      contents.setWrapStyleWord(true);
      this.setViewportView(contents);
      this.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      
  }

  public String toString()
  {
	  return(allMessages);
  }
  
  public String getFormattedText()
  {
	  return(fomattedText);
  }
  
  
}
