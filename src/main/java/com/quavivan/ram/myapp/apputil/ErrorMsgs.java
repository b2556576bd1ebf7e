/*
 * Holds fixed user-facing message strings, grouped under the section comments by screen or
 * feature, and mostly arranged as TITLE and TEXT pairs that give a headline and a body. Every
 * member is a String constant, so the interface keeps no state and has no methods or call order.
 */
package com.quavivan.ram.myapp.apputil;

/**
 * Fields declared in an interface are implicitly public, static and final, so the repeated
 * modifiers below change nothing. Each value is a compile-time constant that Java copies into
 * every class that reads it, so an edited string takes effect in those classes only after they are
 * recompiled.
 */
public interface ErrorMsgs {
	
	//My Profile
	public static final String MY_PROFILE_TITLE_UPDATE_SUCCESS="Done";
    /**
     * This is the body for the title above. Only the matching _TITLE/_TEXT names link the two
     * halves, so the compiler will not notice if one is renamed or removed without the other.
     */
    public static final String MY_PROFILE_TEXT_UPDATE_SUCCESS="Your information is updated successfully.";
    public static final String MY_PROFILE_TITLE_INFO_NOT_CHANGED="Hmm..";
    public static final String MY_PROFILE_TEXT_INFO_NOT_CHANGED="I see that you have not changed the information. Cannot update.";
    
    public static final String Technical="Technical Error!";
    
    //Common
    public static final String INVALID_INFO="Invalid Info";
    public static final String INVALID_NAME="Invalid Name";
    /**
     * The ten-digit limit exists here only as wording, and nothing in this interface checks it. If
     * the accepted length changes, this text has to be edited by hand to match.
     */
    public static final String INVALID_MOBILE="Invalid Mobile No. Only 10 digits allowed.";
    public static final String INVALID_OTP="Invalid OTP";
    public static final String INVALID_EMAIL="Invalid Email Id";
    
    //Faq
    public static final String UNABLE_TO_OPEN_SERVICE_REQUEST="Sorry, I am not able to submit your request. Please try again later.";
    
    //Talk to Sales
    public static final String INVALID_INPUT="Invalid input..";
    /**
     * A submission's success and failure wordings come as two title/text pairs: this one and the
     * _SORRY pair just below.
     */
    public static final String  REQUEST_SUBMITTED_TITLE="Request Submitted.";
    public static final String REQUEST_SUBMITTED_TEXT="Your request has been submitted successfully. Thank you.";
    public static final String REQUEST_SUBMITTED_TITLE_SORRY="Sorry. Your request failed!";
    public static final String REQUEST_SUBMITTED_TEXT_SORRY="I could not submit your request. Please try again later.";
    public static final String CONFUSED_TITLE="I am Confused!";
    public static final String CONFUSED_TEXT="Please don't confuse me. Enter either Username or Mobile Number";
    public static final String EMPTY_PASSWORD_TITLE="Password?";
    public static final String EMPTY_PASSWORD_TEXT="Sorry! We cannot authenticate you without Password.";
    public static final String EMPTY_USERNAME_TITLE="Blank Entry?";
    public static final String EMPTY_USERNAME_TEXT="Please enter Username or Mobile Number";
    public static final String INVALID_LOGIN_TITLE="Sorry!";
    public static final String INVALID_LOGIN_TEXT="Invalid Login and Password. Please try again.";
    public static final String TECHNICAL_ERROR_TEXT="There seems to be a technical error. Please try later.";
    public static final String QUICK_PAY_ERROR_TITLE="No Input?";
    public static final String QUICK_PAY_ERROR_TEXT="Please enter either Username or Account Number.";
    //Generic
    public static final String GENERAL_TECHNICAL_ERROR_TITLE="Oops!";
    public static final String GENERAL_TECHNICAL_ERROR_TEXT="Sorry. There seems to be some technical problem. Please try again.";
    
    
    /**
     * This title/text pair and NO_F0S_AROUND_TEXT further down both cover the case of no engineer
     * being nearby, with different wording. The later one also offers to schedule the request.
     */
    public static final String NO_FOS_AROUND_TITLE="No Engineer is around!";
    public static final String NO_FOS_AROUND="Sorry. We could not locate any Engineer around your area. Please try again later!";
    
    //OTP
    public static final String INVALID_OTP_TITLE="Oops";
    public static final String INVALID_OTP_TEXT="Entered OTP does not match, Please try again.";
    public static final String PROVIDE_INPUT_OTP="Please provide account number or username or registered mobile number.";
    
    
    //Renewal Details
    public final static String RENEWAL_DETAILS_INVALID_EMAIL_TITLE="Invalid Email Id.";
    public final static String RENEWAL_DETAILS_INVALID_EMAIL_TEXT="My Android buddy says that you have entered invalid Email Id.";
    public final static String RENEWAL_DETAILS_NO_EMAIL_TITLE="Hmmm...";
    public final static String RENEWAL_DETAILS_NO_EMAIL_TEXT="Sorry. Please enter your Email Id and try again!";
    
    //My Account
    public final static String MYACCOUNT_UNABLE_TO_ADD_TO_CALENDAR="Unable to add event to your calendar at this moment.";
    
    
    //My Requests
    public  final static String TICKET_ALREADY_CLOSED_CLEARED="Ticket is either Closed or Cleared. Cannot Cancel.";
    
    //Coordinator Remarks
    public final static String COORDINATOR_REMARKS_FAILURE="Unable fetch coordinator remarks.Please try again later!";
    
    //Fix My Address
    public final static String FIX_MY_ADDRESS_PROBLEM_TEXT="There seems to be a technical issue when retrieving your coordinates. Please move your marker on to your connection location.";
    public final static String FIX_MY_ADDRESS_TECH_PROB_TEXT="Sorry. There was a problem updating your location. Please try again later.";
    
  //New Conxn
    public final static String NEW_CONXN_STATUS_TITLE="Invalid Number";
    public final static String NEW_CONXN_STATUS_TEXT="Thats not a valid Confirmation Number. Please enter a valid number and try again!";
    public final static String NO_F0S_AROUND_TEXT="Sorry, I couldn't find any of our engineers around your place. Shall I schedule this request? It will be automatically assigned when someone is around.";
   

    //For toast messages
    public final static String ERROR_MSG_CHECK_INTERNET_CONXN="Please check if you are connected to Internet.";
    public final static String ERROR_MSG_TYPICAL="Typical Human!";
    
    /**
     * ERROR and SUCCESS are uppercase single words rather than sentences. Any exact comparison
     * against them with String.equals is case-sensitive.
     */
    public static final String ERROR = "ERROR";
    public static final String SUCCESS = "SUCCESS";
	public static final String SORRY = "Sorry!";
	
	public static final String TRACKING_INFO_NOT_AVAILABLE = "Tracking Information is not available at the moment.";
	
	/**
	 * This text covers either an unavailable plan or a failed fetch, while the next one covers
	 * only the unavailable plan.
	 */
	public static final String CURRENT_PLAN_UNAVAILABLE_OR_ERROR_TEXT = "Looks like the current plan is either Unavailable or there was an error fetching Information.";
	public static final String CURRENT_PLAN_UNAVAILABLE_TEXT = "Your Current Plan is no longer available. Please continue to select a new plan.";
	
	public static final String SHARE_APP_MESSAGE = "Do you want to SHARE app?";
	public static final String SOMETHING_IS_WRONG = "Something went wrong, Please try again later!!";
	public static final String EMAIL_RECENT_INVOICE_TEXT = "Your recent invoice will be sent to your email address shortly!";
	
	public static final String CONFIRM = "Confirmation";
}
