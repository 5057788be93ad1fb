/*
 * Protects HTTP requests against cross-site request forgery by comparing a per-session random
 * token with one sent in a request header, a form parameter or a multipart field, and rewrites
 * text responses so that pages send the token back. doFilter first lets static resources, HEAD
 * requests, opted-out GETs and configured exclusions pass straight through. It then checks non-GET
 * requests and the fw.SetPassword GET; on a mismatch it logs the session out and rotates the
 * token. Multipart bodies are read fully into memory to find the token, so the request is replaced
 * by a wrapper that replays the buffered bytes. Unless disabled, the response is captured by a
 * wrapper and handed to insertID, which adds a hidden input before every closing form tag and a
 * setRequestHeader call before matching send calls. The token lives in the session attribute
 * ACSRF_ID and is created lazily by getAcsrfIdFromSession.
 */
package com.novell.emframe.fw.filter;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.servlet.AuthenticatorServlet;
import com.novell.emframe.fw.servlet.FwSession;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ReadListener;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.MultipartStream;

public final class AntiCsrfServletFilter implements Filter {
	
	/**
	 * Set to "true" on the original request when a token mismatch forces a logout.
	 */
	private static final String IMAN_ANTICSRF_LOGOUT_REQUEST = "iManAntiCSRF.LogoutRequest";
	
	/**
	 * Set to "true" on the request passed down the chain when the submitted token did not match.
	 */
	private static final String IMAN_ANTICSRF_INVALID_TOKEN = "invalidToken";

	/**
	 * Request parameter that, when "true", sends the response straight through with no buffering
	 * and no token insertion.
	 */
	private static final String IMAN_ANTI_CSRF_NO_INSERT_ID = "iManAntiCSRF.NoInsertID";

    /**
     * Forwards each byte to the given stream; AcsrfResponseWrapper uses it so that downstream
     * output lands in its in-memory buffer.
     */
    private static class AcsrfServletOutputStream extends ServletOutputStream {
        private final OutputStream m_stream;

        public AcsrfServletOutputStream(final OutputStream output) {
            m_stream = output;
        }

        @Override
        public void write(int b) throws IOException {
        	m_stream.write(b);
        }
        
		@Override
		public boolean isReady() {
			return false;
		}

		@Override
		public void setWriteListener(WriteListener writeListener) {
		}
    }

    /**
     * Reads byte by byte from the given stream; AcsrfRequestWrapper uses it to replay a request
     * body the filter has already consumed.
     */
    private static class AcsrfServletInputStream extends ServletInputStream {
        private final InputStream m_stream;

        public AcsrfServletInputStream(final InputStream input) {
            m_stream = input;
        }

        @Override
        public int read() throws IOException {
            return m_stream.read();
        }

        @Override
        public boolean isFinished() {
            return false;
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public void setReadListener(ReadListener readListener) {
        }
    }

    /**
     * Serves the request body from a byte array after the filter has drained the real input
     * stream, so downstream code still sees the full multipart body. The stream and the reader
     * share one ByteArrayInputStream, so only one of getInputStream or getReader may be used per
     * request.
     */
    private static class AcsrfRequestWrapper extends HttpServletRequestWrapper {
        private final ByteArrayInputStream m_input;
        private AcsrfServletInputStream m_acsrfInput = null;
        private BufferedReader m_reader = null;

        public AcsrfRequestWrapper(final HttpServletRequest request, final byte[] content) {
            super(request);
            m_input = new ByteArrayInputStream(content);
        }

        @Override
        public synchronized ServletInputStream getInputStream() {
            // Refused once getReader has been used, as the servlet API requires.
            if(m_reader != null) {
                throw new IllegalStateException();
            }
            if(null == m_acsrfInput) {
                m_acsrfInput = new AcsrfServletInputStream(m_input);
            }
            return m_acsrfInput;
        }

