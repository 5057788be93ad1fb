package com.novell.application.zenworks.common.ui.treetable;

import javax.swing.JTextField;

/* Cell editor component used by the tree table.
 */
public interface ITreeTableCellEditor {
   /** 
     * Returns the text field of the editor.
     */
	public JTextField getTextField();
}
