package com.quavivan.ram.myapp.data;

/**
 * JSON parsing Class  for  Pending Tickets Screen
 */

public class PendingTicketsData {

    /**
     * The fields are package-private, and their names must match the JSON keys to be filled.
     */
    String accountNo;
    String complaint;
    String subProcessCode;

}
