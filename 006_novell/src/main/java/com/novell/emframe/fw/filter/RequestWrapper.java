/*
 * Filters HTTP request parameters and headers before the servlet code reads them, by wrapping the
 * incoming request. getParameter and getParameterValues send each value through two stages.
 * validateParameter first checks a few named parameters against a whole-value format and blanks
 * any value that does not fit. cleanXSS then runs a fixed sequence of regex deletions for
 * script-like text. Headers and the multipart helper get only the cleanXSS stage. The wrapper
 * keeps no state beyond the wrapped request, and the patterns in cleanXSS are compiled again on
 * every call.
 */
package com.novell.emframe.fw.filter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Class to implement the HttpServletRequestWrapper
 */
public final class RequestWrapper extends HttpServletRequestWrapper {
	
    private static final String EMPTY_STRING = "";
    /**
     * These character-class patterns are used with matches(), so the whole value must consist of
     * listed characters. The trailing * means an empty value always passes.
     */
    private static final String AUTH_REGEX = "[_A-Za-z0-9#~&+^\\]\\[,\\s:$@.!]*";
    private static final String REGEX =      "[_A-Za-z0-9-#~&+^\\]\\[,\\s:$@.!]*";
    private static final String STR_REGEX =  "[_A-Za-z0-9~#+^\\]\\[,\\s:$\\-@.]*";
    private static final String CONTROL_REGEX =   "[_A-Za-z0-9-~#\\s+^,\\]\\[:$@.!]*";
    /**
     * The possessive leading run takes the letters and underscores, and the rest may add digits,
     * parentheses and commas. For example, "cb(1,2)" passes, while "a.b" fails on the dot and is
     * blanked.
     */
    private static final String JAVASCRIPT_REGEX = "^[_A-Za-z]*+[_A-Za-z0-9(),]*";
    
    public RequestWrapper(HttpServletRequest servletRequest) {
        super(servletRequest);
    }
 
        
    /**
     * Builds a new array rather than editing the one from the wrapped request. Each element is
     * validated first and then cleaned, so a value blanked by validation reaches cleanXSS as "".
     */
    @Override
    public String[] getParameterValues(String parameter) {
        String[] values = super.getParameterValues(parameter);
        if (values == null) {
            return null;
        }
        // A parameter named "script", in any letter case, is returned exactly as the wrapped
        // request gives it, with neither stage applied.
        if(parameter.equalsIgnoreCase("script")) return values;

        int count = values.length;
        String[] encodedValues = new String[count];
        for (int i = 0; i < count; i++) {
            String value = values[i];
            value = validateParameter(parameter, value);                
            encodedValues[i] = cleanXSS(value);
        }
        return encodedValues;
    }
    
