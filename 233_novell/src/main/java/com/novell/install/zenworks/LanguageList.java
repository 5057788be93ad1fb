/*
 * Filters the installer's language list down to the languages the user chose and then works out
 * how much disk space each selected component needs. evaluateFilters runs its body once per run,
 * guarded by the shared Common.langListProcessed flag. In a silent install it first marks
 * languages from the response file as selected, then drops every item whose matching
 * Common.langSel entry is false. postShowPanels later copies the panel's final choices back into
 * Common.langSel. It then resets Common.totalSpaceRequired and refills it from the children of
 * Common.parent. All state passes through static fields on Common.
 */
package com.novell.install.zenworks;

import com.novell.application.install.DirectoryFileGroup;
import com.novell.application.install.Filter;
import com.novell.application.install.FilterItem;
import com.novell.application.install.InstallLocation;
import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.InstallNodeProxy;
import com.novell.application.install.InstallObject;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.ZipFileGroup;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.ToolKit;

public class LanguageList extends InstallProduct {

   static final long serialVersionUID = -6235779788116509103L;

   public void initialize() {
      super.initialize();
      Common.outputDebug("*LanguageList initialize()");
   }

   public boolean evaluateFilters() {
      boolean rcode = super.evaluateFilters();
      // The flag is set before any work, so later calls return only the superclass result and
      // leave the filter untouched.
      if(!Common.langListProcessed) {
            Common.langListProcessed=true;
            Common.outputDebug("*LanguageList:evaluateFilters()");

            long l = getFilterCnt();
            Common.outputDebug("\tgetFilterCnt() "+l);
            // The language items are taken from the last filter of this product, index count minus
            // one.
            Filter f = getFilter(l-1);
            Common.outputDebug("\tgetFilter() "+f);
            // remove languages the user did not select
            int fi = f.getFilterItemsCount();
            Common.outputDebug("\tgetFilterItemsCount() "+fi);
            if (Common.rspIsSilentInstall()) {
                String S = Common.rspGetString("Novell:ZfD:Languages","NumberOfLanguages");
                if(S==null) Common.rspAbortSilentInstall("[Novell:ZfD:Languages] NumberOfLanguages");
                // A value that is not a decimal integer makes the Integer constructor throw
                // NumberFormatException.
                Integer I = new Integer(S);
                int numL=I.intValue();            
                for(int j=0;j<numL;j++) {
                    // Keys are numbered from 1, so NumberOfLanguages=2 reads Language1 and
                    // Language2.
                    S = Common.rspGetString("Novell:ZfD:Languages","Language"+(j+1));
                    if(S==null) Common.rspAbortSilentInstall("[Novell:ZfD:Languages] Language"+(j+1));
                    for(int i=0;i<fi;i++) {
                        FilterItem FiltI=f.getFilterItems(i);
                        Common.outputDebug("\tSilent"+i+" "+FiltI+" Selected:"+FiltI.getIsSelected()+" Label:"+FiltI.getItemLabel());
                        // Names are compared case-insensitively, and every item with a matching
                        // name is selected, not only the first.
                        if(FiltI.getName().equalsIgnoreCase(S)) {
                            FiltI.setIsSelected(true);
                            Common.outputDebug("\tSilent select "+FiltI+" "+FiltI.getIsSelected());
                        }
                    }
                }
            }

            for(int i=0;i<fi;i++) {
                FilterItem FiltI=f.getFilterItems(i);
                Common.outputDebug("\t"+i+" "+FiltI+" Selected:"+FiltI.getIsSelected()+" Label:"+FiltI.getItemLabel());
                for(int j=0;j<Common.langName.length;j++) {
                    // Only names listed in Common.langName can be removed; items with other names
                    // always stay.
                    if((FiltI.getName().equalsIgnoreCase(Common.langName[j]))&&(!Common.langSel[j])) {
                        f.removeFilterItem(FiltI);
                        Common.outputDebug("\t<<< REMOVED >>>");
                        // Removing shifts later items down one place, so stepping i and the count
                        // back makes the next pass read the item that moved into slot i. For
                        // example, with items A, B, C and B removed at i=1, the next pass reads C
                        // at index 1 and the count is 2.
                        i--;
                        fi--;
                        break;
                    }
                }
            }
      }
      return rcode;
   }

    public void registerFilterPanels(PanelManager pm) {
       super.registerFilterPanels(pm);
       Common.outputDebug("*LanguageList registerFilterPanels()");
   }

    public void registerSettingsPanels(PanelManager pm) {
       super.registerSettingsPanels(pm);
       Common.outputDebug("*LanguageList:registerSettingsPanels()");
   }

   public void saveSettingsToResponseFile() {
       super.saveSettingsToResponseFile();
       Common.outputDebug("*LanguageList:saveSettingsToResponseFile "+getIDName());
   }

