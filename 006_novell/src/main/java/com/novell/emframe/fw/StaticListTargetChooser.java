/*
 * Supplies a target chooser whose choices are a fixed list of object names stored in the task
 * descriptor, not results of a directory search. It configures the chooser for the object class
 * named by the eDirSearch URL parameter. It then reads the target-objects entries from the
 * descriptor's compressed plugin parameters and passes their trimmed texts to the list chooser as
 * request attribute "targets".
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.CustomTargetChooser;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.StudioUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.jdom.Document;
import org.jdom.Element;

public class StaticListTargetChooser extends CustomTargetChooser
{
    public String showTargetChooser(TaskContext context, Document taskDescriptor) throws PluginException
    {
        Properties params = eMFrameUtils.getUrlParams(taskDescriptor);
        String eDirSearch = params.getProperty("eDirSearch");
        // The class name from the URL is mapped through getRealName before being handed to
        // setupTargetChooser.
        eDirSearch = context.getDirUtils().getRealName(eDirSearch);
        String[] classNames = { eDirSearch };
        eMFrameUtils.setupTargetChooser(classNames, context);

        // now get the target objects from the plugin params
        Element pluginParams = taskDescriptor.getRootElement()
                .getChild("rbs-xml-info")
                .getChild("plugin-params-compressed");
        List list = new ArrayList();
        // Without compressed plugin params the list stays empty, which gives a zero-length targets
        // array.
        if ( pluginParams != null )
        {
            try
            {
                pluginParams = StudioUtils.unCompressPluginParams(pluginParams);
            }
            catch (Exception e)
            {
                D.log(e);
            }
            Element config = pluginParams.getChild("custom-target-chooser");
            list = config.getChildren("target-objects");
        }

        context.getRequest().setAttribute("targets", elementListToArray(list));
        // The returned id names the task that renders the list chooser.
        return "fw.ListTargetChooser";
    }

    /**
     * Keeps list order and trims each text; for example, elements " a " and "b" give {"a", "b"}.
     */
    private String[] elementListToArray(List list)
    {
        String[] targetObjects = new String[list.size()];
        int i = 0;

        Iterator iter = list.iterator();
        while (iter.hasNext())
        {
            Element element = (Element) iter.next();
            targetObjects[i++] = element.getTextTrim();
        }

        return targetObjects;
    }
}
