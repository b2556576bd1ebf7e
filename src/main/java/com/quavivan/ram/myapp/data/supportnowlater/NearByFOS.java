package com.quavivan.ram.myapp.data.supportnowlater;

/**
 * An engineer near the customer; the lists of these are declared but never filled (the replies are
 * read as maps).
 */
public class NearByFOS {
}
