package com.novell.service.security.util;

import com.novell.admin.ns.nds.NDSSyntax;

// general constants repackaged for services
public class NdsConstants
{
    // syntaxes
    static final Object [][] sntxStrings =
                             {{"SYN_BACK_LINK",NDSSyntax.SYN_BACK_LINK},
                              {"SYN_BOOLEAN",NDSSyntax.SYN_BOOLEAN},
                              {"SYN_CE_STRING",NDSSyntax.SYN_CE_STRING},
                              {"SYN_CI_LIST",NDSSyntax.SYN_CI_LIST},
                              {"SYN_CI_STRING",NDSSyntax.SYN_CI_STRING},
                              {"SYN_CLASS_NAME",NDSSyntax.SYN_CLASS_NAME},
                              {"SYN_COUNTER",NDSSyntax.SYN_COUNTER},
                              {"SYN_DIST_NAME",NDSSyntax.SYN_DIST_NAME},
                              {"SYN_EMAIL_ADDRESS",NDSSyntax.SYN_EMAIL_ADDRESS},
                              {"SYN_FAX_NUMBER",NDSSyntax.SYN_FAX_NUMBER},
                              {"SYN_HOLD",NDSSyntax.SYN_HOLD},
                              {"SYN_INTEGER",NDSSyntax.SYN_INTEGER},
                              {"SYN_INTERVAL",NDSSyntax.SYN_INTERVAL},
                              {"SYN_NET_ADDRESS",NDSSyntax.SYN_NET_ADDRESS},
                              {"SYN_NU_STRING",NDSSyntax.SYN_NU_STRING},
                              {"SYN_OBJECT_ACL",NDSSyntax.SYN_OBJECT_ACL},
                              {"SYN_OCTET_LIST",NDSSyntax.SYN_OCTET_LIST},
                              {"SYN_OCTET_STRING",NDSSyntax.SYN_OCTET_STRING},
                              {"SYN_PATH",NDSSyntax.SYN_PATH},
                              {"SYN_PO_ADDRESS",NDSSyntax.SYN_PO_ADDRESS},
                              {"SYN_PR_STRING",NDSSyntax.SYN_PR_STRING},
                              {"SYN_REPLICA_POINTER",NDSSyntax.SYN_REPLICA_POINTER},
                              {"SYN_STREAM",NDSSyntax.SYN_STREAM},
                              {"SYN_TEL_NUMBER",NDSSyntax.SYN_TEL_NUMBER},
                              {"SYN_TIME",NDSSyntax.SYN_TIME},
                              {"SYN_TIMESTAMP",NDSSyntax.SYN_TIMESTAMP},
                              {"SYN_TYPED_NAME",NDSSyntax.SYN_TYPED_NAME},
                              {"SYN_UNKNOWN",NDSSyntax.SYN_UNKNOWN}};

    // flags
    final static Object [][] flagStrings =
           {{"DS_SINGLE_VALUED_ATTR",new Integer(0x00000001)},{"DS_SIZED",new Integer(0x00000002)},
            {"DS_NONREMOVABLE",new Integer(0x00000004)},  {"DS_READ_ONLY",new Integer(0x00000008)},
            {"DS_HIDDEN",new Integer(0x00000010)},        {"DS_STRING",new Integer(0x00000020)},
            {"DS_SYNC_IMMEDIATE",new Integer(0x00000040)},{"DS_PUBLIC_READ",new Integer(0x00000080)},
            {"DS_SERVER_READ",new Integer(0x00000100)},   {"DS_WRITE_MANAGED",new Integer(0x00000200)},
            {"DS_PER_REPLICA",new Integer(0x00000400)},   {"DS_CONTAINER_CLASS",new Integer(0x00000001)},
            {"DS_EFFECTIVE_CLASS",new Integer(0x00000002)},{"DS_NONREMOVABLE_CLASS",new Integer(0x00000004)},
            {"DS_AMBIGUOUS_NAMING",new Integer(0x00000008)},{"DS_AMBIGUOUS_CONTAINMENT",new Integer(0x00000010)},
            {"DS_AUXILARY_CLASS",new Integer(0x00000020)}};
}
