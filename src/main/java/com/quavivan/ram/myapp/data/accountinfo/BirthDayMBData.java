package com.quavivan.ram.myapp.data.accountinfo;

import com.quavivan.ram.myapp.data.payment.ValueLabelData;

/**
 * One of the account's additional resources: a label / value row like a payment's charges.
 */
public class BirthDayMBData extends ValueLabelData {
}
