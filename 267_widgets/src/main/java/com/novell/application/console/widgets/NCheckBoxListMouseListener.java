/*
 * Toggles the checked state of the selected NCheckBoxList entry when the mouse is pressed near the
 * left edge. It takes the same steps as the space-key handler: flip the flag, dispatch a
 * CheckEvent, pass the node's text to NConeFactory.novellJLabel, cycle focus and repaint.
 */
package com.novell.application.console.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.events.CheckEvent;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;


class NCheckBoxListMouseListener extends MouseAdapter
{
    public void mousePressed(MouseEvent me)
    {
		// Only presses whose x coordinate is below 15 count, so a press at x = 20 does nothing.
		// The node toggled is the selected one, not necessarily the one under the pointer.
		if(me.getX() < 15)
		{
	       int index = list.getSelectedIndex();
		   if(index != -1)
		   {
		       NCheckBoxListNode node = (NCheckBoxListNode)list.model.getElementAt(index);
			   if(node != null)
			   {
				  CheckEvent ce;
				  if(node.isChecked())
				  {
				  node.setChecked(false);
				  ce = new CheckEvent(this, node);
				  list.dispatchCheckEvent(ce);
				  NConeFactory.novellJLabel(node, node.getText() + widgets.getString("notcheckedKey"),
	             "The Label is not checked");
				  list.transferFocus();
				  list.requestFocus();
				  }
				  else
				  {
				  node.setChecked(true);
				  ce = new CheckEvent(this, node);
				  list.dispatchCheckEvent(ce);
	   			  NConeFactory.novellJLabel(node, node.getText() + widgets.getString("checkedKey"),
	             "The Label is checked");
				  list.transferFocus();
				  list.requestFocus();
				  }
				  list.repaint();
			   }
		   }
		}

    }

    NCheckBoxListMouseListener(NCheckBoxList l)
    {
		list = l;
		init(l);
    }
	private final void init(NCheckBoxList l) {}
	private final NCheckBoxList list;
}