        @Override
        public synchronized BufferedReader getReader() throws IOException {
            if(m_acsrfInput != null) {
                throw new IllegalStateException();
            }
            if(null == m_reader) {
                // The buffered bytes are always decoded as UTF-8, whatever charset the request
                // declares.
                m_reader = new BufferedReader(new InputStreamReader(m_input, "UTF-8"));
            }
            return m_reader;
        }
    }

    /**
     * Captures everything downstream writes into m_output instead of sending it, so doFilter can
     * inspect and rewrite the body afterwards.
     */
    private static class AcsrfResponseWrapper extends HttpServletResponseWrapper {
        private final ByteArrayOutputStream m_output;
        private AcsrfServletOutputStream m_acsrfOutput = null;
        private String contType;
        private int contLength;

        public AcsrfResponseWrapper(final HttpServletResponse response) {
            super(response);
            m_output = new ByteArrayOutputStream();
        }
        
        @Override
        public void setContentLength(int len) {
        	// Still passed on to the real response; insertID sets a new length later when it
        	// changes the body.
        	contLength = len;
        	super.setContentLength(len);
        }
        
        public int getContLength(){
        	return this.contLength;
        }
        
        
        @Override
        public void setContentType(String contentType) {
        	contType = contentType;
        	super.setContentType(contentType);
        }
        
        /**
         * Returns only a type set through setContentType on this wrapper, and null otherwise;
         * doFilter uses it to detect binary responses.
         */
        public String getContentType(){
        	return this.contType;
        }

        @Override
        public synchronized ServletOutputStream getOutputStream() {
            // Refused once getWriter has been used, because both paths write into the same
            // m_output.
            if(m_writer != null) {
                throw new IllegalStateException();
            }
            if(null == m_acsrfOutput) {
                m_acsrfOutput = new AcsrfServletOutputStream(m_output);
            }
            return m_acsrfOutput;
        }

        private PrintWriter m_writer = null;

        @Override
        public synchronized PrintWriter getWriter() throws IOException {
            if(m_acsrfOutput != null) {
                throw new IllegalStateException();
            }
            if(null == m_writer) {
                // Encodes as UTF-8 and buffers characters, so getData must flush the writer before
                // reading m_output.
                m_writer = new PrintWriter(new OutputStreamWriter(m_output, "UTF-8"));
            }
            return m_writer;
        }

        /**
         * Left empty so that downstream flushes never commit the real response; the captured data
         * stays in memory until doFilter writes it.
         */
        @Override
        public void flushBuffer() throws IOException {
        }

        /**
         * Flushes the writer first, because OutputStreamWriter holds characters that would
         * otherwise be missing from the returned bytes.
         */
        public byte[] getData() {
            if(m_writer != null) {
                m_writer.flush();
            }
            return m_output.toByteArray();
        }
    }

    /**
     * Shared by all requests; generateId synchronizes on it.
     */
    private static SecureRandom g_rand;
    static {
        try {
            // Falls back to the default SecureRandom when no SHA1PRNG provider is available.
            g_rand = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            //should not come here!
            g_rand = new SecureRandom();
        }
    }
    
    private static final String ESCAPE_QUOTE = "EscapeQuote";
    private static final String EXCLUSION = "Exclusion";
    private static final String IGNORE_RESPONSE = "IgnoreResponse";
    /**
     * Path-parameter marker; everything from it onward is removed from the request URL before
     * exclusion matching.
     */
    private static final String JSESSION_ID = ";jsessionid=";
    /**
     * When true, insertID writes every quote of the hidden input as backslash-quote.
     */
    private boolean m_escapeQuote = false;
    /**
     * Substrings from the Exclusion init parameter; any request URL containing one skips all
     * checks.
     */
    private Set<String> m_exclusion = new HashSet<String>();
    private boolean m_ignoreResponse = false;
    /**
     * One name used for the session attribute, the request header, the form field and the
     * multipart part that carry the token.
     */
    public static final String ACSRF_ID = "imanuasess";
    
    /**
     * Set to "true" on a GET, this skips all checking, except for the fw.SetPassword and
     * base.CreateUser task ids.
     */
    public static final String ACSRF_VALIDATOR_ID = "iManAntiCSRF.NoValidation";

