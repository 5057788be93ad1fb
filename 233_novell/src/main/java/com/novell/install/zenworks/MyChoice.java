/*
 * Extends the standard choice panel so that the wizard will not move forward unless at least one
 * choice is selected.
 */
package com.novell.install.zenworks;

import com.novell.application.install.ChoicePanel;
import com.novell.application.install.InstallNodeProxy;

public class MyChoice extends ChoicePanel {

   public MyChoice(InstallNodeProxy node) 
   {
      super(node);
   }

   public boolean onBack()
   {
      Common.outputDebug("*MyChoice:onBack()");
      return super.onBack();
   }

   public boolean onNext()
   {
       // The superclass check runs first. The selection scan happens only when it accepts, and
       // otherwise its refusal is returned unchanged.
       boolean retCode = super.onNext();
       boolean somethingSelected = false;
       Common.outputDebug("*MyChoice onNext() ");
       if (retCode) {
          for (int row = 0; row < numChoices; row++) {
             if (choices[row].isSelected()) {
                somethingSelected = true;
                break;
             }
          }
          if(!somethingSelected) {
             // Shows the message and returns false, so the wizard stays on this panel.
             Common.promptInfo("ZenInstall Choices",
                    "You MUST select at least one product to install. Otherwise, click on Cancel to quit.");
                 retCode = false;
          }
       }
       return retCode;
   }
}
