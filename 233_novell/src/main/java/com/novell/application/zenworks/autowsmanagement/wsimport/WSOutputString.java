/*
 * Formats an import result as four token groups, each opened with <TOKEN_BEGIN> and closed with
 * <TOKEN_END>. The groups are the tree name, the registered-in context, the workstation RDN, and a
 * created or not-created status token followed by the error text.
 */
package com.novell.application.zenworks.autowsmanagement.wsimport;

/**
 * workstation output string utility operations class
 */
public final class WSOutputString
{
    /**
     * create a single string with the results of the importation, specifically
     * the tree name, context workstation directory entry is within and the
     * rdn of the workstation within the context or an error message if the
     * importation failed
     * @return string with workstation registration information
     */
    public static final String createWSOuputString(String treeName,
        String context,
        String wsObjectRDN,
        boolean worked,
        String errorMessage
    )
    {
        String statusToken = "";

        // Null or empty context, RDN and error text become <TOKEN_NONE>. treeName gets no such
        // default, so a null tree name, as in ServiceRequestsThread's failure reply, is appended
        // as the text null.
        if (context == null || context.equals(""))
        {
            context = "<TOKEN_NONE>";
        }

        if (wsObjectRDN == null || wsObjectRDN.equals(""))
        {
            wsObjectRDN = "<TOKEN_NONE>";
        }

        if (errorMessage == null || errorMessage.equals(""))
        {
            errorMessage = "<TOKEN_NONE>";
        }

        if (worked)
        {
            statusToken = "<TOKEN_WS_CREATED>";
        }

        else
        {
            statusToken = "<TOKEN_WS_NOT_CREATED>";
        }

        // For tree T, context Dept.Org, RDN WS1 and success, the output is
        // <TOKEN_BEGIN><TOKEN_TREE_NAME>T<TOKEN_END>, then the context and RDN groups built the
        // same way, then <TOKEN_BEGIN><TOKEN_WS_CREATED><TOKEN_NONE><TOKEN_END>.
        StringBuffer wsOutputString = new StringBuffer("<TOKEN_BEGIN>")
            .append("<TOKEN_TREE_NAME>")
            .append(treeName)
            .append("<TOKEN_END>")
            .append("<TOKEN_BEGIN>")
            .append("<TOKEN_REGISTERED_IN>")
            .append(context)
            .append("<TOKEN_END>")
            .append("<TOKEN_BEGIN>")
            .append("<TOKEN_WS_OBJECT_RDN>")
            .append(wsObjectRDN)
            .append("<TOKEN_END>")
            .append("<TOKEN_BEGIN>")
            .append(statusToken)
            .append(errorMessage)
            .append("<TOKEN_END>");

        return wsOutputString.toString();
    }
}
