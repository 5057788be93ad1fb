/*
 * Handles a debug page for the async framework: with an "items" parameter it builds that many
 * labels, reads an optional error rate, starts one of two test workers through FwAsyncUtils and
 * switches to the progress page. Without "items" it only shows the form. In both cases the current
 * values go back as request attributes.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.fw.util.FwAsyncUtils;

import java.util.ArrayList;

public class AsyncTask extends MTask
{

    /**
     * Both fields keep their values between calls on the same instance, so a request without
     * parameters echoes the previous run; the defaults are 0 and 5.
     */
    int errorRate=0;
    int items = 5;

    public void execute(MContext context)
    {
        String sProcessItems = context.getRequest().getParameter("items");

        setUIPage("debug/Async.jsp");
        //debugging everything in one page
        if (sProcessItems!=null) {
            // A non-numeric value throws NumberFormatException here, while a bad errorRate below
            // is caught and leaves the old rate.
            items = Integer.parseInt(sProcessItems);
            ArrayList list = new ArrayList(items);
            for (int i = 0; i < items; i++) {
                list.add("item " + i);
            }
            D.log(context.getRequest().getParameter("countable"));
            String errorRateValue = context.getRequest().getParameter("errorRate");
            if (errorRateValue!=null) {
                try {
                    errorRate = Integer.parseInt(errorRateValue);
                } catch (NumberFormatException e) { D.log(e); }
            }
            // "on" in any case picks the list-based worker; absent or any other value picks the
            // counter worker, which never uses the list.
            if (!"on".equalsIgnoreCase(context.getRequest().getParameter("countable")))
            {
                FwAsyncUtils.startAsyncWorker(new AsyncWorkerTest(items, errorRate),context);
            }
            else
            {
                FwAsyncUtils.startAsyncWorker(new BasicCollectionAsyncWorkerTest(list, errorRate),context);
            }
            setUIPage("fw/AsyncProgress.jsp");
        }
        context.getRequest().setAttribute("items", ""+items);
        context.getRequest().setAttribute("errorRate", ""+errorRate);

    }
}
