package com.quavivan.ram.myapp.apputil;

/**
 * Values shared with the backend. charCodes is the secret that ServiceWrapper.SHA512 appends to every
 * signed request; the backend computes the same key, so changing it invalidates every signed call.
 */
public class ServiceConstants {

    public static final int[] charCodes = {
            0x063D, 0x2E1D, 0x2E2E, 0x13AF, 0x14E3, 0x1F8E, 0x05D0, 0x0F9F,
            0x2D35, 0x0473, 0x29A2, 0x0F69, 0x1B5A, 0x08E0, 0x01A4, 0x1C8C,
            0x1C97, 0x09F4, 0x24D4, 0x0B12, 0x1882, 0x2DC5, 0x23E8, 0x06D8,
            0x090C, 0x1688, 0x143E, 0x13A9, 0x01D2, 0x09E3, 0x08A3, 0x054A
    };
}
