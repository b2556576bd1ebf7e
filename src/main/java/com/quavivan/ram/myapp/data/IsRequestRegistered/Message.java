package com.quavivan.ram.myapp.data.IsRequestRegistered;

/**
 * The "message" block of isRequestRegisteredAPIData; no field of it is read.
 */
public class Message {
}
