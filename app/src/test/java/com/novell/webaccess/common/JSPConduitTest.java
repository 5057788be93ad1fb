/*
 * Checks the per-request conduit that pages read values through. The request is a dynamic proxy
 * that keeps attributes in one map and answers parameters from a given map. The tests cover
 * variable lookup and counters, string tables, and the two escaping helpers.
 */
package com.novell.webaccess.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/**
 * The conduit the JSP pages read the task's results through.
 */
class JSPConduitTest
{
    /**
     * Only the methods listed are answered, and every other method returns null, including
     * getSession. A method with a primitive return type that the conduit might call would fail
     * when that null is unboxed. Attributes persist across calls because the handler closes over
     * the one attrs map.
     */
    private static HttpServletRequest request(Map params)
    {
        Map attrs = new HashMap();
        return (HttpServletRequest)Proxy.newProxyInstance(JSPConduitTest.class.getClassLoader(),
            new Class[] { HttpServletRequest.class }, (proxy, m, args) -> {
                switch (m.getName()) {
                    case "getAttribute": return attrs.get(args[0]);
                    case "setAttribute": attrs.put(args[0], args[1]); return null;
                    case "removeAttribute": attrs.remove(args[0]); return null;
                    case "getParameter": return params.get(args[0]);
                    case "getSession": return null;
                    case "getLocale": return Locale.ENGLISH;
                    default: return null;
                }
            });
    }

    @Test
    void varsComeFromTheResultStringsThenTheParameters()
    {
        Map params = new HashMap();
        params.put("taskId", "fw.About");
        HttpServletRequest req = request(params);
        JSPConduit c = JSPConduit.getJSPConduit(req);
        // The same request gives back the same conduit, so the variables set below are still there
        // on a later lookup.
        assertSame(c, JSPConduit.getJSPConduit(req));

        // taskId is not a result string, so var falls back to the request parameter. An unknown
        // name gives the empty string, not null, and def reports it as undefined.
        assertEquals("fw.About", c.var("taskId"));
        assertEquals("", c.var("missing"));
        assertFalse(c.def("missing"));

        // set stores the text "0" and each inc raises it by one, so two calls give "2". lt then
        // finds it below "3", and mod by "2" gives "0".
        c.set("i", "0");
        c.inc("i");
        c.inc("i");
        assertEquals("2", c.var("i"));
        assertTrue(c.lt(c.var("i"), "3"));
        assertEquals("0", c.mod(c.var("i"), "2"));
        // what the page sets is a result string the tags see too
        Properties results = (Properties)com.novell.emframe.fw.FwAttr.getFwRequestAttribute("fw.resultStrings", req);
        // The value set through the conduit is read back from the fw.resultStrings Properties, the
        // same table that var consults first.
        assertEquals("2", results.getProperty("i"));
    }

    @Test
    void stringsComeFromTheNamedTables()
    {
        JSPConduit c = JSPConduit.getJSPConduit(request(new HashMap()));
        // With no table named yet, a key that has no string comes back wrapped in %%% markers
        // instead of being empty.
        assertEquals("%%%Button.OK.alt%%%", c.string("Button.OK.alt"));
        // Naming BaseResources makes its entries resolvable, so later lookups of the same key
        // return its text.
        c.stringTable("BaseResources");
        assertEquals("Ok", c.string("Button.OK.alt"));
    }

    @Test
    void valuesAreEscapedForPagesAndScripts()
    {
        // toHTML turns <, >, & and the double quote into entities. toScript backslash-escapes
        // single quotes and backslashes and writes the < of </script> as \x3C, so the result no
        // longer contains that closing tag.
        assertEquals("a&lt;b&gt; &amp; &quot;c&quot;", JSPConduit.toHTML("a<b> & \"c\""));
        assertEquals("it\\'s \\\\ \\x3C/script>", JSPConduit.toScript("it's \\ </script>"));
    }
}