    public void postShowPanels() {
       super.postShowPanels();
       Common.outputDebug("*LanguageList:postShowPanels()");

       long l = getFilterCnt();
       Filter f = getFilter(l-1);
       // keep track of languages user selected for later use
       //   also identify any remaining for which to require space
       int fi = f.getFilterItemsCount();
       for(int i=0;i<fi;i++) {
            FilterItem FiltI=f.getFilterItems(i);
            int j;
            for(j=0;j<Common.langName.length;j++) {
                if(FiltI.getName().equalsIgnoreCase(Common.langName[j])) {
                  // The first langName entry is forced to selected whatever the user did, so it
                  // cannot be turned off. Its langSel value is not updated here.
                  if(j==0) {
                    FiltI.setIsSelected(true);
                    if(FiltI.getIsSelected()) {
                        Common.outputDebug("\tLanguageList:postShowPanels() English is selected");
                    }
                    else Common.outputDebug("\tLanguageList:postShowPanels() tried to deselect english");
                  }
                  else Common.langSel[j]=FiltI.getIsSelected();
                  break;
                }
            }
            // If the item matched no language name, j equals langName.length here and no
            // langSel entry is shown.
            Common.outputDebug("\tLanguageList:postShowPanels()  "+i+" "+FiltI+" Selected:"+FiltI.getIsSelected()+" Label:"+FiltI.getItemLabel()+" C:"+(j<Common.langName.length ? String.valueOf(Common.langSel[j]) : "none"));
       }

       long parentIndex = Common.parentIndex;
       InstallNodeProxy parent= Common.parent;
       long childIndex = Common.childIndex;

      // Reset first so that repeated visits to this panel do not add to an old total.
      Common.totalSpaceRequired = 0;      
       // Only the first Common.childIndex children of Common.parent are examined.
       for(int i=0;i<childIndex;i++) {
               InstallNodeProxy child = parent.getChild(i);
               String childName=child.getName();
               Common.outputDebug("\tLangList:postShowPanels() "+childName+" Selected:"+child.selected()+" Displayable:"+child.displayable());

               // Children whose names start with "Product" and unselected children add nothing to
               // the total.
               if(child.selected() && (!childName.startsWith("Product",0))) {
                   Common.outputDebug("\tLanguageList:postShowPanels() spaceRequired call "+childName+".spaceRequired()");
                   long cnt = child.getChildCnt();
                   long spaceRequired=0;
                   long sr=0;
                   long compSpaceRequired=0;
                   Object obj;

                 // The single bar evaluates both flags. With only partsAOT set, each group still
                 // gets a cumulative size, but that size is 0.
                 if(Common.partsFiles|Common.partsAOT) {
                   for(int j=0;j<cnt;j++) {
                       obj=child.getChild(j);
                       // Reset per child, so a child that is neither kind of file group adds 0 to
                       // the sum.
                       sr=0;
                     if(obj instanceof DirectoryFileGroup) {
                        DirectoryFileGroup dfg = (DirectoryFileGroup)obj;
                        if(Common.partsFiles) {
                          // Directory groups of the child named "Common" are measured by Common
                          // itself. Every other child must implement validateInterface, or the
                          // cast throws ClassCastException.
                          if(childName.equalsIgnoreCase("Common")) {
                            sr=Common.spaceRequired(dfg.getName());
                          }
                          else {
                            sr=((validateInterface)child).spaceRequired(dfg.getName());
                          }
                        } else sr=0;
                        dfg.setCumulativeDiskSpace(sr);
                        Common.outputDebug("\tLanguageList:postShowPanels() "+dfg.getName()+" "+sr);
                     }
                     if(obj instanceof ZipFileGroup) {
                        ZipFileGroup zfg = (ZipFileGroup)obj;
                        if(Common.partsFiles) {
                            sr=((validateInterface)child).spaceRequired(zfg.getName());
                        } else sr=0;
                        zfg.setCumulativeDiskSpace(sr);
                        Common.outputDebug("\tLanguageList:postShowPanels() "+zfg.getName()+" "+sr);
                     }
                     compSpaceRequired += sr;
                   }
                   // The summed group sizes are split evenly across servers using integer
                   // division. For example, groups of 300 and 100 with 2 servers give 200. If
                   // numServers returns 0, the division throws ArithmeticException.
                   spaceRequired = compSpaceRequired/Common.numServers();
                   child.setCumulativeDiskSpace(spaceRequired);
                 }
                 else {
                    // When neither parts flag is set, the child counts as needing no space.
                    child.setCumulativeDiskSpace(0);
                 }

                 Common.totalSpaceRequired += child.getCumulativeDiskSpace();
                 Common.outputDebug("\tLanguageList:postShowPanels() spaceRequired "+childName+" "+compSpaceRequired+" "+child.getCumulativeDiskSpace());
               }
       }
       Common.outputDebug("\tLanguageList:postShowPanels() totalSpaceRequired "+Common.totalSpaceRequired);
   }
  
   public void interviewComplete() throws InstallException {
       super.interviewComplete();
       Common.outputDebug("*LanguageList:interviewComplete()");
    }

    /**
     * Only logs, and does not call the superclass method.
     */
    public void preInstallValidate(InstallLocationProxy location) {
       Common.outputDebug("*LanguageList:preInstallValidate()");
    }

    public int install(InstallLocationProxy location) {
       int i = super.install(location);
       Common.outputDebug("*LanguageList:install()");
       return i;
    }

   /**
    * Only logs, and does not call the superclass method.
    */
   public void applySettings() {
       Common.outputDebug("*LanguageList:applySettings()");
   }

    public void complete(InstallLocationProxy location) {
       super.complete(location);
       Common.outputDebug("*LanguageList:complete()");
   }

    public void installComplete(InstallLocationProxy location) {
       super.installComplete(location);
       Common.outputDebug("*LanguageList:installComplete()");
   }

   /**
    * Looks up a node by name in the toolkit's shipping profile. It returns the node only if it is
    * an InstallLocation, and returns null when the name is absent, the node is another type or the
    * lookup throws.
    */
   InstallLocation getADestNode(String nodeName) {
      InstallLocation ret = null;
      InstallObject it = null;
      ToolKit tk = ToolKit.getDefaultToolKit();

      try {
          it = (InstallObject) tk.getShippingProfile().getObject(nodeName);
          if (it != null) {
             if (it instanceof InstallLocation) {
                ret = (InstallLocation) it;
             }
          }
      }
      catch (Exception ex) {
      }
      return ret;
   }

}
