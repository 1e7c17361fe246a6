// Stand-in for the engine's native data buffer (byte memory behind c_DataBuffer); little-endian ints.
package com.zenlera.oceanpuzzle;

class BBDataBuffer {
    byte[] data = new byte[0];

    BBDataBuffer() {
    }

    /** Allocates the bytes; false when the length is negative or memory is short. */
    boolean _New(int length, boolean direct) {
        if (length < 0) {
            return false;
        }
        try {
            data = new byte[length];
        } catch (OutOfMemoryError e) {
            return false;
        }
        return true;
    }

    int Length() {
        return data.length;
    }

    void Discard() {
        data = new byte[0];
    }

    /** Signed byte, as Monkey's PeekByte. */
    int PeekByte(int address) {
        return data[address];
    }

    void PokeByte(int address, int value) {
        data[address] = (byte) value;
    }

    int PeekInt(int address) {
        return (data[address] & 255) | (data[address + 1] & 255) << 8 | (data[address + 2] & 255) << 16
                | (data[address + 3] & 255) << 24;
    }

    void PokeInt(int address, int value) {
        data[address] = (byte) value;
        data[address + 1] = (byte) (value >> 8);
        data[address + 2] = (byte) (value >> 16);
        data[address + 3] = (byte) (value >> 24);
    }
}