    private static String generateId() {
        synchronized (g_rand) {
            // The token is the decimal string of a random long, so it may start with a minus sign.
            return String.valueOf(g_rand.nextLong());
        }
    }

    @Override
    public void destroy() {
        // Do nothing.
    }

    public static String getAcsrfIdFromSession(final HttpSession session) {
        // Locking the session serialises concurrent first calls that share a session instance, so
        // they do not store two different tokens.
        synchronized (session) {
            String id = (String) session.getAttribute(ACSRF_ID);
            if (null == id) {
                id = generateId();
                assert id != null;
                session.setAttribute(ACSRF_ID, id);
            }
            return id;
        }
    }

    @Override
    public void doFilter(ServletRequest req, ServletResponse res, FilterChain fc) throws IOException, ServletException {
        HttpServletRequest oriRequest = (HttpServletRequest) req;
        // Must run before any getParameter call, because parameters are decoded with the request
        // encoding when they are first read.
        oriRequest.setCharacterEncoding("UTF-8");
        final HttpServletResponse oriResponse = (HttpServletResponse) res;

		boolean isLogoutRequest = false;
		String requestURI = oriRequest.getRequestURI();
		// Unvalidated GET requests that opt out of validation pass straight through.
		if(null != oriRequest.getParameter(ACSRF_VALIDATOR_ID) && oriRequest.getParameter(ACSRF_VALIDATOR_ID).equalsIgnoreCase("true")
				&& oriRequest.getMethod().equalsIgnoreCase("GET") && !"fw.SetPassword".equalsIgnoreCase(oriRequest.getParameter("taskId"))
				&& !"base.CreateUser".equalsIgnoreCase(String.valueOf(oriRequest.getParameter("taskId")).trim())){
	        // String.valueOf turns a missing taskId into the text "null", so trim cannot throw;
	        // the two excluded tasks continue to the checks below.
	        fc.doFilter(oriRequest, oriResponse);
			return;
		}
        // Image and stylesheet requests skip everything, including cache headers; only the .jpeg
        // test lowercases the URI, so a URI such as "LOGO.PNG" continues through the filter.
        if (null != requestURI && (requestURI.toLowerCase().endsWith(".jpeg") || requestURI.endsWith(".png") || requestURI.endsWith(".gif") || requestURI.endsWith(".css"))) {
        	fc.doFilter(oriRequest, oriResponse);
			return;
		}
		if(null != requestURI && (requestURI.toLowerCase().endsWith(".tld") || requestURI.toLowerCase().endsWith(".jpg"))){
			fc.doFilter(oriRequest, oriResponse);
			return;
		}
		// Only .html files under a /help/ path pass; other HTML goes on to token insertion.
		if(null != requestURI && requestURI.toLowerCase().endsWith(".html") && requestURI.toLowerCase().contains("/help/")){
			fc.doFilter(oriRequest, oriResponse);
			return;
		}
        if(null != requestURI && requestURI.toLowerCase().endsWith("tiny_mce.js")){
			fc.doFilter(oriRequest, oriResponse);
			return;
		}
        
		// Script files must not be cached.
		insertCacheControl(requestURI, oriResponse);
		
		// A logout request gets a fresh session token below, before the response is produced.
		if (null != oriRequest.getParameter("fw.exit") && oriRequest.getParameter("fw.exit").equalsIgnoreCase("true")) {
			isLogoutRequest = true;
		}

		// HEAD requests skip the token check and insertion, but the cache headers above have
		// already been added.
		if (oriRequest.getMethod().equalsIgnoreCase("HEAD")) {
			fc.doFilter(oriRequest, oriResponse);
			return;
		}
		/*
		 * Responses marked with the "ignoreResponse" header need no csrf token
		 * appended, so they pass straight through.
		 */
		if (oriResponse.containsHeader("ignoreResponse")) {
			// Checked before the chain runs, so only a header set earlier on this response counts.
			fc.doFilter(oriRequest, oriResponse);
			return;
		}
		
		// Creating a user is only allowed through POST.
		if (oriRequest.getParameterMap().containsKey("taskId") && oriRequest.getParameter("taskId").trim().equalsIgnoreCase("base.CreateUser") && !oriRequest.getMethod().equalsIgnoreCase("POST")) {
			// A base.CreateUser request by any method other than POST gets 403 before any token
			// check; the containsKey test guards the trim against null.
			oriResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}

        // Handle exclusions
        for(String s : m_exclusion) {
            // A URL ending in "/app/page.do;jsessionid=12" is matched as "/app/page.do".
            String oriRequestURL = oriRequest.getRequestURL().toString();
            String oriRequestURLStripped = (oriRequestURL.indexOf(JSESSION_ID) == -1) ? oriRequestURL : oriRequestURL.substring(0, oriRequestURL.indexOf(JSESSION_ID));
            // Empty entries, for example from a trailing comma, are skipped, since contains("")
            // would match every URL.
            if(null != s && s.length() > 0 && oriRequestURLStripped.contains(s)) {
                fc.doFilter(oriRequest, oriResponse);
                return;
            }
        }

        // Check for CSRF unless it's a GET (or an exception)
        Object o = oriRequest; // request passed down the chain; replaced by a wrapper once the body has been read
        // getSession() creates a session when none exists, so every checked request ends up with a
        // token.
        String sessionAcsrfId = getAcsrfIdFromSession(oriRequest.getSession());
        String acsrfToken_Headers = oriRequest.getHeader("imanuasess");
        String acsrfToken_Header = null;
        if(acsrfToken_Headers != null)
           acsrfToken_Header = acsrfToken_Headers.split(",")[0];
        // A matching header skips the body and parameter checks entirely, even for POST; a missing
        // header gives null, which never matches.
        if(!sessionAcsrfId.equalsIgnoreCase(acsrfToken_Header)){
        	boolean isGetMethod = oriRequest.getMethod().equalsIgnoreCase("GET");
        	boolean passwordProvisioningTask = false ;
        	if(isGetMethod){
        		if (null != oriRequest.getParameter("taskId") && oriRequest.getParameter("taskId").equalsIgnoreCase("fw.SetPassword")){
        			passwordProvisioningTask = true;	
        		}
        	}
        	// Other GETs need no token; every other method, and the fw.SetPassword GET, must carry
        	// it.
        	if (!isGetMethod || passwordProvisioningTask) {
        		// Check for ACSRF for POST requests and provisioning password task which uses GET
        		if (ifMultipartRequest(oriRequest)) {
        			// Drains the real input stream into memory, so every later component must
        			// receive the wrapper built below instead of oriRequest.
        			byte[] reqContent = getRequestContent(oriRequest);
        			String type = oriRequest.getContentType();
        			String requestAcsrfId = getAcsrfIdFromRequestContent(type, reqContent);
        			o = new AntiCsrfServletFilter.AcsrfRequestWrapper(oriRequest,reqContent);
        			// Case-sensitive, unlike the header check; a null from a missing part always
        			// fails.
        			if (!sessionAcsrfId.equals(requestAcsrfId)) {
        				D.log("Potential CSRF(Cross-site Request Forgery) detected against "+requestURI+"?"+oriRequest.getQueryString()+". Session has been logged out.",1);
        				((HttpServletRequest) o).setAttribute(IMAN_ANTICSRF_INVALID_TOKEN, "true");
        				// After a mismatch the request still goes down the chain; downstream code
        				// can detect it through the invalidToken attribute.
        				logout((HttpServletRequest) o,oriResponse);
        				isLogoutRequest = true;
        				oriRequest.setAttribute(IMAN_ANTICSRF_LOGOUT_REQUEST, "true");
        			}
        		} else {
        			// Non-multipart bodies such as URL-encoded forms are read through
        			// getParameter, which also sees query-string values.
        			String requestAcsrfId = getAcsrfIdFromRequestParam(oriRequest);
        			if (!sessionAcsrfId.equals(requestAcsrfId)) {
        				D.log("Potential CSRF(Cross-site Request Forgery) detected against "+requestURI+"?"+oriRequest.getQueryString()+". Session has been logged out.",1);
        				((HttpServletRequest) o).setAttribute(IMAN_ANTICSRF_INVALID_TOKEN, "true");
        				logout((HttpServletRequest) o, oriResponse);
        				isLogoutRequest = true;
        				oriRequest.setAttribute(IMAN_ANTICSRF_LOGOUT_REQUEST, "true");
        			} 
        		}
        	}
        }
        
        if(isLogoutRequest){
        	// Removing the attribute makes getAcsrfIdFromSession mint a new token, and that new
        	// value is what gets written into the response.
        	oriRequest.getSession().removeAttribute(ACSRF_ID);
        	sessionAcsrfId = getAcsrfIdFromSession(oriRequest.getSession());//Fetches a new ACSRF id from session
        }

        if (m_ignoreResponse || "true".equalsIgnoreCase(oriRequest.getParameter(IMAN_ANTI_CSRF_NO_INSERT_ID))) {
            // The real response is used directly, so nothing is captured or injected.
            fc.doFilter((ServletRequest) o, oriResponse);
        }
        else {
            final AcsrfResponseWrapper resWrapper = new AcsrfResponseWrapper(oriResponse);
            fc.doFilter((ServletRequest) o, resWrapper);
            // If downstream committed the real response, for example through sendError or
            // sendRedirect, which the wrapper forwards, the captured data is not written.
            if(resWrapper.isCommitted()){
            	return;
            }
            else{
            	String contType = resWrapper.getContentType();
            	// The comparison is exact, so a type with parameters such as
            	// "application/octet-stream; x=y" counts as text and goes to insertID.
            	if(null != contType && (contType.equalsIgnoreCase("application/octet-stream") || contType.equalsIgnoreCase("Novell/WebAccess-eMFrameNative"))){
            		// Binary responses are passed on unchanged.
            		ServletOutputStream outputStream = oriResponse.getOutputStream();
            		outputStream.write(resWrapper.getData());
            		outputStream.close();
            	}
            	else 
            		insertID(resWrapper, oriResponse, sessionAcsrfId);
            }
            // Needed because the wrapper's flushBuffer swallowed all downstream flushes.
            oriResponse.flushBuffer();
        }
    }

