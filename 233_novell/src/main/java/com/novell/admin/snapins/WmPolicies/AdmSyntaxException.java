package com.novell.admin.snapins.WmPolicies;

/**
 * Thrown when an adm file is parsed and an illegal sequence of characters is encountered.
 */
public class AdmSyntaxException extends Throwable {
    
    /**
     * Constructs an AdmSyntaxException for the string at the current position in the 
     * tokenizer.
     */
    public AdmSyntaxException(AdmTokenizer tokenizer)  {
        // The message reads the tokenizer's current line and token, so build it before the
        // tokenizer advances.
        super("Syntax error on line: " + tokenizer.lineno() + 
            ".  Unexpected token -->" + tokenizer.currentAdmToken() + "<--");
    }
    
    /**
     * Constructs an AdmSyntaxException for the string at the current position in the 
     * tokenizer with the message passed in added.
     */
    public AdmSyntaxException(AdmTokenizer tokenizer, String message) {
        // Line number only; the caller's message replaces the token text.
        super("Syntax error on line:" + tokenizer.lineno() + ". " + message);
    }
    
    /**
     * Constructs an AdmSyntaxException with the message passed in.
     */
    public AdmSyntaxException(String message) {
        super(message);
    }
    
}
