/*
 * Maps each backend operation to a full URL by joining a shared base with a fixed path, and every
 * public method is a one-line call to url. The base is read from the system property on each call,
 * so nothing is cached and a change to the property affects the next URL built.
 */
package com.quavivan.ram.myapp.apputil;

/**
 * The backend URL of each ServiceWrapper call. Every URL lies under one base URL, taken from the
 * system property "backend.url" (default: this machine). Signed calls use the same path as the
 * endpoint string ServiceWrapper hashes.
 */
public class ServiceUtil {

    /**
     * Adds exactly one slash between base and path when the base lacks one: a base ending in
     * "/app" and the path "service/login" give ".../app/service/login", the same as a base ending
     * in "/app/". No path here starts with a slash, so a base ending in a slash never yields a
     * doubled slash.
     */
    private static String url(String path) {
        // The two-argument getProperty never returns null, so the default applies only when the
        // property is absent.
        String base = System.getProperty("backend.url", "https://localhost:8443/");
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /**
     * Paths fall into two main families, those under execute/_/ and those under service/. The
     * method name does not say which, so check the path itself when adding or renaming a call.
     */
    public static String advertAuth() { return url("execute/_/advertAuth"); }
    public static String applyForConnection() { return url("execute/_/afcCheckAf"); }
    public static String generateOTP() { return url("execute/_/generateOneTimePassword"); }
    /**
     * Points at a .jsp page rather than an operation path like the others.
     */
    public static String getAfcPaymentPageUrl() { return url("instakonnect/confirm/otp.jsp"); }
    public static String getAssignServiceRequestServiceUrl() { return url("service/assignServiceRequest"); }
    public static String getAvailableAreasServiceUrl() { return url("service/availableAreas"); }
    public static String getAvailableBuildingsServiceUrl() { return url("service/availableBuildings"); }
    public static String getAvailableCitiesServiceUrl() { return url("service/availableCities"); }
    public static String getBanners() { return url("execute/_/banners"); }
    public static String getCancelRequestUrl() { return url("service/cancelRequest"); }
    public static String getCancelVoluntarySuspensionServiceUrl() { return url("service/cancelVoluntarySuspension"); }
    public static String getCheckVoluntarySuspensionServiceUrl() { return url("service/checkVoluntarySuspension"); }
    /**
     * Maps to findPaymentRequestDetailsById; when tracing a call, search by path, not by method
     * name.
     */
    public static String getCrfFromOnlineProspect() { return url("execute/_/findPaymentRequestDetailsById"); }
    public static String getEmailInvoiceUrl() { return url("service/emailInvoice"); }
    /**
     * fosTrackingInfo and fosTracking are separate paths; the two method names differ only by Info
     * and letter case.
     */
    public static String getFOSTrackingInfoServiceUrl() { return url("service/fosTrackingInfo"); }
    public static String getFosTrackingServiceUrl() { return url("service/fosTracking"); }
    public static String getGeoCoordinatesServiceUrl() { return url("service/geoCoordinates"); }
    public static String getInitiatePaymentServiceUrl() { return url("service/initiatePayment"); }
    public static String getInitiateVoluntarySuspensionServiceUrl() { return url("service/initiateVoluntarySuspension"); }
    public static String getInstallationGeoCoordinatesServiceUrl() { return url("execute/_/getCustomerInstallationGeocoordinates"); }
    public static String getInstallNowLater() { return url("execute/_/installNowLater"); }
    public static String getIsRequestServiceUrl() { return url("service/isRequestRegistered"); }
    public static String getLoginServiceUrl() { return url("service/login"); }
    public static String getMGM() { return url("execute/_/mgm"); }
    public static String getMGMStatus() { return url("execute/_/mgmstatus"); }
    /**
     * The method name speaks of a deposit while the path is getModemMap.
     */
    public static String getModemDeposit() { return url("execute/_/getModemMap"); }
    public static String getMyAccountServiceUrl() { return url("service/myAccount"); }
    public static String getNearByFosListUrl() { return url("service/nearByFosList"); }
    public static String getNearByIKFosListUrl() { return url("service/nearByIKFosList"); }
    public static String getNearestFOSServiceUrl() { return url("service/nearestFos"); }
    public static String getNewConnectionRequestUrl() { return url("service/newConnectionRequest"); }
    public static String getOffersServiceUrl() { return url("service/offers"); }
    public static String getOpenServiceRequestLaterServiceUrl() { return url("service/openServiceRequestLater"); }
    public static String getOpenServiceRequestNowWrapperServiceUrl() { return url("service/openServiceRequestNow"); }
    public static String getOutageServiceUrl() { return url("service/outage"); }
    /**
     * getPlanInfo and getPlanInfoServiceUrl share the planInfo segment but sit under different
     * families, so they build two distinct URLs.
     */
    public static String getPlanInfo() { return url("execute/_/planInfo"); }
    public static String getPlanInfoServiceUrl() { return url("service/planInfo"); }
    /**
     * The path segment is getplans0, with a trailing zero, distinct from plansList below.
     */
    public static String getPlans() { return url("execute/_/getplans0"); }
    public static String getPlansListServiceUrl() { return url("service/plansList"); }
    public static String getPurgeDaysServiceUrl() { return url("service/purgeDays"); }
    public static String getQuickAuthenticateServiceUrl() { return url("service/quickAuthenticate"); }
    public static String getQuickPayBasicInfo() { return url("execute/_/basicCustomerInfo"); }
    public static String getQuickPayServiceUrl() { return url("service/quickPay"); }
    public static String getRateEngineerServiceUrl() { return url("service/rateEngineer"); }
    public static String getRatingPendingServiceUrl() { return url("service/ratingPending"); }
    /**
     * The reasons URL points at getCustomerAccountTicketInfo, not at a path named for reasons.
     */
    public static String getReasonsserviceURL() { return url("execute/_/getCustomerAccountTicketInfo"); }
    public static String getRenewalDetailsServiceUrl() { return url("service/renewalDetails"); }
    public static String getRenewalHistoryServiceUrl() { return url("service/renewalHistory"); }
    public static String getRenewalPlans() { return url("execute/_/getRenewalPlans"); }
    public static String getRequestPaymentPickupUrl() { return url("service/requestPaymentPickup"); }
    public static String getRequestServiceCreditUrl() { return url("service/requestServiceCredit"); }
    public static String getServiceRequestDetailsUrl() { return url("service/serviceRequestDetails"); }
    public static String getServiceRequestHistoryServiceUrl() { return url("service/serviceRequestHistory"); }
    public static String getServiceRequestInfoUrl() { return url("service/serviceRequestInfo"); }
    /**
     * Maps to the short path sets.
     */
    public static String getSettings() { return url("execute/_/sets"); }
    public static String getSMSNoServiceUrl() { return url("service/smsNumbers"); }
    public static String getStatusOfNewConxnServiceUrl() { return url("service/newConnectionStatus"); }
    public static String getSubscriptions() { return url("execute/_/subscriptions"); }
    public static String getTrackFOSServiceUrl() { return url("service/trackFos"); }
    public static String getTroubleShootServiceUrl() { return url("service/troubleshoot"); }
    public static String getUpdateCustomerCoordinatesServiceUrl() { return url("service/updateCustomerCoordinates"); }
    public static String getUpdateProfileSendOTPServiceUrl() { return url("service/updateProfileSendOtp"); }
    public static String getUpdateProfileUrl() { return url("service/updateProfile"); }
    /**
     * The usage paths are lowercase (usagedata, usagemeta), unlike the camel-case paths around
     * them.
     */
    public static String getUsageData() { return url("execute/_/usagedata"); }
    public static String getUsageMeta() { return url("execute/_/usagemeta"); }
    public static String instaNowLater() { return url("execute/_/supportNowLater"); }
    public static String intermediateUrl() { return url("service/intermediateUrl"); }
    public static String playIntegrityToken() { return url("execute/_/playIntegrityVerifier"); }
    public static String quicky() { return url("execute/_/quicky"); }
    public static String updateAfc() { return url("execute/_/updateAfc"); }
    /**
     * The only path with an extra raw segment after execute.
     */
    public static String validateCityArea() { return url("execute/raw/_/validateCityArea"); }
    public static String verifyOTP() { return url("execute/_/verifyOneTimePassword"); }
}
