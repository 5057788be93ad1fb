/*
 * Declares the callbacks a wizard page receives, each with the current MContext: when the page is
 * shown, left forward or back, finished and post-processed, plus the text it adds to the
 * confirmation.
 */
package com.novell.emframe.fw.taskMan;

import com.novell.emframe.dev.MContext;

/**
 * A participant (a page) of a wizard that several plug-ins share: it is told when it is shown and
 * left, and adds to the confirmation.
 */
public interface FwBaseUIPartInterface
{
    public void onShow(MContext context);

    public void onNext(MContext context);

    public void onBack(MContext context);

    public void onFinish(MContext context);

    public void postProcessing(MContext context);

    public String getConfirmationMsg(MContext context);
}