	/**
	 * Missing parameters parse as false; Exclusion is split on commas without trimming, so "a, b"
	 * stores " b" with its leading space.
	 */
	public void init(FilterConfig conf) {
        m_escapeQuote = Boolean.parseBoolean(conf.getInitParameter(ESCAPE_QUOTE));
        m_ignoreResponse = Boolean.parseBoolean(conf.getInitParameter(IGNORE_RESPONSE));
        final String exclusion = conf.getInitParameter(EXCLUSION);
        if(exclusion != null) {
            final String[] rs = exclusion.split(",");
            for(String s : rs) {
                m_exclusion.add(s);
            }
        }
	}


	private void insertCacheControl(String uri, HttpServletResponse res) {
		assert uri != null;
		// Only the last path segment is tested, so "/app/lib/x.JS" gets the no-store and no-cache
		// headers, set before the chain while the response is still uncommitted.
		int i = uri.lastIndexOf('/');
		if (-1 != i)
			uri = uri.substring(i);
		if (uri.toLowerCase().endsWith(".js")) {
			res.addHeader("Cache-Control", "no-store");
			res.addHeader("Pragma", "no-cache");
		}

	}


	/**
	 * Reads in 1 KB chunks until end of stream and holds the whole body in memory, with no size
	 * limit.
	 */
	private byte[] getRequestContent(HttpServletRequest oriRequest) throws IOException {
        ServletInputStream sis = oriRequest.getInputStream();
        ByteArrayOutputStream bos= new ByteArrayOutputStream();
        byte buf[] = new byte[1024];
        int n=0;
        do {
            n=sis.read(buf);
            if(n!=-1)
                bos.write(buf, 0, n);
        }while(n!=-1);
        
        return bos.toByteArray();
	}

