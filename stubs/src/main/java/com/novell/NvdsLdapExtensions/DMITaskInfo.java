// Stand-in for com.novell.NvdsLdapExtensions.DMITaskInfo (the maker's directory LDAP extensions
// library, not served by any registry): one management task operation of the server.
package com.novell.NvdsLdapExtensions;

public class DMITaskInfo
{
    private final String m_operationID;
    private final String m_operationName;
    private final String m_serviceName;
    private final String m_versionSuffix;
    private final EnforcementData[] m_enforcementData;

    public DMITaskInfo(String operationID, String operationName, String serviceName, String versionSuffix,
                       EnforcementData[] enforcementData)
    {
        m_operationID = operationID;
        m_operationName = operationName;
        m_serviceName = serviceName;
        m_versionSuffix = versionSuffix;
        m_enforcementData = enforcementData;
    }

    public String getOperationID() { return m_operationID; }
    public String getOperationName() { return m_operationName; }
    public String getServiceName() { return m_serviceName; }
    public String getVersionSuffix() { return m_versionSuffix; }
    public EnforcementData[] getEnforcementData() { return m_enforcementData; }
}
