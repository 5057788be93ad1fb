package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Component;

import javax.swing.Icon;

/**
 * Renders one ObjectEntry cell. Label text and icon arrive already resolved from the snapin, so an
 * implementation only styles and returns a component. The index is the cell's position in the
 * list, not an index into any snapin data.
 */
public interface VListCellRenderer {
	// In almost all cases setting the backgroup and foreground of the JLabel and 
	// returning that label will work.  This approach is recommended for it's performance
	
	// If extra custom painting is required it is posible to return a JPanel and add custom painting
	// to it's paint method.  This is not recommended unless the clients requires this level
	// of customization.
	
	/**
	* Return a component that has been configured to display the specified
	* value. That component's <code>paint</code> method is then called to
	* "render" the cell.  If it is necessary to compute the dimensions
	* of a list because the list cells do not have a fixed size, this method
	* is also called to generate a component to perform the rendering.
	* <p>
	* Note that it is important to ensure that the component returned from
	* this method also implements the <code>javax.accessibility.Accessible</code>
	* interface and to ensure the component's accessibleContext information
	* accurately reflects the ongoing state of the component. The Java Access
	* Bridge will make calls to the <code>Accessible</code> interface methods
	* of the component returned in order to convey state to screen magnifiers, 
	* screen readers, and other assistive technologies.
	* <p>
	* This method can also be used to generate a component how ever
	* clients of this library should only return a JPanel and be careful to
	* customize the paint method such that the Java Access Bridge is notifed of 
	* the changes in state.
	* 
	* 		
	* @param oe				the value returned by ObjectEntrySnapin.getObjectEntry
	* @param index			the cells index
	* @param isSelected		true if the specified cell was selected
	* @param cellHasFocus	true if the specified cell has the focus
	* @param cellLabel		the text returned by ObjectEntrySnapin.getPrimaryListPaneEntryText
	* @param objectIcon		The object's icon returned by ObjectEntrySnapin.getIcon.
	*/
	Component getVListCellRendererComponent(
	                                    ObjectEntry oe, 
	                                    int    index,
	                                    boolean         isSelected,
	                                    boolean         cellHasFocus,
	                                    String 			cellLabel,
	                                    Icon 			objectIcon);
}
