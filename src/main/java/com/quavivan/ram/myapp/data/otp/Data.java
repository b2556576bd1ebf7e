/*
 * Nests a Response holding one otp string; neither is set by default, so a reader must check both
 * the response and its otp for null.
 */
package com.quavivan.ram.myapp.data.otp;

public class Data {

    private Response response = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public static class Response {

        private String otp = null;

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }
    }
}