    /**
     * Follows the same validate-then-clean order as getParameterValues for the single-value
     * lookup. A missing parameter stays null instead of becoming "".
     */
    @Override
    public String getParameter(String parameter) {
        String value = super.getParameter(parameter);
        if (value == null) {
            return null;
        }
        if(parameter.equalsIgnoreCase("script")) return value;

        value =	validateParameter(parameter,value);
        return cleanXSS(value);
    }
    
		
	/*
	* Validate the initial value of each parameter against a set of regular expressions
	* This operation is to try and catch attackers early in the game. The odds are still quite low that
	* this will catch every attack
	* @param parameter the parameter to be checked
	* @param value value of that parameter
	* @return checked and filtered value for parameter
	*/
    public String validateParameter(String parameter, String value){
    	// The try only catches the NumberFormatException from the integer checks. Any other
    	// exception, such as a null value reaching a matcher, passes to the caller.
    	try {
	        Pattern pat;
	        Matcher matcher;

	        // The parsed number is discarded, so parseInt acts only as a test. "12" comes back
	        // unchanged as "12", "abc" throws and becomes "", and an empty value skips the test.
	        if(parameter.equalsIgnoreCase("OS.QueryWidth")){
	            if(null != value && value.length() > 0){
	                Integer.parseInt(value);
	            }
	        } else if (parameter.equalsIgnoreCase("OS.ResultsPerPage")){
	            if(null != value && value.length() > 0){
	                Integer.parseInt(value);
	            }
	        } else if (parameter.equalsIgnoreCase("OS.MultiSelect") ||parameter.equalsIgnoreCase("OS.SearchSubContainers") || parameter.equalsIgnoreCase("OS.SearchOnStartup") || parameter.equalsIgnoreCase("OS.ShowSubClasses")){
	            if(null != value && value.length() > 0){
	                // The check ignores letter case and keeps the original spelling. "TRUE" is
	                // returned as "TRUE", while "yes" becomes "".
	                if((false == value.equalsIgnoreCase("true")) && (false == value.equalsIgnoreCase("false")))
	                    value = "";
	            }
	        } else if(parameter.equalsIgnoreCase("taskId") || parameter.equalsIgnoreCase("bookId") || parameter.equalsIgnoreCase("nextState") ){
	            // A value that is not entirely made of STR_REGEX characters is replaced by "", not
	            // trimmed. Names not listed in any branch pass through with no format check.
	            pat = Pattern.compile(STR_REGEX);
	            matcher = pat.matcher(value);
	            if(false == matcher.matches())
	                value = "";
	        } else if (parameter.equalsIgnoreCase("OS.CallBack")){
	            pat = Pattern.compile(JAVASCRIPT_REGEX);
	            matcher = pat.matcher(value);
                if(false == matcher.matches())
                    value = "";
	        } else if (parameter.equalsIgnoreCase("OS.Control")){
	            pat = Pattern.compile(CONTROL_REGEX);
	            matcher = pat.matcher(value);
                if(false == matcher.matches())
                    value = "";
	        } else if (parameter.equalsIgnoreCase("OS.AuthName")){
	            pat = Pattern.compile(AUTH_REGEX);
	            matcher = pat.matcher(value);
                if(false == matcher.matches())
                    value = "";	
	        } else if ( parameter.equalsIgnoreCase("merge") || parameter.equalsIgnoreCase("OS.InitialContext")){
	            pat = Pattern.compile(REGEX);
	            matcher = pat.matcher(value);
                if(false == matcher.matches())
                    value = "";	
	        }
    	} catch (NumberFormatException nfe) {
    		value = "";
    	}
        return value;
    }
    
		
    
    /**
     * Headers are only cleaned, never validated, because validateParameter keys on parameter
     * names.
     */
    @Override
    public String getHeader(String name) {
        String value = super.getHeader(name);
        if (value == null)
            return null;

        return cleanXSS(value);        
    }
    
