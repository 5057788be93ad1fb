/*
 * Wizard participant whose lifecycle hooks each pass a "Called ..." string to D.log and then defer
 * to BaseUIParticipant, so the order in which the wizard calls them can be read back. Three hooks
 * give their own result instead: init does nothing more, getConfirmationMsg returns a fixed text,
 * and shouldShow always returns true.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.partDev.BaseUIParticipant;

import org.jdom.Document;

/**
 * This class can be used to display the order of execution of the methods in the
 * superclass BaseUIParticipant in a curmboWizard. To use it just add this class
 * as a wizard page or as a silent component.
 *
 */
public class BaseUIParticipantTest1 extends BaseUIParticipant
{

    /**
     * Unlike the other hooks, init does not call the superclass version.
     */
    public void init(MContext context, Document doc)
    {
        D.log("Called init");
    }

    public boolean canCommit(MContext context)
    {
        D.log("Called canCommint");
        return super.canCommit(context);
    }

    public boolean mustShow(MContext context)
    {
        D.log("Called mustShow");
        return super.mustShow(context);
    }

    public String getConfirmationMsg(MContext context)
    {
        D.log("Called getConfirmationMsg");
        return "Test1 Succeded";
    }

    public void onBack(MContext context)
    {
        D.log("Called onBack");
        super.onBack(context);
    }

    public void onFinish(MContext context)
    {
        D.log("Called onFinish");
        super.onFinish(context);
    }

    public void onNext(MContext context)
    {
        D.log("Called onNext");
        super.onNext(context);
    }

    public void onShow(MContext context)
    {
        D.log("Called onShow");
        super.onShow(context);
    }

    public void postProcessing(MContext context)
    {
        D.log("Called postProcessing");
        super.postProcessing(context);
    }

    /**
     * shouldShow returns true whatever the context, while mustShow still defers to the base class.
     */
    public boolean shouldShow(MContext context)
    {
        D.log("Called shouldShow");
        return true;
    }
}
