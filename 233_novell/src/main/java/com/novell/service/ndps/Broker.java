/*
 * Manages a print broker through the native DPNATBRK library, which is loaded when the class
 * initializes. Static methods create and delete the broker's directory object by fully qualified
 * name. An instance is built from the same name and then forwards service enabling, disabling and
 * delivery-method queries to native calls, passing its int reference fields. Service types are the
 * NWDP_SERVICE_TYPE_* values.
 */
package com.novell.service.ndps;

import com.novell.service.jncp.NDSException;

public class Broker
{

    public Broker(String brokerFqn)
        throws NDPSException, NDSException
    {
        // All references are set to zero before the native lookup by name runs.
        accessorRef = 0;
        brokerRef = 0;
        notifyRef = 0;
        BrkCreateRefBasedOnFQN(brokerFqn);
    }

    public static void createBrokerObject(String brokerFqn, int osSupport)
        throws NDPSException, NDSException
    {
        // With no authentication or manager given, bit value 2 is cleared and every other bit is
        // kept (& -3); e.g. osSupport 7 becomes 5, and 1 stays 1.
        BrkCreateObject(brokerFqn, null, null, osSupport & -3);
    }

    public static void createBrokerObject(String brokerFqn, String initialAuth, String mgrFqn, int osSupport)
        throws NDPSException, NDSException
    {
        // With an initial authentication and manager name, bit value 2 is set; e.g. osSupport 1
        // becomes 3, and 7 stays 7.
        BrkCreateObject(brokerFqn, initialAuth, mgrFqn, osSupport | 2);
    }

    public static void deleteBrokerObject(String brokerFqn)
        throws NDPSException, NDSException
    {
        BrkDeleteObject(brokerFqn);
    }

    public void disableService(int serviceType)
        throws NDPSException
    {
        BrkDisableService(accessorRef, brokerRef, serviceType);
    }

    public void enableService(int serviceType)
        throws NDPSException
    {
        BrkEnableService(accessorRef, brokerRef, serviceType);
    }

    public NotifyDeliveryMethod[] getNotificationDeliveryMethods(int serviceType)
        throws NDPSException
    {
        // Passes notifyRef, not brokerRef as the enable and disable calls do.
        return BrkGetDeliveryMethods(accessorRef, notifyRef, serviceType);
    }

    public native int BrkCreateRefBasedOnFQN(String brokerFqn);

    public static native void BrkCreateObject(String brokerFqn, String initialAuth, String mgrFqn, int osSupport);

    public native void BrkDisableService(int accessor, int broker, int serviceType);

    public static native void BrkDeleteObject(String brokerFqn);

    public native void BrkEnableService(int accessor, int broker, int serviceType);

    public native NotifyDeliveryMethod[] BrkGetDeliveryMethods(int accessor, int notify, int serviceType);

    int accessorRef;
    int brokerRef;
    int notifyRef;
    public static final int NWDP_SERVICE_TYPE_SRS = 1;
    public static final int NWDP_SERVICE_TYPE_RMS = 2;
    public static final int NWDP_SERVICE_TYPE_ENS = 4;

    static 
    {
        // Runs once at class load; if the library cannot be loaded, Broker fails to initialize and
        // none of its methods can be used.
        System.loadLibrary("DPNATBRK");
    }
}
