/*
 * Converts between a 64-bit count of 100-nanosecond intervals since the Windows epoch and a
 * colon-separated date string, answering GET requests with plain text. With
 * populateDateAndTime=true, int64Value becomes day:month:year:hour:minute; otherwise,
 * dateAndTimeValue in that form becomes the count. Months are zero-based in both directions, and
 * both conversions use Joda's default time zone.
 */
package com.novell.emframe.fw.servlet;

import com.novell.emframe.dev.D;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.joda.time.DateTime;

/**
 * Servlet implementation class Integer64Validator
 */
public class Integer64Validator extends HttpServlet {
	
	private static final long serialVersionUID = 1L;

	/* (non-Javadoc)
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		
		// Milliseconds from 1601-01-01 to 1970-01-01 UTC, the gap between the Windows file-time
		// epoch and the Java epoch.
		long WINDOWS_JAVA_OFFSET = 11644473600000L;
		String input = null;
		String isPopulateDateAndTime=req.getParameter("populateDateAndTime");
		BufferedWriter out = new BufferedWriter(resp.getWriter());
		PrintWriter pout = new PrintWriter(out);
		try{
			// Boolean.valueOf ignores case, so "TRUE" selects this branch, and any other value
			// selects the reverse conversion.
			if(null != isPopulateDateAndTime && Boolean.valueOf(isPopulateDateAndTime)) {
				//getting int64 value from client
				input = req.getParameter("int64Value");
				if(null != input)
				{
	  				long longInput = Long.parseLong(input);
					//getting time in milliseconds from int64 value
	  				long numberOfMilliSeconds = (longInput)/10000 - WINDOWS_JAVA_OFFSET;
	  				DateTime dateTime = new DateTime(numberOfMilliSeconds);
	  				String hours;
	  				// Only the hour is zero-padded; minutes are printed as they are, so 9:05 comes
	  				// out as "09:5".
	  				if(dateTime.getHourOfDay() < 10){
	  					hours = "0"+Integer.toString(dateTime.getHourOfDay());
	  				}else{
	  					hours = Integer.toString(dateTime.getHourOfDay());
	  				}
					String responseString = dateTime.getDayOfMonth()+ ":" +  
										  (dateTime.getMonthOfYear()-1) + ":" +
										  dateTime.getYear()+		  ":" +
										  hours +                  ":" +
										  dateTime.getMinuteOfHour();
					resp.setContentType("text/html; charset=UTF-8");
				    // Write the response message
				    pout.println(responseString);
				}
			} else {
				//getting date and time from client
				input = req.getParameter("dateAndTimeValue");
				if(null != input)
				{
					// Expects at least five fields; fewer makes the index lookup fail and produces
					// the generic error message.
					String[] stringArray = input.split(":");
					//getting date and time
					int inputDate = Integer.parseInt(stringArray[0]);
					int inputMonth = Integer.parseInt(stringArray[1]);
					int inputYear = Integer.parseInt(stringArray[2]);
					//getting hour and minute
					int inputHour = Integer.parseInt(stringArray[3]);
					int inputMinutes = Integer.parseInt(stringArray[4]);
					inputMonth +=1;
					//time in milliseconds
					DateTime dateTime = new DateTime(inputYear,inputMonth,inputDate,inputHour,inputMinutes,0,0);
					long timeInMilliseconds = dateTime.getMillis(); //WINDOWS_JAVA_OFFSET
					// Reverses the first branch: add the epoch offset, then scale milliseconds up
					// to 100 ns units.
					long timeIn100NanoIntervals = (timeInMilliseconds + 11644473600000L)*10000L;					
					resp.setContentType("text/html; charset=UTF-8");
				    // Write the response message
				    pout.println(timeIn100NanoIntervals);
				}
			}
		} catch (NumberFormatException e) {
			// Reached for a non-numeric int64Value or a non-numeric date field; any other failure
			// gets the generic message below.
			pout.println("Please input a valid integer value");
			if(D.isDebugEnabled())
			{
				D.log(e);
			}
		} catch (Exception e) {
			pout.println("There was an error while converting the given value to date");
			if(D.isDebugEnabled())
			{
				D.log(e);
			}
		} finally {
			// Closing the writers here ends the response on every path, including when neither
			// input parameter was sent.
			pout.close();
			out.close();
		}
	}
}
