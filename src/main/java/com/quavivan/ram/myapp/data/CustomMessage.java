package com.quavivan.ram.myapp.data;

/**
 * The "message" block under the name the plan list reply uses; see Message.
 */
public class CustomMessage extends Message {
}
