/*
 * Fieldless data type for SimpleResponse replies that carry nothing beyond their Message.
 */
package com.quavivan.ram.myapp.data.genericemptydata;

public class Data {

}
