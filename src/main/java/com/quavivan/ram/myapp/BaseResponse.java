package com.quavivan.ram.myapp;

import com.quavivan.ram.myapp.data.Message;

/**
 * A reply of the form {"message": {...}, "data": {"response": T}} (read with Gson).
 */
public class BaseResponse<T> {

    private Message message;
    private Data<T> data;

    public Message getMessage() {
        return message;
    }

    public Data<T> getData() {
        return data;
    }

    public static class Data<T> {

        private T response;

        public T getResponse() {
            return response;
        }
    }
}
