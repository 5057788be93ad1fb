package com.novell.admin.snapins;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.PropertyBookListener;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.io.PrintWriter;

/**
 * Frees namespace details held for a property book when it closes, then posts a page event of type
 * 6 so the error listener resets.
 */
public class PageHostListenerSnapin implements ServiceSnapin, PropertyBookListener{
	private static final String NAME = snapins.getString("phl1");
	private static final String DESCRIPTION = snapins.getString("phl2");	
	private Shell shell;
	private PrintWriter debug = null;
		
	/**
	 * getSnapinName - Method getSnapinName.
	 * @return String
	 */
	public String getSnapinName(){
		return NAME;
	}

	/**
	 * getSnapinDescription - Method getSnapinDescription.
	 * @return String
	 */
	public String getSnapinDescription(){
		return DESCRIPTION;
	}

	/**
	 * initSnapin - Method initSnapin.
	 * @return boolean
	 * @param info InitSnapinInfo
	 */
	public boolean initSnapin(InitSnapinInfo info){
		//set the Shell from the InitSnapinInfo.
		shell = info.getShell();
		//register a PropertyBookListener
		shell.addPropertyBookListener(this);
		if (debug == null){
			// The writer is created only once, even if initSnapin runs again on the same instance.
			debug = DebugOutputSnapin.newWriter("PageHostListener" );
		}
		return true;
	}

	/**
	 * shutdownSnapin - Method shutdownSnapin.
	 */
	public void shutdownSnapin(){
		shell.removePropertyBookListener(this);
	}

	/**
	 * propertyBookInit - Method propertyBookInit.  Not used; called when a new property book is opened.
	 * @param event PropertyBookEvent
	 */
	public void propertyBookInit(PropertyBookEvent event){
	}

	/**
	 * propertyBookShutdown - Method propertyBookShutdown.  Notifies the namespace extension that a property book is being closed and its resources should be
	 * freed.
	 * @param event PropertyBookEvent
	 */
	public void propertyBookShutdown(PropertyBookEvent event){
		//the source of the event is the page snapin context
		PageSnapinContext psc = (PageSnapinContext)event.getSource();
		// A book with no object collection has nothing to free and posts no close event.
		if (psc.getObjectCollection() == null)
			return;
		PropertyBook pb = psc.getPropertyBook();
		// Only the first selected entry is used to find the namespaces to free.
		ObjectEntry oe = psc.getObjectCollection().getFirstElement();	
		NamespaceSnapin namespace = oe.getObjectType().getNamespace();
		if ((namespace instanceof AdminNamespace)){
			debug.println(pb.toString());
			((AdminNamespace)namespace).freeDetails(pb);
		}
		
		// also free the details in the namespaces the object entry maps to
		try{
			// Details may also be held by namespaces that the entry maps to, so each mapped
			// AdminNamespace is freed with the same book.
			ObjectEntry[] oeArray = shell.mapObjectEntry(oe);
			for (int i=0;i<oeArray.length;i++){
				NamespaceSnapin ns = oeArray[i].getObjectType().getNamespace();
				if ((ns instanceof AdminNamespace)){
					debug.println(pb.toString());
					((AdminNamespace)ns).freeDetails(pb);
				}
			}
		} catch (SnapinException exp){}
		
		//The property book was freed.  Send a message that
		// the property book has been closed.
		PageEvent pe = new PageEvent(pb,6);
		// Event type 6 clears the shown-error list in PageEventListenerSnapin, keyed by this book.
		shell.postSnapinEvent(pe);
	}

}
