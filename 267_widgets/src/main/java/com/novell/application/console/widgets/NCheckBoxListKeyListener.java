/*
 * Toggles the checked state of the selected NCheckBoxList entry when the space key is pressed.
 * Each press reads the list's selected index, flips that node's flag, dispatches a CheckEvent
 * through the list, and hands the node and its text plus a keyed string to
 * NConeFactory.novellJLabel. It then moves focus off and back onto the list and repaints it.
 */
package com.novell.application.console.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.events.CheckEvent;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;


class NCheckBoxListKeyListener extends KeyAdapter {
		public void keyPressed(KeyEvent ke) {
			int vk;
			vk = ke.getKeyCode();
			if(vk == KeyEvent.VK_SPACE) {
				int index = list.getSelectedIndex();
			   	// An index of -1 is taken as no selection, and the key press is then ignored.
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

	NCheckBoxListKeyListener(NCheckBoxList l)
	{
		list = l;
		init(l);
	}
	private final void init(NCheckBoxList l) {}
	private final NCheckBoxList list;
}