    /**
     * Gives outside callers the cleaning stage with a null guard. cleanXSS itself would throw on
     * null, since its first step calls replaceAll on the value.
     */
    public String cleanXSSMultiPart(String param){
    	if (param==null) return null;
    	return cleanXSS(param);
    }

		
	/*
	 * Do the cleansing, using XSS filter to apply regular expressions and trying to catch the attacks. Note, this does not
	 * work in isolation, this is just for initial checks for most naive attacks
	 * 
	 * @param value pre-validated value to start cleaning
	 * @return a value with bad values scrubbed, removed or replaced
	*/
    private String cleanXSS(String value) {
    	// Each step works on the output of the one before, so order decides what later patterns
    	// can still see. In these method-call patterns the dot is unescaped and matches any
    	// character. [ -~]* is greedy, so "a.split(1) ok(2)" is removed up to the last ")" and
    	// becomes "".
    	value = value.replaceAll("[a-zA-Z0-9_]+(?i)console.log\\([ -~]*\\)", "");
	    value = value.replaceAll("[a-zA-Z0-9_]+(?i).concat\\([ -~]*\\)", "");
	    value = value.replaceAll("[a-zA-Z0-9_]+(?i).slice\\([ -~]*\\)", "");
	    value = value.replaceAll("[a-zA-Z0-9_]+(?i).substring\\([ -~]*\\)", "");
	    value = value.replaceAll("[a-zA-Z0-9_]+(?i).substr\\([ -~]*\\)", "");
	    value = value.replaceAll("[a-zA-Z0-9_]+(?i).split\\([ -~]*\\)", "");
	    value = value.replaceAll("[a-zA-Z0-9_]+(?i).replace\\([ -~]*\\)", "");
	    value = value.replaceAll("[a-zA-Z0-9_]+(?i).replaceAll\\([ -~]*\\)", "");
	    // Needs whitespace, a comma or a semicolon before "var" and a ";" after the declaration.
	    // ", var x=1;" is removed, and "var x=1;" at the very start stays.
	    value = value.replaceAll("([\\s]+|[,]+|[;]+)(?:(?i)var(?:([\\s]+[a-zA-Z0-9_]+[ -~]*;)))", "");
	    value = value.replaceAll("eval\\((.*)\\);?", ""); 
	    // Replaces the match with a pair of double quotes instead of deleting it. The greedy (.*)
	    // takes the rest of the line after "javascript:".
	    value = value.replaceAll("[\\\"\\']?[\\s]*(?i)javascript:(.*)[\\\"\\']?", "\"\"");
	    // (?i) comes after "<", so only the word "script" ignores case. "<SCRIPT >" matches.
	    value = value.replaceAll("<(?i)script(\\s*)>","");
	    value = value.replaceAll("</(?i)script(\\s*)>","");
	    value = value.replaceAll("alert\\((.*)\\);?","");
	    value = value.replaceAll("prompt\\((.*)\\)?","");
	    value = value.replaceAll("confirm\\((.*)\\)?","");		
	    // These percent-encoded forms start with an uppercase "%3C", so the lowercase "%3c"
	    // versions are handled separately a few steps below.
	    value = value.replaceAll("%3C(?i)SCRIPT(\\s*)%3E","");		
	    value = value.replaceAll("%3C/(?i)SCRIPT(\\s*)%3E","");	
	    value = value.replaceAll("&lt;(?i)script(\\s*)&gt;","");
	    value = value.replaceAll("&lt;/(?i)script(\\s*)&gt;","");
	    value = value.replaceAll("<(?i)script>","");
	    value = value.replaceAll("</(?i)script>","");
	    value = value.replaceAll("<(\\s*)(?i)script>","");
	    value = value.replaceAll("<(?i)script(\\s*)>","");
	    value = value.replaceAll("</(?i)script(\\s*)>","");
	    value = value.replaceAll("&lt;(\\s*)(?i)script&gt;","");
	    value = value.replaceAll("&lt;(?i)script(\\s*)&gt;","");
	    value = value.replaceAll("&lt;/(?i)script(\\s*)&gt;","");
	    value = value.replaceAll("%3C(\\s*)(?i)script%3E","");
	    value = value.replaceAll("%3C(?i)script(\\s*)%3E","");	
	    value = value.replaceAll("%3C/(?i)script(\\s*)%3E","");
	    value = value.replaceAll("&lt;(?i)script&gt;","");
	    value = value.replaceAll("&lt;/(?i)script&gt;","");			
	    value = value.replaceAll("%3C(?i)script%3E","");
	    value = value.replaceAll("%3C/(?i)script%3E","");	
	    value = value.replaceAll("%3c%2f(\\s*)(?i)script(\\s*)%3e","");
	    value = value.replaceAll("%3c%2f(\\s*)(?i)SCRIPT(\\s*)%3e","");
	    value = value.replaceAll("%3c(\\s*)(?i)script(\\s*)%3e","");
	    value = value.replaceAll("%3c(\\s*)(?i)SCRIPT(\\s*)%3e","");
	    value = value.replaceAll("%3C%2F(\\s*)(?i)script(\\s*)%3E","");
	    value = value.replaceAll("%3c%2f(\\s*)(?i)SCRIPT(\\s*)%3E","");
	    value = value.replaceAll("%3C(\\s*)(?i)script(\\s*)%3E","");
	    value = value.replaceAll("%3C(\\s*)(?i)SCRIPT(\\s*)%3E","");
	    // %28 and %29 are percent-encoded parentheses. The %2528 forms further down catch them
	    // after a second round of encoding.
	    value = value.replaceAll("alert%28(.*)%29;?","");
	    value = value.replaceAll("prompt%28(.*)%29?","");
	    value = value.replaceAll("confirm%28(.*)%29?","");
	    value = value.replaceAll("alert%28(.*)%29?","");
	    value = value.replaceAll("prompt%28(.*)%29;?","");
	    value = value.replaceAll("confirm%28(.*)%29?","");
	    value = value.replaceAll("alert%2528(.*)%2529;?","");
	    value = value.replaceAll("prompt%2528(.*)%2529?","");
	    value = value.replaceAll("confirm%2528(.*)%2529?","");

	    // Deletes the "=" together with the surrounding whitespace and trailing separators. "x =
	    // alert;" becomes "x".
	    value = value.replaceAll("\\s*=\\s*prompt\\s*[,;]*\\s*","");
	    value = value.replaceAll("\\s*=\\s*confirm\\s*[,;]*\\s*","");
	    value = value.replaceAll("\\s*=\\s*eval\\s*[,;]*\\s*","");
	    value = value.replaceAll("\\s*=\\s*alert\\s*[,;]*\\s*","");
	    value = value.replaceAll("\\s*=\\s*window\\s*[,;]*\\s*","");
	    value = value.replaceAll("\\s*=\\s*document\\s*[,;]*\\s*","");

	    // Double-encoded tags, where the "%" of "%3c" is itself written as "%25".
	    value = value.replaceAll("%253c%252f(\\s*)(?i)script(\\s*)%253e","");
	    value = value.replaceAll("%253c%252f(\\s*)(?i)SCRIPT(\\s*)%253e","");
	    value = value.replaceAll("%253c(\\s*)(?i)script(\\s*)%253e","");
	    value = value.replaceAll("%253c(\\s*)(?i)SCRIPT(\\s*)%253e","");
	    value = value.replaceAll("%253C%252F(\\s*)(?i)script(\\s*)%253E","");
	    value = value.replaceAll("%253c%252f(\\s*)(?i)SCRIPT(\\s*)%253E","");
	    value = value.replaceAll("%253C(\\s*)(?i)script(\\s*)%253E","");
	    value = value.replaceAll("%253C(\\s*)(?i)SCRIPT(\\s*)%253E","");  

	    // The greedy (.*) deletes from "<script" to the last ">" in the value. "<script src=a> hi
	    // <b>" becomes "".
	    value = value.replaceAll("<(\\s*)(?i)script(.*)>","");
	    value = value.replaceAll("&lt;(\\s*)(?i)script(.*)&gt;","");
	    value = value.replaceAll("%253C(\\s*)(?i)script(.*)%253E","");
	    value = value.replaceAll("%3C(\\s*)(?i)script(.*)%3E","");
	    
	    value = value.replaceAll("alert[(\\+*)*(\\s*)(%20*)]*\\((.*)\\);?","");
		/*
         * This section for XSS detection and scrubbing for advanced HTML.
         */
            
        //Remove all sections that match a pattern
        Pattern scriptPattern = Pattern.compile( "src[ ]*[\r\n]*=[ ]*[\r\n]*\\\'(.*?)\\\'", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		// The lazy group stops at the first closing quote. "src='a.js' x" becomes " x".
		value = scriptPattern.matcher(value).replaceAll("");
            
        scriptPattern = Pattern.compile("src[ ]*[\r\n]*=[ ]*[\r\n]*\\\"(.*?)\\\"", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		value = scriptPattern.matcher(value).replaceAll("");
            
        scriptPattern = Pattern.compile("src[\r\n]*=[\r\n]*\\\'(.*?)\\\'", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		value = scriptPattern.matcher(value).replaceAll("");
        
        scriptPattern = Pattern.compile("src[\r\n]*=[\r\n]*\\\"(.*?)\\\"", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		value = scriptPattern.matcher(value).replaceAll("");

        scriptPattern = Pattern.compile("src[\r\n]*=[\r\n]*(%22|%27)(.*?)(%22|%27)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		// Handles quotes given as %22 or %27, in any mix, so an opening %22 can pair with a
		// closing %27.
		value = scriptPattern.matcher(value).replaceAll("");
       
		 scriptPattern = Pattern.compile("src(.*?)[\t\r\n %20]*(=|%3D|%3d|&#61;)[\t\r\n %20]*('|\"|&#34;|&#39;|%27|%22)*(http|ftp)(.*?)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		value = scriptPattern.matcher(value).replaceAll("");
       
		scriptPattern = Pattern.compile("iframe", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		// Removes only the word itself, wherever it occurs and in any case. "<iframe>" becomes
		// "<>".
		value = scriptPattern.matcher(value).replaceAll("");
       
		scriptPattern = Pattern.compile("<script(.*?)>", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		value = scriptPattern.matcher(value).replaceAll("");

        scriptPattern = Pattern.compile("eval\\((.*?)\\)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		value = scriptPattern.matcher(value).replaceAll("");
            
        scriptPattern = Pattern.compile("expression\\((.*?)\\)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		value = scriptPattern.matcher(value).replaceAll("");
            
        scriptPattern = Pattern.compile("javascript[ ]*:", Pattern.CASE_INSENSITIVE);
		value = scriptPattern.matcher(value).replaceAll("");
            
        scriptPattern = Pattern.compile("vbscript[ ]*:", Pattern.CASE_INSENSITIVE);
		value = scriptPattern.matcher(value).replaceAll("");

        scriptPattern = Pattern.compile("document\\.[^(<(?=\\/))|(\\/(?=>))|\"|\'|>|:|;|,|\\s][a-zA-Z]*");
        // The bracket is one character class, so "document." must be followed by a character
        // outside that set and then letters. "document.cookie" is removed, while "document.;" is
        // not. This pattern and the next are case-sensitive.
        value = scriptPattern.matcher(value).replaceAll("");
            
        scriptPattern = Pattern.compile("window\\.[^(<(?=\\/))|(\\/(?=>))|\"|\'|>|:|;|,|\\s][a-zA-Z]*");
        value = scriptPattern.matcher(value).replaceAll("");            

        scriptPattern = Pattern.compile("(<|%3C|%3c)(\\s)*object(.*)data", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
        // With DOTALL, the greedy .* deletes from "<object" to the last "data", across line
        // breaks.
        value = scriptPattern.matcher(value).replaceAll("");	

        scriptPattern = Pattern.compile("(<|%3C|%3c)(\\s)*img(\\s)*/(\\s)*src(\\s)*=(\\s)*.*", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
        value = scriptPattern.matcher(value).replaceAll("");

        scriptPattern = Pattern.compile("(<|%3C|%3c)(\\s)*img(\\s)*.*", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		// With DOTALL, everything from the opening "<img" to the end of the value is deleted. "hi
		// <img x> there" becomes "hi ".
		value = scriptPattern.matcher(value).replaceAll("");
            
        scriptPattern = Pattern.compile("onload[ ]*[\r\n]*=", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		// Only the handler name and its "=" are deleted, so "onclick=go()" leaves "go()" behind.
		value = scriptPattern.matcher(value).replaceAll("");

        scriptPattern = Pattern.compile("onclick[ ]*[\r\n]*=", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		value = scriptPattern.matcher(value).replaceAll("");
            
        scriptPattern = Pattern.compile("onerror[ ]*[\r\n]*=", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL );
		value = scriptPattern.matcher(value).replaceAll("");

        // The result may still have stray quotes or brackets around text that was deleted.
        return value;
            
    }
}