	private boolean ifMultipartRequest(HttpServletRequest oriRequest) {
        String type = oriRequest.getContentType();
        // A prefix test, so a type that carries a boundary parameter still matches,
        // case-insensitively.
        if(null != type && (type.toLowerCase(new Locale("UTF-8")).startsWith("multipart/form-data"))){
        	return true;
        }
        else
        	return false;
	}


	private String getAcsrfIdFromRequestParam(final HttpServletRequest oriRequest) {
		// Returns null when the field is absent, which never equals the session token.
		return oriRequest.getParameter(ACSRF_ID);
	}
	

	/**
	 * Walks the multipart parts and returns the body of the first part whose name matches the
	 * token field, decoded as UTF-8; returns null when no part matches or reading fails.
	 */
	private String getAcsrfIdFromRequestContent(String type, byte[] content) {
		try {
			int boundaryIndex = type.indexOf("boundary=");
			// Takes everything after "boundary=": "multipart/form-data; boundary=XyZ" gives "XyZ".
			byte[] boundary = type.substring(boundaryIndex+9).getBytes("UTF-8");
			ByteArrayInputStream bis = new ByteArrayInputStream(content);
			MultipartStream multipartStream = new MultipartStream(bis, boundary);
			boolean nextPart = multipartStream.skipPreamble();
			while (nextPart) {
			    String headers = multipartStream.readHeaders().toLowerCase(new Locale("UTF-8"));
			    int i = headers.indexOf("name=\"");
			    // The headers are lowercased, so the field name is compared in lowercase, right
			    // after the first name=" in the part headers.
			    if(i!=-1 && headers.startsWith(ACSRF_ID.toLowerCase(new Locale("UTF-8")), i+6)){
					ByteArrayOutputStream data = new ByteArrayOutputStream();
					multipartStream.readBodyData(data);
					return data.toString("UTF-8");
			    }else{
			    	// A part that does not match must still be consumed, so that readBoundary can
			    	// move to the next one.
			    	multipartStream.discardBodyData();
			    }
			    nextPart = multipartStream.readBoundary();
			}
			return null;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	

	/**
	 * Finds the FwSession either as the HttpSession itself or under PORTAL_SESSION; when neither
	 * exists, nothing is logged out.
	 */
	private void logout(HttpServletRequest oRequest, HttpServletResponse oResponse) throws ServletException {
        final HttpSession sessionObj = oRequest.getSession();
    	FwSession session = null;
        if (sessionObj instanceof FwSession) {
            session = (FwSession) sessionObj;
        }
        else {
            session = (FwSession) sessionObj.getAttribute("PORTAL_SESSION");
        }
        if (session != null){
        	AuthenticatorServlet.logout(session, null);
        }
	}


	private void insertID(AcsrfResponseWrapper wrapper, HttpServletResponse oriResponse, String id) throws IOException {
		// Works in two passes over the captured body, decoded as UTF-8: hidden inputs for forms
		// first, then request headers for send calls.
		String content = new String(wrapper.getData(), "UTF-8");
		boolean isIDInserted = false;
		StringBuffer newContent = new StringBuffer();
		// Matches a closing form tag in any case, such as "</Form>"; the hidden input goes just
		// before each match.
		Pattern p = Pattern.compile("</[fF][oO][rR][mM]>");
		Matcher m = p.matcher(content);
		String appContent = "";
		int beginIndex = 0;
		while (m.find()) {
			newContent.append(content.substring(beginIndex, m.start()));			
			if(m_escapeQuote)
				newContent.append(String.format("<input type=\\\"hidden\\\" name=\\\"%s\\\" value=\\\"%s\\\">",ACSRF_ID, id));
			else
				newContent.append(String.format("<input type=\"hidden\" name=\"%s\" value=\"%s\">",ACSRF_ID, id));
			newContent.append(content.substring(m.start(), m.end()));
			beginIndex = m.end();
			isIDInserted = true;
		}
		// Appends the text after the last match; with no match this is the whole body.
		newContent.append(content.substring(beginIndex));
		String strNewContent = newContent.toString();
		
		StringBuffer newContent1 = new StringBuffer();
		boolean isAjaxFound = false;
		beginIndex = 0;
		// to support ajax, check if xmlhttp request send is being sent
		String requestObj = "";
		try
		{
		   // Matches ".send(" in any case, with optional whitespace before the parenthesis.
		   p = Pattern.compile("[\\.][sS][eE][nN][dD][\\s]*[\\(]");
		   m = p.matcher(strNewContent);	
	
		   while (m.find()) {
				// The text from the last accepted send up to this one; beginIndex only moves when
				// a match is accepted, so a segment that is not accepted is taken again as part of
				// the next one.
				String substring = strNewContent.substring(beginIndex, m.start());
				// find the last statement delimiter and use the word after it as the
				// variable associated with the open method
				int lastIndexOf = getXMLHTTPRequestVarLastIndex(substring);
				// For a segment ending "\n  xhr", the last delimiter is the newline, so requestObj
				// is "  xhr", leading spaces included.
				requestObj = substring.substring(lastIndexOf+1, substring.length());
				Pattern pattern = Pattern.compile("[" + requestObj + "][\\.][oO][pP][eE][nN][\\s]*[\\(]");
				Matcher matcher = pattern.matcher(substring);
				// The header line is added only when a matching open call appears in the same
				// segment.
				if (matcher.find()) {
					// Placed right after the delimiter, so it runs before send, as in "
					// xhr.setRequestHeader(\"imanuasess\", \"<id>\");".
					appContent = requestObj + String.format(".setRequestHeader(\"%s\", \"%s\");\n",ACSRF_ID, id);
					newContent1.append(substring.substring(0, lastIndexOf+1));
					newContent1.append(appContent);
					newContent1.append(substring.substring(lastIndexOf+1, substring.length()));
					newContent1.append(strNewContent.substring(m.start(), m.end()));
					beginIndex = m.end();
					isAjaxFound = true;
				}
			}
		}
		catch(Exception oEx)
		{
			
		}
		String strNewContent1 = null;
		if(isAjaxFound)
		{
		    // Appends the text after the last accepted send, only when at least one send was
		    // found.
		    newContent1.append(strNewContent.substring(beginIndex));
			strNewContent1 = newContent1.toString();
		}
		else
		{
			strNewContent1 = strNewContent;
		}
		
		if (isIDInserted || isAjaxFound) {
			// Set the content-length to the response, as we are going to set
			// the new content here.
			oriResponse.setContentLength(strNewContent1.getBytes("UTF-8").length);
			PrintWriter out = oriResponse.getWriter();
			out.write(strNewContent1);
			out.close();
		}
		else {
			ServletOutputStream outputStream = oriResponse.getOutputStream();
			// With nothing inserted, the original bytes are copied back unchanged, keeping their
			// encoding.
			outputStream.write(wrapper.getData());
			outputStream.close();
		}
	}

	/**
	 * get the XMLHttpRequest instance variable if exists
	 * @param substring - the javascript fragment before . send is executed
	 * @return - the index of the last ;, new line char, } or { whichever is greater.
	 */

	public int getXMLHTTPRequestVarLastIndex(String substring) {
		// Each index is -1 when its character is absent; the largest one wins, and the tests are
		// strict, so equal values fall through.
		int colonIndex = substring.lastIndexOf(";");
		int newLineIndex = substring.lastIndexOf("\n");
		int catchIndex = substring.lastIndexOf("}");
		int openIndex = substring.lastIndexOf("{");
		if(newLineIndex >colonIndex && newLineIndex>catchIndex && newLineIndex>openIndex)
		{
			return newLineIndex;
		}
		if(catchIndex > newLineIndex  && catchIndex >colonIndex && catchIndex>openIndex)
		{
			return catchIndex;
		}
		if(openIndex>newLineIndex && openIndex>colonIndex && openIndex>catchIndex)
			return openIndex;
			
		// Also covers the case of no delimiter at all: -1 makes the caller take the whole segment
		// as the variable name.
		return colonIndex;
		
	}

}
