/*
 * Plain holder of one optional Response carrying a start and an end date as text; the getters and
 * setters do no parsing or checks, so any value, null included, is stored as given.
 */
package com.quavivan.ram.myapp.data.voluntarysuspension;

public class Data {

    private Response response = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Dates as "yyyy-MM-dd HH:mm:ss".
     */
    public static class Response {

        /**
         * Both dates stay null until set.
         */
        private String startDate = null;
        private String endDate = null;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
