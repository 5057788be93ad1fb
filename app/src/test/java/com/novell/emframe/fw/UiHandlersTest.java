package com.novell.emframe.fw;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.nps.PortalTestSupport;

import java.net.http.HttpClient;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The UI handlers fw.xml offers for the syntaxes of their own (PortalTestSupport): the Other page lists
 * the attributes a handler serves, and their values save into the stand-in directory.
 */
class UiHandlersTest
{
    /** The Other page of the object's property book. */
    private static String otherPage(HttpClient client, String sObject) throws Exception
    {
        String sChooser = PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject").body();
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sChooser);
        assertTrue(m.find(), sChooser);
        PortalTestSupport.post(client, "webacc", "taskId", "fw.ModifyObject", "nextState", "selectTarget",
            "eDir$target", sObject, "imanuasess", m.group(1));
        m = Pattern.compile("nextPage=(\\d+)\" target=\"bookBody\">Other<").matcher(
            PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=menubar").body());
        assertTrue(m.find());
        return PortalTestSupport.get(client, "webacc?taskId=fw.ModifyObject&nextState=show&nextPage=" + m.group(1)).body();
    }

    @Test
    void postalAndNetworkAddressesPathsAndTimesShowAndSaveOnTheOtherPage() throws Exception
    {
        HttpClient client = PortalTestSupport.adminClient();
        String sPage = otherPage(client, "jdoe.sales.acme");
        for (String sSafe : new String[] { "Postal_Address", "Network_Address", "Home_Directory", "Login_Expiration_Time" })
            assertTrue(sPage.contains("name=\"lines$" + sSafe + "\""), sSafe);
        String sIndex = sPage.replaceAll("(?s).*name=\"activePage\" value=\"([^\"]*)\".*", "$1");
        Matcher m = Pattern.compile("name=\"imanuasess\" value=\"([^\"]*)\"").matcher(sPage);
        assertTrue(m.find());
        sPage = PortalTestSupport.post(client, "webacc", "taskId", "fw.ModifyObject", "nextState", "apply", "activePage", sIndex,
            "eDir$target$Postal_Address", "<Postal_Address><value>1 Main St$Springfield$IL</value></Postal_Address>",
            "eDir$target$Network_Address", "<Network_Address><value>9#020C0A000002</value></Network_Address>",
            "eDir$target$Home_Directory", "<Home_Directory><value>NW1_SYS.acme#0#users/jdoe</value></Home_Directory>",
            "imanuasess", m.group(1)).body();
        assertTrue(sPage.contains("class=\"success\""), sPage);
        assertFalse(sPage.contains("class=\"error\""), sPage);

        sPage = otherPage(PortalTestSupport.adminClient(), "jdoe.sales.acme");
        assertTrue(sPage.contains(">1 Main St$Springfield$IL$$$</textarea>"), sPage);
        assertTrue(sPage.contains(">9#020C0A000002</textarea>"), sPage);
        assertTrue(sPage.contains(">NW1_SYS.acme#0#users/jdoe</textarea>"), sPage);
    }
}
