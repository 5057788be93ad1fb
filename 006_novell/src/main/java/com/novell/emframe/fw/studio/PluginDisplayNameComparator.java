/*
 * Sorts StudioPluginInfo entries alphabetically by display name, using a collator for a context's
 * locale. The locale comes from a supplied MContext or, when only a Locale is given, from an inner
 * context object that holds it. Collators are shared per locale through a static table. parseInt
 * clamps order values into the ORDER_MIN..ORDER_MAX range.
 */
package com.novell.emframe.fw.studio;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.webaccess.common.I18NLocale;

import java.text.Collator;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Locale;

public class PluginDisplayNameComparator implements Comparator
{
    public static final int ORDER_MIN = 0;
    public static final int ORDER_MAX = 1000;
    public static final int ORDER_DEFAULT = 500;
    public static final int BASE_DEFAULT = 300;
    Collator m_collator;

    boolean m_useOrder;

    MContext m_context;

    /**
     * Shared by all instances, so each locale's collator is built once; instances with the same
     * locale then use the same Collator object.
     */
    static Hashtable s_collators = new Hashtable();
    public PluginDisplayNameComparator(MContext context)

    {
        m_context = context;
        D.assrt(context != null, "Context cannot be null");
        init(m_context.getLocale());
        return;
    }


    /**
     * For use without a request: the locale is stored in a RequestlessContext so that m_context
     * can still answer getLocale.
     */
    public PluginDisplayNameComparator(Locale l)
    {
        m_context = new RequestlessContext();
        ((RequestlessContext)m_context).setLocale(l);
        init(l);
    }


    public void init(Locale l)
    {
        m_useOrder = true;

        m_collator = (Collator)s_collators.get(l);
        if(m_collator == null)
        {
            m_collator = Collator.getInstance(l);
            s_collators.put(l,m_collator);

        }

        if (m_collator == null)
        {
            m_collator = Collator.getInstance();
        }

    }


    class RequestlessContext extends FwTaskContext
    {
        public void setLocale(Locale locale)
        {
            m_i18nLocale = new I18NLocale(locale);
        }

        @Override
        public Locale getLocale()
        {
            return m_i18nLocale.getLocale();
        }
    }





    /**
     * Compares its two arguments for order
     */
    @Override
    public int compare(Object o1, Object o2)
    {
        int compare = 0;

        // Compare alphabetically by display name
        //
        if (compare == 0)
        {
            String name1 = "";
            String name2 = "";
            // If a cast fails, the exception is logged and the comparison uses whatever names were
            // read. For example, a bad o2 leaves name2 as "", so a valid o1 sorts after it.
            try
            {
                name1 = ((StudioPluginInfo)o1).getDisplayName();
                name2 = ((StudioPluginInfo)o2).getDisplayName();
            }catch(Exception e)
            {
                D.log(e);

            }
            compare = m_collator.compare(name1,name2);
        }
        return compare;
    }


    /**
     * Robust integer parser that returns a default value when parsing fails
     * or when the value is invalid.
     */
    public static final int parseInt(String s, int defaultNumber)
    {
        if (s == null)
        {
            return defaultNumber;
        }

        try
        {
            int i = Integer.parseInt(s);
            // Clamps to 0..1000: "1500" gives 1000 and "-3" gives 0, while "abc" or null returns
            // defaultNumber unclamped.
            i = Math.max(i, ORDER_MIN);
            i = Math.min(i, ORDER_MAX);
            return i;
        }
        catch (Exception e)
        {
            return defaultNumber;
        }
    }



}
