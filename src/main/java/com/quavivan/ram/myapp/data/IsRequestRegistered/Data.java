package com.quavivan.ram.myapp.data.IsRequestRegistered;

/**
 * The "data" block of isRequestRegisteredAPIData; no field of it is read.
 */
public class Data {
}
