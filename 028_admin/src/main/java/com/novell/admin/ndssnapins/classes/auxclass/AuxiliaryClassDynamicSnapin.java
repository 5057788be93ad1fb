/*
 * Builds a dynamic snapin that collects the property page snapins registered for each auxiliary
 * class on the first object of a page context. getSnapins reads the object's class definitions and
 * keeps the auxiliary class names. It asks the shell stored by initSnapin to load page snapins for
 * each name and joins the results in class order. initSnapin has to run first, because that shell
 * is used both to load snapins and for error boxes.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.Scope;

import java.util.Enumeration;
import java.util.Vector;

public class AuxiliaryClassDynamicSnapin implements DynamicSnapin {
    
    private String snapinName = auxclass.getString("DYNAMIC_SNAPIN_NAME");
    private String snapinDescription = auxclass.getString("DYNAMIC_SNAPIN_DESC");
    /**
     * Null until initSnapin stores the console shell.
     */
    private Shell theShell = null;
    
    /**
     * Returns an empty array when the context is null. If reading the object throws an
     * SPIException, the error box is shown and snapins are still loaded for the classes found
     * before the failure. Example: an object with two auxiliary classes, one with two registered
     * pages and one with none, yields an array of two snapins.
     */
    public Snapin[] getSnapins(Scope scope, SnapinContext context) {
    	
        if (context == null) {
        	return new Snapin[0];
        }
        ObjectEntry oe = null;
        NDSNamespace ns = null;
        // The cast assumes a page snapin context, and only the first object of its collection is
        // examined.
        oe = ((PageSnapinContext)context).getObjectCollection().getFirstElement();
        Vector snapins = new Vector();
        Vector classes = new Vector();
        ClassDefinition classDefinitions[] = null;
        try {
            ns = (NDSNamespace)oe.getObjectType().getNamespace();
            NSObject nsObject = ns.getDetails(oe);
            classDefinitions = nsObject.getClassDefinitions();
            for (int i = 0; i < classDefinitions.length; i++) {
            	if (classDefinitions[i].isAuxiliary()) {
                    String className = classDefinitions[i].getName();
                    classes.addElement(className);
            	}
            }
        } catch (SPIException sx) {
            NSPIExceptionMsgBox nspix = new NSPIExceptionMsgBox(theShell, sx);
            nspix.setVisible(true);
        }
        for (Enumeration classEnum = classes.elements(); classEnum.hasMoreElements(); ) {
            String currentClass = (String)classEnum.nextElement();
            Snapin currentSnapins[] = null;
            NamespaceTypeScope ntScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, currentClass);
            currentSnapins = theShell.loadSnapins(ntScope);
            for (int j = 0; j < currentSnapins.length; j++) {
            	snapins.addElement(currentSnapins[j]);
            }
        }
        // The Vector is copied into a Snapin array of exactly its size; with no auxiliary classes
        // the array is empty.
        Snapin[] finalSnapins = new Snapin[snapins.size()];
        for (int i = 0; i < snapins.size(); i++) {
            finalSnapins[i] = (Snapin)snapins.elementAt(i);
        }
        return finalSnapins;

    }
    
    /**
     * Reports true for every scope and context without inspecting either; getSnapins can still
     * return an empty array.
     */
    public boolean doSnapinsExist(Scope scope, SnapinContext context) {return true;}
    
    public String getSnapinName() {return snapinName;}
    
    public String getSnapinDescription() {return snapinDescription;}
    
    public boolean initSnapin(InitSnapinInfo initinfo) {

        theShell = initinfo.getShell();
        return true;
        
    }
    
    public void shutdownSnapin() {}
    
}
