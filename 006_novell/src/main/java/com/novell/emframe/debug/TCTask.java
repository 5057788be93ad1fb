/*
 * Handles one task request, whose "nextState" parameter picks the step. When it is absent or
 * "initialState", nothing happens. When it is "doTC", the targets chosen through "myTargetChooser"
 * are resolved from the task context, the name of each object entry is gathered, and a success
 * message is posted. An SPIException or PluginException instead posts an error message, logs the
 * exception and returns false.
 */
package com.novell.emframe.debug;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.TargetObjects;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class TCTask extends Task
{
        private static final long serialVersionUID = 1L;
        /**
         * The request, context and state fields are overwritten at the start of every execute
         * call, so they only describe the latest request.
         */
        HttpServletRequest  m_req;
        String              m_nextState;
        TaskContext         m_taskContext;

        @Override
        public boolean execute(TaskContext context, Properties resultStrings)
        {
            // now, set the member variables
            m_req         = context.getRequest();
            m_taskContext = context;
            // This is null when the parameter is missing, and that is handled the same as
            // "initialState".
            m_nextState   = m_req.getParameter("nextState");

            // read the command, default to 'initialState'
            if ( ( m_nextState == null ) || ( m_nextState.equals( "initialState" ) ) )
            {
                // nothing to do in the initial state
            }
            else if ( m_nextState.equals( "doTC" ) )
            {
                TargetObjects to = null;
                try {
                    to = TargetObjects.createInstance("myTargetChooser", m_taskContext);
                    ObjectEntryEnumeration oee = to.getObjectEntryEnumeration();
                    /*
                     * For a single target, enumerate its object entry directly
                     */
                    if ( to.getCount() == 1)
                    {
                        // With exactly one target, its single entry replaces the enumeration from
                        // getObjectEntryEnumeration. If getObjectEntry returns null, the original
                        // enumeration is kept.
                        ObjectEntry oe = to.getObjectEntry();
                        if ( oe != null )
                            oee = new DefaultObjectEntryEnumeration( oe );
                    }

                    // Names are kept in enumeration order. Three entries, for example, give a
                    // three-element String array below.
                    ArrayList tmp = new ArrayList();
                    while (oee.hasMoreElements()) {
                        ObjectEntry oe = oee.next();
                        tmp.add(oe.getName());
                    }

                    String goodNames[] = (String[]) tmp.toArray(new String[tmp.size()]);
                    to.getBadObjectNames();

                    eMFrameUtils.setMessage("success", "TCTask Success",
                        "The TCTask succeeded.", context);
                }
                catch ( SPIException e) {
                    // Returning false after setting the message lets the caller see the failure
                    // alongside the error text.
                    eMFrameUtils.setMessage("error", "TCTask Error",
                        "The TCTask failed with an SPIException.", context);
                    D.log(e);
                    return false;
                }
                catch ( PluginException e) {
                    eMFrameUtils.setMessage("error", "TCTask Error",
                        "The TCTask failed with an PluginException.", context);
                    D.log(e);
                    return false;
                }
            }

            // True is returned for the initial state, for a successful "doTC" and for any
            // unrecognized nextState value.
            return true;
        }
}
