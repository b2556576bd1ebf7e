/*
 * Builds JSON request bodies for many remote operations, posts each over HTTPS as
 * application/json, and returns the response text. Three private senders carry the traffic.
 * invokeService logs any failure and returns what it has read. invokeServiceThrowException lets
 * IOException reach the caller and sets a 30-second connect timeout. invokeServiceWithException
 * adds a "key" header holding a SHA-512 digest of the request's "input" value, the endpoint text
 * and the string from intsToString, then rethrows failures. Map-based wrappers turn a Map into a
 * flat JSON object through getJsonParamsFromMap, while positional wrappers build
 * {"securityKey","authKey","input":[...]} in which the order of array entries is part of the
 * digested text.
 */
package com.quavivan.ram.myapp.apputil;

import android.content.Context;
import android.util.Log;

import com.quavivan.ram.myapp.PinnedSSLFactory;
import com.quavivan.ram.services.util.YOUUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so one instance can serve any number of calls; every public invoke method blocks
 * on network I/O, which Android refuses on the main thread, so callers must run them on a worker
 * thread.
 */
public class ServiceWrapper {


    /**
     * Sends the thirteen arguments as the "input" array in exactly the parameter order, so index 0
     * is deviceId and index 12 is promoId; changing the order changes both the payload and the
     * digest sent in the "key" header.
     */
    public  String invokeApplyForConnection(String deviceId, String applicanType, String applicantName, String email, String mobile, String landmark, String city, String building, String floor, String flatNo, String areaLocality, String pincode, String promoId) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        // The static YOUUtils values are read at the moment of the call, so whatever they hold
        // then goes into the body; neither of these two fields is part of the digest.
        jsonObject.put("securityKey", YOUUtils.secKey);
        jsonObject.put("authKey", YOUUtils.advertID);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(deviceId);
        jsonArray.put(applicanType);
        jsonArray.put(applicantName);
        jsonArray.put(email);
        jsonArray.put(mobile);
        jsonArray.put(landmark);
        jsonArray.put(city);
        jsonArray.put(building);
        jsonArray.put(floor);
        jsonArray.put(flatNo);
        jsonArray.put(areaLocality);
        jsonArray.put(pincode);
        jsonArray.put(promoId);
        // "input" must be set before invokeServiceWithException runs, because that method reads
        // params.get("input") first and a missing entry throws JSONException before any connection
        // is opened.
        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        // The endpoint text passed here is only appended to the input before hashing; the request
        // itself goes to the URL from ServiceUtil, so both must match what the server expects for
        // the digest to agree.
        res = invokeServiceWithException(ServiceUtil.applyForConnection(), jsonObject, "execute/_/afcCheckAf");
        return res;
    }

    /**
     * Packs thirty-seven payment and delivery fields into one positional array; the blank lines
     * group them in fours only for reading, and the server sees one flat list whose positions must
     * match the parameter order.
     */
    public  String invokeModemDeposit(String customerId,String prospectId, String paymentId, String mobileMoney, String amount, String status, String amountReceivedFromUser, String billToCompany, String billName, String address, String city, String pincode, String paymentDateTime, String productType, String checksum, String purchaseOrderId, String bankName, String bankCode, String customerName,String deliveryLocation, String returnType, String deliveryType, String customerMobile, String customerEmail, String accountFirstName, String accountLastName, String pickupAddress, String errorCode, String transactionStatus, String paymentMode, String mobileBankingPaymentMode, String bankTransactionId, String paymentGateway, String bankTransactionDate, String paymentGatewayTransactionId, String promoId, String planId) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
        jsonObject.put("authKey", "YOUR_AUTH_KEY");
        JSONArray jsonArray = new JSONArray();

        jsonArray.put(customerId);
        jsonArray.put(prospectId);
        jsonArray.put(paymentId);
        jsonArray.put(mobileMoney);

        jsonArray.put(amount);
        jsonArray.put(status);
        jsonArray.put(amountReceivedFromUser);
        jsonArray.put(billToCompany);

        jsonArray.put(billName);
        jsonArray.put(address);
        jsonArray.put(city);
        jsonArray.put(pincode);

        jsonArray.put(paymentDateTime);
        jsonArray.put(productType);
        jsonArray.put(checksum);
        jsonArray.put(purchaseOrderId);

        jsonArray.put(bankName);
        jsonArray.put(bankCode);
        jsonArray.put(customerName);
        jsonArray.put(deliveryLocation);

        jsonArray.put(returnType);
        jsonArray.put(deliveryType);
        jsonArray.put(customerMobile);
        jsonArray.put(customerEmail);

        jsonArray.put(accountFirstName);
        jsonArray.put(accountLastName);
        jsonArray.put(pickupAddress);
        jsonArray.put(errorCode);

        jsonArray.put(transactionStatus);
        jsonArray.put(paymentMode);
        jsonArray.put(mobileBankingPaymentMode);
        jsonArray.put(bankTransactionId);

        jsonArray.put(paymentGateway);
        jsonArray.put(bankTransactionDate);
        jsonArray.put(paymentGatewayTransactionId);
        jsonArray.put(promoId);
        jsonArray.put(planId);


        jsonObject.put("input", jsonArray);
        String requestBody=jsonObject.toString();

        // The digest covers the whole thirty-seven-entry array serialized by org.json plus
        // "execute/_/getModemMap", so a change in any single field changes the "key" header value.
        res = invokeServiceWithException(ServiceUtil.getModemDeposit(), jsonObject, "execute/_/getModemMap");
        return res;
    }

    /**
     * Six positional fields, from deviceId at index 0 to verificationId at index 5, signed with
     * the "execute/_/updateAfc" endpoint text.
     */
    public String invokeUpdateAfc(String deviceId, String applicanType, String promoId, String amount, String prospectId, String verificationId) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", YOUUtils.secKey);
        jsonObject.put("authKey", YOUUtils.advertID);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(deviceId);
        jsonArray.put(applicanType);
        jsonArray.put(promoId);
        jsonArray.put(amount);
        jsonArray.put(prospectId);
        jsonArray.put(verificationId);
        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.updateAfc(), jsonObject, "execute/_/updateAfc");
        return res;
    }

    /**
     * Same field layout as invokeModemDeposit, with deviceId, applicanType, pinCode and latitude,
     * then longitude, placed in front, which moves every shared field four positions later
     * (prospectId at index 5 instead of 1).
     */
    public  String invokeinstaNowLater(String deviceId, String applicanType, String pinCode, String latitude, String longitude,
                                          String prospectId, String paymentId, String mobileMoney, String amount, String status, String amountReceivedFromUser,
                                          String billToCompany, String billName, String address, String city, String pincode, String paymentDateTime,
                                          String productType, String checksum, String purchaseOrderId, String bankName, String bankCode, String customerName,
                                          String deliveryLocation, String returnType, String deliveryType, String customerMobile, String customerEmail,
                                          String accountFirstName, String accountLastName, String pickupAddress, String errorCode, String transactionStatus,
                                          String paymentMode, String mobileBankingPaymentMode, String bankTransactionId, String paymentGateway,
                                          String bankTransactionDate, String paymentGatewayTransactionId, String promoId, String planId) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        // Unlike invokeModemDeposit, this call takes the outer securityKey and authKey values from
        // YOUUtils.
        jsonObject.put("securityKey", YOUUtils.secKey);
        jsonObject.put("authKey", YOUUtils.advertID);
        JSONArray jsonArray = new JSONArray();

        jsonArray.put(deviceId);
        jsonArray.put(applicanType);
        jsonArray.put(pinCode);
        jsonArray.put(latitude);

        jsonArray.put(longitude);
        jsonArray.put(prospectId);
        jsonArray.put(paymentId);
        jsonArray.put(mobileMoney);

        jsonArray.put(amount);
        jsonArray.put(status);
        jsonArray.put(amountReceivedFromUser);
        jsonArray.put(billToCompany);

        jsonArray.put(billName);
        jsonArray.put(address);
        jsonArray.put(city);
        jsonArray.put(pincode);

        jsonArray.put(paymentDateTime);

        jsonArray.put(productType);
        jsonArray.put(checksum);
        jsonArray.put(purchaseOrderId);

        jsonArray.put(bankName);
        jsonArray.put(bankCode);
        jsonArray.put(customerName);
        jsonArray.put(deliveryLocation);

        jsonArray.put(returnType);
        jsonArray.put(deliveryType);
        jsonArray.put(customerMobile);
        jsonArray.put(customerEmail);

        jsonArray.put(accountFirstName);
        jsonArray.put(accountLastName);
        jsonArray.put(pickupAddress);
        jsonArray.put(errorCode);

        jsonArray.put(transactionStatus);
        jsonArray.put(paymentMode);
        jsonArray.put(mobileBankingPaymentMode);
        jsonArray.put(bankTransactionId);

        jsonArray.put(paymentGateway);
        jsonArray.put(bankTransactionDate);
        jsonArray.put(paymentGatewayTransactionId);
        jsonArray.put(promoId);
        jsonArray.put(planId);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        // The endpoint text "execute/_/supportNowLater" differs from the method name; only the
        // text given here enters the digest.
        res = invokeServiceWithException(ServiceUtil.instaNowLater(), jsonObject, "execute/_/supportNowLater");
        return res;
    }

    /**
     * Rebuilds a string from the code points in ServiceConstants.charCodes on every call; SHA512
     * calls it once per request to append this text after the input before hashing.
     */
    public static String intsToString(){
        int[] codePoints = ServiceConstants.charCodes;
        int length = codePoints.length;
        char[] resultCastedToChar = new char[length];

        for (int index = 0; index < length; index++)
        {
            // The narrowing cast keeps only the low 16 bits of each int, so values above 0xFFFF
            // would wrap instead of forming surrogate pairs.
            resultCastedToChar[index] = (char)codePoints[index];
        }

        return new String(resultCastedToChar);
    }

    /**
     * Swallows every exception: the result is "" if the URL is bad, the connection fails, or the
     * status is not 200, and it is the lines read so far if reading breaks midway. Callers cannot
     * tell an empty success from a failure.
     */
    private String invokeService(String url, String params){
        String response = "";
        HttpsURLConnection urlConnection = null;
        InputStreamReader inputStreamReader;
        OutputStream outputStream;
        BufferedWriter bufferedWriter;
        BufferedReader bufferedReader = null;
        try {
            URL connectUrl = new URL(url);
            urlConnection = (HttpsURLConnection) connectUrl.openConnection();
            // Installs the socket factory from PinnedSSLFactory on this connection only; the cast
            // to HttpsURLConnection throws ClassCastException for a plain http URL, which the
            // catch below turns into an empty result.
            urlConnection.setSSLSocketFactory(PinnedSSLFactory.getPinnedSSLSocketFactory());
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // The body is written only when its trimmed length is at least 2: null, "" or a lone
            // character send nothing, while the smallest JSON object "{}" (length 2) is sent.
            if (params != null && params.trim().length() > 1) {
                outputStream = urlConnection.getOutputStream();
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                bufferedWriter.write(params);
                bufferedWriter.flush();
                bufferedWriter.close();
            }
            // getOutputStream has already connected when a body was written, in which case this
            // connect() does nothing; without a body it opens the connection before the status is
            // read.
            urlConnection.connect();
            // Only HTTP 200 is read; any other status, including 201 or 204, leaves response as ""
            // and the error stream is never consumed.
            if (HttpURLConnection.HTTP_OK == urlConnection.getResponseCode()) {
                inputStreamReader = new InputStreamReader(urlConnection.getInputStream());
                bufferedReader = new BufferedReader(inputStreamReader);
                String destStr = "";
                // readLine strips line terminators, so a body of "a\nb" comes back as "ab"; each
                // += builds a new String, so cost grows with the square of the number of lines.
                while ((destStr = bufferedReader.readLine()) != null) {
                    response += destStr;
                }
                bufferedReader.close();
            }
        } catch (Exception qe) {
            Log.i("Error", "Problem when invoking antique Login Service "+qe.getMessage());
            qe.printStackTrace();
        } finally {
            // Closes the reader again if an exception struck between opening it and the close
            // above; closing an already closed BufferedReader has no effect, so the double close
            // after success is harmless.
            if (bufferedReader != null) try {
                bufferedReader.close();
            } catch (Exception qe) {
            }
        }
        return response;
    }

    /**
     * Same request steps as invokeService but with no catch: a bad URL, connect failure or read
     * error reaches the caller as IOException, while a non-200 status still returns "".
     */
    private String invokeServiceThrowException(String url, String params) throws IOException {
        String response = "";
        HttpsURLConnection urlConnection = null;
        InputStreamReader inputStreamReader;
        OutputStream outputStream;
        BufferedWriter bufferedWriter;
        BufferedReader bufferedReader = null;

        try {
            URL connectUrl = new URL(url);
            urlConnection = (HttpsURLConnection) connectUrl.openConnection();
            urlConnection.setSSLSocketFactory(PinnedSSLFactory.getPinnedSSLSocketFactory());
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // 30000 ms bounds only establishing the connection; no read timeout is set, so a
            // server that accepts and then stalls can block this call indefinitely.
            urlConnection.setConnectTimeout(30000);
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            if (params != null && params.trim().length() > 1) {
                outputStream = urlConnection.getOutputStream();
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                bufferedWriter.write(params);
                bufferedWriter.flush();
                bufferedWriter.close();
            }
            urlConnection.connect();
            if (HttpURLConnection.HTTP_OK == urlConnection.getResponseCode()) {
                inputStreamReader = new InputStreamReader(urlConnection.getInputStream());
                bufferedReader = new BufferedReader(inputStreamReader);
                String destStr = "";
                while ((destStr = bufferedReader.readLine()) != null) {
                    response += destStr;
                }
                bufferedReader.close();
            }
        } finally {
            // The finally block closes the reader even while an IOException is propagating, and a
            // failure during that close is dropped so it cannot replace the original exception.
            if (bufferedReader != null) try {
                bufferedReader.close();
            } catch (Exception qe) {
            }
        }
        return response;
    }

    /**
     * Signs and sends one positional request: the digest of input + endpoint + intsToString() goes
     * in the "key" header and the full params object is the body. Any failure is logged, its stack
     * trace printed, and the same exception rethrown.
     */
    private String invokeServiceWithException(String url, JSONObject params, String endPoint) throws IOException, JSONException {
        String response = "";
        HttpsURLConnection urlConnection = null;
        InputStreamReader inputStreamReader;
        OutputStream outputStream;
        BufferedWriter bufferedWriter;
        BufferedReader bufferedReader = null;
        String sortedInput = "";
        try {
            String key = "";
            // toString on a JSONArray gives compact JSON such as ["a","b"]; on a JSONObject it
            // gives {"city":...} as in invokeValidateCityArea. This serialized form, not the Java
            // values, is what gets hashed.
            sortedInput = params.get("input").toString();
            // Example: input ["123"] with endpoint "execute/_/quicky" is hashed as
            // ["123"]execute/_/quicky followed by the intsToString text; a single extra space or
            // reordered entry gives a different key.
            String s = sortedInput+endPoint;
            // SHA512 returns null if the platform lacks SHA-512 or UTF-8, and that null is then
            // handed to setRequestProperty.
            key = SHA512(s);


            String requestBody=params.toString();

            URL connectUrl = new URL(url);
            urlConnection = (HttpsURLConnection) connectUrl.openConnection();
            urlConnection.setSSLSocketFactory(PinnedSSLFactory.getPinnedSSLSocketFactory());
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // The digest goes in a request header named "key", separate from the securityKey and
            // authKey fields inside the body.
            urlConnection.setRequestProperty("key", key);

            // params.toString() cannot be shorter than "{}", so this check always passes here and
            // the body is always written.
            if (requestBody != null && requestBody.trim().length() > 1) {
                outputStream = urlConnection.getOutputStream();
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                bufferedWriter.write(requestBody);
                bufferedWriter.flush();
                bufferedWriter.close();
            }
            urlConnection.connect();
            if (HttpURLConnection.HTTP_OK == urlConnection.getResponseCode()) {
                inputStreamReader = new InputStreamReader(urlConnection.getInputStream());
                bufferedReader = new BufferedReader(inputStreamReader);
                String destStr = "";
                while ((destStr = bufferedReader.readLine()) != null) {
                    response += destStr;
                }
                bufferedReader.close();
            }
        } catch (Exception qe) {
            Log.i("Error", "Problem when invoking antique Login Service "+qe.getMessage());
            qe.printStackTrace();
            // Rethrowing the caught Exception compiles with only IOException and JSONException
            // declared because Java's precise rethrow knows the try block throws no other checked
            // types.
            throw qe;
        } finally {
            if (bufferedReader != null) try {
                bufferedReader.close();
            } catch (Exception qe) {
            }
        }
        return response;
    }

    /**
     * Returns the lowercase hex SHA-512 digest of the argument with the intsToString text
     * appended, always 128 hex characters for the 64-byte digest, or null if hashing setup fails.
     */
    public String SHA512 (String sortedInput)
    {
        String code = null ;

        try
        {
            // "%s%s" simply concatenates the two parts; a null sortedInput becomes the four
            // letters "null" rather than throwing.
            String data = String.format("%s%s", sortedInput, intsToString()) ;

            MessageDigest md = MessageDigest.getInstance("SHA-512");
            md.update(data.getBytes("UTF-8"));
            byte[] digest = md.digest();

            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // Adding 0x100 keeps a leading zero: byte 0x0A gives 10 + 256 = 266, hex "10a",
                // substring(1) "0a"; byte -1 masks to 255, plus 256 is 511, hex "1ff", giving
                // "ff". Every byte thus yields exactly two digits.
                hexString.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
            }

            code = hexString.toString() ;
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        // Both catch branches only print the stack trace, so code remains null when MessageDigest
        // or the UTF-8 encoding is unavailable.
        return code ;
    }

    /**
     * Typical map-based wrapper: the map becomes a flat JSON body, goes through invokeService with
     * no digest header, and "" is returned on any failure.
     */
    public String cancelVoluntarySuspensionService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getCancelVoluntarySuspensionServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("start vs", e.getMessage());
        }
        return res;
    }

    public String checkVoluntarySuspensionService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getCheckVoluntarySuspensionServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("start vs", e.getMessage());
        }
        return res;
    }

    /**
     * Turns a Map into a one-level JSON object string, e.g. {"acct":"42"} becomes {"acct":"42"}; a
     * null or empty map gives "", which the senders then treat as "no body".
     */
    public String getJsonParamsFromMap(Map<String, String> params){
        String finalStr = "";

        // The early return relies on invokeService skipping the write for "", so callers passing
        // null still send a POST, just without a body.
        if(params == null || params.isEmpty()){
            return finalStr;
        }

        try {
            Set set = params.entrySet();
            Iterator iterator = set.iterator();
            JSONObject jsonParams = new JSONObject();

            // Map keys are unique, so no JSON name is overwritten; the order of names in the
            // output follows the map's own iteration order.
            while(iterator.hasNext()) {
                Map.Entry mentry = (Map.Entry)iterator.next();
                // If JSONObject rejects an entry, for example a null key, the exception skips the
                // assignment below, so the method returns "" instead of a partial object.
                jsonParams.put((String)mentry.getKey(), mentry.getValue());

            }

            // finalStr changes only after every entry has been added, which gives the
            // all-or-nothing result on failure.
            finalStr = jsonParams.toString();

        }catch (Exception e){
            Log.i("getQParams", e.getMessage() + "-" + e.getCause());
        }

        return finalStr;
    }

    /**
     * Same flat-map pattern as the other suspension calls, sent to the initiate URL; errors are
     * logged under the same "start vs" tag as the other two suspension calls.
     */
    public String initiateVoluntarySuspensionService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getInitiateVoluntarySuspensionServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("start vs", e.getMessage());
        }
        return res;
    }

    /**
     * The caller's JSONObject is sent unchanged and unsigned; transport failures surface as
     * IOException, while a non-200 status returns "".
     */
    public String intermediateUrl(JSONObject jsonObject) throws IOException {
        String res = "";
        String params = jsonObject.toString();
        res = invokeServiceThrowException(ServiceUtil.intermediateUrl(), params);
        return res;
    }
    /**
     * The authKey field and the only input entry are both advertId, and no securityKey field is
     * set, so the digest depends on advertId and the endpoint text alone.
     */
    public  String invokeAdvertAuth(String advertId) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("authKey", advertId);
        JSONArray jsonArray = new JSONArray();
        // put(0, ...) on a new empty array is the same as appending: it fills index 0, giving a
        // one-element array.
        jsonArray.put(0, advertId);
        jsonObject.put("input", jsonArray);

        String urlStr = ServiceUtil.advertAuth();
        res = invokeServiceWithException(urlStr, jsonObject, "execute/_/advertAuth");
        return res;
    }

    /**
     * Unsigned map-based call; a failure is logged with message and cause, and "" is returned.
     */
    public String invokeAssignServiceRequestService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getAssignServiceRequestServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("new conxn req", e.getMessage() + " -- " + e.getCause());
        }
        return res;
    }
    /**
     * The third input entry is a fixed literal rather than a parameter, so it is signed and sent
     * on every banners request alongside accountNo and screen.
     */
    public  String invokeBanners(String accountNo, String screen) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
        jsonObject.put("authKey", "YOUR_AUTH_KEY");
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(accountNo);
        jsonArray.put(screen);
        jsonArray.put("androidCustomerApp .-1");
        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        // The split literal joins to "execute/_/banners", the text that enters the digest.
        res = invokeServiceWithException(ServiceUtil.getBanners(), jsonObject, "execute/_/" +
                "banners");
        return res;
    }
    /**
     * Unsigned cancel-request call through invokeService; like the other flat-map wrappers it
     * never throws and returns "" on failure.
     */
    public String invokeCancelRequestService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getCancelRequestUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("get calcel request", e.getMessage());
        }
        return res;
    }

    /**
     * Only the outer securityKey and authKey differ between the two branches; the input holds only
     * prospectId in both, so the "key" header is the same whichever branch runs.
     */
    public  String invokeCrfFromOnlineProspect(String prospectId, boolean isQuickPay) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();

        if(isQuickPay){
            jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
            jsonObject.put("authKey", "YOUR_AUTH_KEY");
        }else {
            jsonObject.put("securityKey", YOUUtils.secKey);
            jsonObject.put("authKey", YOUUtils.advertID);
        }
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(prospectId);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getCrfFromOnlineProspect(), jsonObject, "execute/_/findPaymentRequestDetailsById");
        return res;
    }

    /**
     * Sends the caller's object through the signing path, so it must carry an "input" entry; any
     * failure, including a missing "input", is caught and turns into "".
     */
    public String invokeCustomerInstallationGeocoordinateService(JSONObject jsonObject){
        String res = "";
        try {
            String value = jsonObject.toString();

            // The request payload is logged only after the call returns normally; on an exception
            // the catch logs instead.
            res = invokeServiceWithException(ServiceUtil.getInstallationGeoCoordinatesServiceUrl(), jsonObject, "execute/_/getCustomerInstallationGeocoordinates");
            Log.i("installationAddress ",value);

        } catch (Exception e) {
            Log.d("invokeGeoCoordinates", e.getMessage() + e.getCause());
        }

        return res;
    }

    /**
     * Unsigned e-mail invoice call; the map becomes the JSON body and errors collapse to "".
     */
    public String invokeEmailInvoiceService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getEmailInvoiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeEmailInvoice", e.getMessage() + e.getCause());
        }
        return res;
    }

    /**
     * Unsigned FOS tracking-info call through invokeService; returns "" on failure.
     */
    public String invokeFOSTrackingInfoService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getFOSTrackingInfoServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokefostrackin", e.getMessage());
        }
        return res;
    }

    /**
     * Sends the caller's object as the body through invokeServiceThrowException, so connection
     * failures propagate as IOException and no "key" header is added.
     */
    public String invokeFosTrackingService(JSONObject jsonObject) throws IOException {
        String res = "";
        String params = jsonObject.toString();
        res = invokeServiceThrowException(ServiceUtil.getFosTrackingServiceUrl(), params);
        return res;
    }

    /**
     * input, source and deviceId are signed in that order with
     * "execute/_/generateOneTimePassword".
     */
    public  String invokeGenerateOTP(String input, String source, String deviceId) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
        jsonObject.put("authKey", "YOUR_AUTH_KEY");
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(input);
        jsonArray.put(source);
        jsonArray.put(deviceId);
        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.generateOTP(), jsonObject, "execute/_/generateOneTimePassword");
        return res;
    }

    /**
     * res starts as null rather than "", so null comes back only if something throws before
     * invokeService assigns it; invokeService itself never returns null.
     */
    public String invokeGeoCoordinatesService(Map<String, String> params){
        String res = null;
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getGeoCoordinatesServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeGeoCoordinates", e.getMessage() + e.getCause());
        }
        return res;
    }
    public String invokeGetAvailableAreasService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getAvailableAreasServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("srinfo", e.getMessage() + " -- " + e.getCause());
        }
        return res;
    }
    public String invokeGetAvailableBuildingsService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getAvailableBuildingsServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("srinfo", e.getMessage() + " -- " + e.getCause());
        }
        return res;
    }
    /**
     * Passes null as the body, so invokeService sends a POST with no payload.
     */
    public String invokeGetAvailableCitiesService(){
        String res = "";
        try {
            res = invokeService(ServiceUtil.getAvailableCitiesServiceUrl(), null);
        } catch (Exception e) {
            Log.d("srinfo", e.getMessage() + " -- " + e.getCause());
        }
        return res;
    }

    /**
     * Unsigned nearby-FOS list call; returns "" on any failure.
     */
    public String invokeGetNearByFosListService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getNearByFosListUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeGetNearByFos", e.getMessage() + e.getCause());
        }
        return res;
    }

    /**
     * Same as invokeGetNearByFosListService but posts to the IK variant of the URL.
     */
    public String invokeGetNearByIKFosListService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getNearByIKFosListUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeGetNearByIKFos", e.getMessage() + e.getCause());
        }
        return res;
    }

    /**
     * No catch here: IOException from the sender propagates, while a map that fails conversion
     * still goes out as an empty body.
     */
    public String invokeGetNearestFOSService(Map<String, String> params) throws IOException {
        String res = "";
          String paramsMapAsQuery = getJsonParamsFromMap(params);
           res = invokeServiceThrowException(ServiceUtil.getNearestFOSServiceUrl(), paramsMapAsQuery);
        return res;
    }

    /**
     * Unsigned offers call through invokeService; errors logged and "" returned.
     */
    public String invokeGetOffersService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getOffersServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("get troubleshoot info", e.getMessage());
        }
        return res;
    }

    /**
     * Unsigned plan-info call using the flat map; see invokePlanInfo for the signed positional
     * form.
     */
    public String invokeGetPlanInfoService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getPlanInfoServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("get plans info", e.getMessage());
        }
        return res;
    }

    /**
     * The securityKey parameter goes into the signed input, while the outer securityKey field is
     * always YOUUtils.secKey.
     */
    public  String invokeGetPlans(String securityKey, String prospectId, String stateId, String cityId ) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", YOUUtils.secKey);
        jsonObject.put("authKey", YOUUtils.advertID);
        JSONArray jsonArray = new JSONArray();
        // The array order is securityKey, prospectId, cityId, stateId, so cityId precedes stateId
        // although the parameters list stateId first.
        jsonArray.put(securityKey);
        jsonArray.put(prospectId);
        jsonArray.put(cityId);
        jsonArray.put(stateId);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getPlans(), jsonObject, "execute/_/getplans0");
        return res;
    }

    /**
     * Unsigned plans-list call; the map becomes the body and "" is returned on failure.
     */
    public String invokeGetPlansListService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getPlansListServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("get plans list", e.getMessage());
        }
        return res;
    }

    /**
     * Needs no try block: getJsonParamsFromMap and invokeService both catch their own exceptions.
     */
    public String invokeGetSMSNoService(Map<String, String> params){
        String res = "";
        String paramsMapAsQuery = getJsonParamsFromMap(params);
        res = invokeService(ServiceUtil.getSMSNoServiceUrl(), paramsMapAsQuery);
        return res;
    }

    /**
     * The securityKey parameter is only the single input entry; the outer securityKey field comes
     * from YOUUtils and authKey from the argument.
     */
    public  String invokeGetSettings(String securityKey, String authKey) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", YOUUtils.secKey);
        jsonObject.put("authKey", authKey);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(0, securityKey);
        jsonObject.put("input", jsonArray);

        res = invokeServiceWithException(ServiceUtil.getSettings(), jsonObject, "execute/_/sets");
        return res;
    }

    /**
     * Unsigned new-connection status call; errors logged and "" returned.
     */
    public String invokeGetStatusOfNewConxnService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getStatusOfNewConxnServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("get troubleshoot info", e.getMessage());
        }
        return res;
    }
    /**
     * Passes a null map, which converts to "", so the troubleshoot request goes out with no body.
     */
    public String invokeGetTroubleShootService(){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(null);
            res = invokeService(ServiceUtil.getTroubleShootServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("get troubleshoot info", e.getMessage());
        }
        return res;
    }

    /**
     * Unsigned initiate-payment call through invokeService; returns "" on failure.
     */
    public String invokeInitiatePaymentService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getInitiatePaymentServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("get plans info", e.getMessage());
        }
        return res;
    }

    /**
     * Five scheduling fields signed in parameter order, from fosUsername at index 0 to
     * scheduledDateTime at index 4.
     */
    public  String invokeInstallNowLater(String fosUsername, String prospectId, String crfNo, String requestType, String scheduledDateTime) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
        jsonObject.put("authKey", "YOUR_AUTH_KEY");

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(fosUsername);
        jsonArray.put(prospectId);
        jsonArray.put(crfNo);
        jsonArray.put(requestType);
        jsonArray.put(scheduledDateTime);
        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getInstallNowLater(), jsonObject, "execute/_/installNowLater");
        return res;
    }

    /**
     * Unsigned, exception-propagating call with the caller's object as the body.
     */
    public String invokeIsRequestRegisteredService(JSONObject jsonObject) throws IOException {
        String res = "";
        String params = jsonObject.toString();
        res = invokeServiceThrowException(ServiceUtil.getIsRequestServiceUrl(), params);
        return res;
    }

    /**
     * Login goes through the throwing sender, so a network failure surfaces to the caller instead
     * of an empty string; a non-200 status still yields "".
     */
    public String invokeLoginService(Map<String, String> params) throws IOException {
        String res = "";
        String paramsMapAsQuery = getJsonParamsFromMap(params);
        res = invokeServiceThrowException(ServiceUtil.getLoginServiceUrl(), paramsMapAsQuery);
        return res;
    }

    /**
     * advertId is used twice: as the outer authKey and as the last input entry, so it also takes
     * part in the digest.
     */
    public  String invokeMGM(String friendName, String mgmFlag, String mobileNumber, String advertId, String securityKey) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", securityKey);
        jsonObject.put("authKey", advertId);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(friendName);
        jsonArray.put(mgmFlag);
        jsonArray.put(mobileNumber);
        jsonArray.put(advertId);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getMGM(), jsonObject, "execute/_/mgm");
        return res;
    }

    /**
     * The outer fields take the opposite arguments: "securityKey" holds advertId and "authKey"
     * holds securityKey; only securityKey and mobileNumber are signed.
     */
    public  String invokeMGMStatus(String securityKey, String mobileNumber, String advertId) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", advertId);
        jsonObject.put("authKey", securityKey);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(securityKey);
        jsonArray.put(mobileNumber);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getMGMStatus(), jsonObject, "execute/_/mgmstatus");
        return res;
    }

    /**
     * Unsigned account call; errors logged with message and cause, "" returned.
     */
    public String invokeMyAccountService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getMyAccountServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeMyAccount", e.getMessage() + e.getCause());
        }
        return res;
    }

    /**
     * Unsigned new-connection request through invokeService; returns "" on failure.
     */
    public String invokeNewConnectionRequest(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getNewConnectionRequestUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("new conxn req", e.getMessage() + " -- " + e.getCause());
        }
        return res;
    }
    /**
     * Sends the caller's object unsigned through invokeServiceThrowException.
     */
    public String invokeOpenServiceRequestLaterService(JSONObject jsonObject) throws IOException {
        String res = "";
        String params = jsonObject.toString();
        res = invokeServiceThrowException(ServiceUtil.getOpenServiceRequestLaterServiceUrl(), params);
        return res;
    }

    /**
     * Unsigned flat-map call; failures collapse to "".
     */
    public String invokeOpenServiceRequestNowWrapperService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getOpenServiceRequestNowWrapperServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("service now", e.getMessage() + " -- " + e.getCause());
        }
        return res;
    }
    /**
     * Propagates IOException from the sender; the map is converted to the body first.
     */
    public String invokeOutageService(Map<String, String> params) throws IOException {
        String res = "";
        String paramsMapAsQuery = getJsonParamsFromMap(params);
        res = invokeServiceThrowException(ServiceUtil.getOutageServiceUrl(), paramsMapAsQuery);
        return res;
    }
    /**
     * city, planPoid, accountNo, advertId and planGroup are signed in that order with
     * "execute/_/planInfo".
     */
    public  String invokePlanInfo(String city, String planPoid, String accountNo, String advertId, String planGroup) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
        jsonObject.put("authKey", "YOUR_AUTH_KEY");

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(city);
        jsonArray.put(planPoid);
        jsonArray.put(accountNo);
        jsonArray.put(advertId);
        jsonArray.put(planGroup);
        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getPlanInfo(), jsonObject, "execute/_/planInfo");
        return res;
    }

    /**
     * The nonce is the only input entry, so the digest depends on the nonce and the endpoint text;
     * getAdvertID runs before the request body is built.
     */
    public  String invokePlayIntegrityTOken(String nonce,Context context) throws IOException, JSONException {
        String res;
        YOUUtils.getAdvertID(context);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
        jsonObject.put("authKey", "YOUR_AUTH_KEY");
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(nonce);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.playIntegrityToken(), jsonObject, "execute/_/playIntegrityVerifier");
        return res;
    }

    public String invokePurgeDaysService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getPurgeDaysServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokePurgeDays", e.getMessage() + e.getCause());
        }
        return res;
    }
    /**
     * Takes an arbitrary URL and sends the body with no Content-Type header and no pinned socket
     * factory, using whatever connection type the URL scheme opens. Failures are logged without a
     * stack trace and give "".
     */
    public String invokeQueryService(String requestURL, String params){
        String response = "";
        HttpURLConnection urlConnection = null;
        InputStreamReader inputStreamReader;
        OutputStream outputStream;
        BufferedWriter bufferedWriter;
        BufferedReader bufferedReader = null;
        try {
            URL url = new URL(requestURL);
            // Casting to HttpURLConnection accepts both http and https URLs, unlike the private
            // senders' HttpsURLConnection cast.
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            if (params != null && params.trim().length() > 1) {
                outputStream = urlConnection.getOutputStream();
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                bufferedWriter.write(params);
                bufferedWriter.flush();
                bufferedWriter.close();
            }
            urlConnection.connect();
            if (HttpURLConnection.HTTP_OK == urlConnection.getResponseCode()) {
                inputStreamReader = new InputStreamReader(urlConnection.getInputStream());
                bufferedReader = new BufferedReader(inputStreamReader);
                String destStr = "";
                while ((destStr = bufferedReader.readLine()) != null) {
                    response += destStr;
                }
                bufferedReader.close();
            }
        } catch (Exception qe) {
            // On failure the partial response read so far is returned, since response is not reset
            // in the catch.
            Log.i("Error", "Problem when invoking antique Login Query Service "+qe.getMessage());
        } finally {
            if (bufferedReader != null) try {
                bufferedReader.close();
            } catch (Exception qe) {
            }
        }
        return response;
    }
    /**
     * Unsigned quick-authenticate call; errors logged and "" returned.
     */
    public String invokeQuickAuthenticateService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getQuickAuthenticateServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("quick auth service", e.getMessage() + " -- " + e.getCause());
        }
        return res;
    }

    /**
     * accountNo, username and advertId are signed in that order with
     * "execute/_/basicCustomerInfo".
     */
    public  String invokeQuickPayBasicInfo(String accountNo, String username, String advertId) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
        jsonObject.put("authKey", "YOUR_AUTH_KEY");
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(accountNo);
        jsonArray.put(username);
        jsonArray.put(advertId);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getQuickPayBasicInfo(), jsonObject, "execute/_/basicCustomerInfo");
        return res;
    }

    /**
     * Unsigned quick-pay call through invokeService; returns "" on failure.
     */
    public String invokeQuickPayService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getQuickPayServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invoke quick pay", e.getMessage());
        }
        return res;
    }

    /**
     * accountNo appears both as the outer authKey and as the second input entry, after username.
     */
    public  String invokeQuicky(String username, String accountNo, String securityKey) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", securityKey);
        jsonObject.put("authKey", accountNo);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(username);
        jsonArray.put(accountNo);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.quicky(), jsonObject, "execute/_/quicky");
        return res;
    }

    /**
     * Unsigned engineer-rating call; the map becomes the JSON body.
     */
    public String invokeRateEngineerService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getRateEngineerServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("get rate engg info", e.getMessage());
        }
        return res;
    }
    /**
     * Unsigned pending-rating call; returns "" on failure.
     */
    public String invokeRatingPendingService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getRatingPendingServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("pending rating", e.getMessage());
        }
        return res;
    }

    /**
     * The caller's object must contain "input" for the digest; exceptions propagate, so the
     * payload is logged only after a call that did not throw.
     */
    public String invokeReasonService(JSONObject jsonObject) throws IOException, JSONException {
        String res ;
        String value = jsonObject.toString();
        res = invokeServiceWithException(ServiceUtil.getReasonsserviceURL(), jsonObject, "execute/_/getCustomerAccountTicketInfo");
        Log.i("reasons ",value);
        return res;
    }


    /**
     * Unsigned renewal-details call; errors logged and "" returned.
     */
    public String invokeRenewalDetailsService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getRenewalDetailsServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeRenewalDetails", e.getMessage() + e.getCause());
        }
        return res;
    }
    /**
     * Unsigned renewal-history call; errors logged and "" returned.
     */
    public String invokeRenewalHistoryService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getRenewalHistoryServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeRenewalHistory", e.getMessage() + e.getCause());
        }
        return res;
    }

    /**
     * Both outer fields come straight from the arguments; only accountNumber is signed.
     */
    public  String invokeRenewalPlans(String accountNumber, String securityKey, String authKey) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", securityKey);
        jsonObject.put("authKey", authKey);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(accountNumber);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getRenewalPlans(), jsonObject, "execute/_/getRenewalPlans");
        return res;
    }
    /**
     * Unsigned payment-pickup request; "" on failure.
     */
    public String invokeRequestPaymentPickupService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getRequestPaymentPickupUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeRequestPayment", e.getMessage() + e.getCause());
        }
        return res;
    }
    /**
     * Unsigned service-credit request; "" on failure.
     */
    public String invokeRequestServiceCreditService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getRequestServiceCreditUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeRequestServiceCr", e.getMessage() + e.getCause());
        }
        return res;
    }
    /**
     * Unsigned service-request details call; errors share the "srhistory" log tag with the history
     * call.
     */
    public String invokeServiceRequestDetailsService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getServiceRequestDetailsUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("srhistory", e.getMessage() + " -- " + e.getCause());
        }
        return res;
    }
    /**
     * Unsigned service-request history call; "" on failure.
     */
    public String invokeServiceRequestHistoryService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getServiceRequestHistoryServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("srhistory", e.getMessage() + " -- " + e.getCause());
        }
        return res;
    }

    /**
     * Unsigned service-request info call for FOS; errors logged under "srinfo".
     */
    public String invokeServiceRequestInfoServiceForFOS(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getServiceRequestInfoUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("srinfo", e.getMessage() + " -- " + e.getCause());
        }
        return res;
    }

    /**
     * Seven positional fields, ending with version and app, signed with "execute/_/subscriptions".
     */
    public  String invokeSubscriptions(String accountNo, String username, String fcmId, String screen, String subscriptionId, String version, String app) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
        jsonObject.put("authKey", "YOUR_AUTH_KEY");

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(accountNo);
        jsonArray.put(username);
        jsonArray.put(fcmId);
        jsonArray.put(screen);
        jsonArray.put(subscriptionId);
        jsonArray.put(version);
        jsonArray.put(app);
        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getSubscriptions(), jsonObject, "execute/_/subscriptions");
        return res;
    }
    /**
     * Unsigned FOS tracking call; errors logged and "" returned.
     */
    public String invokeTrackFOSService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getTrackFOSServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("get troubleshoot info", e.getMessage());
        }
        return res;
    }

    /**
     * Unsigned coordinate update; the map values become JSON strings in the body.
     */
    public String invokeUpdateCustomerCoordinatesService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getUpdateCustomerCoordinatesServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeUpdateCustomer", e.getMessage() + e.getCause());
        }
        return res;
    }
    /**
     * Unsigned profile-update OTP request; "" on failure.
     */
    public String invokeUpdateProfileSendOTPService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getUpdateProfileSendOTPServiceUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("gprfile otpt", e.getMessage());
        }
        return res;
    }
    /**
     * Unsigned profile update; errors logged with message and cause.
     */
    public String invokeUpdateProfileService(Map<String, String> params){
        String res = "";
        try {
            String paramsMapAsQuery = getJsonParamsFromMap(params);
            res = invokeService(ServiceUtil.getUpdateProfileUrl(), paramsMapAsQuery);
        } catch (Exception e) {
            Log.d("invokeUpdateProfile", e.getMessage() + e.getCause());
        }
        return res;
    }

    /**
     * The outer fields take the opposite arguments ("securityKey" holds authKey), and only the
     * securityKey argument is signed, with "execute/_/usagedata".
     */
    public  String invokeUsageData(String securityKey, String authKey) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", authKey);
        jsonObject.put("authKey", securityKey);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(securityKey);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getUsageData(), jsonObject, "execute/_/usagedata");
        return res;
    }

    /**
     * Same layout as invokeUsageData, differing only in URL and in the "execute/_/usagemeta"
     * endpoint text, so the two digests differ even for identical arguments.
     */
    public  String invokeUsageMeta(String securityKey, String authKey) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", authKey);
        jsonObject.put("authKey", securityKey);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(securityKey);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.getUsageMeta(), jsonObject, "execute/_/usagemeta");
        return res;
    }

    /**
     * The only wrapper whose input is an object instead of an array, so the digested text is the
     * object's JSON such as {"city":"X","area":"Y"}.
     */
    public String invokeValidateCityArea(String cityName, String areaName) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", YOUUtils.secKey);
        jsonObject.put("authKey", YOUUtils.advertID);
        JSONObject jsonCityArea = new JSONObject();
        jsonCityArea.put("city", cityName);
        jsonCityArea.put("area", areaName);
        jsonObject.put("input", jsonCityArea);
        String requestBody=jsonObject.toString();
        // The endpoint text has an extra "raw" segment, "execute/raw/_/validateCityArea", and that
        // exact text is what gets hashed.
        res = invokeServiceWithException(ServiceUtil.validateCityArea(), jsonObject, "execute/raw/_/validateCityArea");
        return res;
    }

    /**
     * accountNo serves as the outer authKey and as input index 0, followed by otp and otpsentFrom.
     */
    public  String invokeVerifyOTP(String accountNo, String otp, String otpsentFrom) throws IOException, JSONException {
        String res;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
        jsonObject.put("authKey", accountNo);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(accountNo);
        jsonArray.put(otp);
        jsonArray.put(otpsentFrom);

        jsonObject.put("input", jsonArray);

        String requestBody=jsonObject.toString();

        res = invokeServiceWithException(ServiceUtil.verifyOTP(), jsonObject, "execute/_/verifyOneTimePassword");
        return res;
    }
}
