package com.quavivan.ram.myapp.data.shortcuts;

/*
 * Data block of the Response
 */
public class Data {

}
