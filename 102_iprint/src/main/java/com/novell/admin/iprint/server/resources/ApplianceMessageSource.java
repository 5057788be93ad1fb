package com.novell.admin.iprint.server.resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;

/**
 * Overridden spring MessageSource to allow dynamic modification of the list of available resources.
 *
 * When the application context is refreshed, the basenames of all ApplianceMessages beans
 * found in the context are added to the basenames configured on this message source.
 *
 *        <bean id="loginMessages" class="ApplianceMessages">
 *              <property name="basename" value="i18n/extended"/>
 *        </bean>
 *
 * The message source itself is declared as
 *
 *        <bean id="messageSource" class="ApplianceMessageSource">
 *               <property name="basename" value="i18n/base"/>
 *        </bean>
 *
 */
public class ApplianceMessageSource extends ReloadableResourceBundleMessageSource implements ApplicationListener<ContextRefreshedEvent>
{

    private List<String> configuredBasenames;

    /**
     * UTF-8 is set as the default encoding so that bundle files are read as UTF-8 and not as the
     * platform encoding.
     */
    public ApplianceMessageSource()
    {
        this.setDefaultEncoding("UTF-8");
    }

    /**
     * Runs on every context refresh, and each run replaces the full basename list.
     */
    @Override
    public void onApplicationEvent(ContextRefreshedEvent event)
    {
        final ApplicationContext applicationContext = event.getApplicationContext();
        final Map<String, ApplianceMessages> applianceMessages = applicationContext.getBeansOfType(ApplianceMessages.class);
        // With no beans of this type found, the basename configured on this source stays as it is.
        if (applianceMessages != null && applianceMessages.size() > 0) {
            if (configuredBasenames == null) {
                configuredBasenames = new ArrayList<>(getBasenameSet());
            }
            final List<String> basenames = new ArrayList<>(configuredBasenames);
            for (final ApplianceMessages messages : applianceMessages.values()) {
                final String basename = messages.getBasename();
                // Null or blank basenames are skipped so that no lookup is made against an empty
                // bundle name.
                if (StringUtils.isNotBlank(basename)) {
                    basenames.add(basename);
                }
            }
            // Keep the basename property for the default file and add the extension basenames.
            this.setBasenames(basenames.toArray(new String[]{}));
        }
    }

}
